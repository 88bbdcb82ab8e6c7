/*
 * Read-only view of one member: shows the name, phone and masked ID number passed in the intent,
 * and closes from the toolbar back button.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.databinding.ActivityPeopleInfoBinding;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.view.LinaToolBar;

public class PeopleInfoActivity extends BaseActivity {
    private ActivityPeopleInfoBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityPeopleInfoBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("成员信息查看");
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("name"))){
            binding.tvName.setText(getIntent().getStringExtra("name"));
        }
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("phone"))){
            binding.tvPhone.setText(getIntent().getStringExtra("phone"));
        }
        // The ID number is deciphered and, when it matches 4 digits, 10 digits and 4 word
        // characters, shown with the middle 10 replaced by asterisks; missing extras leave the
        // fields at their layout defaults.
        if (!StringUtils.isNullOrEmpty(getIntent().getStringExtra("identityNumber"))){
            binding.tvId.setText(Base64DESUtils.deciphering(getIntent().getStringExtra("identityNumber")).replaceAll( "(\\d{4})\\d{10}(\\w{4})", "$1**********$2"));
        }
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

    @Override
    protected void initData() {

    }
}
