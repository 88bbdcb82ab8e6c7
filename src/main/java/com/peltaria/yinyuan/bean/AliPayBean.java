/*
 * Carries two strings, params and respCode, through plain getters and setters; neither is checked,
 * so either may be null.
 */
package com.peltaria.yinyuan.bean;

public class AliPayBean {

    private String params;
    private String respCode;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }
}
