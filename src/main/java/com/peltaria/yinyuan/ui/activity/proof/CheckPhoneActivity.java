/*
 * Shows a phone-environment check screen: whether location service is on, whether location,
 * microphone and camera permissions are granted, the network type, and a network quality rating
 * from ping. initView fills every row from current state and, after a 500 ms delay, starts
 * execCmd, which runs ping in a background shell and posts MSG_FRESH or MSG_FAIL to the
 * main-thread handler. The worker writes netQ before sending, and the handler reads netQ to pick
 * the quality label, then dismisses the progress shown by show. Click listeners request each
 * permission or open system settings and refresh the matching row, and onActivityResult refreshes
 * the location-service row when the settings screen returns. The submit button finishes with
 * result code 10101 only when location service and all three permission groups are on.
 */
package com.peltaria.yinyuan.ui.activity.proof;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.databinding.ActivityCheckPhoneBinding;
import com.peltaria.yinyuan.ui.activity.BaseLocActivity;
import com.peltaria.yinyuan.utils.network.NetworkUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lina.baselibs.utils.ToastUtil;
import com.lina.baselibs.view.LinaToolBar;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Extends BaseLocActivity, from which mContext, show, dismiss and the attachLayout, initView,
 * initListener, locFail and locSuccess hooks are inherited.
 */
public class CheckPhoneActivity extends BaseLocActivity {

    /**
     * View binding created in attachLayout; every other method writes views through it and assumes
     * it is already set.
     */
    ActivityCheckPhoneBinding binding;

