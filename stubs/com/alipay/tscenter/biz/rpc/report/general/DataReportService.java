// Stand-in for com.alipay.tscenter.biz.rpc.report.general.DataReportService (an RPC interface inside
// the Alipay SDK). The vendor SDK is not served here.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
