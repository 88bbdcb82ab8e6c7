/*
 * Holds three int counters, viewnum, sharenum and likenum, each read and written on its own.
 */
package com.peltaria.yinyuan.bean;

public class IminfoBean {

    /**
     * viewnum : 0
     * sharenum : 0
     * likenum : 0
     */

    private int viewnum;
    /**
     * Setters accept any int, including negatives; unset counters read as 0, and nothing here
     * increments them.
     */
    private int sharenum;
    private int likenum;

    public int getViewnum() {
        return viewnum;
    }

    public void setViewnum(int viewnum) {
        this.viewnum = viewnum;
    }

    public int getSharenum() {
        return sharenum;
    }

    public void setSharenum(int sharenum) {
        this.sharenum = sharenum;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }
}