    /**
     * 定位相关
     */
    public final static String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };
    //网络质量MSG
    private final int MSG_FRESH = 12301;
    /**
     * Message codes sent from the ping thread to handler: MSG_FRESH after a parsed statistics line
     * or any stderr output, MSG_FAIL when the worker throws.
     */
    private final int MSG_FAIL = 12302;

    /**
     * Quality level written by the ping thread: 1 good, 2 fair, 3 poor, and 0 until a result is
     * parsed.
     */
    private int netQ = 0;

    @Override
    protected View attachLayout() {
        // Inflates with the LayoutInflater taken from mContext's system service; the root is
        // returned to the base class as this screen's layout.
        binding = ActivityCheckPhoneBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        return binding.getRoot();
    }

    /**
     * Reads every status once when the screen opens; afterwards only the rows touched by the
     * listeners or onActivityResult are refreshed.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each row below starts from what the layout defines and switches to green text with its
        // compound drawable cleared only when its check passes; the 未 branches change only the
        // text and keep the layout's color and arrow.
        binding.toolbar.setContent("手机环境检查");
        //是否开启定位
        if (isOPen(this.mContext)) {
            binding.tvLocInfo.setText("已开启");
            binding.tvLocInfoContent.setText("手机已开启定位服务");
            binding.tvLocInfo.setTextColor(getResources().getColor(R.color.green));
            binding.tvLocInfo.setCompoundDrawables(null, null, null, null);
        } else {
            binding.tvLocInfo.setText("未开启");
            binding.tvLocInfoContent.setText("手机未开启定位服务");
        }
        //是否有定位权限
        if (XXPermissions.isGranted(this.mContext, LOCATION)) {
            binding.tvLocPer.setText("已允许");
            binding.tvLocPerContent.setText("手机已允许使用定位功能");
            binding.tvLocPer.setTextColor(getResources().getColor(R.color.green));
            binding.tvLocPer.setCompoundDrawables(null, null, null, null);
        } else {
            binding.tvLocPer.setText("未允许");
            binding.tvLocPerContent.setText("手机未允许使用定位功能");
        }
        //是否有录音权限
        if (XXPermissions.isGranted(this.mContext, Manifest.permission.RECORD_AUDIO)) {
            binding.tvAudio.setText("已允许");
            binding.tvAudioContent.setText("手机已允许使用麦克风");
            binding.tvAudio.setTextColor(getResources().getColor(R.color.green));
            binding.tvAudio.setCompoundDrawables(null, null, null, null);
        } else {
            binding.tvAudio.setText("未允许");
            binding.tvAudioContent.setText("手机未允许使用麦克风");
        }
        //是否有相机权限
        if (XXPermissions.isGranted(this.mContext, Manifest.permission.CAMERA)) {
            binding.tvCamera.setText("已允许");
            binding.tvCameraContent.setText("手机已允许使用摄像头");
            binding.tvCamera.setTextColor(getResources().getColor(R.color.green));
            binding.tvCamera.setCompoundDrawables(null, null, null, null);
        } else {
            binding.tvCamera.setText("未允许");
            binding.tvCameraContent.setText("手机不允许使用摄像头");
        }

        //上述四项权限都打开才让点击完成授权
        if (isOPen(this.mContext)
                && XXPermissions.isGranted(this.mContext, Manifest.permission.RECORD_AUDIO)
                && XXPermissions.isGranted(this.mContext, Manifest.permission.CAMERA)
                && XXPermissions.isGranted(this.mContext, LOCATION)) {
            // Only restyles the button; the click handler repeats the same four checks, so a tap
            // still works in either state and shows a toast while anything is off.
            binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
            binding.btnSubmit.setText("完成授权");
        }

        //网络类型
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_2G) {
            // getNetworkType is called again for each branch. 2G and 3G are shown red and make
            // llNet clickable so a tap can open wireless settings; 4G, 5G and WIFI are green and
            // not clickable. Any other type leaves the row as the layout defines it.
            binding.tvNetResult.setText("2G");
            binding.tvNetResult.setTextColor(getResources().getColor(R.color.red));
            binding.tvNetResult.setCompoundDrawables(null, null, null, null);
            binding.llNet.setClickable(true);
        } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_3G) {
            binding.tvNetResult.setText("3G");
            binding.tvNetResult.setTextColor(getResources().getColor(R.color.red));
            binding.tvNetResult.setCompoundDrawables(null, null, null, null);
            binding.llNet.setClickable(true);
        } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
            binding.tvNetResult.setText("4G");
            binding.tvNetResult.setTextColor(getResources().getColor(R.color.green));
            binding.tvNet.setText("现在网络连接是4G");
            binding.tvNetResult.setCompoundDrawables(null, null, null, null);
            binding.llNet.setClickable(false);
        } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_5G) {
            binding.tvNetResult.setText("5G");
            binding.tvNetResult.setTextColor(getResources().getColor(R.color.green));
            binding.tvNet.setText("现在网络连接是5G");
            binding.tvNetResult.setCompoundDrawables(null, null, null, null);
            binding.llNet.setClickable(false);
        } else if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
            binding.tvNetResult.setText("WIFI");
            binding.tvNetResult.setTextColor(getResources().getColor(R.color.green));
            binding.tvNet.setText("现在网络连接是WIFI");
            binding.tvNetResult.setCompoundDrawables(null, null, null, null);
            binding.llNet.setClickable(false);
        }
        // The progress stays up until handler receives MSG_FRESH or MSG_FAIL, since both cases
        // call dismiss.
        show("检测中...", false);
        //检查网络质量
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The host comes from the system property yinyuan.pingHost and falls back to a
                // fixed default when that property is not set.
                String ip = System.getProperty("yinyuan.pingHost", "223.5.5.5");
                // -c 10 sends ten echo requests, so the reported loss moves in steps of 10%: one
                // lost reply gives 10%, which the parser rates 3. isRooted false runs plain sh,
                // and isNeedResultMsg true makes execCmd read and parse the output.
                execCmd(new String[]{String.format("ping -c 10 %s", ip)}, false, true);
            }
        }, 500);

    }


    /**
     * Runs the commands in a sh process, or su when isRooted, on a new thread so initView returns
     * before ping finishes. Results reach the UI only through handler messages; the thread itself
     * touches no views.
     */
    public void execCmd(final String[] commands, final boolean isRooted, final boolean isNeedResultMsg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null or empty command list sets netQ to 3 but execution goes on: with null,
                // the for loop below throws and MSG_FAIL is sent; with an empty array, only exit
                // is written.
                if (commands == null || commands.length == 0) {
                    netQ = 3;
                }

                Process process = null;
                BufferedReader successResult = null;
                BufferedReader errorResult = null;
                DataOutputStream os = null;

                try {
                    // The shell reads its commands from stdin, so each command is written to the
                    // process's output stream instead of being passed as an argument.
                    process = Runtime.getRuntime().exec(isRooted ? "su" : "sh");
                    os = new DataOutputStream(process.getOutputStream());
                    for (String command : commands) {
                        // Null entries are skipped; each command ends with LINE_SEP so the shell
                        // runs it as a line of its own.
                        if (command == null) continue;
                        os.write(command.getBytes());
                        os.writeBytes(LINE_SEP);
                        os.flush();
                    }
                    // Writing exit after the commands makes the shell end once ping is done, which
                    // closes its stdout and stderr so the readLine loops below reach end of
                    // stream.
                    os.writeBytes("exit" + LINE_SEP);
                    os.flush();
                    // When false, nothing is read and no message is sent, so handler never runs
                    // and the progress from initView stays up.
                    if (isNeedResultMsg) {
                        StringBuilder successMsg = new StringBuilder();
                        StringBuilder errorMsg = new StringBuilder();
                        // stdout is read to its end before stderr is read; both are decoded as
                        // UTF-8.
                        successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                        errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                        String s;
                        // The first stdout line, which in ping output is the header, goes into
                        // successMsg unchecked; only the lines after it are tested for %, and the
                        // statistics line containing % comes later.
                        if ((s = successResult.readLine()) != null) {
                            successMsg.append(s);
                            while ((s = successResult.readLine()) != null) {
                                //ping 的统计行，取丢包率和耗时
                                if (s.contains("%")) {
                                    Message message = new Message();
                                    // For the line "10 packets transmitted, 10 received, 0% packet
                                    // loss, time 9012ms" the first substring is " 0%" (just after
                                    // "received," through "%") and the second runs from after
                                    // "time " to two characters before the end, dropping "ms",
                                    // giving " 0%丢失9012毫秒".
                                    String str = s.substring(s.indexOf("received,") + 9, s.indexOf("%") + 1) + "丢失" + s.substring(s.indexOf("time ") + 5, s.length() - 2) + "毫秒";
                                    // The loss figure is read from one character past "received,"
                                    // (skipping the space) up to "%". Below 2 gives netQ 1 (优), 2
                                    // to 4 gives 2 (良), and above 4 gives 3 (差). If any other field sits
                                    // between "received," and the percentage, parseInt throws and
                                    // the catch sends MSG_FAIL instead.
                                    if (Integer.parseInt(s.substring(s.indexOf("received,") + 10, s.indexOf("%"))) < 2) {
                                        // For the sample line above the parsed figure is 0, so
                                        // netQ becomes 1.
                                        netQ = 1;
                                    } else if (Integer.parseInt(s.substring(s.indexOf("received,") + 10, s.indexOf("%"))) > 4) {
                                        netQ = 3;
                                    } else {
                                        netQ = 2;
                                    }
                                    // netQ is assigned before sendMessage, and handler picks its
                                    // label from netQ, not from message.obj.
                                    message.obj = str;
                                    message.what = MSG_FRESH;
                                    handler.sendMessage(message);
                                }
                            }
                        }
                        // Any stderr output also sends MSG_FRESH, so handler shows whatever netQ
                        // holds, which is 差 when no statistics line set it.
                        if ((s = errorResult.readLine()) != null) {
                            errorMsg.append(s);
                            while ((s = errorResult.readLine()) != null) {
                                errorMsg.append(LINE_SEP).append(s);
                            }
                            Message message = new Message();
                            message.obj = errorMsg;
                            message.what = MSG_FRESH;
                            handler.sendMessage(message);
                        }
                    }
                } catch (Exception e) {
                    // An exception while starting the shell, writing, reading or parsing ends here
                    // and sends MSG_FAIL, so handler shows 网络存在异常！ and dismisses the progress.
                    e.printStackTrace();
                    Message message = new Message();
                    message.obj = "";
                    message.what = MSG_FAIL;
                    handler.sendMessage(message);
                } finally {
                    // Each stream is closed in its own try so one failing close does not skip the
                    // rest; destroy then ends the shell process.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (successResult != null) {
                        try {
                            successResult.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (errorResult != null) {
                        try {
                            errorResult.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (process != null) {
                        process.destroy();
                    }
                }
            }
        }).start();
    }

    /**
     * 是否开启定位
     */
    @SuppressLint("ServiceCast")
    public boolean isOPen(final Context context) {
        // The providers are queried on every call rather than cached, so each four-condition check
        // sees the current location setting.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * Left empty; everything this screen shows is read in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        //麦克风按钮跳转设置
        binding.llAudio.setOnClickListener(v -> {
            // XXPermissions requests the permission from this activity and calls onGranted or
            // onDenied; each callback updates only the microphone row, and onGranted re-runs the
            // four checks to restyle the submit button.
            XXPermissions.with(CheckPhoneActivity.this)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            binding.tvAudio.setText("已允许");
                            binding.tvAudioContent.setText("手机已允许使用麦克风");
                            binding.tvAudio.setTextColor(getResources().getColor(R.color.green));
                            binding.tvAudio.setCompoundDrawables(null, null, null, null);

                            //上述四项权限都打开才让点击完成授权
                            if (isOPen(mContext)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                                    && XXPermissions.isGranted(mContext, LOCATION)) {
                                binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
                                binding.btnSubmit.setText("完成授权");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            binding.tvAudio.setText("未允许");
                            binding.tvAudioContent.setText("手机未允许使用麦克风");
                            binding.tvAudio.setTextColor(getResources().getColor(R.color.text_content));

                            // setCompoundDrawablesWithIntrinsicBounds sizes the arrow from its own
                            // dimensions, whereas setCompoundDrawables would need bounds set on
                            // the drawable first; this brings back the arrow that the granted
                            // state removes.
                            Drawable drawable = getResources().getDrawable(R.drawable.arrow);
                            binding.tvAudio.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                    });
        });
        //相机跳转设置
        binding.llCamera.setOnClickListener(v -> {
            // Same flow as the microphone row, applied to CAMERA and the camera row.
            XXPermissions.with(CheckPhoneActivity.this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            binding.tvCamera.setText("已允许");
                            binding.tvCameraContent.setText("手机已允许使用摄像头");
                            binding.tvCamera.setTextColor(getResources().getColor(R.color.green));
                            binding.tvCamera.setCompoundDrawables(null, null, null, null);

                            //上述四项权限都打开才让点击完成授权
                            if (isOPen(mContext)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                                    && XXPermissions.isGranted(mContext, LOCATION)) {
                                binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
                                binding.btnSubmit.setText("完成授权");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            binding.tvCamera.setText("未允许");
                            binding.tvCameraContent.setText("手机未允许使用摄像头");
                            binding.tvCamera.setTextColor(getResources().getColor(R.color.text_content));

                            Drawable drawable = getResources().getDrawable(R.drawable.arrow);
                            binding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                    });
        });
        //定位跳转设置
        binding.llLocPer.setOnClickListener(v -> {
            // Same flow again, with both LOCATION permissions requested together and the result
            // shown in the location-permission row.
            XXPermissions.with(CheckPhoneActivity.this)
                    .permission(LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            binding.tvLocPer.setText("已允许");
                            binding.tvLocPerContent.setText("手机已允许使用定位功能");
                            binding.tvLocPer.setTextColor(getResources().getColor(R.color.green));
                            binding.tvLocPer.setCompoundDrawables(null, null, null, null);

                            //上述四项权限都打开才让点击完成授权
                            if (isOPen(mContext)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)
                                    && XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                                    && XXPermissions.isGranted(mContext, LOCATION)) {
                                binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
                                binding.btnSubmit.setText("完成授权");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            binding.tvLocPer.setText("未允许");
                            binding.tvLocPerContent.setText("手机未允许使用定位功能");
                            binding.tvLocPer.setTextColor(getResources().getColor(R.color.text_content));
                            Drawable drawable = getResources().getDrawable(R.drawable.arrow);
                            binding.tvLocPer.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        }
                    });
        });
        //网络设置跳转
        binding.llNet.setOnClickListener(v -> {
            // Opens the system wireless settings; the network type and quality rows are not read
            // again when the user comes back.
            setNetworkMethod(mContext);
        });
        //定位按钮跳转设置页
        binding.tvLocInfo.setOnClickListener(v -> {
            // Request code 1001 is matched in onActivityResult, which re-reads the location
            // providers after the settings screen closes.
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);  // 此为设置完成后返回到获取界面
            // resolveActivity returns null when no activity handles the action, and in that case
            // the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1001);
            }
        });
        //完成授权按钮
        binding.btnSubmit.setOnClickListener(v -> {
            // The four checks run again on tap instead of relying on the button styling, since
            // permissions or the location setting may have changed after the labels were set.
            if (isOPen(mContext)
                    && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)
                    && XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                    && XXPermissions.isGranted(mContext, LOCATION)) {
                // Result code 10101 with an empty intent is returned to the starting activity only
                // on this path; the toolbar back icon finishes without setting a result.
                setResult(10101, new Intent());
                finish();
            } else {

                // Shown when any one of the four checks fails; the screen stays open.
                ToastUtil.showShort(mContext, "想要正常使用软件必须开启以上所有功能权限！");
            }
        });
        binding.toolbar.setIvLeftClickListener(new LinaToolBar.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    /**
     * 设置网络
     */
    public static void setNetworkMethod(Context context) {
        // Static so it can be called with any Context; here the llNet listener passes mContext.
        Intent intent;

        //判断手机系统的版本  即API大于10 就是3.0或以上版本
        if (Build.VERSION.SDK_INT > 10) {
            // Above API level 10 the public ACTION_WIRELESS_SETTINGS action is used; on older
            // levels the settings app's WirelessSettings component is addressed directly with a
            // VIEW action.
            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001 request from the tvLocInfo listener is handled; resultCode and data are
        // not used, and the provider state is read directly from LocationManager.
        if (requestCode == 1001) {
            LocationManager locationManager = (LocationManager) CheckPhoneActivity.this.getSystemService(Context.LOCATION_SERVICE);
            // 通过GPS卫星定位
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Either the GPS or the network provider decides the label here, as in isOPen.
            // The submit styling below still goes through isOPen.
            if (gps || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // GPS信息提供者可用，已开启
                binding.tvLocInfo.setText("已开启");
                binding.tvLocInfoContent.setText("手机已开启定位服务");
                binding.tvLocInfo.setTextColor(getResources().getColor(R.color.green));
                binding.tvLocInfo.setCompoundDrawables(null, null, null, null);

                //上述四项权限都打开才让点击完成授权
                if (isOPen(mContext)
                        && XXPermissions.isGranted(mContext, Manifest.permission.RECORD_AUDIO)
                        && XXPermissions.isGranted(mContext, Manifest.permission.CAMERA)
                        && XXPermissions.isGranted(mContext, LOCATION)) {
                    // The submit button is restyled only when the three permission checks also
                    // pass along with isOPen.
                    binding.btnSubmit.setBackgroundResource(R.drawable.button_background);
                    binding.btnSubmit.setText("完成授权");
                }
            } else {
                // GPS信息提供者未开启
                binding.tvLocInfo.setText("未开启");
                // Unlike the 未开启 branch in initView, this resets the color and brings back the
                // arrow, since the row may have been shown green before the user turned location
                // off.
                binding.tvLocInfoContent.setText("手机未开启定位服务");
                binding.tvLocInfo.setTextColor(getResources().getColor(R.color.text_content));
                Drawable drawable = getResources().getDrawable(R.drawable.arrow);
                binding.tvLocInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }

    /**
     * Line terminator written after every shell command and placed between joined stderr lines.
     */
    private static final String LINE_SEP = System.getProperty("line.separator");
    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * activity, the main thread, which lets handleMessage update views posted from execCmd's
     * worker thread.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both cases call dismiss to close the progress shown in initView; any other what
            // value is ignored.
            switch (msg.what) {
                case MSG_FRESH:
                    // netQ 1 and 2 give green 优 and 良; every other value, including 0 when only
                    // stderr output arrived, gives red 差.
                    if(netQ ==1){
                        binding.tvNetQualityResult.setText("优");
                        binding.tvNetQualityResult.setTextColor(getResources().getColor(R.color.green));
                        binding.tvNetQualityResult.setCompoundDrawables(null, null, null, null);
                    }else if (netQ ==2){
                        binding.tvNetQualityResult.setText("良");
                        binding.tvNetQualityResult.setTextColor(getResources().getColor(R.color.green));
                        binding.tvNetQualityResult.setCompoundDrawables(null, null, null, null);
                    }else {
                        binding.tvNetQualityResult.setText("差");
                        binding.tvNetQualityResult.setTextColor(getResources().getColor(R.color.red));
                        binding.tvNetQualityResult.setCompoundDrawables(null, null, null, null);

                    }
                    dismiss();
                    break;
                case MSG_FAIL:
                    // Shown for any exception in the ping thread, including a statistics line
                    // whose loss figure fails to parse.
                    binding.tvNetQualityResult.setText("网络存在异常！");
                    binding.tvNetQualityResult.setTextColor(getResources().getColor(R.color.red));
                    binding.tvNetQualityResult.setCompoundDrawables(null, null, null, null);
                    dismiss();
                    break;
            }
        }
    };

    /**
     * Location callbacks from the base class are left empty; this screen learns location state
     * only through LocationManager and permission checks.
     */
    @Override
    protected void locFail(String str) {

    }

    /**
     * Also empty, so a location result from the base class changes no row on this screen.
     */
    @Override
    protected void locSuccess(String str) {

    }
}
