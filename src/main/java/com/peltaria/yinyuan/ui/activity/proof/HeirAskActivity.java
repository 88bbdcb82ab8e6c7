/*
 * Shows a fixed special-declaration screen: attachLayout inflates the view binding, initView only
 * sets the toolbar title, and the toolbar's left icon closes the activity.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.databinding.ActivityHeirAskBinding;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.view.LinaToolBar;

public class HeirAskActivity extends BaseActivity {

    private ActivityHeirAskBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityHeirAskBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("特别声明");
    }

    @Override
    protected void initListener() {
        // The back icon is the only control wired here, and initData is empty, so nothing is
        // loaded beyond what the layout inflates.
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
