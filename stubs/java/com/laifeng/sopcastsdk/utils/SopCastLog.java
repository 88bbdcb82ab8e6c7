package com.laifeng.sopcastsdk.utils;

import android.util.Log;

/** Stand-in for the SopCast log helper (SDK not served). */
public class SopCastLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
