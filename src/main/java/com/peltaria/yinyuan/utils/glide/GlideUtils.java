package com.peltaria.yinyuan.utils.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.peltaria.yinyuan.R;

/**
 * Shared Glide options.
 */
public class GlideUtils {

    /**
     * Round avatar/logo, with the default head while loading and on error.
     */
    public static RequestOptions allHead(Context context) {
        return new RequestOptions()
                .placeholder(R.mipmap.bg_default_head)
                .error(R.mipmap.bg_default_head)
                .circleCrop();
    }
}
