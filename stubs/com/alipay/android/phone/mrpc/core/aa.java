// Stand-in for com.alipay.android.phone.mrpc.core.aa, the RPC configuration of the Alipay SDK, under
// the obfuscated name the project (unnamed/DataReportClient.java) uses. The vendor SDK is not served
// here; this stand-in only keeps the gateway URL.
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String url;

    public aa() {
    }

    /** Sets the gateway URL. */
    public void a(String url) {
        this.url = url;
    }
}
