/*
 * Reports the device's network state: the kind of active connection, its first local IP address
 * and whether it is mobile data. The connection checks go through activeNetworkInfo, which uses
 * the static context set by init. A call before init therefore fails with a NullPointerException.
 * getIPAddress does not use the context, and any error it meets becomes "".
 */
package com.peltaria.yinyuan.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device. App.onCreate must call init(Context) first.
 */
public class NetworkUtils {

    /**
     * NETWORK_NO means there is no connected network; NETWORK_UNKNOWN means connected but not
     * classifiable.
     */
    public enum NetworkType {
        NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * Only the application context is stored, since this static field outlives any activity.
     */
    private static Context context;

    public static void init(Context context) {
        NetworkUtils.context = context.getApplicationContext();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = activeNetworkInfo();
        // A null result means there is no active network at all.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, counts as unknown.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        // The mobile subtype decides the generation, e.g. HSPAP gives 3G and LTE gives 4G. IWLAN
        // is grouped with LTE as 4G. A subtype not listed here, such as NETWORK_TYPE_UNKNOWN,
        // falls to default.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_5G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * The device's first non-loopback address of the wanted family, or "" if there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // If the system returns no interface list, Collections.list throws on null and the
            // catch turns that into "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // An address of the other family is skipped; e.g. with useIPv4 true, an
                    // Inet6Address gives false != true and is passed over.
                    if (address.isLoopbackAddress() || (address instanceof Inet4Address) != useIPv4) {
                        continue;
                    }
                    String text = address.getHostAddress();
                    // An IPv6 text may end with a zone ("%wlan0").
                    int zone = text.indexOf('%');
                    // The first match wins, in the order the system lists them; e.g.
                    // "fe80::1%wlan0" is returned as "fe80::1".
                    return zone < 0 ? text : text.substring(0, zone);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The active connection is mobile data.
     */
    public static boolean isMobileData() {
        NetworkInfo info = activeNetworkInfo();
        // A disconnected mobile network still answers false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
