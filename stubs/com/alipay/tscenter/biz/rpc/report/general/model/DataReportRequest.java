// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest (inside the Alipay
// SDK). The vendor SDK is not served here; the project only passes it along.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
    public DataReportRequest() {
    }
}
