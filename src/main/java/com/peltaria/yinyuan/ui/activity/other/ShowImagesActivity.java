/*
 * Shows one image, loaded by Glide from the URL in the "url" extra, under a fixed title; the
 * toolbar's back icon closes the screen.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.ActivityShowImagesBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

public class ShowImagesActivity extends BaseActivity {

    private ActivityShowImagesBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityShowImagesBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("图片查看");
    }

    @Override
    protected void initData() {
        // The same default drawable is the placeholder while loading and the image when the load
        // fails, so a failed load looks the same as one still in progress.
        Glide.with(getActivity()).load( getIntent().getStringExtra("url")).placeholder(R.mipmap.bg_default_img)
                .error(R.mipmap.bg_default_img).into(binding.iv);
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }
}
