/*
 * Read-only holder for one batch: every field has a getter and none has a setter.
 */
package com.peltaria.yinyuan.bean;

/**
 * One traceability batch.
 */
public class BatchListBean {

    /**
     * The id is numeric, while userId below is kept as text.
     */
    private int id;
    private String name;
    private String address;
    private String optTime;
    private String userId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getUserId() {
        return userId;
    }
}
