// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (own code; no service is reached):
// PayTask(activity).payV2(orderInfo, showLoading) always answers unpaid, as the payment sheet does
// when the user backs out: {resultStatus=6001, memo=用户中途取消, result=""}.
// The SDK call blocks; the app runs it on a worker thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
