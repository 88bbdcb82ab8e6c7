/*
 * Runs a timed series of device checks (mobile data, root, developer/ADB setting, VPN, Wi-Fi
 * proxy) and shows each row's verdict in green or red as it arrives. initData posts one runnable
 * per check on a Handler. Each runnable sets its boolean flag only when the check passes. The last
 * runnable also reads all five flags, then either shows the submit button or lists every failed
 * item and reveals the result panel. The buttons forward to a CallBackListener and dismiss, and
 * onDestroyView drops any runnables still pending.
 */
package com.peltaria.yinyuan.ui.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.DialogCheckPhoneBinding;
import com.peltaria.yinyuan.utils.CheckUtils;
import com.peltaria.yinyuan.utils.network.NetworkUtils;

import java.lang.reflect.Field;

public class DialogCheckPhone extends DialogFragment {
    private static final String LINE_SEP = System.getProperty("line.separator");
    private DialogCheckPhoneBinding binding;
    private CallBackListener callBackListener;
    private String videoInfo;
    /**
     * Pass flags all start false and only a passing check sets one to true, so a check whose
     * runnable never ran counts as failed in the summary.
     */
    private boolean vpn = false;
    private boolean netPro = false;
    private boolean root = false;
    private boolean adb = false;
    private boolean net = false;
    /**
     * Created in initData; onDestroyView empties its queue so no check runs against a destroyed
     * view.
     */
    private Handler handler;

    public void setCallBackListener(CallBackListener listener) {
        this.callBackListener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to happen before the dialog is built, which DialogFragment does after onCreate; the
        // same style is used by the other dialogs here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogDownLoad);
    }

    /**
     * Starts the checks at 1, 3, 6, 9 and 12 seconds after view creation, so the user sees the
     * rows appear one by one. The progress indicator is hidden when the last step finishes.
     */
    private void initData() {
        binding.ycp.setMax(100);
        handler = new Handler();
        // Keep the delays increasing and below 12000. The final runnable reads the flags the
        // earlier ones set, so a check that runs later than the summary would be reported as
        // failed. The handler posts to the current thread's looper, which is the main thread here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is the only check where passing means the probe returned true; the other
                // four pass when their probe returns false.
                if (NetworkUtils.isMobileData()) {
                    net = true;
                    binding.llNet.setVisibility(View.VISIBLE);
                    binding.tvNet.setText("移动网络");
                    binding.tvNet.setTextColor(getResources().getColor(R.color.green));
                } else {
                    binding.llNet.setVisibility(View.VISIBLE);
                    binding.tvNet.setText("建议使用移动网络");
                    binding.tvNet.setTextColor(getResources().getColor(R.color.red));
                }
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.isDeviceRooted()) {
                    binding.llRoot.setVisibility(View.VISIBLE);
                    binding.tvRoot.setText("请使用未Root的手机");
                    binding.tvRoot.setTextColor(getResources().getColor(R.color.red));
                } else {
                    root = true;
                    binding.llRoot.setVisibility(View.VISIBLE);
                    binding.tvRoot.setText("无异常");
                    binding.tvRoot.setTextColor(getResources().getColor(R.color.green));
                }
            }
        }, 3000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.isAdb(getContext())) {
                    binding.llAdb.setVisibility(View.VISIBLE);
                    binding.tvAdb.setText("请关闭开发者选项");
                    binding.tvAdb.setTextColor(getResources().getColor(R.color.red));
                } else {
                    adb = true;
                    binding.llAdb.setVisibility(View.VISIBLE);
                    binding.tvAdb.setText("未开启");
                    binding.tvAdb.setTextColor(getResources().getColor(R.color.green));
                }
            }
        }, 6000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.isVpn()) {
                    binding.llVpn.setVisibility(View.VISIBLE);
                    binding.tvVpn.setText("请关闭手机VPN");
                    binding.tvVpn.setTextColor(getResources().getColor(R.color.red));
                } else {
                    vpn = true;
                    binding.llVpn.setVisibility(View.VISIBLE);
                    binding.tvVpn.setText("未开启");
                    binding.tvVpn.setTextColor(getResources().getColor(R.color.green));
                }
            }
        }, 9000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Submit is made visible here and hidden again below if any flag is false, so it
                // stays visible only when all five checks passed.
                binding.btnSubmit.setVisibility(View.VISIBLE);
                // The proxy check runs inside the summary runnable, so netPro is already set when
                // the flags are read below.
                if (CheckUtils.isWifiProxy(getContext())) {
                    binding.llPro.setVisibility(View.VISIBLE);
                    binding.tvPro.setText("请关闭网络代理");
                    binding.tvPro.setTextColor(getResources().getColor(R.color.red));
                } else {
                    netPro = true;
                    binding.llPro.setVisibility(View.VISIBLE);
                    binding.tvPro.setText("未使用代理");
                    binding.tvPro.setTextColor(getResources().getColor(R.color.green));
                }
                binding.tvResult.setTextSize(20);
                binding.ycp.setVisibility(View.INVISIBLE);
                // The message lists only the failed items, always in the order network, root, VPN,
                // proxy, developer options, one per line. For example, on Wi-Fi with ADB enabled
                // and the rest passing, the text is the mobile-network line followed by the
                // developer-options line.
                if (!root || !vpn || !netPro || !adb || !net) {
                    String s = "";
                    if (!net) {
                        s += "" + "建议使用移动网络" + "\n";
                    }
                    if (!root) {
                        s += "请使用未Root的手机" + "\n";
                    }
                    if (!vpn) {
                        s += "请关闭手机vpn" + "\n";
                    }
                    if (!netPro) {
                        s += "请关闭网络代理" + "\n";
                    }
                    if (!adb) {
                        s += "请关闭手机开发者选项" + "\n";
                    }
                    binding.tvResult.setText(s);
                    binding.tvResult.setTextColor(getResources().getColor(R.color.red));
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                } else {
                    binding.tvResult.setText("检测完成");
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                }
            }
        }, 12000);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before initListener and initData, because both dereference it;
        // the check timers start counting from this point.
        binding = DialogCheckPhoneBinding.inflate(inflater);
        initListener();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removing every pending callback before super stops a later runnable from writing to the
        // released binding or calling getResources on a fragment that may no longer be attached.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Submit maps to onSuccess, btnYes to onFailGo and btnNo to onFail, and each then dismisses. A
     * listener must be set before any button is tapped, because it is called without a null check.
     */
    private void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            callBackListener.onSuccess();
            dismiss();
        });
        binding.btnYes.setOnClickListener(view -> {
            callBackListener.onFailGo();
            dismiss();
        });
        binding.btnNo.setOnClickListener(view -> {
            callBackListener.onFail();
            dismiss();
        });
    }

    /**
     * Receives the user's choice: onSuccess after all checks passed, or one of the two failure
     * actions from the result panel.
     */
    public interface CallBackListener {
        void onSuccess();

        void onFail();

        void onFailGo();
    }

    /**
     * Does what DialogFragment.show does, but commits with commitAllowingStateLoss so it can be
     * called after the host has saved its state. If a field lookup fails, only the stack trace is
     * printed and the fragment is still added.
     */
    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        // 通过反射设置 DialogFragment 内部显示状态，再以 commitAllowingStateLoss 提交
        try {
            // These are the two private flags DialogFragment.show sets itself; setting them keeps
            // the later dismiss handling consistent with a normal show.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Adding without a container view makes DialogFragment display its content in its own
        // dialog window.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
