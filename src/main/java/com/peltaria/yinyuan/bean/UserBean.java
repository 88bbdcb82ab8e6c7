/*
 * Groups four separate nested records about one account: user details, a set of integer counters,
 * company details and a second user record, each reached from the outer object through a getter
 * and setter pair. Each class here only stores and returns values. No method checks, converts or
 * copies its input, so whatever reference or number is set is what a later getter returns. Nested
 * objects stay null until set, so the outer getters can return null. Several facts, such as
 * company name, address and user type, appear in more than one nested class, and nothing links
 * those copies.
 */
package com.peltaria.yinyuan.bean;

/**
 * A new instance holds four null references, so a call such as getUserInfo().getName() throws
 * NullPointerException unless setUserInfo ran first.
 */
public class UserBean {
    /**
     * The four references are unrelated. Setting userInfo does not fill user, even though both
     * nested classes carry an id and a user type.
     */
    private UserInfoBean userInfo;
    private HbInfoBean hbInfo;
    private CompanyInfoBean companyInfo;
    private User user;

    /**
     * Returns the stored reference itself, so changes made through it are seen by everyone holding
     * this UserBean.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Accepts null, which clears the nested record.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public HbInfoBean getHbInfo() {
        return hbInfo;
    }

    public void setHbInfo(HbInfoBean hbInfo) {
        this.hbInfo = hbInfo;
    }

    public CompanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Keeps its numeric fields as Integer rather than int, so each one is null until set.
     * Assigning getUserId() to an int unboxes it and throws NullPointerException when the value is
     * null.
     */
    public  static class User{

        /**
         * id and userId are separate fields, and neither is derived from the other.
         */
        private Integer id;
        private Integer userId;
        private String foreignName;
        private String identityType;
        private String nationality;
        /**
         * The three file path strings are stored as given, and nothing checks that a path or file
         * exists.
         */
        private String identityFrontFilePath;
        private String identityLaterFilePath;
        private String registerFilePath;
        /**
         * Submit times are strings, not parsed dates, so any ordering done on them is text
         * ordering: "9" sorts after "10".
         */
        private String identityFrontSubmitTime;
        private String identityLaterSubmitTime;
        /**
         * Null when never set, which is distinct from 0.
         */
        private Integer parentId;
        /**
         * Integer here but int in UserInfoBean. Passing a null from getUserType into
         * UserInfoBean.setUserType throws NullPointerException on unboxing, while a non-null 2
         * copies across as 2.
         */
        private Integer userType;

        /**
         * Returns null rather than 0 when unset.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getForeignName() {
            return foreignName;
        }

        public void setForeignName(String foreignName) {
            this.foreignName = foreignName;
        }

        public String getIdentityType() {
            return identityType;
        }

        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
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

        public String getRegisterFilePath() {
            return registerFilePath;
        }

        public void setRegisterFilePath(String registerFilePath) {
            this.registerFilePath = registerFilePath;
        }

        public String getIdentityFrontSubmitTime() {
            return identityFrontSubmitTime;
        }

        public void setIdentityFrontSubmitTime(String identityFrontSubmitTime) {
            this.identityFrontSubmitTime = identityFrontSubmitTime;
        }

        public String getIdentityLaterSubmitTime() {
            return identityLaterSubmitTime;
        }

        public void setIdentityLaterSubmitTime(String identityLaterSubmitTime) {
            this.identityLaterSubmitTime = identityLaterSubmitTime;
        }

        public Integer getParentId() {
            return parentId;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(Integer userType) {
            this.userType = userType;
        }
    }

    /**
     * Holds most of the account fields as primitive ints and strings. Each int is 0 when never
     * set, so a reader cannot tell an unset status from a real status of 0.
     */
    public static class UserInfoBean {

        /**
         * Separate from User.id; the two are set independently.
         */
        private int id;
        private String avatar;
        private String name;
        private String companyName;
        private String mail;
        private String phone;
        private String identifyDate;
        /**
         * Declared as Object, so it can hold a String, a number or any other type. A caller must
         * check the runtime type before casting, or a ClassCastException follows.
         */
        private Object expirationTime;
        /**
         * Time values in this class are plain strings, returned exactly as set with no parsing.
         */
        private String updateTime;
        private String optTime;
        /**
         * Counters are plain ints. The setters accept any value, including negatives, without a
         * check.
         */
        private int certificateNum;
        private int czNum;
        /**
         * Also typed Object, so the same runtime type check applies before use.
         */
        private Object code;
        /**
         * Status fields carry no range check, and any int passed to their setters is stored as
         * given.
         */
        private int status;
        private int registStatus;
        /**
         * veriface and faceValue form one pair, and frVeriface and frFaceValue further down form a
         * second pair stored separately. Updating one pair leaves the other unchanged.
         */
        private int veriface;
        private String faceValue;
        private int companyRealStatus;
        private int payStatus;
        private int legalPersonStatus;
        private int legalPersonDataStatus;
        private int frVeriface;
        private String frFaceValue;
        private String token;
        private String deviceInfo;
        /**
         * Independent of CompanyInfoBean.companyType. The two strings can disagree, and nothing
         * here keeps them in step.
         */
        private String companyType;
        private String companySn;
        private String companyUserN;
        private String companyUserCid;
        private String companyUserCdate;
        private String companyAddress;
        private String userSeal;
        /**
         * Module fields are single strings. Any splitting into separate module names is left to
         * callers.
         */
        private String userApplication;
        private String disableModule;
        private int autoStatus;
        private String address;
        private int realStatus;
        private String authorizationModule;
        private int faceStatus;
        private int userStatus;
        private int userType;
        /**
         * Separate from registStatus above, and each is stored and returned on its own.
         */
        private int userRegisterStatus;

