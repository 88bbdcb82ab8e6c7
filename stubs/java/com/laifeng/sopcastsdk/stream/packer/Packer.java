package com.laifeng.sopcastsdk.stream.packer;

/** Stand-in for the SopCast stream packer (SDK not served). */
public interface Packer {
    void start();

    void stop();
}
