/*
 * Holds nine file path strings, each behind its own getter and setter, with no validation or
 * defaults. Four of the names also appear in PdfDyingBean, but the two classes share no type, and
 * nothing here converts one into the other.
 */
package com.peltaria.yinyuan.bean;

public class PdfTalkBean {

    /**
     * Unset paths are null; setters store the given string without trimming it or checking that it
     * points anywhere.
     */
    private String YZGZGZSFilePath;
    private String MSGXFLGZSFilePath;
    /**
     * BGGZSFilePath and BGSQBFilePath are distinct fields, so setting one leaves the other null.
     */
    private String BGGZSFilePath;
    private String BGSQBFilePath;
    private String LXBGXYFilePath;
    private String MFBGXYFilePath;
    private String LXZLBGZSFilePath;
    private String MFYZBGZSFilePath;
    /**
     * Adding a path means a new field plus its getter and setter; there is no map or list of paths
     * to extend.
     */
    private String YZJRSMFilePath;

    public String getYZGZGZSFilePath() {
        return YZGZGZSFilePath;
    }

    public void setYZGZGZSFilePath(String YZGZGZSFilePath) {
        this.YZGZGZSFilePath = YZGZGZSFilePath;
    }

    public String getMSGXFLGZSFilePath() {
        return MSGXFLGZSFilePath;
    }

    public void setMSGXFLGZSFilePath(String MSGXFLGZSFilePath) {
        this.MSGXFLGZSFilePath = MSGXFLGZSFilePath;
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

    public String getLXZLBGZSFilePath() {
        return LXZLBGZSFilePath;
    }

    public void setLXZLBGZSFilePath(String LXZLBGZSFilePath) {
        this.LXZLBGZSFilePath = LXZLBGZSFilePath;
    }

    public String getMFYZBGZSFilePath() {
        return MFYZBGZSFilePath;
    }

    public void setMFYZBGZSFilePath(String MFYZBGZSFilePath) {
        this.MFYZBGZSFilePath = MFYZBGZSFilePath;
    }

    public String getYZJRSMFilePath() {
        return YZJRSMFilePath;
    }

    public void setYZJRSMFilePath(String YZJRSMFilePath) {
        this.YZJRSMFilePath = YZJRSMFilePath;
    }
}
