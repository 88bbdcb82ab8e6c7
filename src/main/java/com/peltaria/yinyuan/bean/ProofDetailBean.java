/*
 * Holds the details of one record as a tree of plain value objects: a top-level bean keeps one
 * WillInfoBean, WillOptionInfoBean, WillReceiveInfoBean and WillSubmitInfoBean, plus lists of
 * face-log entries, two lists of willExtendsInfoBean, and a list of file entries. Every type here
 * is Serializable, so the whole tree can be written with Java serialization from the top bean
 * down. Three nested types are also Parcelable, each with a hand-written writeToParcel and a
 * CREATOR that reads the same values back in the same order. No method validates, copies or links
 * data across beans; state is only what the setters store.
 */
package com.peltaria.yinyuan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Only Serializable, not Parcelable, so a whole instance moves only through Java serialization,
 * which writes every nested object through its Serializable side and never calls the nested
 * writeToParcel methods. No serialVersionUID is declared, so the JVM derives one from the class
 * shape; adding, removing or retyping a field changes it, and instances serialized before the
 * change then fail to deserialize.
 */
public class ProofDetailBean implements Serializable {

    /**
     * Null until setWillInfo is called; nothing here creates a default, so readers of any
     * single-object field must handle null.
     */
    private WillInfoBean willInfo;
    private WillOptionInfoBean willOptionInfo;
    private WillReceiveInfoBean willReceiveInfo;
    /**
     * Declared as List, which is not itself Serializable; the list object actually stored, such as
     * an ArrayList, must be serializable or writing the bean throws NotSerializableException.
     */
    private List<WillFaceLogInfoBean> willFaceLogInfo;
    /**
     * willExtendsInfo and willBeneficiary share one element type, so they are told apart only by
     * which field holds them, and the same Parcel layout applies to both.
     */
    private List<willExtendsInfoBean> willExtendsInfo;
    private List<willExtendsInfoBean> willBeneficiary;
    private WillSubmitInfoBean willSubmitInfo;
    private List<WillFileBean> willFiles;

    /**
     * Each getter returns the stored reference itself and each setter stores the argument as
     * given, with no copy and no null check.
     */
    public WillInfoBean getWillInfo() {
        return willInfo;
    }

    public void setWillInfo(WillInfoBean willInfo) {
        this.willInfo = willInfo;
    }

    public WillOptionInfoBean getWillOptionInfo() {
        return willOptionInfo;
    }

    public void setWillOptionInfo(WillOptionInfoBean willOptionInfo) {
        this.willOptionInfo = willOptionInfo;
    }

    public WillReceiveInfoBean getWillReceiveInfo() {
        return willReceiveInfo;
    }

    public void setWillReceiveInfo(WillReceiveInfoBean willReceiveInfo) {
        this.willReceiveInfo = willReceiveInfo;
    }

    public WillSubmitInfoBean getWillSubmitInfo() {
        return willSubmitInfo;
    }

    public void setWillSubmitInfo(WillSubmitInfoBean willSubmitInfo) {
        this.willSubmitInfo = willSubmitInfo;
    }

    /**
     * The returned list is the bean's own list, so adding or removing entries through it changes
     * this bean; a null result means the list was never set, not that it is empty.
     */
    public List<WillFaceLogInfoBean> getWillFaceLogInfo() {
        return willFaceLogInfo;
    }

    public void setWillFaceLogInfo(List<WillFaceLogInfoBean> willFaceLogInfo) {
        this.willFaceLogInfo = willFaceLogInfo;
    }

    public List<willExtendsInfoBean> getWillExtendsInfo() {
        return willExtendsInfo;
    }

    public void setWillExtendsInfo(List<willExtendsInfoBean> willExtendsInfo) {
        this.willExtendsInfo = willExtendsInfo;
    }

    /**
     * Returns the same element type as getWillExtendsInfo; code consuming both lists can share one
     * handler.
     */
    public List<willExtendsInfoBean> getWillBeneficiary() {
        return willBeneficiary;
    }

    public void setWillBeneficiary(List<willExtendsInfoBean> willBeneficiary) {
        this.willBeneficiary = willBeneficiary;
    }

    /**
     * Same sharing rule as the other list getters: the caller receives this bean's list, not a
     * copy.
     */
    public List<WillFileBean> getWillFiles() {
        return willFiles;
    }

