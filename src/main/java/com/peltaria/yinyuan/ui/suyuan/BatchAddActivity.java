/*
 * Collects a batch name and a template choice, then creates the batch on the server. Pressing
 * submit checks that both fields are filled, shows a progress dialog and starts a location lookup.
 * Only locSuccess goes on to submit. submit posts the name, templateId, the stored address and
 * type 0. On success it returns result 10101 and closes, which BatchActivity uses to reload its
 * ongoing tab. Templates are picked from BatchMouldPop. Adding a new template through
 * MouldAddActivity sets up that popup again.
 */
package com.peltaria.yinyuan.ui.suyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityBatchAddBinding;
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

/**
 * 新增批次
 */
public class BatchAddActivity extends BaseLocActivity {

    private ActivityBatchAddBinding binding;
    /**
     * Popup position of the picked template, sent as templateId. It starts at 0 and is replaced on
     * every pick.
     */
    private int templateId = 0;
    @Override
    protected View attachLayout() {
        binding = ActivityBatchAddBinding.inflate((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("新增批次");
        // The handler closes the popup, stores the picked position and shows the picked name. The
        // submit check reads that name.
        BatchMouldPop.initPop(mContext, new BatchMouldPop.OnClick() {
            @Override
            public void onclickItem(int position, String name) {
                BatchMouldPop.dismissPop();
                templateId = position;
                binding.tvMould.setText(name);
            }
        });
    }

    @Override
    protected void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            if (StringUtils.isNullOrEmpty(binding.etName.getText().toString())){
                ToastUtil.showShort(mContext,"请输入批次名称");
                return;
            }
            // This checks the shown template name, not templateId.
            if (StringUtils.isNullOrEmpty(binding.tvMould.getText().toString())){
                ToastUtil.showShort(mContext,"请选择模板");
                return;
            }
            show("提交中...",false);
            // Submission waits for the location result: locSuccess calls submit, and locFail only
            // closes the dialog.
            startLoc(null);
        });
        binding.llIdMould.setOnClickListener(view -> BatchMouldPop.showPop(binding.tvMould));
        binding.btnAdd.setOnClickListener(view -> {
            // Request 1001 returns to onActivityResult, which sets up the template popup again
            // after a new template is saved.
            startActivityForResult(MouldAddActivity.class,1001);
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * 提交数据
     */
    private void submit(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("name",binding.etName.getText().toString());
        map.put("templateId",templateId);
        // The address comes from SPUtils under the "address" key, defaulting to an empty string,
        // not from the locSuccess argument.
        map.put("address",SPUtils.get("address",""));
        map.put("type",0);
        Call<RespBeanT> call = RetrofitService.getRetrofit().insertBatch(RetrofitService.createBodyByToken(map));
        call.enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // The dialog opened on submit is closed before any branch runs, and onFailure
                // closes it too.
                dismiss();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code){
                    Intent data = new Intent();
                    // 10101 is the result code that BatchActivity checks before reloading its
                    // ongoing tab. The Intent carries no extras.
                    setResult(10101,data);
                    finish();
                }else {
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10101 rebuilds the popup, using the same handler as in initView.
        if (requestCode == 1001&&resultCode==10101){
            BatchMouldPop.initPop(mContext, new BatchMouldPop.OnClick() {
                @Override
                public void onclickItem(int position, String name) {
                    BatchMouldPop.dismissPop();
                    templateId = position;
                    binding.tvMould.setText(name);
                }
            });
        }
    }

    @Override
    protected void locSuccess(String address) {
        submit();
    }

    @Override
    protected void locFail(String msg) {
        // No fix: the progress dialog closes and the form stays for another try.
        dismiss();
    }

    @Override
    protected void initData() {

    }
}
