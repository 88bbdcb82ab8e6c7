package com.peltaria.yinyuan.bean;

/**
 * One invitation to join a company. status 0 pending, 1 accepted, 2 refused. logo may be a JSON
 * array text such as ["path"].
 */
public class InviteMsgBean {

    private int id;
    private String companyName;
    private String logo;
    private String optTime;
    private String userName;
    private int status;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getOptTime() {
        return optTime;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
