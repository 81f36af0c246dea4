// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, not served; a payment service): no payment is made.
// payV2() answers UNPAID by default: resultStatus "6001" (the user cancelled), or "4000" (failed) for an empty
// order. Only a test's own call to PayTask.paid(true) makes it answer paid ("9000", the order as result); nothing in
// the app calls paid().
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paid;

    /**
     * The activity is ignored here, whereas the Alipay SDK's PayTask keeps it to open its payment
     * page.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void paid(boolean paid) {
        PayTask.paid = paid;
    }

    /** Keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单信息为空");
        } else if (!paid) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        }
        return result;
    }
}
