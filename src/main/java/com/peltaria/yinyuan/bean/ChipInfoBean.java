package com.peltaria.yinyuan.bean;

import java.io.Serializable;

/**
 * One NFC chip and what it is bound to. type -1 is unused, 1 company, 2 goods kind (template),
 * 3 batch, 4 special goods. sydw is the owning user id as text.
 */
public class ChipInfoBean implements Serializable {

    private int type;
    private String sydw;
    private String batchId;
    private String templateId;
    private String batchName;
    private String templateName;
    private String companyName;
    private String createTime;
    private String name;
    private String number;
    private String bz;

    public int getType() {
        return type;
    }

    public String getSydw() {
        return sydw;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getBz() {
        return bz;
    }
}
