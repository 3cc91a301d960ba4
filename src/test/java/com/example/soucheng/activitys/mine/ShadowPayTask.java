package com.example.soucheng.activitys.mine;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-only answer of the Alipay SDK: the status a test sets ("9000" paid by default), so the
 * app's paid and failed branches can be checked. Main code keeps the stand-in, which never pays.
 */
@Implements(PayTask.class)
public class ShadowPayTask {
    public static String status = "9000";

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
