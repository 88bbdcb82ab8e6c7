/*
 * Holds two lists of BatchMouldBean, tempList and workTemplateList, and is Serializable so
 * instances can go through Java serialization.
 */
package com.peltaria.yinyuan.bean;

import java.io.Serializable;
import java.util.List;

public class MouldBean  implements Serializable {


    /**
     * Serializing also writes these lists, so the lists and their elements must be serializable
     * too, or writeObject throws.
     */
    private List<BatchMouldBean> tempList;
    private List<BatchMouldBean> workTemplateList;

    public List<BatchMouldBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<BatchMouldBean> tempList) {
        this.tempList = tempList;
    }

    public List<BatchMouldBean> getWorkTemplateList() {
        return workTemplateList;
    }

    public void setWorkTemplateList(List<BatchMouldBean> workTemplateList) {
        this.workTemplateList = workTemplateList;
    }
}
