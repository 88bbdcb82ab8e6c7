/*
 * Stores one verification score string through a getter and setter. It is never parsed or
 * range-checked here.
 */
package com.peltaria.yinyuan.bean;

//验证人像对比
public class VertifyFaceBean {

    private String verificationScore;

    public String getVerificationScore() {
        return verificationScore;
    }

    public void setVerificationScore(String verificationScore) {
        this.verificationScore = verificationScore;
    }
}
