/*
 * Runs one report call on a worker thread and publishes its outcome through DataReportClient's
 * static lastResult, which the waiting report call polls.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportTask implements Runnable {
    public final DataReportClient  client;
    public final DataReportRequest request;

    public DataReportTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable e) {
            DataReportClient.setLastResult(new DataReportResult());
            DataReportClient.getLastResult().success = false;
            DataReportClient.getLastResult().resultCode = "static data rpc upload error, " + Strings.describe(e);
            Strings.describe(e);
        }
    }
}
