package com.peltaria.yinyuan.bean;

import java.io.Serializable;

/**
 * One work step of a batch, with its responsible person. status 0 to do, 1 done. parentName is
 * null for a top-level step. pic/text/video tell which contents the step asks for.
 */
public class WorkBean implements Serializable {

    private int id;
    private String name;
    private String batchName;
    private String parentName;
    private String phone;
    private String userName;
    private int status;
    private boolean pic;
    private boolean text;
    private boolean video;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPic() {
        return pic;
    }

    public boolean isText() {
        return text;
    }

    public boolean isVideo() {
        return video;
    }
}
