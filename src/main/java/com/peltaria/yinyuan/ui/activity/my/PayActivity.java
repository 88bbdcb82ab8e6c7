/*
 * Takes a payment in one of two modes, picked by the ptype extra. Mode 2 buys a service at a fixed
 * 120. Any other value, including a missing extra (default 3), is a recharge where the user picks
 * or types an amount. Submitting reads the amount, creates an order on the server through the
 * Alipay or WeChat endpoint, and, for Alipay, hands the returned order string to PayTask on a
 * background thread. The SDK result comes back through mHandler on the main thread. A 9000 status
 * reloads the user info, caches it and closes the screen. The submit button is made unclickable
 * while an order request or the SDK payment is in progress.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.peltaria.yinyuan.bean.AliPayBean;
import com.peltaria.yinyuan.bean.ChatPayBean;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityPayBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.pay.alipay.PayResult;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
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
 * 支付界面。ptype 3：充值阿拉公证币（选择金额）；ptype 2：直接购买服务（固定 120 元）
 */
public class PayActivity extends BaseActivity {
    /**
     * The message code the payment thread sends, checked in handleMessage to tell the result apart
     * from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private ActivityPayBinding binding;
    private CheckBox[] cbMoney;
    private int ptype;
    private Handler mHandler;

    @Override
    protected View attachLayout() {
        binding = ActivityPayBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The value is kept because payParams sends it to the server as payType.
        ptype = getIntent().getIntExtra("ptype", 3);
        // The amount boxes, used together by the single-choice listener in initListener.
        cbMoney = new CheckBox[]{binding.cb100, binding.cb120, binding.cb500, binding.cb1000, binding.cbOther};
        if (ptype == 2) {
            binding.toolbar.setContent("购买服务");
            binding.llChoose.setVisibility(View.GONE);
            binding.llFixed.setVisibility(View.VISIBLE);
            // Display only; getMoney returns 120 in this mode whatever the amount boxes hold.
            binding.tvFixed.setText("120元");
        } else {
            binding.toolbar.setContent("充值");
            binding.llChoose.setVisibility(View.VISIBLE);
            binding.llFixed.setVisibility(View.GONE);
        }
        // Alipay is preselected, so submitting without touching the payment choice goes to aliPay.
        binding.cbAli.setChecked(true);
        initHandler();
    }

    @Override
    protected void initListener() {
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // 金额单选
        for (CheckBox cb : cbMoney) {
            // Checking one box unchecks all the others. The unchecks call this listener with
            // isChecked false, which does nothing, so there is no loop. Unchecking the selected
            // box leaves none selected, and getMoney then returns 0.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    for (CheckBox other : cbMoney) {
                        if (other != buttonView) {
                            other.setChecked(false);
                        }
                    }
                }
            });
        }
        // 支付方式单选
        binding.cbAli.setOnCheckedChangeListener((buttonView, isChecked) -> binding.cbChat.setChecked(!isChecked));
        // The two boxes mirror each other. For example, checking Ali sets Chat to false, and
        // Chat's listener then sets Ali to true, which it already is. A CompoundButton notifies
        // only on an actual change, so the chain stops there and exactly one method stays checked.
        binding.cbChat.setOnCheckedChangeListener((buttonView, isChecked) -> binding.cbAli.setChecked(!isChecked));
        // The whole row acts as a tap on its box, which triggers the mirroring above.
        binding.rlAli.setOnClickListener(v -> binding.cbAli.setChecked(true));
        binding.rlChat.setOnClickListener(v -> binding.cbChat.setChecked(true));
        binding.btnSubmit.setOnClickListener(v -> {
            int money = getMoney();
            // Catches no selection, an empty or non-numeric "other" amount, and typed values of 0
            // or below.
            if (money <= 0) {
                ToastUtil.showShort(mContext, "请选择或输入充值金额！");
                return;
            }
            // Because of the mirroring, an unchecked Ali box means the WeChat box is checked.
            if (binding.cbAli.isChecked()) {
                aliPay(money);
            } else {
                chatPay(money);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 购买服务固定 120 元；充值取选中的金额，"其他"取输入值，无效时返回 0
     */
    private int getMoney() {
        // The service price does not depend on any checkbox.
        if (ptype == 2) {
            return 120;
        }
        if (binding.cb100.isChecked()) {
            return 100;
        } else if (binding.cb120.isChecked()) {
            return 120;
        } else if (binding.cb500.isChecked()) {
            return 500;
        } else if (binding.cb1000.isChecked()) {
            return 1000;
        } else if (binding.cbOther.isChecked()) {
            String num = binding.etNumOther.getText().toString().trim();
            if (StringUtils.isNullOrEmpty(num)) {
                return 0;
            }
            try {
                // Input such as "abc", or a number above 2147483647, throws and returns 0, which
                // submit rejects.
                return Integer.parseInt(num);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private Map<String, Object> payParams(int money) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("payType", ptype);
        params.put("money", money);
        return params;
    }

    private void aliPay(int money) {
        show("下单中...", false);
        // Prevents a second order while this one is pending; both callbacks make the button
        // clickable again.
        binding.btnSubmit.setClickable(false);
        RetrofitService.getRetrofit().aliPay(RetrofitService.createBodyByToken(payParams(money))).enqueue(new Callback<RespBeanT<AliPayBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<AliPayBean>> call, Response<RespBeanT<AliPayBean>> response) {
                dismiss();
                binding.btnSubmit.setClickable(true);
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // The server's order string is passed unchanged to the Alipay SDK.
                    payV2(response.body().getData().getParams());
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<AliPayBean>> call, Throwable t) {
                dismiss();
                binding.btnSubmit.setClickable(true);
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * 微信下单。项目中没有微信支付 SDK，下单成功后也无法拉起微信，只提示改用支付宝
     */
    private void chatPay(int money) {
        show("下单中...", false);
        binding.btnSubmit.setClickable(false);
        RetrofitService.getRetrofit().chatPay(RetrofitService.createBodyByToken(payParams(money))).enqueue(new Callback<RespBeanT<ChatPayBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<ChatPayBean>> call, Response<RespBeanT<ChatPayBean>> response) {
                dismiss();
                binding.btnSubmit.setClickable(true);
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    ToastUtil.showShort(mContext, "暂不支持微信支付，请选择支付宝支付");
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<ChatPayBean>> call, Throwable t) {
                dismiss();
                binding.btnSubmit.setClickable(true);
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    private void initHandler() {
        // Bound to the main looper so that handleMessage can update views after the payment thread
        // posts to it.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SDK_PAY_FLAG) {
                    // Made clickable again once the SDK returns, whether the payment succeeded or
                    // not.
                    binding.btnSubmit.setClickable(true);
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultStatus 为 9000 则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtil.showShort(mContext, "支付成功");
                        // The screen closes only after the refreshed user info has been saved.
                        getUserInfo();
                    } else {
                        ToastUtil.showShort(mContext, "支付失败!");
                    }
                }
            }
        };
    }

    public void payV2(String orderInfo) {
        // Made unclickable again, because aliPay's onResponse made the button clickable just
        // before calling this method.
        binding.btnSubmit.setClickable(false);
        final String bizContent = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // A blocking call that returns the result map read by PayResult. The second
                // argument lets the SDK show its own loading indicator.
                Map<String, String> result = alipay.payV2(bizContent, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付，结果通过 mHandler 返回
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付成功后刷新缓存的用户信息（余额、开通状态），续费界面据此判断，然后关闭
     */
    private void getUserInfo() {
        RetrofitService.getRetrofit().getUserInfo(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<UserBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<UserBean>> call, Response<RespBeanT<UserBean>> response) {
                // No progress dialog is shown for this request. On success, the saved user data is
                // written before the screen finishes.
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    SPUtils.saveUserBean(response.body().getData());
                    finish();
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<UserBean>> call, Throwable t) {
                // The payment has already succeeded at this point. A failure only leaves the
                // cached user info unrefreshed and keeps this screen open.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }
}
