/*
 * Validates the change-password form and sends the old and new passwords, each DES-encrypted, to
 * the server. The button handler checks the fields in order and stops at the first failure with a
 * toast. Only a form that passes every check reaches submit. submit shows a non-cancelable
 * progress dialog, which every response path dismisses. A success code closes the screen, the
 * TimeOut code sends the user to login with the server's message, and any other code shows that
 * message.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityChangePswBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码界面
 */
public class ChangePswActivity extends BaseActivity {
    private ActivityChangePswBinding binding;

    @Override
    protected View attachLayout() {
        binding = ActivityChangePswBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("修改密码");
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            String old = binding.letPswOld.getText().toString();
            String psw = binding.letPswNew.getText().toString();
            if (StringUtils.isNullOrEmpty(old)) {
                ToastUtil.showShort(mContext, "原密码不能为空！");
                return;
            }
            if (StringUtils.isNullOrEmpty(psw)) {
                ToastUtil.showShort(mContext, "新密码不能为空！");
                return;
            }
            // The toast text describes the rule that OtherUtils.isPassword is meant to enforce, so
            // the two must be changed together.
            if (!OtherUtils.isPassword(psw)) {
                ToastUtil.showShort(mContext, "密码必须为6-12位的字母+数字密码");
                return;
            }
            // Checked only after the format check passes. On a mismatch both new-password fields
            // are cleared, but the old password is kept.
            if (!psw.equals(binding.letPswNewCheck.getText().toString())) {
                ToastUtil.showShort(mContext, "两次输入密码不同，请重新输入");
                binding.letPswNew.setText("");
                binding.letPswNewCheck.setText("");
                return;
            }
            submit(old, psw);
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 提交，新旧密码都以 DES 加密后发送
     */
    private void submit(String old, String psw) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", Base64DESUtils.encryption(old));
        map.put("password", Base64DESUtils.encryption(psw));
        show("提交中...", false);
        RetrofitService.getRetrofit().changePsw(RetrofitService.createBodyByToken(map)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                // Dismissed before any branch, so the dialog closes whatever the outcome.
                dismiss();
                // Retrofit gives a null body for non-2xx HTTP replies, so server errors land here
                // with the same message as a network failure.
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, "密码修改成功");
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The server's description is passed on so the login prompt can show why the
                    // session ended.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                // Covers failures with no HTTP reply at all, such as no connection or a timeout.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
