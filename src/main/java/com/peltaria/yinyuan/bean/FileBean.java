/*
 * Describes one stored file record as mutable properties: names, paths, hashes and times kept as
 * text, plus an int zipStatus. Values are stored and returned exactly as given, with no parsing,
 * so date strings and hashes keep whatever format they were set in.
 */
package com.peltaria.yinyuan.bean;

public class FileBean {

    /**
     * fileName : avatar12_1624939053430.jpg
     * optTime : 2021-08-27 01:12
     * day : 03日
     * cxOrder : 12108182612
     * hash : 0x0c2be842f93878aeeac963ad82a3e4eb225a891318d7229219d895c3f7e8ab27
     * imgPath : https://s1.ax1x.com/2018/05/06/Cy8ugO.png
     * filePath : https://s1.ax1x.com/2018/05/06/Cy8ugO.png
     * zipFileName : 2022-08-30 16:46
     * zipFileHash : 2022-08-30 16:46
     * zipName : null
     * zipHash : null
     * zipStatus : 0
     */

    private String fileName;
    /**
     * optTime and day are plain strings, so sorting or comparing them works on characters, not on
     * dates.
     */
    private String optTime;
    private String day;
    /**
     * cxOrder is kept as a String, so leading zeros and long digit runs survive without int
     * overflow.
     */
    private String cxOrder;
    private String hash;
    private String imgPath;
    private String filePath;
    /**
     * The zip fields are separate from fileName and hash; setting one group leaves the other
     * untouched.
     */
    private String zipFileName;
    private String zipFileHash;
    private String zipName;
    private String zipHash;
    /**
     * zipStatus is a primitive int, so an unset value and an explicit 0 look the same to readers.
     */
    private int zipStatus;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public String getCxOrder() {
        return cxOrder;
    }

    public void setCxOrder(String cxOrder) {
        this.cxOrder = cxOrder;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getZipFileName() {
        return zipFileName;
    }

    public void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }

    public String getZipFileHash() {
        return zipFileHash;
    }

    public void setZipFileHash(String zipFileHash) {
        this.zipFileHash = zipFileHash;
    }

    public String getZipName() {
        return zipName;
    }

    public void setZipName(String zipName) {
        this.zipName = zipName;
    }

    public String getZipHash() {
        return zipHash;
    }

    public void setZipHash(String zipHash) {
        this.zipHash = zipHash;
    }

    public int getZipStatus() {
        return zipStatus;
    }

    public void setZipStatus(int zipStatus) {
        this.zipStatus = zipStatus;
    }
}
