package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.request.DownloadRequest;

/** Stand-in for XHttp2's entry point (library not served): downloads only. */
public final class XHttp {

    private XHttp() {
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }
}
