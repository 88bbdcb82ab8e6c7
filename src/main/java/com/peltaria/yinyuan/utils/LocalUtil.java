package com.peltaria.yinyuan.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One location request through AMap: startLocation delivers fixes to the listener until
 * stopLocation.
 */
public class LocalUtil {

    private final AMapLocationClient client;

    public LocalUtil(Context context) {
        client = new AMapLocationClient(context);
    }

    public void startLocation(AMapLocationListener listener) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }

    /**
     * Stops locating and frees the client; this LocalUtil is not used again.
     */
    public void stopLocation() {
        client.stopLocation();
        client.onDestroy();
    }
}
