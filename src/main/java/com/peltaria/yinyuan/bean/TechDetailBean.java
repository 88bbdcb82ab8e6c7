/*
 * Wraps a single TechNotesBean in the craftinfo field, read and written through a plain getter and
 * setter.
 */
package com.peltaria.yinyuan.bean;

public class TechDetailBean {

    private TechNotesBean craftinfo;

    public TechNotesBean getCraftinfo() {
        return craftinfo;
    }

    public void setCraftinfo(TechNotesBean craftinfo) {
        this.craftinfo = craftinfo;
    }


}
