/*
 * Carries four strings about one file (its name, a view value, an operation time and a day), each
 * returned exactly as set and null until assigned.
 */
package com.peltaria.yinyuan.bean;

public class VideoFileDetailBean {

    private String fileName;
    private String fileView;
    /**
     * optTime and day are separate strings; setting one does not derive the other.
     */
    private String optTime;
    private String day;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileView() {
        return fileView;
    }

    public void setFileView(String fileView) {
        this.fileView = fileView;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
