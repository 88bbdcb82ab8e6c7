/*
 * Plain holder for one download record, mapped field for field to the url, name, path and time
 * columns that DBHelper writes and reads.
 */
package com.peltaria.yinyuan.db;

/**
 * One completed download: source url, file name, local path and time ("yyyy-MM-dd HH:mm:ss").
 */
public class FileLog {
    /**
     * Every field stays null until its setter runs, and DBHelper.insert stores such nulls as they
     * are.
     */
    private String url;
    private String name;
    private String path;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
