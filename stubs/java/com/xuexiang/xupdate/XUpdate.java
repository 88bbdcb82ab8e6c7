package com.xuexiang.xupdate;

import android.app.Activity;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

/**
 * Stand-in for XUpdate (library not served): only the file download of its update manager. It
 * downloads with the XHttp stand-in into apkCacheDir, named after the last url segment.
 */
public final class XUpdate {

    private XUpdate() {
    }

    /**
     * The activity is ignored in this stub, unlike XUpdate, whose builder keeps the given context
     * for its update manager.
     */
    public static Builder newBuild(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        private String apkCacheDir;

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(apkCacheDir);
        }
    }

    public static class UpdateManager {
        private final String apkCacheDir;

        UpdateManager(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
        }

        public void download(String url, OnFileDownloadListener listener) {
            String name = url.substring(url.lastIndexOf('/') + 1);
            XHttp.downLoad(url).isUseBaseUrl(false).savePath(apkCacheDir).saveName(name)
                    .execute(new DownloadProgressCallBack<String>() {
                        @Override
                        public void onStart() {
                            listener.onStart();
                        }

                        @Override
                        public void onError(ApiException e) {
                            listener.onError(e);
                        }

                        @Override
                        public void update(long currentSize, long totalSize, boolean isDownloading) {
                            listener.onProgress(totalSize > 0 ? (float) currentSize / totalSize : 0f, totalSize);
                        }

                        @Override
                        public void onComplete(String path) {
                            listener.onCompleted(new File(path, name));
                        }
                    });
        }
    }
}
