package com.example.soucheng.utils;

import java.util.Map;

/**
 * 支付宝支付结果: reads the result map PayTask.payV2 returns (keys resultStatus, result, memo).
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
