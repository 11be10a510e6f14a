package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RetrofitExtKt;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonDataResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.OfflineCourseAskModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk;

/** Booking an on-site consultation of an offline course through its presenter and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseAskPresenterTest {

    private StandInServer server;
    private final List<JsonDataResult<Object>> applied = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private OfflineCourseAskPresenter presenter() {
        AppApi api = RetrofitExtKt.getRetrofit().create(AppApi.class);
        return new OfflineCourseAskPresenter(new OfflineCourseAskModel(api), new OfflineAskApi.AskView() {
            @Override
            public void onAskInfoLoaded(JsonDataResult<OfflineCourseAsk> t) {
            }

            @Override
            public void onApplied(JsonDataResult<Object> t) {
                applied.add(t);
            }
        });
    }

    private void waitForAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && applied.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aBookingSendsTheChosenSlotAndAFailureStillReachesTheScreen() throws Exception {
        server.answer("apiv2.example", "/offlinecourse/api/user/yuyue", "", "{\"code\":0,\"msg\":\"预约成功\",\"data\":null}");
        presenter().apply("12", "3", "2026-12-20", "am", "Li Lei", "13800000000");
        waitForAnswer();

        assertEquals(1, applied.size());
        assertEquals(0, applied.get(0).getCode());
        assertEquals("预约成功", applied.get(0).getMsg());
        RecordedRequest booking = server.await("apiv2.example", "/offlinecourse/api/user/yuyue", "", 1000);
        assertNotNull(booking);
        assertEquals("2026-12-20", booking.form("date"));
        assertEquals("am", booking.form("time"));
        assertEquals("13800000000", booking.form("tel"));

        // the server has no answer for this course: the screen is told of the failure (code 1)
        applied.clear();
        server.close();
        server = StandInServer.start();
        presenter().apply("13", "3", "2026-12-21", "pm", "Li Lei", "13800000000");
        waitForAnswer();
        assertEquals(1, applied.size());
        assertEquals(1, applied.get(0).getCode());
        assertTrue(applied.get(0).getMsg().length() > 0);
    }
}
