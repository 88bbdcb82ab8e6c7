/*
 * Holds one file path and its hash; both can be set, but only the path can be read back.
 */
package com.peltaria.yinyuan.bean;

/**
 * One stored file path with its hash.
 */
public class PhotoBean {

    private String filePath;
    private String hash;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
