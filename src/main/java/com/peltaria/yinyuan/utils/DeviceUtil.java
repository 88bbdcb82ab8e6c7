package com.peltaria.yinyuan.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device description sent with every request (SP "deviceInfo").
 */
public class DeviceUtil {

    /**
     * Stores a JSON text of brand, model, Android version, ANDROID_ID and the last location fix
     * (SP lon/lat) as SP "deviceInfo".
     */
    public static void saveDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("system", "Android " + Build.VERSION.RELEASE);
            info.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            info.put("lon", SPUtils.get("lon", ""));
            info.put("lat", SPUtils.get("lat", ""));
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers, and none are put here.
        }
        SPUtils.put("deviceInfo", info.toString());
    }
}
