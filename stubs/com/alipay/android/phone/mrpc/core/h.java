// Stand-in for com.alipay.android.phone.mrpc.core.h, the Alipay SDK's RPC factory, under the
// obfuscated name the project (unnamed/DataReportClient.java) uses. The vendor SDK is not served
// here. There is no RPC transport, so a() returns null for every service; DataReportClient then
// skips reporting (report() returns null, logCollect() returns false).
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h implements w {

    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        return null;
    }
}
