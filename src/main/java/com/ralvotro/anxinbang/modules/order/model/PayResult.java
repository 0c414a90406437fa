/*
 * Copies the three known keys of a payment result map into fields. Any other key is ignored. A
 * missing key, or a null map, leaves the matching field null, and toString prints all three.
 */
package com.ralvotro.anxinbang.modules.order.model;

import java.util.Map;

/**
 * The Alipay result map (resultStatus, result, memo) as read by the pay screens.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Map keys are unique, so each field is set at most once, whatever the iteration order.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultStatus = entry.getValue();
            } else if ("result".equals(key)) {
                result = entry.getValue();
            } else if ("memo".equals(key)) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
