package com.xuexiang.xhttp2.request;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xhttp2.callback.DownloadProgressCallBack;
import com.xuexiang.xhttp2.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for XHttp2's download request (library not served). execute downloads the url with
 * OkHttp on a worker thread into savePath/saveName (name: last url segment when unset). Start is
 * reported at once on the calling thread, before the download begins; progress, the end or the
 * error on the main thread.
 * Any host ending in ".example" is mapped to the yinyuan.baseUrl setting (scheme, host, port; path kept).
 */
public class DownloadRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean useBaseUrl = true;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /** The stand-in has no base url: urls are always used as given. */
    public DownloadRequest isUseBaseUrl(boolean useBaseUrl) {
        this.useBaseUrl = useBaseUrl;
        return this;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /** The url with a placeholder host (".example") moved to the yinyuan.baseUrl setting. */
    private static String local(String url) {
        okhttp3.HttpUrl u = okhttp3.HttpUrl.parse(url);
        okhttp3.HttpUrl base = okhttp3.HttpUrl.parse(System.getProperty("yinyuan.baseUrl", "http://localhost:8080/"));
        if (u == null || base == null || !u.host().endsWith(".example")) {
            return url;
        }
        return u.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public <T> void execute(DownloadProgressCallBack<T> callBack) {
        callBack.onStart();
        new Thread(() -> run(callBack), "xhttp-download").start();
    }

    private <T> void run(DownloadProgressCallBack<T> callBack) {
        File dir = new File(savePath);
        String name = saveName != null ? saveName : url.substring(url.lastIndexOf('/') + 1);
        try {
            dir.mkdirs();
            Request request = new Request.Builder().url(local(url)).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    ApiException e = new ApiException(response.code(), "下载失败：HTTP " + response.code(), null);
                    main.post(() -> callBack.onError(e));
                    return;
                }
                long total = body.contentLength();
                long done = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, name))) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent != lastPercent || total <= 0) {
                            lastPercent = percent;
                            long current = done;
                            main.post(() -> callBack.update(current, total, true));
                        }
                    }
                }
                long current = done;
                main.post(() -> callBack.update(current, total > 0 ? total : current, false));
            }
            String folder = dir.getAbsolutePath() + File.separator;
            main.post(() -> callBack.onComplete(folder));
        } catch (IOException | IllegalArgumentException e) {
            ApiException error = new ApiException(-1, "下载失败：" + e.getMessage(), e);
            main.post(() -> callBack.onError(error));
        }
    }
}
