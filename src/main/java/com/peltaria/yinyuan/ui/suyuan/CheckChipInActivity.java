/*
 * Lets the user choose how a scanned chip will be bound (company, goods type, batch or special
 * goods) and passes that choice on to CheckChipInActivityThree. The launching intent must carry a
 * ChipInfoBean under "bean" and the chip ID under "UID"; "comId" is read only for company binding.
 * The radio group sets type and decides which selection rows are visible, while the popups fill
 * templateId and batchId. The submit button checks those ids against the chosen type before it
 * builds the bundle, and a result of 10101 for request 1001 closes this screen too.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.ChipInfoBean;
import com.peltaria.yinyuan.databinding.ActivityCheckChipInBinding;
import com.peltaria.yinyuan.ui.view.BatchListPop;
import com.peltaria.yinyuan.ui.view.BatchMouldPop;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

/**
 *芯片赋能模块
 */
public class CheckChipInActivity extends BaseActivity {


    /**
     * Read only in initView, to fill in the chip's current details.
     */
    private ChipInfoBean chipInfoBean;
    ActivityCheckChipInBinding binding;
    /**
     * Holds 1 to 4, matching the radio buttons for company, goods type, batch and special goods.
     * It starts at 1 to match the company-only layout set in initView.
     */
    private int type = 1;
    /**
     * 0 means nothing has been chosen. Both the batch selector and the special-goods selector
     * write here, so the last pick from either one is what is submitted.
     */
    int batchId = 0;
    /**
     * Set from the position that the template popup reports; the submit checks treat 0 as none
     * chosen.
     */
    private int templateId = 0;//模板id
    private boolean nfcOk = false;

