package com.laifeng.sopcastsdk.controller;

import com.laifeng.sopcastsdk.controller.audio.IAudioController;
import com.laifeng.sopcastsdk.controller.video.IVideoController;
import com.laifeng.sopcastsdk.stream.packer.Packer;
import com.laifeng.sopcastsdk.stream.sender.Sender;

/** Stand-in for the SopCast stream controller (SDK not served): starts and stops the sources, packer and sender together. */
public class StreamController {

    private final IVideoController videoController;
    private final IAudioController audioController;
    private Sender sender;
    private Packer packer;
    private boolean running;

    public StreamController(IVideoController videoController, IAudioController audioController) {
        this.videoController = videoController;
        this.audioController = audioController;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setPacker(Packer packer) {
        this.packer = packer;
    }

    public synchronized void start() {
        if (running || sender == null || packer == null) {
            return;
        }
        running = true;
        packer.start();
        sender.start();
        videoController.start();
        audioController.start();
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        running = false;
        videoController.stop();
        audioController.stop();
        packer.stop();
        sender.stop();
    }

    public boolean setVideoBps(int bps) {
        return running && videoController.setVideoBps(bps);
    }
}
