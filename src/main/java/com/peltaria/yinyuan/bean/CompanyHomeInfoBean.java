/*
 * Bundles a company record, two lists and an IminfoBean counter holder into one mutable object,
 * with each slot set and read on its own and no validation.
 */
package com.peltaria.yinyuan.bean;

import java.util.List;

public class CompanyHomeInfoBean {

    private UserBean.CompanyInfoBean companyInfo;
    private List<TechNotesBean> craftInfo;
    private List<BatchListBean> batchInfo;
    private IminfoBean imInfo;

    public UserBean.CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(UserBean.CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }


    /**
     * Getters hand back the stored list itself, not a copy, so changes a caller makes show up in
     * this bean; an unset list is null, not empty.
     */
    public List<TechNotesBean> getCraftInfo() {
        return craftInfo;
    }

    public void setCraftInfo(List<TechNotesBean> craftInfo) {
        this.craftInfo = craftInfo;
    }

    public List<BatchListBean> getBatchInfo() {
        return batchInfo;
    }

    public void setBatchInfo(List<BatchListBean> batchInfo) {
        this.batchInfo = batchInfo;
    }

    public IminfoBean getImInfo() {
        return imInfo;
    }

    public void setImInfo(IminfoBean imInfo) {
        this.imInfo = imInfo;
    }
}
