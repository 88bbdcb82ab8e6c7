package com.peltaria.yinyuan.bean.base;

/**
 * Envelope of every backend reply: a result code, its description and the payload. Used raw as
 * well, in which case data is whatever Gson builds (a map, list, string or number).
 */
public class RespBeanT<T> {

    private int code;
    private String des;
    private T data;

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public T getData() {
        return data;
    }
}
