package com.laifeng.sopcastsdk.stream.sender;

/** Stand-in for the SopCast stream sink (SDK not served). */
public interface Sender {
    void start();

    void onData(byte[] data, int type);

    void stop();
}
