package com.peltaria.yinyuan.bean;

/**
 * Reply type of getPutProofInfo and getProofPdf. No screen reads it, so it carries no fields.
 */
public class PdfBean {

}
