package com.laifeng.sopcastsdk.controller.video;

/** Stand-in for the SopCast video source (SDK not served). */
public interface IVideoController {
    void start();

    void stop();

    /** True when the running source took the new bitrate. */
    boolean setVideoBps(int bps);
}
