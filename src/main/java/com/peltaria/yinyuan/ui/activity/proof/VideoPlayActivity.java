/*
 * Plays the media named by the "url" extra as soon as the data step runs, shows the "title" extra
 * in the toolbar, and stops playback when the screen is destroyed.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.kk.taurus.playerbase.entity.DataSource;
import com.peltaria.yinyuan.databinding.ActivityVideoPlayBinding;
import com.lina.baselibs.ui.BaseActivity;

/**
 * 音视频播放界面，播放 "url"（本地路径或网址），标题取 "title"
 */
public class VideoPlayActivity extends BaseActivity {
    private ActivityVideoPlayBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityVideoPlayBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(() -> finish());
    }

    @Override
    protected void initData() {
        binding.vv.setDataSource(new DataSource(getIntent().getStringExtra("url")));
        binding.vv.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped here so the player does not keep running after the screen closes.
        binding.vv.stopPlayback();
        super.onDestroy();
    }
}
