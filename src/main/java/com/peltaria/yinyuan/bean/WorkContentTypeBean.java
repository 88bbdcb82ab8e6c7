package com.peltaria.yinyuan.bean;

/**
 * One part of a step's contents, parsed by fastjson. type 1 text (content is the text), 2 photos,
 * 3 videos (content is a JSON array of WorkContentFileBean).
 */
public class WorkContentTypeBean {

    private int type;
    private String content;

    public WorkContentTypeBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
