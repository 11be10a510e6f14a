// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK). The vendor SDK is not served here, and this
// stand-in takes no payment: pay() answers "user cancelled" (resultStatus 6001) in the
// resultStatus={..};memo={..};result={..} form the callers parse, so they treat the order as not
// paid. Only a test may change the answer, with setNextResult(); the app's code never calls it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    static final String UNPAID = "resultStatus={6001};memo={user cancelled};result={}";

    private static final AtomicReference<String> nextResult = new AtomicReference<>();

    /** For tests only: the raw result string that the next pay() call returns (once). */
    public static void setNextResult(String result) {
        nextResult.set(result);
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        String result = nextResult.getAndSet(null);
        return result != null ? result : UNPAID;
    }

    public String getVersion() {
        return "stand-in";
    }
}
