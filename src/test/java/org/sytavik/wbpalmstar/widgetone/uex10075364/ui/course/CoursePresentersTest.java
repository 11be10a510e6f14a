package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CourseDescModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model.CourseChapterModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.model.LeaveWordModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ChapterContract;
import unnamed.ChapterPresenter2;
import unnamed.CourseDescContract;
import unnamed.CourseDescPresenter;
import unnamed.LeaveWordContract;
import unnamed.LeaveWordPresenter;

/**
 * The online-course presenters over their models and AppApi (Retrofit as HttpClientModule builds it) against the
 * stand-in server: what each sends to the course API (api.example) and what its screen gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePresentersTest {

    private static final String HOST = "api.example";

    private StandInServer server;
    private AppApi api;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        api = new Retrofit.Builder()
                .client(new OkHttpClient())
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApi.class);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Runs the main looper until the screen got its answer (the presenters deliver on the main thread). */
    private static <T> T awaitOnMain(AtomicReference<T> got) throws InterruptedException {
        for (int i = 0; i < 250 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got.get();
    }

    @Test
    public void aCoursesChaptersAreRequestedPageByPageAndHandedToTheList() throws Exception {
        server.answer(HOST, "/NowledgeArt/index", "",
                "{\"code\":0,\"msg\":\"\",\"artcount\":\"42\",\"datalist\":["
                        + "{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"Supply and demand\",\"sort\":\"1\",\"free\":1,"
                        + "\"favorited\":1,\"favoritecount\":7,\"isbuy\":0,\"audio\":\"\"},"
                        + "{\"cid\":\"12\",\"aid\":\"302\",\"title\":\"Elasticity\",\"sort\":\"2\",\"free\":0,"
                        + "\"favoritecount\":0,\"isbuy\":0}]}");
        AtomicReference<JsonResult<List<CourseChapter>>> got = new AtomicReference<>();
        ChapterContract.View2 list = new ChapterContract.View2() {
            @Override
            public void onChaptersLoaded(JsonResult<List<CourseChapter>> res) {
                got.set(res);
            }

            @Override
            public void onCollectResult(JsonResult<Object> res) {
            }
        };

        // the free-trials list asks for the free chapters of course 12, newest first
        new ChapterPresenter2(new CourseChapterModel(api), list).getChapterData("12", "0", "1", "desc", 2);

        JsonResult<List<CourseChapter>> res = awaitOnMain(got);
        assertNotNull("the list got no chapters", res);
        assertEquals("42", res.getArtcount());
        assertEquals(2, res.getDatalist().size());
        CourseChapter first = res.getDatalist().get(0);
        assertEquals("301", first.getAid());
        assertEquals("Supply and demand", first.getTitle());
        assertEquals(1, first.getFree());
        assertEquals(1, first.getFavorited());
        assertEquals(7, first.getFavoritecount());
        assertEquals("Elasticity", res.getDatalist().get(1).getTitle());

        RecordedRequest sent = server.requests(HOST, "/NowledgeArt/index", "").get(0);
        assertEquals("POST", sent.method);
        assertEquals("12", sent.form("cid"));
        assertEquals("0", sent.form("audio"));
        assertEquals("1", sent.form("free"));
        assertEquals("desc", sent.form("orderby"));
        assertEquals("2", sent.form("page"));
    }

    @Test
    public void buyingACourseAsksForAnAlipayOrWechatOrderOfThatCourse() throws Exception {
        server.answer(HOST, "/NowledgeCourse/cInfo", "",
                "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"cname\":\"Economics 101\",\"price\":\"9.9\","
                        + "\"buynum\":\"310\",\"isbuy\":0,\"column_info_small\":\"Basics\"}}");
        server.answer(HOST, "/NowledgeRecharge/Recharge", "",
                "{\"code\":0,\"datalist\":{\"prepayid\":\"wx-prepay-1\",\"orderid\":\"CO-77\"}}");
        AtomicReference<JsonResult<CourseDesc>> desc = new AtomicReference<>();
        AtomicReference<JsonResult<WXOrder>> wechat = new AtomicReference<>();
        CourseDescContract.View screen = new CourseDescContract.View() {
            @Override
            public void onCourseDescLoaded(JsonResult<CourseDesc> res) {
                desc.set(res);
            }

            @Override
            public void onAliPayOrder(JsonResult<String> res) {
            }

            @Override
            public void onWechatPayOrder(JsonResult<WXOrder> res) {
                wechat.set(res);
            }
        };
        CourseDescPresenter presenter = new CourseDescPresenter(new CourseDescModel(api), screen);

        presenter.getCourseDesc("12");
        JsonResult<CourseDesc> course = awaitOnMain(desc);
        assertNotNull(course);
        assertEquals("Economics 101", course.getDatalist().getCname());
        assertEquals(0, course.getDatalist().getIsbuy());
        assertEquals("12", server.requests(HOST, "/NowledgeCourse/cInfo", "").get(0).form("cid"));

        presenter.getWechatPayOrder("12");
        JsonResult<WXOrder> order = awaitOnMain(wechat);
        assertNotNull(order);
        assertEquals("wx-prepay-1", order.getDatalist().getPrepayid());
        assertEquals("CO-77", order.getDatalist().getOrderid());

        presenter.getAliPayOrder("12");
        assertNotNull(server.await(HOST, "/NowledgeRecharge/Recharge", "", 5000));
        for (int i = 0; i < 250 && server.requests(HOST, "/NowledgeRecharge/Recharge", "").size() < 2; i++) {
            Thread.sleep(20);
        }
        List<RecordedRequest> recharges = server.requests(HOST, "/NowledgeRecharge/Recharge", "");
        assertEquals(2, recharges.size());
        // type 2 is WeChat, type 1 Alipay, both for the course shown
        assertEquals("2", recharges.get(0).form("type"));
        assertEquals("1", recharges.get(1).form("type"));
        assertEquals("12", recharges.get(1).form("cid"));
    }

    @Test
    public void aCommentIsSentForItsChapterAndAFailedRequestReachesNoScreen() throws Exception {
        server.answer(HOST, "/user/comment/add", "", "{\"code\":0,\"msg\":\"留言成功\"}");
        AtomicReference<JsonResult<Object>> got = new AtomicReference<>();
        LeaveWordContract.View screen = got::set;
        LeaveWordPresenter presenter = new LeaveWordPresenter(new LeaveWordModel(api), screen);

        presenter.submitLeaveWord("301", "Clear explanation, thanks");
        JsonResult<Object> res = awaitOnMain(got);
        assertNotNull(res);
        assertEquals(0, res.getCode());
        assertEquals("留言成功", res.getMsg());
        RecordedRequest sent = server.requests(HOST, "/user/comment/add", "").get(0);
        assertEquals("301", sent.form("id"));
        assertEquals("Clear explanation, thanks", sent.form("content"));

        // a server error: the failure is only logged, the screen hears nothing
        got.set(null);
        server.answer(HOST, "/user/comment/add", "", 500, "text/plain", new byte[0]);
        presenter.submitLeaveWord("301", "again");
        for (int i = 0; i < 250 && server.requests(HOST, "/user/comment/add", "").size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(2, server.requests(HOST, "/user/comment/add", "").size());
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(got.get());
    }

    @Test
    public void theCommentScreenSendsThroughThePresenterTheAppGraphInjects() throws Exception {
        server.answer(HOST, "/user/comment/add", "", "{\"code\":0,\"msg\":\"留言成功\"}");
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("jg://app.example/leave/word?id=301"));
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity screen =
                org.robolectric.Robolectric.buildActivity(
                        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity.class, link)
                        .setup().get();
        ((android.widget.TextView) screen.findViewById(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.content))
                .setText("Clear explanation, thanks");
        screen.findViewById(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.submit).performClick();
        for (int i = 0; i < 250 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecordedRequest sent = server.requests(HOST, "/user/comment/add", "").get(0);
        assertEquals("301", sent.form("id"));
        assertEquals("Clear explanation, thanks", sent.form("content"));
        assertTrue(screen.isFinishing());
    }
}
