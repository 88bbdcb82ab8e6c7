/*
 * Landing screen after login. It asks for fine location permission, and once that is granted,
 * checks the server for a newer app version and offers a download. Three tiles open MainActivity
 * or SuYuanActivity or show a not-yet-available toast. A switch-account action clears the stored
 * token and user id and restarts at login. Back must be pressed twice within two seconds to leave.
 */
package com.peltaria.yinyuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.bean.VersionBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.ActivityHomeBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.other.LoginActivity;
import com.peltaria.yinyuan.ui.suyuan.SuYuanActivity;
import com.peltaria.yinyuan.utils.ApkUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.ui.BaseActivity;
import com.lina.baselibs.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding binding;
    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static final int TIME_EXIT = 2000;

    @Override
    protected View attachLayout() {
        // The binding is kept so initListener can reach the tiles and tvChange.
        binding = ActivityHomeBinding.inflate((LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The update check runs only once permission is granted; on denial the user is sent to the
        // permission settings page and no check is made.
        XXPermissions.with(mActivity).permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        checkUpdate();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        XXPermissions.startPermissionActivity(mActivity);
                    }
                });
    }

    private void checkUpdate() {
        RetrofitService.getRetrofit().update().enqueue(new Callback<RespBeanT<VersionBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<VersionBean>> call, Response<RespBeanT<VersionBean>> response) {
                // A response with no body, such as an HTTP error, is ignored.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Compares the server's version number with the installed version code: server
                    // 12 against installed 11 prompts, while 11 against 11 shows nothing.
                    if (response.body().getData().getVersion() > ApkUtils.getVersionCode(mContext)) {
                        //是否强制更新
                        if (response.body().getData().getStatus() == 0) {
                            // Status 0 offers confirm and cancel, and cancel does nothing, so the
                            // user can skip this update.
                            DialogUtils.showTwoButton(getSupportFragmentManager(), "更新提醒", "发现新版本,建议立即更新使用！", "确定", "取消", false, false, new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    // Confirm starts the download with the link and hash from the
                                    // server's response.
                                    ApkUtils.startApk(getSupportFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                        } else if (response.body().getData().getStatus() == 1) {
                            // Status 1 offers only the confirm button; any other status shows no
                            // dialog.
                            DialogUtils.showOneButton(getSupportFragmentManager(), "更新提醒", "发现新版本,建议立即更新使用！", "确定", false, false, new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    ApkUtils.startApk(getSupportFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                        }
                    }
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A time-out code sends the user to login with the server's message; any other
                    // code is ignored.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getSupportFragmentManager());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<VersionBean>> call, Throwable t) {
                // A network failure only shows a toast; no retry is made.
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    protected void initListener() {
        binding.llDying.setOnClickListener(v -> startActivity(MainActivity.class));
        binding.llSuyuan.setOnClickListener(v -> startActivity(SuYuanActivity.class));
        binding.llAll.setOnClickListener(v -> ToastUtil.showShort(mContext, "暂未上线，敬请期待！"));
        binding.tvChange.setOnClickListener(v -> {
            // Switching account asks first, and only confirm clears the session.
            DialogUtils.showTwoButton(getSupportFragmentManager(), "提醒", "真的要切换其他账号登录吗？", "确定", "取消", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    getActivity().finish();
                    // Token and user id are blanked in SPUtils before the login screen starts, so
                    // login opens without them.
                    SPUtils.put("token", "");
                    SPUtils.put("userId", "");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the old task's activities, so back from
                    // login can't return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

                @Override
                public void clickNo() {

                }
            });
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // The first press stores the time and shows the hint; a press before that time plus 2000
        // ms exits. Presses at 10000 and 11500 exit, since 12000 > 11500; a second press at 12500
        // shows the hint again and restarts the window. While mBackPressed is 0, the first press
        // always shows the hint.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastUtil.showShort(mContext, "再点击一次返回退出程序");
            mBackPressed = System.currentTimeMillis();
        }
    }

}
