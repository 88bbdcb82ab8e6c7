/*
 * Read-only holder for one message: status and detailId are ints, the other four fields are text,
 * and no field has a setter.
 */
package com.peltaria.yinyuan.bean;

/**
 * One message. status 1 asks for supplementary material for the will detailId.
 */
public class MsgBean {

    private String title;
    private String description;
    private String optTime;
    private int status;
    private int detailId;
    private String materialDesc;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOptTime() {
        return optTime;
    }

    public int getStatus() {
        return status;
    }

    public int getDetailId() {
        return detailId;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }
}
