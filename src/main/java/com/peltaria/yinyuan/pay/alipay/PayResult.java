package com.peltaria.yinyuan.pay.alipay;

import java.util.Map;

/**
 * Result map of a pay call: resultStatus ("9000" = paid) and the raw result text.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
