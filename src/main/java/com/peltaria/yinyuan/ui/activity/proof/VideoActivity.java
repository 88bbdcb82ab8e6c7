/*
 * Records a video while showing a title, text to read aloud, an optional mark image and an mm:ss
 * timer that counts up each second. The first tap on the record button starts recording to the
 * caller's "path" extra and starts the timer. The next tap stops both, returns result code 10101
 * and closes. Leaving the screen stops the timer and releases the camera view.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.databinding.ActivityVideoBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.Locale;

/**
 * 录像界面：照 info 朗读，录像保存到 "path"，结束录像后返回 10101
 */
public class VideoActivity extends BaseActivity {
    private ActivityVideoBinding binding;
    /**
     * Bound to the main looper, so tick updates the timer text on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;

    /**
     * 录像计时，每秒刷新一次
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            // Tick reposts itself, so the timer keeps running until removeCallbacks is called.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected View attachLayout() {
        binding = ActivityVideoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
        binding.tvInfo.setText(getIntent().getStringExtra("info"));
        String markPath = getIntent().getStringExtra("markPath");
        if (!TextUtils.isEmpty(markPath)) {
            Glide.with(mActivity).load(markPath).into(binding.ivMark);
        }
        showTime();
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(() -> finish());
        binding.btnChange.setOnClickListener(v -> binding.liveView.switchCamera());
        binding.btnRecord.setOnClickListener(v -> {
            if (binding.liveView.isRecording()) {
                // 结束录像
                handler.removeCallbacks(tick);
                binding.liveView.stopRecord();
                setResult(10101, new Intent());
                finish();
            } else if (binding.liveView.startRecord(getIntent().getStringExtra("path"))) {
                // The count is reset so each recording starts from 00:00; the first update comes
                // one second later.
                seconds = 0;
                showTime();
                handler.postDelayed(tick, 1000);
                ToastUtil.showShort(mContext, "开始录像，再次点击结束录像");
            } else {
                ToastUtil.showShort(mContext, "录像启动失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void showTime() {
        // Minutes and seconds come from the total; for example, 125 s gives 02:05. Past 99 minutes
        // the minute field simply widens, so 6000 s gives 100:00.
        binding.tvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDestroy() {
        // The pending tick is removed so it cannot post again or touch the views after destroy.
        handler.removeCallbacks(tick);
        binding.liveView.release();
        super.onDestroy();
    }
}
