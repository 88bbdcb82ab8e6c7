package com.laifeng.sopcastsdk.controller.audio;

/** Stand-in for the SopCast microphone source (SDK not served): keeps only whether it runs; records nothing. */
public class NormalAudioController implements IAudioController {

    private boolean running;

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
