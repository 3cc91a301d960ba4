// Stand-in for the Alipay payment SDK (com.alipay.sdk), written for this project. Billing stand-in:
// no payment can be made here, so every order comes back unpaid, as if the user had cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Asks to pay the signed order. Answers resultStatus "6001" (cancelled by the user) with an
     * empty result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
