package com.baidu.ocr.sdk.model;

/** Stand-in for the Baidu OCR SDK's ID card result (SDK not served); fields absent from the words are empty. */
public class IDCardResult {

    private final String idCardSide;
    private final Word name;
    private final Word idNumber;
    private final Word address;
    private final Word expiryDate;

    public IDCardResult(String idCardSide, Word name, Word idNumber, Word address, Word expiryDate) {
        this.idCardSide = idCardSide;
        this.name = name;
        this.idNumber = idNumber;
        this.address = address;
        this.expiryDate = expiryDate;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    /** Back side: the end of validity, "yyyyMMdd" or a text such as 长期. */
    public Word getExpiryDate() {
        return expiryDate;
    }
}
