package com.peltaria.yinyuan.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 4 disk-cache lookups.
 */
public class ImageCacheUtils {

    /**
     * The file Glide keeps for url (fetched into the cache if needed), or null. Blocks, so it
     * must not run on the main thread.
     */
    public static File getCacheFileTo4x(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
