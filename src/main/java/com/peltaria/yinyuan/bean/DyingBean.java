/*
 * Holds a single int willId; when never set it reads as 0.
 */
package com.peltaria.yinyuan.bean;

public class DyingBean {

    /**
     * willId : 292
     */

    private int willId;

    public int getWillId() {
        return willId;
    }

    public void setWillId(int willId) {
        this.willId = willId;
    }
}
