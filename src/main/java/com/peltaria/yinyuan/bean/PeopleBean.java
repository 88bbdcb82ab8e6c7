/*
 * Holds one person record linked by willId: four face image paths, a face value string, a liveness
 * file, identity document paths and number, and contact details. Everything is stored as given
 * through plain getters and setters. Ints default to 0 and strings to null, and no check ties
 * fields together.
 */
package com.peltaria.yinyuan.bean;

public class PeopleBean {

    /**
     * id and willId are primitive ints, so an unset id reads as 0, the same as an explicit 0.
     */
    private int id;
    private int willId;
    /**
     * The four face paths are separate numbered fields, so code looping over them must call each
     * getter by name.
     */
    private String faceFilePath1;
    private String faceFilePath2;
    private String faceFilePath3;
    private String faceFilePath4;
    /**
     * faceValue is a String; the bean never parses or checks it.
     */
    private String faceValue;
    private String optTime;
    /**
     * userType is a bare int with no constants here, so its meaning rests on callers agreeing on
     * the values.
     */
    private int userType;
    private String livenessFile;
    private String name;
    /**
     * identityNumber is a String, which keeps leading zeros and letters that an int would lose.
     */
    private String identityNumber;
    private String identityFrontFilePath;
    /**
     * identityFrontFilePath and identityLaterFilePath are stored independently; nothing requires
     * both to be set.
     */
    private String identityLaterFilePath;
    private String identityType;
    private String address;
    /**
     * phone and address are free text; the setters do no format checks.
     */
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWillId() {
        return willId;
    }

    public void setWillId(int willId) {
        this.willId = willId;
    }

    public String getFaceFilePath1() {
        return faceFilePath1;
    }

    public void setFaceFilePath1(String faceFilePath1) {
        this.faceFilePath1 = faceFilePath1;
    }

    public String getFaceFilePath2() {
        return faceFilePath2;
    }

    public void setFaceFilePath2(String faceFilePath2) {
        this.faceFilePath2 = faceFilePath2;
    }

    public String getFaceFilePath3() {
        return faceFilePath3;
    }

    public void setFaceFilePath3(String faceFilePath3) {
        this.faceFilePath3 = faceFilePath3;
    }

    public String getFaceFilePath4() {
        return faceFilePath4;
    }

    public void setFaceFilePath4(String faceFilePath4) {
        this.faceFilePath4 = faceFilePath4;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getLivenessFile() {
        return livenessFile;
    }

    public void setLivenessFile(String livenessFile) {
        this.livenessFile = livenessFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getIdentityFrontFilePath() {
        return identityFrontFilePath;
    }

    public void setIdentityFrontFilePath(String identityFrontFilePath) {
        this.identityFrontFilePath = identityFrontFilePath;
    }

    public String getIdentityLaterFilePath() {
        return identityLaterFilePath;
    }

    public void setIdentityLaterFilePath(String identityLaterFilePath) {
        this.identityLaterFilePath = identityLaterFilePath;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
