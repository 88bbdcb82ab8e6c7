/*
 * Carries one record as a mutable, Serializable value object: several ints for ids, kinds and
 * statuses, three Strings, and the rest typed as Object. Every accessor simply stores or returns
 * its field, so the bean adds no defaults beyond Java's own, 0 for ints and null for the rest.
 * Object-typed values come back as whatever runtime type was put in, so readers must test them
 * with instanceof or convert them before use.
 */
package com.peltaria.yinyuan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized instances fail to read back.
 */
public class ProofBean implements Serializable {


    /**
     * id : 189
     * name : 下次不学习了
     * description : null
     * willFilePath : null
     * willHash : null
     * filePath : null
     * hash : null
     * videoFilePath : null
     * videoHash : null
     * dwq : 0
     * dwx : null
     * dws : null
     * dww : null
     * userId : 1
     * optTime : 1656050252000
     * cxOrder : 12206240124
     * jwd : null
     * status : null
     * type : 2
     * startJwd : null
     * videoJwd : null
     * pdfFilePath : null
     * pdfFileHash : null
     * wordFilePath : null
     * wordFileHash : null
     * serviceType : 1
     * saveOption : null
     * saveName : null
     * saveIdentityType : null
     * saveIdentityNumber : null
     * savePhone : null
     * saveAddress : null
     * submitType : 1
     * operatorId : null
     * proveFilePath : null
     * videoStartTime : null
     * videoEndTime : null
     * draftFilePath : null
     * draftFileHash : null
     * signStatus : 0
     * isUpdate : null
     * updateStatus : 0
     * videoName : null
     * saveType : 1
     * linkStatus : 1
     */

    private int id;
    /**
     * name is a String that may hold any text, including non-ASCII; nothing trims or limits it.
     */
    private String name;
    /**
     * description and most fields after it are declared Object, so any value can be set, and Java
     * serialization of this bean throws NotSerializableException if one holds a non-Serializable
     * object.
     */
    private Object description;
    /**
     * Each path field has a hash field beside it; the bean never checks that a hash matches its
     * file or that both are set together.
     */
    private Object willFilePath;
    private Object willHash;
    private Object filePath;
    private Object hash;
    private Object videoFilePath;
    private Object videoHash;
    /**
     * dwq is a primitive int while dwx, dws and dww are Object, so dwq reads 0 when unset while
     * the other three read null.
     */
    private int dwq;
    private Object dwx;
    private Object dws;
    private Object dww;
    /**
     * userId is an int, so an unset value and 0 cannot be told apart.
     */
    private int userId;
    /**
     * optTime is a String, so any form it was given in, text or digits, is kept unparsed;
     * comparing two values compares characters, so "9" sorts after "10" because '9' is greater
     * than '1'.
     */
    private String optTime;
    /**
     * cxOrder is a String, so a long digit sequence is kept whole, with no int overflow and no
     * lost leading zeros.
     */
    private String cxOrder;
    /**
     * jwd, startJwd and videoJwd are independent Object slots; setting one does not fill the
     * others.
     */
    private Object jwd;
    /**
     * status is Object while signStatus, updateStatus and linkStatus are ints, so only status can
     * tell unset (null) from 0.
     */
    private Object status;
    /**
     * type, serviceType and submitType are bare ints with no constants here; any int is accepted.
     */
    private int type;
    private Object startJwd;
    private Object videoJwd;
    private Object pdfFilePath;
    private Object pdfFileHash;
    private Object wordFilePath;
    private Object wordFileHash;
    private int serviceType;
    /**
     * The save fields are stored apart from name and from each other; nothing copies values
     * between them.
     */
    private Object saveOption;
    private Object saveName;
    private Object saveIdentityType;
    private Object saveIdentityNumber;
    private Object savePhone;
    private Object saveAddress;
    private int submitType;
    /**
     * operatorId is Object while userId is int, so code comparing the two must convert one side
     * first.
     */
    private Object operatorId;
    private Object proveFilePath;
    /**
     * videoStartTime and videoEndTime are separate Objects; nothing here checks that the end comes
     * after the start.
     */
    private Object videoStartTime;
    private Object videoEndTime;
    private Object draftFilePath;
    private Object draftFileHash;
    private int signStatus;
    /**
     * isUpdate is Object while updateStatus is int; the bean keeps whatever each was given and
     * never relates them.
     */
    private Object isUpdate;
    private int updateStatus;
    private Object videoName;
    /**
     * saveType is Object, so a number stays whatever boxed type was set, and equals(1) is false
     * for a Long or Double holding 1, since boxed equals also compares the class.
     */
    private Object saveType;
    /**
     * linkStatus is a primitive int, so an unset value reads as 0.
     */
    private  int linkStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored object as is; callers cast to the type they expect, and a wrong cast
     * throws ClassCastException.
     */
    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getWillFilePath() {
        return willFilePath;
    }

