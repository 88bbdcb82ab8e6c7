package com.peltaria.yinyuan.utils.cache;

import android.content.Context;

/**
 * Video cache of PlayVideoListActivity. Videos play straight from their URL (see
 * PreloadManager), so there is no cache to clear.
 */
public class ProxyVideoCacheManager {

    public static void clearAllCache(Context context) {
    }
}
