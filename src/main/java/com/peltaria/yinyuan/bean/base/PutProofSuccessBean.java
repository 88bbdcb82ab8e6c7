/*
 * Holds an order string and a PDF path behind plain accessors, with no checks on either value.
 */
package com.peltaria.yinyuan.bean.base;

public class PutProofSuccessBean {


    private String czOrder;
    private String pdfPath;

    public String getCzOrder() {
        return czOrder;
    }

    public void setCzOrder(String czOrder) {
        this.czOrder = czOrder;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }
}
