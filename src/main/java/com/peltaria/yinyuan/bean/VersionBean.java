package com.peltaria.yinyuan.bean;

/**
 * Latest app version. status 0 lets the user skip the update, 1 forces it.
 */
public class VersionBean {

    private int version;
    private int status;
    private String link;
    private String hash;

    public int getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public String getHash() {
        return hash;
    }
}
