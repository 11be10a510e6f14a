/*
 * Sends report requests and log strings to remote services, both obtained with one config built
 * from a single URL, and getInstance keeps one shared client. report hands the request to a
 * DataReportTask on a new thread, then polls the static lastResult until the task fills it or the
 * wait runs out. A lock makes concurrent report calls take turns. logCollect calls its service
 * directly and parses the JSON reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReportClient implements DataReporter {

    public static DataReportClient instance;

    public com.alipay.android.phone.mrpc.core.w rpc = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static volatile DataReportResult lastResult = null;
    private static final Object REPORT_LOCK = new Object();

    /**
     * Only the first call's env and url are used; later calls return the existing client and
     * ignore their arguments.
     */
    public static synchronized DataReportClient getInstance(Context env, String url) {
        if (instance == null) {
            instance = new DataReportClient(env, url);
        }

        return instance;
    }

    public DataReportClient(Context env, String url) {
        com.alipay.android.phone.mrpc.core.aa config = new com.alipay.android.phone.mrpc.core.aa();
        config.a(url);
        rpc  = new com.alipay.android.phone.mrpc.core.h(env);
        bugTrackService =  rpc.a(BugTrackMessageService.class, config);
        dataReportService =  rpc.a(DataReportService.class, config);
    }

    public static DataReportService getDataReportService(DataReportClient instance) {
        return instance.dataReportService;
    }

    @Override
    public DataReportResult report(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }

        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                // Cleared first so the poll below waits for this request's result, not an earlier
                // one.
                lastResult = null;
                new Thread(new DataReportTask(this, request)).start();

                // A budget of 300000 ms spent in 50 ms sleeps gives about 6001 sleeps, roughly
                // five minutes, before giving up and returning null.
                int times = 6000*50;
                while (lastResult == null && times >= 0) {
                    Thread.sleep(50);
                    times -= 50;
                }
            }

            return lastResult;
        }
    }

    @Override
    public boolean logCollect(String log) throws JSONException {
        if (Strings.isEmpty(log)) {
            return false;
        }

        boolean success = false;

        if (bugTrackService != null) {
            String response = null;
            try {
                response = bugTrackService.logCollect(Strings.toLogRequest(log));
            } catch (Throwable e) {
                // ignore error
            }
            // A failed call leaves response null, which gives false; a reply without a success key
            // makes get throw JSONException.
            if (!Strings.isEmpty(response)) {
                JSONObject responseJson = new JSONObject(response);
                success = (Boolean)responseJson.get("success");
            }
        }

        return success;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult lastResult) {
        DataReportClient.lastResult = lastResult;
        return lastResult;
    }
}
