/*
 * Holds five file path strings, one general filePath and four named ones, each with its own getter
 * and setter and no checks.
 */
package com.peltaria.yinyuan.bean;

public class PdfDyingBean {

    /**
     * filePath is independent of the four named paths; changing it leaves them as they were.
     */
    private String filePath;
    /**
     * Each unset path stays null, and setters replace the previous value outright; nothing links
     * these paths to one another.
     */
    private String LXBGXYFilePath;
    private String MFBGXYFilePath;
    private String BGGZSFilePath;
    private String BGSQBFilePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getLXBGXYFilePath() {
        return LXBGXYFilePath;
    }

    public void setLXBGXYFilePath(String LXBGXYFilePath) {
        this.LXBGXYFilePath = LXBGXYFilePath;
    }

    public String getMFBGXYFilePath() {
        return MFBGXYFilePath;
    }

    public void setMFBGXYFilePath(String MFBGXYFilePath) {
        this.MFBGXYFilePath = MFBGXYFilePath;
    }

    public String getBGGZSFilePath() {
        return BGGZSFilePath;
    }

    public void setBGGZSFilePath(String BGGZSFilePath) {
        this.BGGZSFilePath = BGGZSFilePath;
    }

    public String getBGSQBFilePath() {
        return BGSQBFilePath;
    }

    public void setBGSQBFilePath(String BGSQBFilePath) {
        this.BGSQBFilePath = BGSQBFilePath;
    }
}
