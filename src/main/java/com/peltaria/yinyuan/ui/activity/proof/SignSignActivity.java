/*
 * Lets the user draw a signature, clear it to start over, and confirm it. On confirm the drawing
 * is written to a PNG file and its absolute path goes back to the caller as the "path" extra with
 * result code 10101. An empty pad or a failed write keeps the screen open and shows a toast.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.databinding.ActivitySignSignBinding;
import com.peltaria.yinyuan.utils.Constant;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名界面。确定后签名存为 PNG，路径以 "path" 随 10101 返回
 */
public class SignSignActivity extends BaseActivity {
    private ActivitySignSignBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivitySignSignBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
        // 重签
        binding.tvNo.setOnClickListener(v -> binding.signaturePad.clear());
        // 确定
        binding.tvYes.setOnClickListener(v -> {
            // An untouched or cleared pad is rejected before any file is made, so no blank image
            // is written.
            if (binding.signaturePad.isEmpty()) {
                ToastUtil.showShort(mContext, "请先签名！");
                return;
            }
            String path = save(binding.signaturePad.getSignatureBitmap());
            if (path == null) {
                ToastUtil.showShort(mContext, "签名保存失败，请重试");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("path", path);
            // The caller receives 10101 as the result code rather than RESULT_OK, so its check
            // must compare against this number.
            setResult(10101, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 签名图片保存到 Constant.path 下，失败返回 null
     */
    private String save(Bitmap bitmap) {
        File dir = new File(Constant.path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each confirm its own name, sign_<millis>.png, so signing
        // again writes a new file rather than reusing the previous name.
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        // Try-with-resources closes the stream on both paths. A file that cannot be opened or
        // written raises IOException, and that becomes the null result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
