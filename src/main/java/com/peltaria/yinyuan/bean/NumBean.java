/*
 * Wraps a single HbInfoBean that holds eight int values: an id, a userId, bits and several request
 * counters. The outer class only stores and returns that nested object. Callers reach the counters
 * through getHbInfo() and must handle null when it was never set.
 */
package com.peltaria.yinyuan.bean;

public class NumBean {

    /**
     * id : 7
     * bits : -3
     * userId : 1
     * faceRequestNum : 0
     * frFaceRequestNum : 1
     * externalFaceRequestNum : 2
     * wtqzRequestNum : 0
     * czRequestNum : 0
     */

    private HbInfoBean hbInfo;

    /**
     * Returns the stored nested object itself, so changes made through its setters are seen by
     * every holder of this NumBean.
     */
    public HbInfoBean getHbInfo() {
        return hbInfo;
    }

    public void setHbInfo(HbInfoBean hbInfo) {
        this.hbInfo = hbInfo;
    }

    /**
     * Static nested, so an HbInfoBean can be created without an enclosing NumBean instance.
     */
    public static class HbInfoBean {
        private int id;
        /**
         * bits is a signed int, so negative values are stored and returned as given.
         */
        private int bits;
        private int userId;
        private int faceRequestNum;
        /**
         * Every counter is a primitive int that starts at 0; nothing here bounds or increments
         * them.
         */
        private int frFaceRequestNum;
        private int externalFaceRequestNum;
        private int wtqzRequestNum;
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

        public int getExternalFaceRequestNum() {
            return externalFaceRequestNum;
        }

        public void setExternalFaceRequestNum(int externalFaceRequestNum) {
            this.externalFaceRequestNum = externalFaceRequestNum;
        }

        public int getWtqzRequestNum() {
            return wtqzRequestNum;
        }

        public void setWtqzRequestNum(int wtqzRequestNum) {
            this.wtqzRequestNum = wtqzRequestNum;
        }

        public int getCzRequestNum() {
            return czRequestNum;
        }

        public void setCzRequestNum(int czRequestNum) {
            this.czRequestNum = czRequestNum;
        }
    }
}
