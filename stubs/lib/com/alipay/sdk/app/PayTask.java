// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (own code; no service is reached):
// PayTask(activity).payV2(orderInfo, showLoading) answers as the payment sheet does when the user
// backs out: {resultStatus=6001, memo=用户中途取消, result=""}. The system property
// `anxinbang.alipay.resultStatus` sets another status (a test may set 9000, paid; then result
// carries a small JSON answer naming the order string's out_trade_no when present).
// The SDK call blocks; the app runs it on a worker thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    static final String PROP_RESULT_STATUS = "anxinbang.alipay.resultStatus";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String getVersion() {
        return "15.8.00";
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = System.getProperty(PROP_RESULT_STATUS, "6001");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        switch (status) {
            case "9000": {
                Matcher m = Pattern.compile("out_trade_no=\"?([^&\"]+)").matcher(orderInfo == null ? "" : orderInfo);
                String tradeNo = m.find() ? m.group(1) : "";
                result.put("memo", "");
                result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\"" + tradeNo + "\"}}");
                break;
            }
            case "6001":
                result.put("memo", "用户中途取消");
                result.put("result", "");
                break;
            case "6002":
                result.put("memo", "网络连接出错");
                result.put("result", "");
                break;
            default:
                result.put("memo", "订单支付失败");
                result.put("result", "");
                break;
        }
        return result;
    }

    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        Map<String, String> r = payV2(orderInfo, showPayLoading);
        return "resultStatus={" + r.get("resultStatus") + "};memo={" + r.get("memo") + "};result={" + r.get("result") + "}";
    }
}
