/*
 * Streams a file into an OkHttp request body in 8192-byte chunks, counting the bytes written and
 * posting progress, error and finish callbacks through a Handler bound to the main looper. The
 * length is read from the file once for contentLength and again when the body is written. Progress
 * is posted only when the whole-number percentage changes. onFinish is posted only after the input
 * stream has closed without error. A read or write failure posts onError first and then rethrows,
 * so OkHttp still fails the call.
 */
package com.peltaria.yinyuan.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file body that reports the upload percentage while it is written. Callbacks run on the main
 * thread, since callers update a dialog from them.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final String contentType;
    private final UploadCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, String contentType, UploadCallbacks callbacks) {
        this.file = file;
        this.contentType = contentType;
        this.callbacks = callbacks;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Example: total 20000 gives 40 after the first 8192 bytes (819200 / 20000 =
                // 40.96, truncated), then 81, then 100. The total == 0 branch avoids a division by
                // zero, and the product is computed as a long.
                int percent = total == 0 ? 100 : (int) (100 * uploaded / total);
                // Only changes are reported, so a large file gives at most 101 callbacks.
                if (percent != lastPercent) {
                    lastPercent = percent;
                    handler.post(() -> callbacks.onProgressUpdate(percent));
                }
            }
        } catch (IOException e) {
            handler.post(callbacks::onError);
            // Rethrown so the failure reaches OkHttp's own callback as well as onError.
            throw e;
        }
        handler.post(callbacks::onFinish);
    }
}
