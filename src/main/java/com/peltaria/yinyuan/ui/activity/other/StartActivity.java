/*
 * Splash screen that decides where the app goes at launch. On first run it shows the agreement
 * dialog and waits. Once the user has agreed (stored under "userAgress"), a one-second timer fires
 * and, if a token is stored, asks the server for the current date. A date matching the stored
 * login day opens HomeActivity. A missing token, a failed or unsuccessful call, or a different day
 * opens LoginActivity instead.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.NowDateBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityStartBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.HomeActivity;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.view.AgreementDialog;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 启动页
 */
public class StartActivity extends BaseActivity {

    private ActivityStartBinding binding;

    /**
     * Because the interval equals the total, onTick does nothing and onFinish fires once, about
     * one second after start().
     */
    private CountDownTimer myTimer = new CountDownTimer(1 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // An empty string, the default, means no stored token, and that case goes straight to
            // login without a network call.
            if(!StringUtils.isNullOrEmpty(SPUtils.get("token",""))){
                // The splash finishes right after this request is enqueued, so the callback runs
                // after finish and only then starts the next screen.
                RetrofitService.getRetrofit().getNowDate(RetrofitService.createBodyByToken())
                        .enqueue(new Callback<RespBeanT<NowDateBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<NowDateBean>> call, Response<RespBeanT<NowDateBean>> response) {

                        if(response.body() != null && response.body().getCode() == Constant.RespMsg.Success.code) {
                            // The first 10 characters of the server date are compared with the
                            // saved loginDay. Equal strings mean a login earlier the same day, so
                            // the login screen is skipped and HomeActivity receives from=start.
                            if (response.body().getData().getNowDate().substring(0, 10).equals(SPUtils.get("loginDay", ""))) {
                                //同一天登录免登录
                                Bundle bundle = new Bundle();
                                bundle.putString("from", "start");
                                startActivity(HomeActivity.class, bundle);
                            } else {
                                startActivity(LoginActivity.class);
                            }
                        }else{
                            // A null body or any code other than success sends the user to log in
                            // again.
                            startActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<NowDateBean>> call, Throwable t) {
                        startActivity(LoginActivity.class);
                    }
                });
            }else{
                startActivity(LoginActivity.class);
            }
            ((Activity) mContext).finish();
        }
    };

    @Override
    protected View attachLayout() {
        binding = ActivityStartBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 已有任务被带到前台时直接关闭启动页
        Intent intent = getIntent();
        // When the intent only brought an existing task forward, the splash closes at once.
        // Cancelling the timer keeps onFinish from opening another screen over the running task.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            if (myTimer != null)
                myTimer.cancel();
        }
    }

    /**
     * Kept in a field so clickYes can dismiss the same instance the listener was attached to.
     */
    AgreementDialog agreementDialog;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // onFinish casts mContext to Activity to finish it, so it must point at this activity.
        mContext = this;

        // The flag defaults to false, so a first launch shows the dialog and the timer starts only
        // after clickYes.
        if(!SPUtils.get("userAgress",false)){
            //1.首先显示隐私协议，确定以后再进行下一步
            showAgreement();
        }else{
            myTimer.start();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }

    /**
     * 确认用户协议
     */
    private void showAgreement() {
        // The dialog that the system restores over a recreate is the one that asks again.
        agreementDialog = (AgreementDialog) getSupportFragmentManager().findFragmentByTag("agreement");
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(this,"login");
            agreementDialog.show(getSupportFragmentManager(), "agreement");
        }
        // The listener is attached to both a restored and a new dialog, so after recreation its
        // buttons still report to this activity.
        agreementDialog.setOnClickAgreement(new AgreementDialog.OnClickAgreement() {
            @Override
            public void clickUse() {

                Bundle bundle = new Bundle();
                bundle.putString("url", Constant.URL_REGISTER_USE);
                bundle.putString("title", "阿拉公证用户使用协议");
                // The dialog is not dismissed, so it is still showing when the user comes back
                // from the document.
                startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void clickPrivate() {
                Bundle bundle = new Bundle();
                bundle.putString("url", Constant.URL_PRIVATE);
                bundle.putString("title", "阿拉公证用户隐私协议");
                startActivity(WebViewActivity.class, bundle);
            }

            @Override
            public void clickYes() {
                // The flag is saved before the timer starts, so later launches skip the dialog.
                SPUtils.put("userAgress", true);
                agreementDialog.dismiss();
                myTimer.start();
            }

            @Override
            public void clickNo() {
                // Declining closes the splash without starting the timer, so neither the home
                // screen nor the login screen opens.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from making a network call or starting another activity after
        // this one is destroyed.
        if (myTimer != null)
            myTimer.cancel();
    }


}
