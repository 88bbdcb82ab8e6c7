/*
 * Shows the service renewal screen. It picks the open-service panel or the renewal panel from the
 * saved userOpen flag, loads six prices from the server, and fills the labels with them and with
 * due dates one, two and three years past the saved due time. Each server call starts through
 * startLoc with a tag, and locSuccess maps that tag back to initSpaceData, submitPay or
 * openService. A buy tap goes to doPay, which checks the saved coin balance against the matching
 * price and only then starts the pay step. A successful purchase reloads the user record, saves it
 * and closes the screen.
 */
package com.peltaria.yinyuan.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.SpacePriceInfo;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityRenewBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RenewActivity extends BaseLocActivity implements View.OnClickListener {

    private ActivityRenewBinding binding;
    /**
     * Prices from the server: money0–money2 hold the three time prices and money3–money5 the three
     * space prices.
     */
    private int money0,money1,money2,money3,money4,money5;
    /**
     * Set by doPay and read later by submitPay and its callbacks. These run only after the
     * location step, so the fields carry the pending purchase between the two calls.
     */
    private View view;
    private int type,value;

    @Override
    protected View attachLayout() {
        binding = ActivityRenewBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.toolbar.setContent("服务续费");
        // The saved userOpen flag picks the panel: open users see llXf, the rest see llKt. The
        // default false applies when nothing is saved.
        if (SPUtils.<Boolean>get("userOpen",false)) {
            binding.llKt.setVisibility(View.GONE);
            binding.llXf.setVisibility(View.VISIBLE);
        }else {
            binding.llKt.setVisibility(View.VISIBLE);
            binding.llXf.setVisibility(View.GONE);
        }
        binding.btnBuy0.setOnClickListener(this);
        binding.btnBuy1.setOnClickListener(this);
        binding.btnBuy2.setOnClickListener(this);
        binding.btnBuy3.setOnClickListener(this);
        binding.btnBuy4.setOnClickListener(this);
        binding.btnBuy5.setOnClickListener(this);
        binding.btnKaitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOpen();
            }
        });
    }

    @Override
    protected void initData() {
        // Prices are not fetched here directly: the tag goes through startLoc, and locSuccess
        // calls initSpaceData when it sees it.
        startLoc("initSpaceData");
    }

    protected void initSpaceData() {
        RetrofitService.getRetrofit().getSpacePrice(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<SpacePriceInfo>>() {
            @Override
            public void onResponse(Call<RespBeanT<SpacePriceInfo>> call, Response<RespBeanT<SpacePriceInfo>> response) {
                dismiss();
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    money0 = response.body().getData().getTime1();
                    money1 = response.body().getData().getTime2();
                    money2 = response.body().getData().getTime3();
                    money3 = response.body().getData().getSpace1();
                    money4 = response.body().getData().getSpace2();
                    money5 = response.body().getData().getSpace5();

                    // 到期日依次顺延一、二、三年
                    String userDueTime = SPUtils.get("userDueTime","");
                    // The saved due time must match this pattern. With the default empty string or
                    // any other text, parse throws, the catch leaves all three strings empty, and
                    // the labels show only their prefix.
                    SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
                    String time="",time2="",time3="";
                    try {
                        Date date = sdf.parse(userDueTime);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Each add builds on the calendar already shifted, so time, time2 and
                        // time3 are one, two and three years past the due time, printed without
                        // the clock part.
                        calendar.add(Calendar.YEAR,1);
                        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                        time = sdf3.format(calendar.getTime());
                        calendar.add(Calendar.YEAR,1);
                        time2 = sdf3.format(calendar.getTime());
                        calendar.add(Calendar.YEAR,1);
                        time3 = sdf3.format(calendar.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.tvInfo3.setText("续费到"+time);
                    binding.tvInfo4.setText("续费到"+time2);
                    binding.tvInfo5.setText("续费到"+time3);

                    binding.tvSpace3.setText("空间总容量："+SPUtils.get("userTotalSpace", ""));
                    binding.tvSpace4.setText("空间总容量："+SPUtils.get("userTotalSpace", ""));
                    binding.tvSpace5.setText("空间总容量："+SPUtils.get("userTotalSpace", ""));

                    // Rows 0–2 show the space prices (money3–money5) and rows 3–5 the time prices
                    // (money0–money2). These match the type/count pairs doPay maps each button to.
                    binding.tvMoney0.setText("消耗阿拉公证币："+ money3);
                    binding.tvMoney1.setText("消耗阿拉公证币："+ money4);
                    binding.tvMoney2.setText("消耗阿拉公证币："+ money5);
                    binding.tvMoney3.setText("消耗阿拉公证币："+ money0);
                    binding.tvMoney4.setText("消耗阿拉公证币："+ money1);
                    binding.tvMoney5.setText("消耗阿拉公证币："+ money2);
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // The timeout code sends the user to login with the server's message instead
                    // of filling the labels.
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<SpacePriceInfo>> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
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
    protected void locSuccess(String LOC) {
        // Each tag here matches a string passed to startLoc elsewhere in this class; any other tag
        // does nothing.
        if (LOC.equals("pay")) {
            submitPay();
        }else if (LOC.equals("open")) {
            openService();
        }else if (LOC.equals("initSpaceData")) {
            initSpaceData();
        }
    }

    @Override
    protected void locFail(String des) {

    }

    @Override
    public void onClick(View v) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // The due time is parsed before the switch. If it fails to parse, the catch skips
            // every button, including rows 0–2, which do not use the date.
            date = formatter.parse(SPUtils.get("userDueTime",""));
            switch (v.getId()) {
                // Rows 0–2 call doPay with type 1 and counts 1, 2 and 5. Rows 3–5 use type 2 with
                // counts 1, 2 and 3, and go ahead only once the current time is past the saved due
                // time.
                case R.id.btnBuy0:
                    doPay(v,1,1);
                    break;
                case R.id.btnBuy1:
                    doPay(v,1,2);
                    break;
                case R.id.btnBuy2:
                    doPay(v,1,5);
                    break;
                case R.id.btnBuy3:
                    if (currentTime.after(date)) {
                        doPay(v,2,1);
                    } else {
                        ToastUtil.showShort(mContext,"有效期还未到，暂不支持续时间！");
                    }
                    break;
                case R.id.btnBuy4:
                    if (currentTime.after(date)) {
                        doPay(v,2,2);
                    } else {
                        ToastUtil.showShort(mContext,"有效期还未到，暂不支持续时间！");
                    }
                    break;
                case R.id.btnBuy5:
                    if (currentTime.after(date)) {
                        doPay(v,2,3);
                    } else {
                        ToastUtil.showShort(mContext,"有效期还未到，暂不支持续时间！");
                    }
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the tapped button and the type/count pair for submitPay, and refuses if the service
     * is not open. It then picks the price for the pair and either offers a recharge when the
     * saved balance is below it, or disables the button and starts the pay step. Example: type 2,
     * count 3 gives money2, the third time price.
     */
    public void doPay(View view,int payType,int value) {
        this.view = view;
        this.type = payType;
        this.value = value;
        if (!SPUtils.<Boolean>get("userOpen",false)) {
            ToastUtil.showShort(mContext,"您未开通服务，请先开通服务然后再续费！");
            return;
        }
        // A pair not listed below leaves the price at 0, which any balance of 0 or more passes.
        int money = 0;
        if (payType == 1 && value == 1) {
            money = money3;
        } else if (payType == 1 && value == 2) {
            money = money4;
        } else if (payType == 1 && value == 5) {
            money = money5;
        } else if (payType == 2 && value == 1) {
            money = money0;
        } else if (payType == 2 && value == 2) {
            money = money1;
        } else if (payType == 2 && value == 3) {
            money = money2;
        }
        if (SPUtils.<Integer>get("userCurrency", 0) < money) {
            DialogUtils.showOneButton(getSupportFragmentManager(), "提示", "对不起!您选择的续费内容需要消耗" + money + "的阿拉公证币，您的余额不足，请先充值！", "立即充值", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    Bundle bundle = new Bundle();
                    // ptype 3 is the value this class passes to PayActivity for the recharge
                    // button, here and in checkOpen.
                    bundle.putInt("ptype", 3);
                    startActivity(PayActivity.class, bundle);
                }

                @Override
                public void clickNo() {

                }
            });
        } else {
            // The button stays unclickable until submitPay's response or failure callback turns it
            // back on, which blocks repeat purchases while a request is pending.
            view.setClickable(false);
            startLoc("pay");
        }
    }

    /**
     * Sends the stored type as "type" and the stored count as "number". On success it calls
     * getData, which closes the screen once the refreshed user record is saved.
     */
    private void submitPay() {
        HashMap<String,Object> m = new HashMap<>();
        m.put("type",type);
        m.put("number",value);
        show("加载中...", false);
        RetrofitService.getRetrofit().buySpacePrice(RetrofitService.createBodyByToken(m)).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                // Re-enables the button stored by doPay before the result is checked, so a failed
                // or rejected purchase can be retried.
                view.setClickable(true);
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    getData();
                    ToastUtil.showShort(mContext, response.body().getDes());
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                }else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                view.setClickable(true);
                ToastUtil.showShort(mContext,"网络连接失败，请稍后再试");
            }
        });
    }

    /**
     * Fetches the user record after a purchase and saves it with SPUtils.saveUserBean. The screen
     * closes only on success; otherwise it stays open with a toast or goes to login.
     */
    private void getData() {
        RetrofitService.getRetrofit().getUserInfo(RetrofitService.createBodyByToken())
                .enqueue(new Callback<RespBeanT<UserBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<UserBean>> call, Response<RespBeanT<UserBean>> response) {
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            UserBean userBean = response.body().getData();
                            SPUtils.saveUserBean(userBean);
                            finish();
                        }else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                        }else {
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<UserBean>> call, Throwable t) {
                        ToastUtil.showShort(mContext, t.toString());
                    }
                });
    }

    /**
     * Open users get a toast. Otherwise, a balance under 12000 offers two choices, recharge (ptype
     * 3) or buy the service (ptype 2). A balance of 12000 or more asks for confirmation before
     * starting the open step through startLoc.
     */
    private void checkOpen() {
        if (SPUtils.<Boolean>get("userOpen",false)) {
            ToastUtil.showShort(mContext,"您已开通服务！");
        } else {
            if (SPUtils.<Integer>get("userCurrency", 0) < 12000) {
                DialogUtils.showTwoButton(getSupportFragmentManager(), "提示", "对不起!您的余额不足，开通服务需要消耗12000阿拉公证币或花费120元直接购买服务！", "立即充值", "购买服务", false, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ptype", 3);
                        startActivity(PayActivity.class, bundle);
                    }

                    @Override
                    public void clickNo() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ptype", 2);
                        startActivity(PayActivity.class, bundle);
                    }
                });
            } else {
                DialogUtils.showOneButton(getSupportFragmentManager(), "提示", "开通服务需要消耗12000阿拉公证币！", "立即开通", false, true, new DialogUtils.DialogButtonClick() {
                    @Override
                    public void clickYes() {
                        startLoc("open");
                    }

                    @Override
                    public void clickNo() {

                    }
                });
            }
        }
    }

    /**
     * On success it sets the saved userOpen flag so later doPay checks pass, then reruns initData
     * to reload the prices through the location step.
     */
    private void openService() {
        show("正在开通服务...",false);
        RetrofitService.getRetrofit().openService(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    SPUtils.put("userOpen",true);
                    initData();
                }else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext,response.body().getDes(),getSupportFragmentManager());
                }
                // This toast runs for every response code, including success and after the login
                // redirect.
                ToastUtil.showShort(mContext,response.body().getDes());
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext,"网络连接失败，请稍后重试");
            }
        });

    }
}
