package com.laifeng.sopcastsdk.controller.screen;

import android.app.Activity;
import android.content.Context;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import com.laifeng.sopcastsdk.configuration.VideoConfiguration;
import com.laifeng.sopcastsdk.controller.video.IVideoController;

/**
 * Stand-in for the SopCast screen source (SDK not served). init asks the user for screen capture
 * consent (request code 101, answered in the caller's onActivityResult); the source keeps the
 * projection, the settings, the current bitrate and whether it runs, and encodes nothing.
 */
public class ScreenController implements IVideoController {

    public static final int REQUEST_CODE_SCREEN = 101;

    private static ScreenController instance;

    private MediaProjection mediaProjection;
    private VideoConfiguration configuration = new VideoConfiguration.Builder().build();
    private boolean running;
    private int bps;

    public static synchronized ScreenController getInstance() {
        if (instance == null) {
            instance = new ScreenController();
        }
        return instance;
    }

    public void init(Activity activity) {
        MediaProjectionManager manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN);
    }

    public void setmMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;
    }

    public MediaProjection getMediaProjection() {
        return mediaProjection;
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void start() {
        running = true;
        bps = configuration.maxBps;
    }

    @Override
    public void stop() {
        running = false;
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public boolean setVideoBps(int bps) {
        if (!running || bps < configuration.minBps || bps > configuration.maxBps) {
            return false;
        }
        this.bps = bps;
        return true;
    }

    public boolean isRunning() {
        return running;
    }

    public int getVideoBps() {
        return bps;
    }
}
