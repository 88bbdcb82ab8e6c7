/*
 * Pairs an operation time with a video path and a picture path, all plain strings that stay null
 * until set.
 */
package com.peltaria.yinyuan.bean;

public class WorkContentFileBean {

    private String optTime;
    /**
     * The two paths are independent, and either may be null while the other is set.
     */
    private String videoFilePath;
    private String picFilePath;

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getPicFilePath() {
        return picFilePath;
    }

    public void setPicFilePath(String picFilePath) {
        this.picFilePath = picFilePath;
    }
}
