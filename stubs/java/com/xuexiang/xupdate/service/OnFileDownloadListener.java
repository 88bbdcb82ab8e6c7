package com.xuexiang.xupdate.service;

import java.io.File;

/** Stand-in for XUpdate's download listener (library not served); every method runs on the main thread. */
public interface OnFileDownloadListener {
    void onStart();

    /** progress: 0..1; total: bytes, -1 when unknown. */
    void onProgress(float progress, long total);

    /** Return true to let the updater install the file (the stand-in installs nothing). */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
