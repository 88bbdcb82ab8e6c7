/*
 * Supplies the picture selector library with local cache file paths by delegating to
 * ImageCacheUtils. A single instance is created lazily and shared through double-checked locking.
 */
package com.peltaria.yinyuan.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private static final int GLIDE_VERSION = 4;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        // An empty string, not null, signals that no cached file exists for the URL.
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    private GlideCacheEngine() {

    }

    public static GlideCacheEngine createCacheEngine() {
        // The unlocked check skips synchronization once the instance exists; the inner check stops
        // two threads that both passed it from each creating one.
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
