package com.peltaria.yinyuan.bean;

/**
 * Failure reply of an NFC write, parsed by fastjson (hence the setter).
 */
public class ChipFailBean {

    private String resultmsg;

    public String getResultmsg() {
        return resultmsg;
    }

    public void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}
