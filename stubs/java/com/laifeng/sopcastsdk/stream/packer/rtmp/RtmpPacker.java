package com.laifeng.sopcastsdk.stream.packer.rtmp;

import com.laifeng.sopcastsdk.stream.packer.Packer;

/** Stand-in for the SopCast RTMP packer (SDK not served): keeps the audio settings; packs nothing. */
public class RtmpPacker implements Packer {

    private int sampleRate;
    private int sampleSize;
    private boolean stereo;
    private boolean running;

    public void initAudioParams(int sampleRate, int sampleSize, boolean stereo) {
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
        this.stereo = stereo;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }
}
