package com.peltaria.yinyuan.bean;

/**
 * Server time, "yyyy-MM-dd HH:mm:ss".
 */
public class NowDateBean {

    private String nowDate;

    public String getNowDate() {
        return nowDate;
    }
}
