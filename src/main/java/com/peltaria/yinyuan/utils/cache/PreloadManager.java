package com.peltaria.yinyuan.utils.cache;

import android.content.Context;

/**
 * Video preloading for PlayVideoListActivity. No caching proxy is available, so nothing is
 * preloaded: getPlayUrl returns the url itself and the task methods do nothing.
 */
public class PreloadManager {

    private static PreloadManager instance;

    private PreloadManager() {
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    public String getPlayUrl(String url) {
        return url;
    }

    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public void removeAllPreloadTask() {
    }
}