    public void setWillFilePath(Object willFilePath) {
        this.willFilePath = willFilePath;
    }

    public Object getWillHash() {
        return willHash;
    }

    public void setWillHash(Object willHash) {
        this.willHash = willHash;
    }

    public Object getFilePath() {
        return filePath;
    }

    public void setFilePath(Object filePath) {
        this.filePath = filePath;
    }

    public Object getHash() {
        return hash;
    }

    public void setHash(Object hash) {
        this.hash = hash;
    }

    public Object getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(Object videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public Object getVideoHash() {
        return videoHash;
    }

    public void setVideoHash(Object videoHash) {
        this.videoHash = videoHash;
    }

    public int getDwq() {
        return dwq;
    }

    public void setDwq(int dwq) {
        this.dwq = dwq;
    }

    public Object getDwx() {
        return dwx;
    }

    public void setDwx(Object dwx) {
        this.dwx = dwx;
    }

    public Object getDws() {
        return dws;
    }

    public void setDws(Object dws) {
        this.dws = dws;
    }

    public Object getDww() {
        return dww;
    }

    public void setDww(Object dww) {
        this.dww = dww;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOptTime() {
        return optTime;
    }

    public void setOptTime(String optTime) {
        this.optTime = optTime;
    }

    public String getCxOrder() {
        return cxOrder;
    }

    public void setCxOrder(String cxOrder) {
        this.cxOrder = cxOrder;
    }

    public Object getJwd() {
        return jwd;
    }

    public void setJwd(Object jwd) {
        this.jwd = jwd;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getStartJwd() {
        return startJwd;
    }

    public void setStartJwd(Object startJwd) {
        this.startJwd = startJwd;
    }

    public Object getVideoJwd() {
        return videoJwd;
    }

    public void setVideoJwd(Object videoJwd) {
        this.videoJwd = videoJwd;
    }

    public Object getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(Object pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    public Object getPdfFileHash() {
        return pdfFileHash;
    }

    public void setPdfFileHash(Object pdfFileHash) {
        this.pdfFileHash = pdfFileHash;
    }

    public Object getWordFilePath() {
        return wordFilePath;
    }

    public void setWordFilePath(Object wordFilePath) {
        this.wordFilePath = wordFilePath;
    }

    public Object getWordFileHash() {
        return wordFileHash;
    }

    public void setWordFileHash(Object wordFileHash) {
        this.wordFileHash = wordFileHash;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public Object getSaveOption() {
        return saveOption;
    }

    public void setSaveOption(Object saveOption) {
        this.saveOption = saveOption;
    }

    public Object getSaveName() {
        return saveName;
    }

    public void setSaveName(Object saveName) {
        this.saveName = saveName;
    }

    public Object getSaveIdentityType() {
        return saveIdentityType;
    }

    public void setSaveIdentityType(Object saveIdentityType) {
        this.saveIdentityType = saveIdentityType;
    }

    public Object getSaveIdentityNumber() {
        return saveIdentityNumber;
    }

    public void setSaveIdentityNumber(Object saveIdentityNumber) {
        this.saveIdentityNumber = saveIdentityNumber;
    }

    public Object getSavePhone() {
        return savePhone;
    }

    public void setSavePhone(Object savePhone) {
        this.savePhone = savePhone;
    }

    public Object getSaveAddress() {
        return saveAddress;
    }

    public void setSaveAddress(Object saveAddress) {
        this.saveAddress = saveAddress;
    }

    public int getSubmitType() {
        return submitType;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public Object getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Object operatorId) {
        this.operatorId = operatorId;
    }

    public Object getProveFilePath() {
        return proveFilePath;
    }

    public void setProveFilePath(Object proveFilePath) {
        this.proveFilePath = proveFilePath;
    }

    public Object getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(Object videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public Object getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(Object videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public Object getDraftFilePath() {
        return draftFilePath;
    }

    public void setDraftFilePath(Object draftFilePath) {
        this.draftFilePath = draftFilePath;
    }

    public Object getDraftFileHash() {
        return draftFileHash;
    }

    public void setDraftFileHash(Object draftFileHash) {
        this.draftFileHash = draftFileHash;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public Object getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Object isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public Object getVideoName() {
        return videoName;
    }

    public void setVideoName(Object videoName) {
        this.videoName = videoName;
    }

    public Object getSaveType() {
        return saveType;
    }

    /**
     * Accepts any Object, including null, and stores it without conversion.
     */
    public void setSaveType(Object saveType) {
        this.saveType = saveType;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    /**
     * Stores any int; no range is enforced.
     */
    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }
}
