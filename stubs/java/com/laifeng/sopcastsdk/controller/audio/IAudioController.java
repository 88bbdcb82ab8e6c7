package com.laifeng.sopcastsdk.controller.audio;

/** Stand-in for the SopCast audio source (SDK not served). */
public interface IAudioController {
    void start();

    void stop();
}
