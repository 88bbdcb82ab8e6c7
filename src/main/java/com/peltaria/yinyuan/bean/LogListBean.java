package com.peltaria.yinyuan.bean;

/**
 * One login record: when, from which device and where.
 */
public class LogListBean {

    private String optTime;
    private String deviceInfo;
    private String address;

    public String getOptTime() {
        return optTime;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getAddress() {
        return address;
    }
}
