package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the AMap location client (SDK not served). It answers from the device: the newest
 * last-known location of any enabled provider of Android's LocationManager, with the address
 * parts from Geocoder when needAddress is set (empty strings when Geocoder finds none). With no
 * fix or no permission the listener gets error code 12. Results arrive on the main thread: one
 * per startLocation when onceLocation is set, otherwise one per interval until stopLocation.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locateOnce();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Privacy-consent calls of the real SDK; the stand-in sends nothing anywhere, so they only return. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locateOnce() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
            }
        } catch (SecurityException e) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("no location permission: " + e.getMessage());
            return failed;
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation(LocationManager.GPS_PROVIDER);
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            failed.setErrorInfo("no location fix from any provider");
            return failed;
        }
        AMapLocation location = new AMapLocation(best);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setCountry(orEmpty(a.getCountryName()));
                    location.setProvince(orEmpty(a.getAdminArea()));
                    location.setCity(orEmpty(a.getLocality()));
                    location.setDistrict(orEmpty(a.getSubLocality()));
                    location.setStreet(orEmpty(a.getThoroughfare()));
                    location.setAddress(orEmpty(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null));
                }
            } catch (IOException | IllegalArgumentException e) {
                // No address: the fix itself is still good.
            }
        }
        return location;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
