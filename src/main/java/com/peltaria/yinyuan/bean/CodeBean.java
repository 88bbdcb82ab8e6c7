package com.peltaria.yinyuan.bean;

/**
 * Path of a generated code image.
 */
public class CodeBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
