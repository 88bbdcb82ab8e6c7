/*
 * Describes one capture record (an id, a name, an operation time and a status) plus a list of file
 * entries whose items can be written to and read back from an Android Parcel. The outer class only
 * stores values. The nested entry class adds Parcelable support so entries can be passed between
 * components, for example inside an Intent extra. Writing and reading a Parcel must keep the same
 * field order.
 */
package com.peltaria.yinyuan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScreenCaptureBean {

    private int webqzId;
    private String name;
    private String optTime;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int status;

    public int getWebqzId() {
        return webqzId;
    }

    public void setWebqzId(int webqzId) {
        this.webqzId = webqzId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private List<FilelistBean> fileList;

    /**
     * Returns the stored list itself, or null if setFileList never ran, so changes made through it
     * affect this object.
     */
    public List<FilelistBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FilelistBean> fileList) {
        this.fileList = fileList;
    }

    public static class FilelistBean implements Parcelable {

        private String fileName;
        private String webUrl;
        private String optTime;
        private String day;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public FilelistBean(){}

        /**
         * Reads the four strings in the order writeToParcel writes them. Swapping any two reads
         * would put a value into the wrong field, for example webUrl into fileName.
         */
        public FilelistBean(Parcel in){
            this.fileName=in.readString();
            this.webUrl=in.readString();
            this.optTime=in.readString();
            this.day=in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means that none of the written fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fileName);
            dest.writeString(webUrl);
            dest.writeString(optTime);
            dest.writeString(day);
        }

        /**
         * Android finds this field by the name CREATOR when it rebuilds entries from a Parcel.
         */
        public static final Creator<FilelistBean> CREATOR=new Creator<FilelistBean>() {
            @Override
            public FilelistBean createFromParcel(Parcel source) {
                return new FilelistBean(source);
            }

            @Override
            public FilelistBean[] newArray(int size) {
                return new FilelistBean[size];
            }
        };

    }
}
