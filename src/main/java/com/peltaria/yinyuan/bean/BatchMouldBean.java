/*
 * Holds one template's id, name, optTime and status; after creation only the name can be changed.
 */
package com.peltaria.yinyuan.bean;

import java.io.Serializable;

/**
 * One template. Serializable because MouldBean, which holds lists of these, is.
 */
public class BatchMouldBean implements Serializable {

    private int id;
    private String name;
    private String optTime;
    private int status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * This is the only setter, so code holding a template can rename it in place.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getOptTime() {
        return optTime;
    }

    public int getStatus() {
        return status;
    }
}
