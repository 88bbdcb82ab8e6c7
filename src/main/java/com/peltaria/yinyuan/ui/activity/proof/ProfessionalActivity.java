/*
 * Collects how a sealed will is handed to the notary office and submits that choice to the server.
 * The user picks one of three send types, which switches between no extra fields, a trustee form
 * and a courier form. When the screen is reopened with an earlier submission, it prefills the
 * matching form. On submit, only the fields of the current type are checked. A location request is
 * then started, and its success callback posts the data and returns result code 10101 to the
 * caller.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.ProofDetailBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityProfessionalBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.view.ProfessionalSendPop;
import com.peltaria.yinyuan.ui.view.SelectIdType;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfessionalActivity extends BaseLocActivity {
    private ActivityProfessionalBinding binding;
    /**
     * Current send type: 1 is in person, 2 is by a trustee, 3 is by mail. It starts at 1, so with
     * no prior data and no popup choice the form submits as in-person with no extra fields.
     */
    private int sentType = 1;
    /**
     * Earlier submission passed in under the "willSubmitInfo" extra. It stays null when the screen
     * opens fresh.
     */
    private ProofDetailBean.WillSubmitInfoBean willSubmitInfoBean;
    @Override
    protected View attachLayout() {
        binding = ActivityProfessionalBinding.inflate(((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("密封遗嘱递交");
        // Each popup option sets the label, shows at most one of the courier panel (llPost) and
        // the trustee panel (llTrustee), and records sentType. These three must stay in step,
        // because submit reads only sentType to decide which fields to check and send.
        ProfessionalSendPop.initPop(mContext, new ProfessionalSendPop.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvSendType.setText("立遗嘱人本人前往公证处递交密封遗嘱");
                binding.llPost.setVisibility(View.GONE);
                binding.llTrustee.setVisibility(View.GONE);
                sentType = 1;
            }

            @Override
            public void onclickTwo() {
                binding.tvSendType.setText("委托他人前往公证处递交密封遗嘱");
                binding.llTrustee.setVisibility(View.VISIBLE);
                binding.llPost.setVisibility(View.GONE);
                sentType = 2;
            }

            @Override
            public void onclickThree() {
                binding.tvSendType.setText("邮寄递交");
                binding.llPost.setVisibility(View.VISIBLE);
                binding.llTrustee.setVisibility(View.GONE);
                sentType = 3;
            }
        });
        // Only the first ID type is accepted and written to tvIdType. The other two options only
        // show a toast and leave the current value unchanged.
        SelectIdType.initPop(mContext, new SelectIdType.OnClick() {
            @Override
            public void onclickOne() {
                binding.tvIdType.setText("身份证");
            }

            @Override
            public void onclickTwo() {
                ToastUtil.showLong(mContext,"暂不支持");
            }

            @Override
            public void onclickThree() {
                ToastUtil.showLong(mContext,"暂不支持");
            }
        });
        binding.llIdType.setOnClickListener(view -> SelectIdType.showPop(binding.llIdType));

        // Prefills the form from the earlier submission using its type value, with the same label,
        // panel visibility and sentType as the popup branches. Any other type value leaves the
        // defaults in place.
        willSubmitInfoBean = (ProofDetailBean.WillSubmitInfoBean) getIntent().getSerializableExtra("willSubmitInfo");
        if(willSubmitInfoBean!=null){
            if(willSubmitInfoBean.getType()==1){
                binding.tvSendType.setText("立遗嘱人本人前往公证处递交密封遗嘱");
                binding.llPost.setVisibility(View.GONE);
                binding.llTrustee.setVisibility(View.GONE);
                sentType = 1;
            }else if(willSubmitInfoBean.getType()==3){
                binding.tvSendType.setText("邮寄递交");
                binding.llPost.setVisibility(View.VISIBLE);
                binding.etCompany.setText(willSubmitInfoBean.getExpressCompany());
                binding.etNumber.setText(willSubmitInfoBean.getExpressNumber());
                binding.llTrustee.setVisibility(View.GONE);
                sentType = 3;
            }else if(willSubmitInfoBean.getType()==2){
                binding.tvSendType.setText("委托他人前往公证处递交密封遗嘱");
                binding.llTrustee.setVisibility(View.VISIBLE);
                binding.etName.setText(willSubmitInfoBean.getName());
                binding.etAddress.setText(willSubmitInfoBean.getIdentityAddress());
                binding.etPhone.setText(willSubmitInfoBean.getPhone());
                // The stored identity number arrives encrypted, so it is decrypted for display.
                // submit encrypts it again before sending.
                binding.etId.setText(Base64DESUtils.deciphering(willSubmitInfoBean.getIdentityNumber()));
                binding.tvIdType.setText(willSubmitInfoBean.getIdentityType());
                binding.llPost.setVisibility(View.GONE);
                sentType = 2;
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Checks run only for the selected type and stop at the first empty field with a toast.
        // Type 1 needs no fields and goes straight to the location step.
        binding.btnSubmit.setOnClickListener(view -> {
            if(sentType == 2){
                if(StringUtils.isNullOrEmpty(binding.etName.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入受托人姓名!");
                    return;
                }
                if(StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入受托人手机号码!");
                    return;
                }
                if(StringUtils.isNullOrEmpty(binding.tvIdType.getText().toString())){
                    ToastUtil.showShort(mContext,"请点击选择证件类型!");
                    return;
                }
                if(StringUtils.isNullOrEmpty(binding.etId.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入受托人证件号码!");
                    return;
                }
                if(StringUtils.isNullOrEmpty(binding.etAddress.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入受托人身份证地址!");
                    return;
                }
            }else if(sentType == 3){
                if(StringUtils.isNullOrEmpty(binding.etCompany.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入快递公司名称!");
                    return;
                }
                if(StringUtils.isNullOrEmpty(binding.etNumber.getText().toString())){
                    ToastUtil.showShort(mContext,"请输入快递单号!");
                    return;
                }
            }
            // The request is not sent here. It is sent from locSuccess, so a failed location
            // lookup means no submission.
            startLoc(null);
        });
        binding.llIdType.setOnClickListener(view -> SelectIdType.showPop(binding.llIdType));
        binding.llSendType.setOnClickListener(view -> ProfessionalSendPop.showPop(binding.llSendType));
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }


    /**
     * The location string is not used. Success only triggers the upload.
     */
    @Override
    protected void locSuccess(String loc) {
        submit();
    }

    private void submit(){
        show("提交中...",false);
        // The payload always holds type and willId, plus the trustee or courier fields for type 2
        // or 3. Type 1 sends just those two keys.
        HashMap<String,Object> map = new HashMap<>();
        map.put("type",sentType);
        // Defaults to 0 when the caller passed no willId.
        map.put("willId",getIntent().getIntExtra("willId",0));
        if(sentType == 2){
            map.put("name",binding.etName.getText().toString());
            map.put("identityType",binding.tvIdType.getText().toString());
            // Sends the identity number encrypted, exactly as typed, with no space stripping.
            map.put("identityNumber", Base64DESUtils.encryption(binding.etId.getText().toString()));
            map.put("identityAddress",binding.etAddress.getText().toString());
            map.put("phone",binding.etPhone.getText().toString());
        }
        if(sentType == 3){
            map.put("expressCompany",binding.etCompany.getText().toString());
            map.put("expressNumber",binding.etNumber.getText().toString());
        }

        RetrofitService.getRetrofit().saveProfessional(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // An HTTP response with no parsed body is treated like a network failure. The
                // loading dialog was already dismissed above.
                if(response.body() == null){
                    ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
                    return;
                }
                // On success, result code 10101 with an empty intent tells the caller to refresh.
                // Then the screen closes.
                if(response.body().getCode() ==  Constant.RespMsg.Success.code){
                    Intent intent = new Intent();
                    setResult(10101,intent);
                    finish();
                }else if(response.body().getCode() ==  Constant.RespMsg.TimeOut.code){
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                }else {
                    ToastUtil.showShort(mContext,response.body().getDes());
                }
            }

            // A transport error only dismisses the dialog and shows a toast, so the form stays
            // filled for a retry.
            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void locFail(String errorMsg) {

    }
}