    public void setWillFiles(List<WillFileBean> willFiles) {
        this.willFiles = willFiles;
    }

    /**
     * Serializable only, with no Parcel support, so it can travel only inside the top bean or on
     * its own through Java serialization. Its int fields read as 0 when never set, which cannot be
     * told apart from a real 0.
     */
    public static class WillInfoBean implements Serializable {

        private int id;
        private String name;
        /**
         * Typed Object, so any value can be stored; whatever is stored must itself be
         * Serializable, or serializing the enclosing bean throws NotSerializableException.
         */
        private Object description;
        private String willFilePath;
        private String willHash;
        private String filePath;
        private String hash;
        private String videoFilePath;
        private String videoHash;
        /**
         * Like every int field here, dwq, dwx, dws and dww start at 0 and are never range-checked
         * by the setters.
         */
        private int dwq;
        private int dwx;
        private int dws;
        private int dww;
        private int userId;
        private String optTime;
        private String cxOrder;
        private String jwd;
        /**
         * status, type, serviceType and linkStatus are plain ints; no constants or checks in this
         * class limit which values they hold.
         */
        private int status;
        private int type;
        private String startJwd;
        private String videoJwd;
        private String pdfFilePath;
        private String pdfFileHash;
        private String wordFileHash;
        private String wordFilePath;
        private int serviceType;
        private String saveOption;
        private String saveName;
        private String saveIdentityType;
        private String saveIdentityNumber;
        private String savePhone;
        private String saveAddress;
        private String videoStartTime;
        private String videoEndTime;
        private String draftFilePath;
        private String draftFileHash;
        private int linkStatus;
        private String videoName;
        private String materialDesc;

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

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public String getWillFilePath() {
            return willFilePath;
        }

        public void setWillFilePath(String willFilePath) {
            this.willFilePath = willFilePath;
        }

        public String getWillHash() {
            return willHash;
        }

