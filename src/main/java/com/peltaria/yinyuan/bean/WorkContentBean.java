package com.peltaria.yinyuan.bean;

/**
 * Submitted contents of a work step: content is a JSON array of WorkContentTypeBean.
 */
public class WorkContentBean {

    private String content;

    public String getContent() {
        return content;
    }
}
