/*
 * Collects a name and a template for a new batch record and posts them to insertBatch. Submitting
 * runs in two steps: the button checks both fields, shows a progress dialog and starts a location
 * request, and only locSuccess calls submit, while locFail just closes the dialog. A successful
 * insert returns result 10101 and finishes. Templates are picked from BatchMouldPop, which is set
 * up again after MouldAddActivity reports 10101.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityOneSuyuanAddBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.BatchMouldPop;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OneSuYuanAddActivity extends BaseLocActivity {
    private ActivityOneSuyuanAddBinding binding;
    /**
     * Stays 0 until a template is picked; the submit check looks at the template label, not at
     * this id.
     */
    private int templateId = 0;

    @Override
    protected View attachLayout() {
        binding = ActivityOneSuyuanAddBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("新增溯源数据");
        // Picking a template closes the popup, stores its id and shows its name in tvMould, which
        // is what the submit check reads.
        BatchMouldPop.initPop(mContext, new BatchMouldPop.OnClick() {
            @Override
            public void onclickItem(int templateId, String mouldName) {
                BatchMouldPop.dismissPop();
                OneSuYuanAddActivity.this.templateId = templateId;
                binding.tvMould.setText(mouldName);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            // The name is checked before the template, so with both empty only the name prompt
            // shows.
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入溯源数据名称");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.tvMould.getText().toString())) {
                ToastUtil.showShort(mContext, "请选择模板");
                return;
            }
            // The non-cancellable progress dialog is dismissed in submit's callbacks, or in locFail
            // when there is no fix. The request goes out only from locSuccess.
            show("提交中...", false);
            startLoc(null);
        });
        binding.llIdMould.setOnClickListener(v -> {
            BatchMouldPop.showPop(binding.tvMould);
        });
        binding.btnAdd.setOnClickListener(v -> {
            // A new template from MouldAddActivity comes back as result 10101 under request 1001
            // and leads to the popup being set up again.
            startActivityForResult(MouldAddActivity.class, 1001);
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", binding.etName.getText().toString());
        map.put("templateId", templateId);
        // The address is the stored "address" value from SPUtils, not the location string passed
        // to locSuccess; type is always 1.
        map.put("address", SPUtils.get("address", ""));
        map.put("type", 1);
        RetrofitService.getRetrofit().insertBatch(RetrofitService.createBodyByToken(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        // Both callbacks dismiss first, so the dialog shown by the submit button
                        // closes whatever the outcome.
                        dismiss();
                        // Only a body with the Success code sets result 10101 and closes the form;
                        // a failing code toasts the server message, and a null body toasts a
                        // connection message and keeps the form open.
                        if (response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            Intent intent = new Intent();
                            setResult(10101, intent);
                            finish();
                        } else
                            ToastUtil.showShort(mContext, response.body() != null ? response.body().getDes() : "网络连接失败，请稍后再试");
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 10101) {
            // The popup is initialised again with the same handler after a template is added; the
            // current selection and templateId stay as they were.
            BatchMouldPop.initPop(mContext, new BatchMouldPop.OnClick() {
                @Override
                public void onclickItem(int templateId, String mouldName) {
                    BatchMouldPop.dismissPop();
                    OneSuYuanAddActivity.this.templateId = templateId;
                    binding.tvMould.setText(mouldName);
                }
            });
        }
    }

    @Override
    protected void locFail(String errInfo) {
        dismiss();
    }

    @Override
    protected void locSuccess(String location) {
        // The location string is ignored; a fix only serves as the trigger for the insert.
        submit();
    }
}
