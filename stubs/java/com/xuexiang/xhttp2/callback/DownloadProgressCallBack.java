package com.xuexiang.xhttp2.callback;

import com.xuexiang.xhttp2.exception.ApiException;

/** Stand-in for XHttp2's download callback (library not served); every method runs on the main thread. */
public abstract class DownloadProgressCallBack<T> {

    public abstract void onStart();

    public abstract void onError(ApiException e);

    /** totalSize is -1 when the server sends no length. */
    public abstract void update(long currentSize, long totalSize, boolean isDownloading);

    /** path: the folder the file was saved in, ending with a separator. */
    public abstract void onComplete(String path);
}
