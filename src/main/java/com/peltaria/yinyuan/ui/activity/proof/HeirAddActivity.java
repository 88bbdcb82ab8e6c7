/*
 * Edits one statutory heir entry. initView fills the form from an optional willExtendsInfoBean
 * passed under "data", and initListener wires up validation and the alive switch. finishEdit
 * builds a fresh bean from the form and returns it through setResult. The relationship label comes
 * from HeirPeoplePop, whose callback maps positions to fixed text. The alive switch sV decides
 * whether the phone field and the llTwo row are shown and whether the phone is checked.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.databinding.ActivityHeirAddBinding;
import com.peltaria.yinyuan.ui.view.HeirPeoplePop;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

public class HeirAddActivity extends BaseActivity {

    /**
     * View binding created in attachLayout; initView, initListener and finishEdit all read and
     * write the form through it, so they depend on attachLayout having run first.
     */
    private ActivityHeirAddBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityHeirAddBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("添加法定继承人信息");
        // Positions 1 to 13 each write one fixed label into tvLink; any other position leaves the
        // current text unchanged.
        HeirPeoplePop.initPop(mContext, new HeirPeoplePop.OnClick() {
            @Override
            public void onclickOne(int position) {
                switch (position) {
                    case 1:
                        binding.tvLink.setText("配偶");
                        break;
                    case 2:
                        binding.tvLink.setText("儿子");
                        break;
                    case 3:
                        binding.tvLink.setText("女儿");
                        break;
                    case 4:
                        binding.tvLink.setText("父亲");
                        break;
                    case 5:
                        binding.tvLink.setText("母亲");
                        break;
                    case 6:
                        binding.tvLink.setText("兄");
                        break;
                    case 7:
                        binding.tvLink.setText("弟");
                        break;
                    case 8:
                        binding.tvLink.setText("姐");
                        break;
                    case 9:
                        binding.tvLink.setText("妹");
                        break;
                    case 10:
                        binding.tvLink.setText("祖父");
                        break;
                    case 11:
                        binding.tvLink.setText("祖母");
                        break;
                    case 12:
                        binding.tvLink.setText("外祖父");
                        break;
                    case 13:
                        binding.tvLink.setText("外祖母");
                        break;
                }
            }
        });

        // In edit mode an existing entry arrives under "data" and its fields prefill the form;
        // otherwise the entry starts as alive.
        if (getIntent().getParcelableExtra("data") != null) {
            ProofDetailBean.willExtendsInfoBean entity = getIntent().getParcelableExtra("data");
            binding.tvLink.setText(entity.getType());
            binding.etName.setText(entity.getName());
            binding.etPhone.setText(entity.getPhone());
            // A "否" alive flag unchecks sV, then hides and clears the phone and hides the llTwo
            // row, as the sV listener does, so a deceased heir carries no phone; sTwo is not set
            // in this branch.
            if (entity.getAlive().equals("否")) {
                binding.sV.setChecked(false);
                binding.etPhone.setVisibility(View.GONE);
                binding.etPhone.setText("");
                binding.llTwo.setVisibility(View.GONE);
            } else {
                binding.sV.setChecked(true);
                if (entity.getAssets().equals("否")) {
                    binding.sTwo.setChecked(false);
                } else {
                    binding.sTwo.setChecked(true);
                }
            }
        } else {
            // A new entry defaults to alive, so the phone check on confirm applies unless the user
            // turns sV off.
            binding.sV.setChecked(true);
        }
    }

    @Override
    protected void initListener() {
        binding.tvYes.setOnClickListener(v -> {
            // Checks run in order: name first, then, only for an alive heir, a phone that is
            // present and exactly 11 characters long; a 10-character number, for example, shows
            // the second toast and the form stays open.
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入姓名！");
            } else if (binding.sV.isChecked()) {
                if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                    ToastUtil.showShort(mContext, "请输入电话号码！");
                } else if (binding.etPhone.getText().toString().length() != 11) {
                    ToastUtil.showShort(mContext, "请输入正确的电话号码!");
                } else {
                    finishEdit();
                }
            } else {
                finishEdit();
            }
        });
        binding.tvNo.setOnClickListener(v -> finish());
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // Opens the picker anchored on tvLink; the chosen label arrives through the callback
        // registered in initView.
        binding.llSelect.setOnClickListener(v -> HeirPeoplePop.showPop(binding.tvLink));
        binding.sV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning sV off also empties etPhone, so finishEdit stores an empty phone for a
                // deceased heir.
                if (isChecked) {
                    binding.etPhone.setVisibility(View.VISIBLE);
                    binding.llTwo.setVisibility(View.VISIBLE);
                } else {
                    binding.etPhone.setVisibility(View.GONE);
                    binding.etPhone.setText("");
                    binding.llTwo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a new bean instead of updating the one passed in; the caller receives the whole entry
     * under "data" with result code 10101.
     */
    private void finishEdit() {
        ProofDetailBean.willExtendsInfoBean entity = new ProofDetailBean.willExtendsInfoBean();
        entity.setName(binding.etName.getText().toString());
        entity.setPhone(binding.etPhone.getText().toString());
        entity.setType(binding.tvLink.getText().toString());
        if (binding.sV.isChecked()) {
            entity.setAlive("是");
        } else {
            entity.setAlive("否");
        }
        // The assets flag is read from sTwo even while llTwo is hidden, so it keeps whatever state
        // sTwo last had.
        if (binding.sTwo.isChecked()) {
            entity.setAssets("是");
        } else {
            entity.setAssets("否");
        }
        Intent intent = new Intent();
        intent.putExtra("data", (Parcelable) entity);
        setResult(10101, intent);
        finish();
    }

    @Override
    protected void initData() {

    }
}
