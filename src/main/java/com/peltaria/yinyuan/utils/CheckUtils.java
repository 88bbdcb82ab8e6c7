package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device environment checks made before a recording (DialogCheckPhone).
 */
public class CheckUtils {

    /**
     * A test-keys build, or an su binary in one of the usual places.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] dirs = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
        for (String dir : dirs) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * USB debugging is switched on.
     */
    public static boolean isAdb(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    /**
     * A VPN tunnel interface (tun/ppp) is up.
     */
    public static boolean isVpn() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The network in use goes through an HTTP proxy.
     */
    public static boolean isWifiProxy(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ProxyInfo proxy = cm.getDefaultProxy();
        return proxy != null && proxy.getHost() != null && !proxy.getHost().isEmpty() && proxy.getPort() > 0;
    }
}
