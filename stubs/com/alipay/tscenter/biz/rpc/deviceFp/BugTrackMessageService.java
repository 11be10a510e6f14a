// Stand-in for com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService (an RPC interface inside
// the Alipay SDK). The vendor SDK is not served here.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String request);
}