        public void setWillHash(String willHash) {
            this.willHash = willHash;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getVideoFilePath() {
            return videoFilePath;
        }

        public void setVideoFilePath(String videoFilePath) {
            this.videoFilePath = videoFilePath;
        }

        public String getVideoHash() {
            return videoHash;
        }

        public void setVideoHash(String videoHash) {
            this.videoHash = videoHash;
        }

        public int getDwq() {
            return dwq;
        }

        public void setDwq(int dwq) {
            this.dwq = dwq;
        }

        public int getDwx() {
            return dwx;
        }

        public void setDwx(int dwx) {
            this.dwx = dwx;
        }

        public int getDws() {
            return dws;
        }

        public void setDws(int dws) {
            this.dws = dws;
        }

        public int getDww() {
            return dww;
        }

        public void setDww(int dww) {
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

        /**
         * The declared return type is Object while the field is a String, so callers must cast;
         * because the only setter takes a String, the value returned is a String or null.
         */
        public Object getJwd() {
            return jwd;
        }

        /**
         * Accepts a String, which keeps the field's runtime type fixed no matter what getJwd
         * declares.
         */
        public void setJwd(String jwd) {
            this.jwd = jwd;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStartJwd() {
            return startJwd;
        }

        public void setStartJwd(String startJwd) {
            this.startJwd = startJwd;
        }

        public String getVideoJwd() {
            return videoJwd;
        }

        public void setVideoJwd(String videoJwd) {
            this.videoJwd = videoJwd;
        }

        public String getPdfFilePath() {
            return pdfFilePath;
        }

        public void setPdfFilePath(String pdfFilePath) {
            this.pdfFilePath = pdfFilePath;
        }

        public String getPdfFileHash() {
            return pdfFileHash;
        }

        public void setPdfFileHash(String pdfFileHash) {
            this.pdfFileHash = pdfFileHash;
        }

        public String getWordFilePath() {
            return wordFilePath;
        }

        public void setWordFilePath(String wordFilePath) {
            this.wordFilePath = wordFilePath;
        }

        public String getWordFileHash() {
            return wordFileHash;
        }

        public void setWordFileHash(String wordFileHash) {
            this.wordFileHash = wordFileHash;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }

        public String getSaveOption() {
            return saveOption;
        }

        public void setSaveOption(String saveOption) {
            this.saveOption = saveOption;
        }

        public String getSaveName() {
            return saveName;
        }

        public void setSaveName(String saveName) {
            this.saveName = saveName;
        }

        public String getSaveIdentityType() {
            return saveIdentityType;
        }

        public void setSaveIdentityType(String saveIdentityType) {
            this.saveIdentityType = saveIdentityType;
        }

        public String getSaveIdentityNumber() {
            return saveIdentityNumber;
        }

        public void setSaveIdentityNumber(String saveIdentityNumber) {
            this.saveIdentityNumber = saveIdentityNumber;
        }

        public String getSavePhone() {
            return savePhone;
        }

        public void setSavePhone(String savePhone) {
            this.savePhone = savePhone;
        }

        public String getSaveAddress() {
            return saveAddress;
        }

        public void setSaveAddress(String saveAddress) {
            this.saveAddress = saveAddress;
        }

        public String getVideoStartTime() {
            return videoStartTime;
        }

        public void setVideoStartTime(String videoStartTime) {
            this.videoStartTime = videoStartTime;
        }

        public String getVideoEndTime() {
            return videoEndTime;
        }

        public void setVideoEndTime(String videoEndTime) {
            this.videoEndTime = videoEndTime;
        }

        public String getDraftFilePath() {
            return draftFilePath;
        }

        public void setDraftFilePath(String draftFilePath) {
            this.draftFilePath = draftFilePath;
        }

        public String getDraftFileHash() {
            return draftFileHash;
        }

        public void setDraftFileHash(String draftFileHash) {
            this.draftFileHash = draftFileHash;
        }

        public int getLinkStatus() {
            return linkStatus;
        }

        public void setLinkStatus(int linkStatus) {
            this.linkStatus = linkStatus;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getMaterialDesc() {
            return materialDesc;
        }

        public void setMaterialDesc(String materialDesc) {
            this.materialDesc = materialDesc;
        }
    }

    /**
     * Serializable only. willId is an int stored as given; nothing here checks it against the id
     * held in willInfo.
     */
    public static class WillOptionInfoBean implements Serializable {
        private int id;
        private int willId;
        /**
         * All String fields in this bean stay null until set; the class supplies no empty-string
         * defaults.
         */
        private String willLocation;
        private String willMode;
        private String willEffect;
        private String deviceInfo;
        private String address;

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

        public String getWillLocation() {
            return willLocation;
        }

        public void setWillLocation(String willLocation) {
            this.willLocation = willLocation;
        }

        public String getWillMode() {
            return willMode;
        }

        public void setWillMode(String willMode) {
            this.willMode = willMode;
        }

        public String getWillEffect() {
            return willEffect;
        }

        public void setWillEffect(String willEffect) {
            this.willEffect = willEffect;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Serializable only, with id and willId stored as plain ints and every other field as a String
     * that is null until set.
     */
    public static class WillReceiveInfoBean implements Serializable {
        private int id;
        private int willId;
        private String name;
        private String identityType;
        private String identityNumber;
        private String relation;
        private String address;
        private String phone;
        private String heirInfo;
        private String heirMemoInfo;
        /**
         * sex is a String, not an enum, so any text is accepted.
         */
        private String sex;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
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

        public String getHeirInfo() {
            return heirInfo;
        }

        public void setHeirInfo(String heirInfo) {
            this.heirInfo = heirInfo;
        }

        public String getHeirMemoInfo() {
            return heirMemoInfo;
        }

        public void setHeirMemoInfo(String heirMemoInfo) {
            this.heirMemoInfo = heirMemoInfo;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }

    /**
     * Implements both Parcelable and Serializable. When the top bean is serialized this type uses
     * Java serialization; when an entry is parceled on its own, writeToParcel and CREATOR are used
     * instead. A call site offering both Parcelable and Serializable overloads needs a cast, since
     * Java treats such a call as ambiguous.
     */
    public static class WillFaceLogInfoBean implements Parcelable, Serializable {
        private int id;
        private int willId;
        /**
         * The four face paths are separate fields, not an array, so each is written and read on
         * its own in the Parcel sequence.
         */
        private String faceFilePath1;
        private String faceFilePath2;
        private String faceFilePath3;
        private String faceFilePath4;
        private String faceValue;
        private String optTime;
        private int userType;
        private String livenessFile;
        private String name;
        private String identityNumber;
        private String identityFrontFilePath;
        private String identityLaterFilePath;
        private String identityType;
        private String address;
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

        /**
         * Android finds the unparceler through this public static final field named CREATOR;
         * renaming it or making it non-static breaks reading the type from a Parcel.
         */
        public static final Creator<WillFaceLogInfoBean> CREATOR = new Creator<WillFaceLogInfoBean>() {
            @Override
            public WillFaceLogInfoBean createFromParcel(Parcel in) {
                // Builds the object through the no-arg constructor and setters, so each field is
                // filled by exactly one read. The 17 reads must match writeToParcel one for one:
                // ints at positions 1, 2 and 9 (id, willId, userType), strings at all other
                // positions.
                WillFaceLogInfoBean item = new WillFaceLogInfoBean();
                item.setId(in.readInt());
                item.setWillId(in.readInt());
                item.setFaceFilePath1(in.readString());
                item.setFaceFilePath2(in.readString());
                item.setFaceFilePath3(in.readString());
                item.setFaceFilePath4(in.readString());
                item.setFaceValue(in.readString());
                item.setOptTime(in.readString());
                // userType is the ninth value and the only int after the first two; moving it in
                // either method alone shifts every later read onto the wrong value.
                item.setUserType(in.readInt());
                item.setLivenessFile(in.readString());
                item.setName(in.readString());
                item.setIdentityNumber(in.readString());
                item.setIdentityFrontFilePath(in.readString());
                item.setIdentityLaterFilePath(in.readString());
                item.setIdentityType(in.readString());
                item.setAddress(in.readString());
                item.setPhone(in.readString());
                return item;
            }

            @Override
            public WillFaceLogInfoBean[] newArray(int size) {
                return new WillFaceLogInfoBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(willId);
            dest.writeString(faceFilePath1);
            dest.writeString(faceFilePath2);
            dest.writeString(faceFilePath3);
            dest.writeString(faceFilePath4);
            dest.writeString(faceValue);
            dest.writeString(optTime);
            dest.writeInt(userType);
            dest.writeString(livenessFile);
            dest.writeString(name);
            dest.writeString(identityNumber);
            dest.writeString(identityFrontFilePath);
            dest.writeString(identityLaterFilePath);
            dest.writeString(identityType);
            dest.writeString(address);
            dest.writeString(phone);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Both Parcelable and Serializable, and used as the element type of two lists on the top bean.
     * Its Parcel form carries eight of its nine fields; memo is neither written nor read, so after
     * a Parcel round trip memo is null, while Java serialization of the enclosing bean keeps it.
     */
    public static class willExtendsInfoBean implements Parcelable, Serializable {
        private int id;
        private int willId;
        /**
         * type is a String here, unlike the int type field in WillSubmitInfoBean and WillFileBean,
         * so callers cannot compare these fields across types without converting.
         */
        private String type;
        private String name;
        private String phone;
        private String alive;
        /**
         * Typed Object and left out of the Parcel sequence; on the Serializable path whatever is
         * stored must itself be Serializable or writing throws NotSerializableException.
         */
        private Object memo;
        /**
         * status is declared before assets but is written and read last; the Parcel order follows
         * the two methods below, not the declaration order.
         */
        private int status;
        private String assets;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAlive() {
            return alive;
        }

        public void setAlive(String alive) {
            this.alive = alive;
        }

        public Object getMemo() {
            return memo;
        }

        public void setMemo(Object memo) {
            this.memo = memo;
        }

        public String getAssets() {
            return assets;
        }

        public void setAssets(String assets) {
            this.assets = assets;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static final Creator<willExtendsInfoBean> CREATOR = new Creator<willExtendsInfoBean>() {
            @Override
            public willExtendsInfoBean createFromParcel(Parcel in) {
                // Created through the no-arg constructor, so any field not read below keeps its
                // default: memo stays null.
                willExtendsInfoBean item = new willExtendsInfoBean();
                // Only id, willId, name, type, phone, alive, assets and status are read, in the
                // same order writeToParcel writes them.
                item.setId(in.readInt());
                item.setWillId(in.readInt());
                // name is read before type, matching the writer even though type is declared
                // first; swapping only one of these lines would put each value into the other
                // field without any error, since both are strings.
                item.setName(in.readString());
                item.setType(in.readString());
                item.setPhone(in.readString());
                item.setAlive(in.readString());
                item.setAssets(in.readString());
                // The trailing int; it must stay last to match dest.writeInt(status) at the end of
                // writeToParcel.
                item.setStatus(in.readInt());
                return item;
            }

            @Override
            public willExtendsInfoBean[] newArray(int size) {
                return new willExtendsInfoBean[size];
            }
        };

        /**
         * Writes eight values: two ints, five strings, then an int. createFromParcel expects exactly
         * this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The flags argument is ignored, and null strings among the five written here come
            // back as null through readString.
            dest.writeInt(id);
            dest.writeInt(willId);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(phone);
            dest.writeString(alive);
            dest.writeString(assets);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Serializable only. type is an int here, so it reads as 0 when unset, while the String fields
     * read as null.
     */
    public static class WillSubmitInfoBean implements Serializable {
        private int id;
        private int willId;
        private int type;
        private String name;
        private String identityType;
        private String identityNumber;
        private String birthDate;
        private String identityAddress;
        private String phone;
        private String expressCompany;
        private String expressNumber;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        /**
         * The declared return type is Object while the field is a String; since setBirthDate takes
         * a String, the returned value is a String or null, and callers must cast to use it as
         * text.
         */
        public Object getBirthDate() {
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public String getIdentityAddress() {
            return identityAddress;
        }

        public void setIdentityAddress(String identityAddress) {
            this.identityAddress = identityAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }
    }

    /**
     * Both Parcelable and Serializable; its Parcel form carries all nine declared fields, so a
     * Parcel round trip keeps every value.
     */
    public static class WillFileBean implements Parcelable, Serializable {
        private int id;
        private int willId;
        private String pdfAfterFilePath;
        private String pdfAfterFileHash;
        private String pdfFrontFilePath;
        private String pdfFrontFileHash;
        /**
         * type and status are ints read and written at fixed places in the Parcel sequence, not
         * after the other ints.
         */
        private int type;
        private String optTime;
        private int status;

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

        public String getPdfAfterFilePath() {
            return pdfAfterFilePath;
        }

        public void setPdfAfterFilePath(String pdfAfterFilePath) {
            this.pdfAfterFilePath = pdfAfterFilePath;
        }

        public String getPdfAfterFileHash() {
            return pdfAfterFileHash;
        }

        public void setPdfAfterFileHash(String pdfAfterFileHash) {
            this.pdfAfterFileHash = pdfAfterFileHash;
        }

        public String getPdfFrontFilePath() {
            return pdfFrontFilePath;
        }

        public void setPdfFrontFilePath(String pdfFrontFilePath) {
            this.pdfFrontFilePath = pdfFrontFilePath;
        }

        public String getPdfFrontFileHash() {
            return pdfFrontFileHash;
        }

        public void setPdfFrontFileHash(String pdfFrontFileHash) {
            this.pdfFrontFileHash = pdfFrontFileHash;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Looked up by Android through the public static final field named CREATOR; renaming it
         * breaks reading this type from a Parcel.
         */
        public static final Creator<WillFileBean> CREATOR = new Creator<WillFileBean>() {
            @Override
            public WillFileBean createFromParcel(Parcel in) {
                // Reads nine values in writer order: ints at positions 1, 2, 7 and 9 (id, willId,
                // type, status), strings at 3 to 6 and 8. For example, a value written as type
                // comes back through the seventh read into setType.
                WillFileBean item = new WillFileBean();
                item.setId(in.readInt());
                item.setWillId(in.readInt());
                item.setPdfAfterFilePath(in.readString());
                item.setPdfAfterFileHash(in.readString());
                item.setPdfFrontFilePath(in.readString());
                item.setPdfFrontFileHash(in.readString());
                // type sits between the four PDF strings and optTime; moving it in only one of the
                // two methods makes optTime and status read the wrong values.
                item.setType(in.readInt());
                item.setOptTime(in.readString());
                item.setStatus(in.readInt());
                return item;
            }

            @Override
            public WillFileBean[] newArray(int size) {
                return new WillFileBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(willId);
            dest.writeString(pdfAfterFilePath);
            dest.writeString(pdfAfterFileHash);
            dest.writeString(pdfFrontFilePath);
            dest.writeString(pdfFrontFileHash);
            dest.writeInt(type);
            dest.writeString(optTime);
            dest.writeInt(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
