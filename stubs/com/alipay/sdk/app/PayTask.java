// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (no registry serves it).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay app payment. There is no Alipay here: every order comes back unpaid (never "9000"). */
public class PayTask {
    /** The activity would host Alipay's cashier; there is none here. */
    public PayTask(Activity activity) {
    }

    /** Answers resultStatus "4000" (payment failed) with a memo saying why; nothing is charged. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝不可用，订单未支付");
        result.put("result", "");
        return result;
    }
}
