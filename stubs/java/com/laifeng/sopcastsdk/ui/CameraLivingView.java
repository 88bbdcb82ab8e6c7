package com.laifeng.sopcastsdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the SopCast camera preview view (SDK not served; no camera can be had). A plain
 * dark panel that keeps which lens is active. Recording: startRecord(path) creates the file with
 * an FLV file header and no frames (the stand-in captures nothing); stopRecord() closes it and
 * returns its path.
 */
public class CameraLivingView extends FrameLayout {

    private static final byte[] FLV_HEADER = {'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0};

    private boolean frontCamera = true;
    private String recordPath;
    private boolean released;

    public CameraLivingView(Context context) {
        this(context, null);
    }

    public CameraLivingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraLivingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(32, 32, 32));
    }

    /** Toggles between the front and the back lens. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** Starts a recording into path (parent folders are made); false if the file can't be written. */
    public boolean startRecord(String path) {
        if (released || recordPath != null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(FLV_HEADER);
        } catch (IOException e) {
            return false;
        }
        recordPath = path;
        return true;
    }

    /** Ends the recording; returns its path, or null when none was running. */
    public String stopRecord() {
        String path = recordPath;
        recordPath = null;
        return path;
    }

    public boolean isRecording() {
        return recordPath != null;
    }

    /** Ends any recording and gives the camera back. */
    public void release() {
        stopRecord();
        released = true;
    }
}
