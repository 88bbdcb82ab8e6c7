/*
 * Lets a user reset a forgotten password in two steps: request a verification code for a phone
 * number, then send that code together with a new password. The code button checks the phone and
 * posts a send-code request. Only when the server reports success does it start a 60-second
 * MyCountDownTimer, which keeps the button unclickable and shows the seconds left. The submit
 * button checks all four fields and that both passwords match before submit() posts the reset.
 * Both requests handle responses the same way: a null body or failure shows a network toast, a
 * TimeOut code goes to OtherUtils.jumpToLogin, and other codes show the server's message.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityForgetPswBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码界面
 */
public class ForgetPswActivity extends BaseLocActivity {
    private ActivityForgetPswBinding binding;
    /**
     * Created once in initView and started only after a successful send-code response; onDestroy
     * cancels it.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    protected View attachLayout() {
        // 绑定布局
        binding = ActivityForgetPswBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化页面
        binding.toolbar.setContent("忘记密码");
        // 60,000 ms in total with a tick every 1,000 ms, so the button label counts down roughly
        // one second at a time for a minute.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);

    }

    @Override
    protected void initListener() {
        // 获取验证码
        binding.btnYy.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入手机号码！");
                return;
            }
            // Only the length is checked: any 11-character input passes, and anything else stops
            // here before a code is requested.
            if (binding.etPhone.getText().toString().length() != 11) {
                ToastUtil.showShort(mContext, "请输入正确的电话号码!");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            // type and loginType are both sent as a fixed 1; deviceInfo falls back to an empty
            // string when nothing was saved under that key.
            map.put("type", 1);
            map.put("phone", binding.etPhone.getText().toString());
            map.put("loginType", 1);
            map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
            RetrofitService.getRetrofit()
                    .sendCode(RetrofitService.createRequestBody(map))
                    .enqueue(new Callback<RespBeanT>() {
                        @Override
                        public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                            // A response without a body, such as a non-2xx status, is treated the
                            // same as a network failure.
                            if (response.body() == null) {
                                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                                return;
                            }
                            if (response.body().getCode() == Constant.RespMsg.Success.code) {
                                // The countdown starts only here, so a rejected or failed send
                                // leaves the button enabled for another try.
                                myCountDownTimer.start();
                            } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                                // A TimeOut code passes the server's message to
                                // OtherUtils.jumpToLogin instead of showing it as a toast.
                                OtherUtils.jumpToLogin(mContext, response.body().getDes(),
                                        getSupportFragmentManager());
                            } else {
                                ToastUtil.showShort(mContext,
                                        response.body().getDes());
                            }
                        }

                        @Override
                        public void onFailure(Call<RespBeanT> call, Throwable t) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                        }
                    });
        });
        // 确定
        binding.btnSubmit.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "请输入手机号码！");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etYy.getText().toString())) {
                ToastUtil.showShort(mContext, "验证码不能为空！");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etPsw.getText().toString())) {
                ToastUtil.showShort(mContext, "新密码不能为空！");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etPswTwo.getText().toString())) {
                ToastUtil.showShort(mContext, "新密码确认不能为空！");
                return;
            }
            // The passwords are compared exactly, without trimming; on a mismatch both fields are
            // cleared so the user retypes them together.
            if (!binding.etPsw.getText().toString().equals(binding.etPswTwo.getText().toString())) {
                ToastUtil.showShort(mContext, "两次输入密码不同，请重新输入");
                binding.etPsw.setText("");
                binding.etPswTwo.setText("");
                return;
            }

            submit();
        });
        // 返回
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

    @Override
    protected void locSuccess(String addr) {
        // A success result from the base class sends the same reset request as the submit button.
        // The fields are read at that moment, without the checks done in initListener.
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        // Only the password goes through Base64DESUtils.encryption; the code and phone are sent as
        // typed.
        map.put("password", Base64DESUtils.encryption(binding.etPsw.getText().toString()));
        map.put("code", binding.etYy.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        map.put("loginType", 1);
        map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
        // The progress dialog opened here is closed by dismiss() at the start of both callbacks,
        // so it goes away on every outcome.
        show("提交中...", false);
        RetrofitService.getRetrofit()
                .forgetPsw(RetrofitService.createRequestBody(map))
                .enqueue(new Callback<RespBeanT>() {
                    @Override
                    public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // On success the screen simply closes, returning to whatever opened
                            // it.
                            finish();
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(),
                                    getSupportFragmentManager());
                        } else {
                            ToastUtil.showShort(mContext,
                                    response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish callbacks, which would otherwise keep
        // writing to this activity's views after it is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void locFail(String msg) {

    }

    /**
     * 验证码倒计时
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        // 计时过程中显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickable is set to false again on every tick, which keeps the button disabled for
            // the whole countdown.
            binding.btnYy.setClickable(false);
            // Integer division truncates, so 59,400 ms left is shown as 59S.
            binding.btnYy.setText("重新获取(" + millisUntilFinished / 1000 + "S)");
        }

        // 计时完成后显示
        @Override
        public void onFinish() {
            // Restores the label and clickability once time runs out, so a new code can be
            // requested.
            binding.btnYy.setText("重新获取");
            binding.btnYy.setClickable(true);
        }
    }


}
