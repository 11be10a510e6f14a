// Stand-in for com.alipay.android.phone.mrpc.core.w, the RPC factory interface of the Alipay SDK,
// under the obfuscated name the project (unnamed/DataReportClient.java) uses. The vendor SDK is not
// served here.
package com.alipay.android.phone.mrpc.core;

public interface w {
    /** Returns a client for the RPC service interface, or null when there is none. */
    <T> T a(Class<T> service, aa config);
}
