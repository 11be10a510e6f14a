package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.EnterTimeMsg;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.model.JoinOnlineLessonIndexModel;

/** Joining an online classroom by its domain and password, through the model's AppApi and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JoinOnlineLessonIndexPresenterTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static AppApi appApi() {
        return RetrofitExtKt.getRetrofit().create(AppApi.class);
    }

    @Test
    public void theClassroomFoundIsHandedToTheScreenWithItsEntryYears() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=web_ketang&op=search_ketang",
                "{\"status\":1,\"data\":{\"msg\":\"88\",\"enter_time\":[\"2019\",\"2020\"]},\"msg\":\"\"}");
        List<JsonStatusResult<EnterTimeMsg<Object>>> answers = new ArrayList<>();
        JoinOnlineLessonIndexPresenter presenter = new JoinOnlineLessonIndexPresenter(
                new JoinOnlineLessonIndexModel(appApi()), answers::add);

        presenter.joinOnlineLesson("class.example.org", "secret");
        for (int i = 0; i < 200 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(1, answers.size());
        assertEquals(1, answers.get(0).getStatus());
        assertEquals("88", answers.get(0).getData().getMsg());
        assertEquals(2, answers.get(0).getData().getEnter_time().size());
        RecordedRequest request = server.await("appapi.example", "/appapi.php", "ac=web_ketang&op=search_ketang", 1000);
        assertNotNull(request);
        assertEquals("class.example.org", request.form("ktdomain"));
        assertEquals("secret", request.form("pw"));
    }
}
