/*
 * Read-only holder for one staff member's id, name, phone and identity number.
 */
package com.peltaria.yinyuan.bean;

/**
 * One staff member of the company. identifyNumber is DES-encrypted.
 */
public class SuYuanPeopleBean {

    private int id;
    private String name;
    private String phone;
    /**
     * Held as received, still encrypted; nothing in this class decrypts it.
     */
    private String identifyNumber;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }
}
