/*
 * Holds a verification score as a string, returned exactly as set, with no numeric parsing.
 */
package com.peltaria.yinyuan.bean;

//认证率
public class VerifyScoreBean {

    private String verificationScore;

    public String getVerificationScore() {
        return verificationScore;
    }

    public void setVerificationScore(String verificationScore) {
        this.verificationScore = verificationScore;
    }
}