    @Override
    protected View attachLayout() {
        binding = ActivityCheckChipInBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("电子标签数据填写");

        binding.tvCompanyName.setVisibility(View.VISIBLE);
        binding.tvCompanyName.setText("公司："+ SPUtils.get("companyName", ""));
        binding.llGoodsSpecialVi.setVisibility(View.GONE);
        binding.llModuleVi.setVisibility(View.GONE);
        binding.llBatchVi.setVisibility(View.GONE);

        Intent intent = getIntent();

        // The cast expects the caller to supply a ChipInfoBean under "bean", because its fields
        // are read on the next lines.
        chipInfoBean = (ChipInfoBean) intent.getSerializableExtra("bean");
        binding.tvUse.setText(chipInfoBean.getCompanyName());
        binding.tvNotarial.setText(chipInfoBean.getName());
        binding.tvTime.setText(chipInfoBean.getCreateTime());
        binding.tvChipId.setText(getIntent().getStringExtra("UID"));


        // The template popup is set up once here and only shown on click, while the batch popup is
        // rebuilt on every click with a different last argument for each row.
        BatchMouldPop.initPop(mContext, new BatchMouldPop.OnClick() {
            @Override
            public void onclickItem(int pos, String name) {
                BatchMouldPop.dismissPop();
                // The reported position is stored directly as the template id.
                templateId = pos;
                binding.tvModule.setText(name);
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.etBz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the note at 20 characters: pasting 25 characters keeps the first 20 and
                // moves the cursor to the end. setText fires this watcher again, but at 20
                // characters the check fails, so it does not loop. Length is measured after trim,
                // so surrounding spaces do not count toward the limit.
                if (s.toString().trim().length() > 20) {
                    binding.etBz.setText(s.toString().substring(0, 20));
                    binding.etBz.setSelection(20);
                    ToastUtil.showShort(mContext, "您最多能输入20个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llModule.setOnClickListener(v -> {
            BatchMouldPop.showPop(binding.tvModule);
        });
        binding.llBatchSelect.setOnClickListener(v -> {
            // Rebuilt on every click with 0 as the last argument for the batch row; the callback
            // stores the picked position in batchId and the name in tvBatch.
            BatchListPop.initPop(mContext, new BatchListPop.OnClick() {
                @Override
                public void onclickItem(int pos, String name) {
                    BatchListPop.dismissPop();
                    batchId = pos;
                    binding.tvBatch.setText(name);
                }
            }, 0);
            BatchListPop.showPop(binding.tvBatch);

        });
        binding.llGoodsSpecialSelect.setOnClickListener(v -> {
            // The same popup, built with 1 for the special-goods row. It shares batchId with the
            // batch row but shows its name in tvGoodsSpecial.
            BatchListPop.initPop(mContext, new BatchListPop.OnClick() {
                @Override
                public void onclickItem(int pos, String name) {
                    BatchListPop.dismissPop();
                    batchId = pos;
                    binding.tvGoodsSpecial.setText(name);
                }
            }, 1);
            BatchListPop.showPop(binding.tvGoodsSpecial);
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case shows only the rows its type needs: batch shows both the template and
                // batch rows, goods type only the template row, special goods only its own row,
                // and company only the company name.
                switch (i) {
                    case R.id.rb_company:
                        binding.tvCompanyName.setVisibility(View.VISIBLE);
                        binding.tvCompanyName.setText("公司："+ SPUtils.get("companyName", ""));
                        binding.llBatchVi.setVisibility(View.GONE);
                        binding.llGoodsSpecialVi.setVisibility(View.GONE);
                        binding.llModuleVi.setVisibility(View.GONE);
                        type = 1;
                        break;
                    case R.id.rb_goods_type:
                        type = 2;
                        binding.tvCompanyName.setVisibility(View.GONE);
                        binding.llGoodsSpecialVi.setVisibility(View.GONE);
                        binding.llModuleVi.setVisibility(View.VISIBLE);
                        binding.llBatchVi.setVisibility(View.GONE);
                        break;
                    case R.id.rb_batch:
                        binding.llBatchVi.setVisibility(View.VISIBLE);
                        binding.llModuleVi.setVisibility(View.VISIBLE);
                        binding.tvCompanyName.setVisibility(View.GONE);
                        binding.llGoodsSpecialVi.setVisibility(View.GONE);
                        type = 3;
                        break;
                    case R.id.rb_goods_special:
                        binding.tvCompanyName.setVisibility(View.GONE);
                        binding.llModuleVi.setVisibility(View.GONE);
                        binding.llBatchVi.setVisibility(View.GONE);
                        binding.llGoodsSpecialVi.setVisibility(View.VISIBLE);
                        type = 4;
                        break;
                }

            }
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            switch (type) {
                case 2:
                    // Type 1 needs no check; types 2 and 3 need a template, and types 3 and 4 need
                    // a batch. For example, a batch binding with a template but batchId 0 stops at
                    // the second check with a toast and sends nothing.
                    if(templateId==0){
                        ToastUtil.showShort(mContext, "请先选择种类商品！");
                        return;
                    }
                    break;
                case 3://Batch批次
                    if(templateId==0){
                        ToastUtil.showShort(mContext, "请先选择工序模板！");
                        return;
                    }
                    if(batchId==0){
                        ToastUtil.showShort(mContext, "请先选择关联批次！");
                        return;
                    }
                    break;
                case 4://Goods-special特定商品
                    if(batchId==0){
                        ToastUtil.showShort(mContext, "请先选择溯源数据！");
                        return;
                    }
                    break;
                default:
                    break;
            }
            // The bundle always carries type, the note and UID, plus only the ids its type uses.
            // text is a readable summary built from the labels on screen; for example, type 2 puts
            // the template label after the arrow.
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            switch (type) {
                case 1://Company公司
                    // Taken from the launching intent, with -1 used when comId is absent.
                    bundle.putInt("com", getIntent().getIntExtra("comId", -1));
                    bundle.putString("text","公司："+ SPUtils.get("companyName", ""));
                    break;
                case 2://Goods-type种类商品
                    bundle.putString("text","种类商品：模板->"+binding.tvModule.getText());
                    bundle.putInt("templateId", templateId);
                    break;
                case 3://Batch批次
                    bundle.putString("text","批次：批次->"+binding.tvBatch.getText()+"   模板->"+binding.tvModule.getText());
                    bundle.putInt("templateId", templateId);
                    bundle.putInt("batchId", batchId);
                    break;
                case 4://Goods-special特定商品
                    bundle.putString("text","特定商品：溯源->"+binding.tvGoodsSpecial.getText());
                    bundle.putInt("batchId", batchId);
                    break;
            }
            bundle.putString("bz",binding.etBz.getText().toString());
            bundle.putString("UID",binding.tvChipId.getText().toString());
            // Request code 1001 is the one matched in onActivityResult.
            startActivityForResult(CheckChipInActivityThree.class, bundle,1001);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10101 closes this screen; any other result, such as backing out,
        // returns here with the selections kept.
        if (requestCode==1001&&resultCode==10101){
            finish();
        }

    }
}
