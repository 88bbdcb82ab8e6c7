/*
 * Shows the "my" page, which reads cached user fields from SPUtils to build the profile and its
 * badges. On every onResume and every pull-to-refresh it fetches user info, saves it through
 * SPUtils.saveUserBean and then redraws the name, id and space fields from those saved keys. The
 * version row and the open-service flow both go through startLoc with a tag. locSuccess then
 * dispatches on that tag to checkUpdate or openService. Logging out calls the server first; only
 * on success does it clear the login flags and restart at LoginActivity in a fresh task.
 */
package com.peltaria.yinyuan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.bean.UserBean;
import com.peltaria.yinyuan.bean.VersionBean;
import com.peltaria.yinyuan.bean.base.RespBeanT;
import com.peltaria.yinyuan.databinding.FragmentMyBinding;
import com.peltaria.yinyuan.http.RetrofitService;
import com.peltaria.yinyuan.ui.activity.my.ChangePswActivity;
import com.peltaria.yinyuan.ui.activity.my.FileLogActivity;
import com.peltaria.yinyuan.ui.activity.my.LogListActivity;
import com.peltaria.yinyuan.ui.activity.my.WebViewActivity;
import com.peltaria.yinyuan.ui.activity.other.LoginActivity;
import com.peltaria.yinyuan.ui.view.AgreementDialog;
import com.peltaria.yinyuan.ui.view.DialogDownLoad;
import com.peltaria.yinyuan.utils.ApkUtils;
import com.peltaria.yinyuan.utils.Base64DESUtils;
import com.peltaria.yinyuan.utils.Constant;
import com.peltaria.yinyuan.utils.DialogUtils;
import com.peltaria.yinyuan.utils.OtherUtils;
import com.peltaria.yinyuan.utils.SPUtils;
import com.peltaria.yinyuan.utils.glide.GlideUtils;
import com.lina.baselibs.utils.StringUtils;
import com.lina.baselibs.utils.ToastUtil;
import com.liulishuo.okdownload.DownloadTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFragmentTwo extends BaseLocFragment {
    private FragmentMyBinding binding;

    private AgreementDialog agreementDialog;
    private DialogDownLoad dialogDownLoad;
    private DownloadTask task;

    @Override
    protected View attachLayout() {
        binding = FragmentMyBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Turns off load-more so the refresh layout only supports pull-to-refresh.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.tvVersion.setText(ApkUtils.getVersionName(mContext));
        // The userOpen flag is written to true by a successful openService, but this badge is only
        // checked here when the view is created.
        if (SPUtils.get("userOpen", false)) {
            binding.ivOpenService.setVisibility(View.VISIBLE);
        }

        // The real-name badge appears only for the exact value 1; the default 0 and any other
        // value keep it hidden.
        if (SPUtils.get("realNameStatus", 0) == 1) {
            binding.ivRealName.setVisibility(View.VISIBLE);
        }

        // Only a non-empty stored userImage loads an avatar. The stored value is passed through
        // Base64DESUtils.deciphering, and the result is appended as the filePath query parameter
        // of a fixed view address.
        if (!TextUtils.isEmpty(SPUtils.get("userImage", ""))) {
            String fileName = Base64DESUtils.deciphering(SPUtils.get("userImage", ""));
            String filePath = "https://files.example/service//view?filePath=" + fileName;

            // Uses the same default head image both while loading and on error, so a bad filePath
            // still shows a head.
            Glide.with(getActivity())
                    .load(filePath)
                    .apply(GlideUtils.allHead(getActivity()))
                    .placeholder(R.mipmap.bg_default_head)
                    .error(R.mipmap.bg_default_head)
                    .into(binding.ivHead);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so changes made in other screens, such as a new name, appear
        // when the user returns.
        getData();
    }

    private void getData() {
        RetrofitService.getRetrofit().getUserInfo(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT<UserBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<UserBean>> call, Response<RespBeanT<UserBean>> response) {
                // Stops the refresh spinner first, in both callbacks, so it ends whatever the
                // outcome.
                binding.srlRefresh.finishRefresh();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Saving must happen before refreshView, because refreshView reads the SPUtils
                    // keys rather than the response object.
                    SPUtils.saveUserBean(response.body().getData());
                    refreshView();

                    StringUtils.isNullOrEmpty(SPUtils.get("userApplication", ""));
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A TimeOut code sends the user to login, while any other non-success code
                    // only shows the server's message.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<UserBean>> call, Throwable t) {
                binding.srlRefresh.finishRefresh();
                // Shows the throwable's own text rather than the fixed network-failure message
                // used elsewhere in this class.
                ToastUtil.showShort(mContext, t.toString());
            }
        });
    }

    private void refreshView() {
        binding.tvName.setText(SPUtils.get("userName", ""));
        // Reads userId with a default of 0, so with no saved user the label ends in 0.
        binding.tvId.setText("用户编号：" + Integer.toString(SPUtils.get("userId", 0)));
        // The left-space text is shown as stored, with no formatting applied.
        binding.tvLeftSpace.setText(SPUtils.get("userLeftSpace", ""));
    }

    @Override
    protected void initListener() {
        binding.tvLoginLog.setOnClickListener(view -> {
            startActivity(LogListActivity.class);
        });

        binding.tvChangePsw.setOnClickListener(view -> {
            startActivity(ChangePswActivity.class);
        });

        binding.tvFileLog.setOnClickListener(view -> {
            startActivity(FileLogActivity.class);
        });

        binding.tvInvert.setOnClickListener(view -> {
        });

        binding.tvAboutUs.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_ABOUT);
            bundle.putString("title", "关于我们");
            startActivity(WebViewActivity.class, bundle);
        });

        binding.tvServe.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_FUWU);
            bundle.putString("title", "用户服务协议");
            startActivity(WebViewActivity.class, bundle);
        });

        binding.tvMoneyDec.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", Constant.URL_ZIFEI);
            bundle.putString("title", "资费说明");
            startActivity(WebViewActivity.class, bundle);
        });

        binding.llVersion.setOnClickListener(view -> {
            // Does not call checkUpdate directly; the check runs only if locSuccess later receives
            // the "checkUpdate" tag. locFail is empty, so a failed location request means no
            // version check.
            startLoc("checkUpdate");
        });

        binding.tvExit.setOnClickListener(view -> {
            // Switching accounts requires confirmation, and only clickYes calls exit.
            DialogUtils.showTwoButton(getFragmentManager(), "提醒", "真的要切换其他账号登录吗？", "确定", "取消", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    exit();
                }

                @Override
                public void clickNo() {

                }
            });
        });
        binding.tvExitApp.setOnClickListener(view -> {
            DialogUtils.showTwoButton(getFragmentManager(), "退出？", "真的要完全退出应用吗？", "确定", "取消", false, true, new DialogUtils.DialogButtonClick() {
                @Override
                public void clickYes() {
                    // Finishes only the host activity; no server logout is made on this path.
                    getActivity().finish();
                }

                @Override
                public void clickNo() {

                }
            });
        });

        // Pull-to-refresh reuses getData, which is also what stops the spinner.
        binding.srlRefresh.setOnRefreshListener(refreshLayout -> getData());
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Clears local login state only after the server confirms the exit. A null body or a network
     * failure leaves the user on this page with the local flags unchanged.
     */
    final void exit() {
        RetrofitService.getRetrofit().exit(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    // Resets the three login-related flags so the next login starts without them.
                    SPUtils.put("userLoginVideo", false);
                    SPUtils.put("loginDay", "");
                    SPUtils.put("loginLocFail", false);
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the existing task, so Back from
                    // LoginActivity cannot return to this page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {

            }
        });
    }

    /**
     * Follows the same version comparison as the home page's check, but a null body here also
     * shows a toast, and status 1 skips the dialog entirely.
     */
    private void checkUpdate() {
        RetrofitService.getRetrofit().update().enqueue(new Callback<RespBeanT<VersionBean>>() {
            @Override
            public void onResponse(Call<RespBeanT<VersionBean>> call, Response<RespBeanT<VersionBean>> response) {
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {

                    if (response.body().getData().getVersion() > ApkUtils.getVersionCode(mContext)) {
                        //可选更新 status=0  强制更新 status=1
                        if (response.body().getData().getStatus() == 0) {
                            DialogUtils.showTwoButton(getFragmentManager(), "更新提醒", "发现新版本,建议立即更新使用！", "确定", "取消", false, false, new DialogUtils.DialogButtonClick() {
                                @Override
                                public void clickYes() {
                                    ApkUtils.startApk(getFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                                }

                                @Override
                                public void clickNo() {

                                }
                            });
                        } else if (response.body().getData().getStatus() == 1) {
                            // With status 1 the download starts at once with the server's link and
                            // hash, with no confirmation step.
                            ApkUtils.startApk(getFragmentManager(), mContext, response.body().getData().getLink(), response.body().getData().getHash());
                        }
                    }

                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                }
            }

            @Override
            public void onFailure(Call<RespBeanT<VersionBean>> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络连接失败，请稍后再试");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void locFail(String tag) {

    }

    @Override
    protected void locSuccess(String tag) {
        // Dispatches on the tag passed to startLoc; tags other than "open" and "checkUpdate" do
        // nothing.
        if (tag.equals("open")) {
            openService();
        } else if (tag.equals("checkUpdate")) {
            checkUpdate();
        }
    }

    /**
     * Shows a progress dialog, passing false to show, and both callbacks call dismiss before
     * anything else, so the dialog always closes. On success it stores userOpen as true, which
     * initView reads to show the badge next time the view is built.
     */
    private void openService() {
        show("正在开通服务中...", false);
        RetrofitService.getRetrofit().openService(RetrofitService.createBodyByToken()).enqueue(new Callback<RespBeanT>() {
            @Override
            public void onResponse(Call<RespBeanT> call, Response<RespBeanT> response) {
                dismiss();
                if (response.body() == null) {
                    ToastUtil.showShort(mContext, "网络连接失败，请稍后重试");
                    return;
                }
                if (response.body().getCode() == Constant.RespMsg.Success.code) {
                    SPUtils.put("userOpen", true);
                    ToastUtil.showShort(mContext, response.body().getDes());
                } else if (response.body().getCode() == Constant.RespMsg.TimeOut.code) {
                    // A TimeOut code routes the user to login in the same way as getData and
                    // checkUpdate.
                    OtherUtils.jumpToLogin(mContext, response.body().getDes(), getFragmentManager());
                } else {
                    ToastUtil.showShort(mContext, response.body().getDes());
                }

            }

            @Override
            public void onFailure(Call<RespBeanT> call, Throwable t) {
                dismiss();
                ToastUtil.showShort(mContext, "网络连接失败，请稍后重试");
            }
        });
    }
}
