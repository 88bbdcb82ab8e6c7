package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the Umeng share image (SDK not served): holds a drawable resource id. */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
