package com.peltaria.yinyuan.bean;

/**
 * One read of a chip: who checked it and when.
 */
public class ChipReadBean {

    private String userName;
    private String userId;
    private String optTime;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getOptTime() {
        return optTime;
    }
}
