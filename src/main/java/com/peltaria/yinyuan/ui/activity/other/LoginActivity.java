/*
 * Handles sign-in. On open it requests fine-location permission, shows the app version, prefills
 * phone and password from intent extras and runs an update check. Pressing login checks the
 * fields, shows a loading dialog and calls checkUpdate(true), which calls submit() only when no
 * newer version exists or the user declines an optional update. For accounts with user type 1,
 * submit() saves the session in SPUtils. It then opens ChangePswActivity when the password equals
 * the phone from index 5 on, and HomeActivity otherwise. Other links open registration, password
 * reset and web pages.
 */
package com.peltaria.yinyuan.ui.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.VersionBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityLoginBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.ui.activity.HomeActivity;
import com.peltaria.yinyuan.ui.activity.my.ChangePswActivity;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.utils.ApkUtils;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DeviceUtil;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录页面
 */
public class LoginActivity extends BaseLocActivity {
    private ActivityLoginBinding binding;
    /**
     * Sent as the login request's "type" field; nothing in this class changes it from 1.
     */
    private int type = 1;
    /**
     * Only fine location is requested; initView passes this array to requestPermission.
     */
    public static final String[] LOCATION = new String[]{
            Permission.ACCESS_FINE_LOCATION,};

    @Override
    protected View attachLayout() {
        // 绑定布局
        binding = ActivityLoginBinding.inflate((LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化页面
        requestPermission(LOCATION);
        binding.tvVersion.setText(ApkUtils.getVersionName(mContext));
        // getStringExtra returns null when the extra is absent, and setText(null) leaves the field
        // empty, so a plain launch shows blank fields.
        binding.etPhone.setText(getIntent().getStringExtra("phone"));
        binding.etPsw.setText(getIntent().getStringExtra("psw"));

        // With false, only the update prompt can appear; this call never leads into a login.
        checkUpdate(false);

    }

    /**
     * 是否需要更新
     */
    private void checkUpdate(boolean isLogin) {
        // Asks the server for the latest version and compares it with the local version code.
        // isLogin decides whether an up-to-date result, or a declined optional update, continues
        // into submit().
        RetrofitService.getRetrofit().update()
                .enqueue(new Callback<RespBeanT<VersionBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<VersionBean>> call,
                                           Response<RespBeanT<VersionBean>> response) {
                        if (response.body() == null) {
                            dismiss();
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // Strictly greater counts as newer: equal version codes are treated as
                            // up to date.
                            if (response.body().getData().getVersion() >
                                    ApkUtils.getVersionCode(mContext)) {//需要更新
                                // Dismissed before any prompt so the loading indicator does not
                                // stay behind the update dialog.
                                dismiss();
                                // Status 0 is an optional update. Confirming calls
                                // ApkUtils.startApk with the download link and hash; cancelling
                                // during a login reopens the loading dialog and proceeds to
                                // submit().
                                if (response.body().getData().getStatus() == 0) {//可以选择取消
                                    DialogUtils.showTwoButton(getSupportFragmentManager(), "更新提醒",
                                            "发现新版本,建议立即更新使用！", "确定", "取消",
                                            false, false, new DialogUtils.DialogButtonClick() {
                                                @Override
                                                public void clickYes() {
                                                    ApkUtils.startApk(getSupportFragmentManager(),
                                                            mContext,
                                                            response.body().getData().getLink(),
                                                            response.body().getData().getHash());
                                                }

                                                @Override
                                                public void clickNo() {
                                                    if (isLogin) {
                                                        // Loading was dismissed before the prompt, so it is
                                                        // shown again before the login request.
                                                        show("登录中", false);
                                                        submit();
                                                    }
                                                }
                                            });
                                } else if (response.body().getData().getStatus() == 1) {//不可以选择取消
                                    // Status 1 offers only confirm, and its clickNo is empty, so
                                    // login cannot proceed past this prompt. Any other status
                                    // value shows no dialog at all.
                                    DialogUtils.showOneButton(getSupportFragmentManager(), "更新提醒",
                                            "发现新版本,建议立即更新使用！", "确定",
                                            false, false, new DialogUtils.DialogButtonClick() {
                                                @Override
                                                public void clickYes() {
                                                    ApkUtils.startApk(getSupportFragmentManager(),
                                                            mContext,
                                                            response.body().getData().getLink(),
                                                            response.body().getData().getHash());
                                                }

                                                @Override
                                                public void clickNo() {

                                                }
                                            });
                                }
                            } else {
                                if (isLogin) {
                                    // Up to date: the loading dialog opened by the button stays
                                    // open until submit()'s callbacks dismiss it.
                                    submit();
                                }
                            }
                        } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                            OtherUtils.jumpToLogin(mContext, response.body().getDes(),
                                    getSupportFragmentManager());
                        } else {
                            dismiss();
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<VersionBean>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void initListener() {

        // 登录
        binding.btnSubmit.setOnClickListener(v -> {
            if (StringUtils.isNullOrEmpty(binding.etPhone.getText().toString())) {
                ToastUtil.showShort(mContext, "账号不能为空！");
                return;
            }
            // Requiring exactly 11 characters is also what keeps the substring(5) below in range.
            if (binding.etPhone.getText().toString().length() != 11) {
                ToastUtil.showShort(mContext, "请输入正确的手机号码");
                return;
            }
            if (StringUtils.isNullOrEmpty(binding.etPsw.getText().toString().trim())) {
                ToastUtil.showShort(mContext, "密码不能为空！");
                return;
            }
            // The phone from index 5 on, its last six characters, acts as a default password: for
            // 12345678901 it is 678901. When the typed password equals it, the isPassword format
            // check is skipped.
            String firstPsw = binding.etPhone.getText().toString();
            firstPsw = firstPsw.substring(5, firstPsw.length());
            // This comparison uses the untrimmed password, while the format check and the request
            // use the trimmed one.
            if (!binding.etPsw.getText().toString().equals(firstPsw)) {
                if (!OtherUtils.isPassword(binding.etPsw.getText().toString().trim())) {
                    ToastUtil.showShort(mContext, "密码必须为6-12位的字母+数字密码");
                    return;
                }
            }

            // The login request is not sent here; checkUpdate(true) decides whether submit() runs.
            show("登录中", false);
            checkUpdate(true);

        });
        // 注册
        binding.tvRegister.setOnClickListener(v -> {
            startActivity(RegistRuleActivity.class);
        });
        // 忘记密码
        binding.tvForget.setOnClickListener(v -> {
            startActivity(ForgetPswActivity.class);
        });


        // 隐私协议
        binding.tvPrivate.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_PRIVATE);
            bundle.putString("title", "阿拉公证用户隐私协议");
            startActivity(WebViewActivity.class, bundle);

        });
        // 用户使用帮助
        binding.tvUse.setOnClickListener(v -> {
            // Builds the Intent directly with FLAG_ACTIVITY_NEW_TASK, passing the same url and
            // title keys the privacy link puts in its Bundle.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", Constant.URL_REGISTER_USE);
            intent.putExtra("title", "使用帮助");
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 开始登陆操作
     */
    private void submit() {
        // The fields are read when the request is built, which can be after the update dialog
        // rather than when the button was pressed.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("phone", binding.etPhone.getText().toString());
        // The password is trimmed before encryption; the same trimmed, encrypted value is stored
        // under passWord on success.
        map.put("password", Base64DESUtils.encryption(binding.etPsw.getText().toString().trim()));
        map.put("loginType", 1);
        map.put("deviceInfo", SPUtils.get("deviceInfo", ""));
        RetrofitService.getRetrofit()
                .login(RetrofitService.createRequestBody(map))
                .enqueue(new Callback<RespBeanT<UserBean>>() {
                    @Override
                    public void onResponse(Call<RespBeanT<UserBean>> call,
                                           Response<RespBeanT<UserBean>> response) {
                        // dismiss() runs first so the loading dialog closes on every response; the
                        // else branch dismisses again.
                        dismiss();
                        if (response.body() == null) {
                            ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                            return;
                        }
                        if (response.body().getCode() == Constant.RespMsg.Success.code) {
                            // Only user type 1 gets in. Any other type gets a dialog whose button
                            // opens registration, and nothing is stored.
                            if (response.body().getData().getUserInfo().getType() == 1) {
                                // 密码加密
                                SPUtils.put("passWord",
                                        Base64DESUtils.encryption(binding.etPsw.getText().toString().trim()));
                                // The encrypted password, user data and the userLoginVideo flag
                                // are all saved before navigation, so they are in place whichever
                                // screen starts next.
                                SPUtils.saveUserBean(response.body().getData());
                                SPUtils.put("userLoginVideo", false);
                                String pswJudge = binding.etPhone.getText().toString();
                                pswJudge = pswJudge.substring(5, pswJudge.length());
                                // Same default-password test as the login button. A match opens
                                // ChangePswActivity and leaves this screen open; otherwise
                                // HomeActivity gets from=login and this screen finishes.
                                if (binding.etPsw.getText().toString().equals(pswJudge)) {
                                    startActivity(ChangePswActivity.class);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", "login");
                                    startActivity(HomeActivity.class, bundle);
                                    finish();
                                }
                                // Recorded in both branches, after the navigation call has been
                                // issued.
                                OtherUtils.putLoginDay();
                            } else {
                                DialogUtils.showOneButton(getSupportFragmentManager(), "提醒",
                                        "遗嘱服务只针对个人用户使用，请重新注册后使用！", "立即注册",
                                        false, false, new DialogUtils.DialogButtonClick() {
                                            @Override
                                            public void clickYes() {
                                                startActivity(RegistRuleActivity.class);
                                            }

                                            @Override
                                            public void clickNo() {

                                            }
                                        });
                            }
                        } else {
                            dismiss();
                            ToastUtil.showShort(mContext, response.body().getDes());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespBeanT<UserBean>> call, Throwable t) {
                        dismiss();
                        ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    }
                });
    }

    @Override
    protected void locSuccess(String addr) {
        // Only the exact string "submit" triggers a login; addr must be non-null or equals throws.
        if (addr.equals("submit")) {
            submit();
        }
    }

    @Override
    protected void locFail(String msg) {

    }

    /**
     * 申请权限
     */
    private void requestPermission(String... permission) {
        XXPermissions.with(mActivity)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Device info is saved only when permission is granted; requests read it
                        // back from SPUtils with an empty-string default.
                        DeviceUtil.saveDeviceInfo(getApplication());
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user is sent to the permission page through XXPermissions
                        // rather than asked again in place.
                        XXPermissions.startPermissionActivity(mActivity);

                    }
                });
    }


}