        public int getLegalPersonStatus() {
            return legalPersonStatus;
        }

        public void setLegalPersonStatus(int legalPersonStatus) {
            this.legalPersonStatus = legalPersonStatus;
        }

        /**
         * Returns the Object as stored, which is null when unset, not 0.
         */
        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyUserN() {
            return companyUserN;
        }

        public void setCompanyUserN(String companyUserN) {
            this.companyUserN = companyUserN;
        }

        /**
         * Reads type, which is declared below these accessors. Java resolves fields regardless of
         * declaration order, so moving the field would not change behaviour.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;

        public String getFrFaceValue() {
            return frFaceValue;
        }

        public void setFrFaceValue(String frFaceValue) {
            this.frFaceValue = frFaceValue;
        }

        /**
         * identifyNumber is likewise declared below its accessors and is null until set.
         */
        public String getIdentifyNumber() {
            return identifyNumber;
        }

        public void setIdentifyNumber(String identifyNumber) {
            this.identifyNumber = identifyNumber;
        }

        public String getCompanyUserCid() {
            return companyUserCid;
        }

        public void setCompanyUserCid(String companyUserCid) {
            this.companyUserCid = companyUserCid;
        }

        private String identifyNumber;

        public int getFrVeriface() {
            return frVeriface;
        }

