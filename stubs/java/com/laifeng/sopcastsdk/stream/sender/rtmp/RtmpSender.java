package com.laifeng.sopcastsdk.stream.sender.rtmp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.laifeng.sopcastsdk.stream.sender.Sender;

/**
 * Stand-in for the SopCast RTMP sender (SDK not served; no RTMP server can be reached). connect
 * reports onConnecting and then onConnected on the main thread, or onPublishFail when no address
 * was set; data handed to it is counted, not sent.
 */
public class RtmpSender implements Sender {

    public interface OnSenderListener {
        void onConnecting();

        void onConnected();

        void onDisConnected();

        void onPublishFail();

        void onNetGood();

        void onNetBad();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnSenderListener listener;
    private String address;
    private int width;
    private int height;
    private int sampleRate;
    private int sampleSize;
    private boolean stereo;
    private boolean connected;
    private long sentBytes;

    public void setVideoParams(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setAudioParams(int sampleRate, int sampleSize, boolean stereo) {
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
        this.stereo = stereo;
    }

    public void setSenderListener(OnSenderListener listener) {
        this.listener = listener;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void connect() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            listener.onConnecting();
            if (TextUtils.isEmpty(address)) {
                listener.onPublishFail();
            } else {
                connected = true;
                listener.onConnected();
            }
        });
    }

    @Override
    public void start() {
    }

    @Override
    public void onData(byte[] data, int type) {
        if (connected) {
            sentBytes += data.length;
        }
    }

    @Override
    public void stop() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public long getSentBytes() {
        return sentBytes;
    }
}
