// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult (inside the Alipay
// SDK). The vendor SDK is not served here; the two fields the project writes.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;

    public DataReportResult() {
    }
}
