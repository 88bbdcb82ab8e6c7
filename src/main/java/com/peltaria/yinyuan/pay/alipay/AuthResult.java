package com.peltaria.yinyuan.pay.alipay;

import java.util.Map;

/**
 * Result map of an auth call: resultStatus ("9000" = done) and result, a "k=v&k=v" text whose
 * result_code ("200" = authorised) is picked out. With removeBrackets, quotes and braces around
 * a value are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("result_code")) {
                String value = pair.substring(eq + 1);
                resultCode = removeBrackets ? strip(value) : value;
            }
        }
    }

    /**
     * Drops leading and trailing quotes and braces, e.g. "\"200\"" gives "200".
     */
    private static String strip(String value) {
        int start = 0;
        int end = value.length();
        while (start < end && "\"{".indexOf(value.charAt(start)) >= 0) {
            start++;
        }
        while (end > start && "\"}".indexOf(value.charAt(end - 1)) >= 0) {
            end--;
        }
        return value.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
