package com.kk.taurus.playerbase.entity;

/** Stand-in for PlayerBase's media source (library not served): a local path or URL. */
public class DataSource {

    private String data;

    public DataSource() {
    }

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