        public void setFrVeriface(int frVeriface) {
            this.frVeriface = frVeriface;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        /**
         * Separate from legalPersonStatus; setting one leaves the other as it was.
         */
        public int getLegalPersonDataStatus() {
            return legalPersonDataStatus;
        }

        public void setLegalPersonDataStatus(int legalPersonDataStatus) {
            this.legalPersonDataStatus = legalPersonDataStatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getVeriface() {
            return veriface;
        }

        public void setVeriface(int veriface) {
            this.veriface = veriface;
        }

        public int getCzNum() {
            return czNum;
        }

        public void setCzNum(int czNum) {
            this.czNum = czNum;
        }

        public int getRegistStatus() {
            return registStatus;
        }

        public void setRegistStatus(int registStatus) {
            this.registStatus = registStatus;
        }

        public int getAutoStatus() {
            return autoStatus;
        }

        public void setAutoStatus(int autoStatus) {
            this.autoStatus = autoStatus;
        }


        public int getRealStatus() {
            return realStatus;
        }

        public void setRealStatus(int realStatus) {
            this.realStatus = realStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }


        public int getCompanyRealStatus() {
            return companyRealStatus;
        }

        public void setCompanyRealStatus(int companyRealStatus) {
            this.companyRealStatus = companyRealStatus;
        }

        public int getUserRegisterStatus() {
            return userRegisterStatus;
        }

        public void setUserRegisterStatus(int userRegisterStatus) {
            this.userRegisterStatus = userRegisterStatus;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getCompanySn() {
            return companySn;
        }

        public void setCompanySn(String companySn) {
            this.companySn = companySn;
        }


        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Callers receive a plain Object. A stored Long, for example, must be cast to Long, and
         * casting it to String throws ClassCastException.
         */
        public Object getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(Object expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }


        /**
         * Separate from CompanyInfoBean.companyAddress and from the address field in this class.
         * Each of the three strings is set on its own.
         */
        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdentifyDate() {
            return identifyDate;
        }

        public void setIdentifyDate(String identifyDate) {
            this.identifyDate = identifyDate;
        }

        public String getCompanyUserCdate() {
            return companyUserCdate;
        }

        public void setCompanyUserCdate(String companyUserCdate) {
            this.companyUserCdate = companyUserCdate;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }


        public int getCertificateNum() {
            return certificateNum;
        }

        public void setCertificateNum(int certificateNum) {
            this.certificateNum = certificateNum;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUserSeal() {
            return userSeal;
        }

        public void setUserSeal(String userSeal) {
            this.userSeal = userSeal;
        }

        public String getUserApplication() {
            return userApplication;
        }

        public void setUserApplication(String userApplication) {
            this.userApplication = userApplication;
        }

        public String getDisableModule() {
            return disableModule;
        }

        public void setDisableModule(String disableModule) {
            this.disableModule = disableModule;
        }

        public String getAuthorizationModule() {
            return authorizationModule;
        }

        public void setAuthorizationModule(String authorizationModule) {
            this.authorizationModule = authorizationModule;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public int getFaceStatus() {
            return faceStatus;
        }

        public void setFaceStatus(int faceStatus) {
            this.faceStatus = faceStatus;
        }

        /**
         * Returns 0 when unset, unlike User.getUserType, which returns null.
         */
        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Holds an id, a user id, bits and five int request counters. All start at 0, and no method
     * here increments or bounds them, so they change only through the setters.
     */
    public static class HbInfoBean {

        private int id;
        /**
         * A plain int, and nothing in this class reads individual bits from it.
         */
        private int bits;
        /**
         * Not tied to User.userId or UserInfoBean.id. Each value is set separately.
         */
        private int userId;
        private int faceRequestNum;
        private int frFaceRequestNum;

        /**
         * externalFaceRequestNum is declared below these accessors, which has no effect on how
         * they work.
         */
        public int getExternalFaceRequestNum() {
            return externalFaceRequestNum;
        }

        public void setExternalFaceRequestNum(int externalFaceRequestNum) {
            this.externalFaceRequestNum = externalFaceRequestNum;
        }

        private int externalFaceRequestNum;

        /**
         * wtqzRequestNum, declared after this pair, is 0 until set.
         */
        public int getWtqzRequestNum() {
            return wtqzRequestNum;
        }

        public void setWtqzRequestNum(int wtqzRequestNum) {
            this.wtqzRequestNum = wtqzRequestNum;
        }

        private int wtqzRequestNum;
        /**
         * Separate from czNum in UserInfoBean; the two counters are never synchronised here.
         */
        private int czRequestNum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBits() {
            return bits;
        }

        public void setBits(int bits) {
            this.bits = bits;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getFaceRequestNum() {
            return faceRequestNum;
        }

        public void setFaceRequestNum(int faceRequestNum) {
            this.faceRequestNum = faceRequestNum;
        }

        public int getFrFaceRequestNum() {
            return frFaceRequestNum;
        }

        public void setFrFaceRequestNum(int frFaceRequestNum) {
            this.frFaceRequestNum = frFaceRequestNum;
        }

        public int getCzRequestNum() {
            return czRequestNum;
        }

        /**
         * Stores any int, including negative values, without a check.
         */
        public void setCzRequestNum(int czRequestNum) {
            this.czRequestNum = czRequestNum;
        }
    }

    /**
     * Mixes String, int and Object fields. Each field starts as null or 0, and the Object ones
     * return whatever type was set.
     */
    public static class CompanyInfoBean {
        /**
         * Also present as UserInfoBean.companyType. The two copies are independent.
         */
        private String companyType;

        private int id;
        private String companyName;
        private String logoFilePath;
        /**
         * These seven fields are Object rather than String, so getters need a type check before
         * use. For example, a value from getUrl() holding a String must be cast to String before
         * string methods can be called.
         */
        private Object description;
        private Object imageFilePath;
        private Object vlogFilePath;
        private Object lxrName;
        private Object lxrPhone;
        private Object password;
        private Object url;
        private int status;
        /**
         * Declared in the first block. frName, the date fields and the address fields follow the
         * accessors further down.
         */
        private String userName;

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        /**
         * frName is declared below these accessors and is null until set.
         */
        public String getFrName() {
            return frName;
        }

        public void setFrName(String frName) {
            this.frName = frName;
        }

        public String getCompanySn() {
            return companySn;
        }

        public void setCompanySn(String companySn) {
            this.companySn = companySn;
        }

        /**
         * companyDate and companyExpireDate are strings returned exactly as set, with no parsing
         * or comparison here.
         */
        public String getCompanyDate() {
            return companyDate;
        }

        public void setCompanyDate(String companyDate) {
            this.companyDate = companyDate;
        }

        /**
         * Separate from UserInfoBean.companyAddress; updating one leaves the other unchanged.
         */
        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyExpireDate() {
            return companyExpireDate;
        }

        public void setCompanyExpireDate(String companyExpireDate) {
            this.companyExpireDate = companyExpireDate;
        }

        public String getYyzzFilePath() {
            return yyzzFilePath;
        }

        public void setYyzzFilePath(String yyzzFilePath) {
            this.yyzzFilePath = yyzzFilePath;
        }

        private String frName;
        private String companySn;
        private String companyDate;
        private String companyAddress;
        private String companyExpireDate;
        private String yyzzFilePath;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * logoFilePath is typed String, unlike imageFilePath and vlogFilePath below, which are
         * Object.
         */
        public String getLogoFilePath() {
            return logoFilePath;
        }

        public void setLogoFilePath(String logoFilePath) {
            this.logoFilePath = logoFilePath;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getImageFilePath() {
            return imageFilePath;
        }

        public void setImageFilePath(Object imageFilePath) {
            this.imageFilePath = imageFilePath;
        }

        public Object getVlogFilePath() {
            return vlogFilePath;
        }

        public void setVlogFilePath(Object vlogFilePath) {
            this.vlogFilePath = vlogFilePath;
        }

        public Object getLxrName() {
            return lxrName;
        }

        public void setLxrName(Object lxrName) {
            this.lxrName = lxrName;
        }

        public Object getLxrPhone() {
            return lxrPhone;
        }

        public void setLxrPhone(Object lxrPhone) {
            this.lxrPhone = lxrPhone;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        /**
         * Returns 0 when unset, the same as an explicitly stored 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
