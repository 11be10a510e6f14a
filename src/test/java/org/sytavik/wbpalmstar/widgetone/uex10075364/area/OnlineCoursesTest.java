package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ListenAudioFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity;

/** The online courses (api.example's NowledgeCourse / NowledgeArt), from the "me" tab and the links the screens send. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCoursesTest {

    private static final String HOST = "api.example";
    /** A course's chapter list (NowledgeArt/index) with three chapters. */
    private static final String THREE_CHAPTERS = "{\"code\":0,\"artcount\":3,\"datalist\":[{\"aid\":\"301\","
            + "\"title\":\"Supply\"},{\"aid\":\"302\",\"title\":\"Demand\"},{\"aid\":\"303\",\"title\":\"Prices\"}]}";

    private StandInServer server;
    /** The player that playFirstOfThree opened. */
    private Activity player;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        signIn(42, "tk42");
    }

    @After
    public void tearDown() {
        server.close();
        if (player != null && EventBus.getDefault().isRegistered(player))
            EventBus.getDefault().unregister(player); // as leaving the player does
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theKnowledgeAtlasListLeadsToTheCoursesKnowledgeMap() throws Exception {
        server.answer(HOST, "/NowledgeCourse/mapList", "", "{\"code\":0,\"datalist\":["
                + "{\"cid\":\"12\",\"cname\":\"Economics\",\"price\":\"9.9\",\"isbuy\":0}]}");
        server.answer(HOST, "/NowledgeArt/pointMap", "", "{\"code\":0,\"datalist\":[]}");
        FragmentActivity main = mainTab("我的");
        main.findViewById(R.id.zhishitupu).performClick();
        Activity atlasList = startNext();

        assertNotNull(server.await(HOST, "/NowledgeCourse/mapList", "", 5000));
        RecyclerView list = atlasList.findViewById(R.id.recycer);
        waitUntil(() -> list.getAdapter() != null);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("¥9.9", ((TextView) row.findViewById(R.id.amount)).getText().toString());

        row.findViewById(R.id.ll).performClick();
        Activity atlas = startNext();
        assertTrue(atlas instanceof KnowleageAtlasActivity);
        RecordedRequest map = server.await(HOST, "/NowledgeArt/pointMap", "", 5000);
        assertNotNull("the knowledge map was not asked for", map);
        assertEquals("12", map.form("cid"));
    }

    @Test
    public void theCoursePagesKnowledgeMapButtonOpensTheAtlasByTouch() throws Exception {
        server.answer(HOST, "/NowledgeArt/pointMap", "", "{\"code\":0,\"datalist\":[]}");
        Activity course = open("jg://app.example/joinlearn/info?cid=12&cname=Economics");
        Touch.tap(course.findViewById(R.id.ll_atlas));
        Activity atlas = startNext();
        assertTrue(atlas instanceof KnowleageAtlasActivity);
        assertEquals("12", server.await(HOST, "/NowledgeArt/pointMap", "", 5000).form("cid"));
    }

    @Test
    public void aChapterIsReadRememberedCommentedOnAndLeadsToTheNext() throws Exception {
        server.answer(HOST, "/NowledgeArt/view", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"aid\":\"301\","
                + "\"title\":\"Supply and demand\",\"isbuy\":1,\"favoritecount\":7,\"nextaid\":\"302\"}}");
        server.answer(HOST, "/user/comment/add", "", "{\"code\":0,\"msg\":\"留言成功\"}");
        Activity chapter = startResolved(new Intent(Intent.ACTION_VIEW, Uri.parse("jg://app.example/freetrials/info?aid=301"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(chapter instanceof ChapterInfoActivity);

        assertEquals("301", server.await(HOST, "/NowledgeArt/view", "", 5000).form("aid"));
        waitUntil(() -> "301_12".equals(SPUtils.getString(chapter, "LastReadAid_Cid", "")));
        assertEquals("301_12", SPUtils.getString(chapter, "LastReadAid_Cid", ""));
        assertEquals("Supply and demand", SPUtils.getString(chapter, "LastReadTitle", ""));
        assertEquals("7", ((TextView) chapter.findViewById(R.id.tv_collect)).getText().toString());

        chapter.findViewById(R.id.ll_leave_word).performClick();
        Activity leaveWord = startNext();
        assertTrue(leaveWord instanceof LeaveWordActivity);
        ((EditText) leaveWord.findViewById(R.id.content)).setText("Clear, thanks");
        leaveWord.findViewById(R.id.submit).performClick();
        RecordedRequest comment = server.await(HOST, "/user/comment/add", "", 5000);
        assertEquals("301", comment.form("id"));
        assertEquals("Clear, thanks", comment.form("content"));
        waitUntil(leaveWord::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        // back on the chapter, which is asked for again: the new comment is in its list
        server.answer(HOST, "/NowledgeArt/view", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"aid\":\"301\","
                + "\"title\":\"Supply and demand\",\"isbuy\":1,\"favoritecount\":7,\"nextaid\":\"302\","
                + "\"commentlist\":[{\"id\":\"81\",\"username\":\"alice\",\"content\":\"Clear, thanks\"}]}}");
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(chapter);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(chapter);
        RecyclerView comments = chapter.findViewById(R.id.recycler);
        waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(1, comments.getAdapter().getItemCount());

        chapter.findViewById(R.id.read).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("jg://app.example/freetrials/info?aid=302", next.getDataString());
    }

    @Test
    public void scrollingABoughtChapterToItsEndRaisesTheBottomRow() throws Exception {
        StringBuilder comments = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            comments.append(i > 1 ? "," : "").append("{\"id\":\"").append(80 + i)
                    .append("\",\"username\":\"alice\",\"content\":\"Comment ").append(i).append("\"}");
        }
        server.answer(HOST, "/NowledgeArt/view", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"aid\":\"301\","
                + "\"title\":\"Supply\",\"isbuy\":1,\"favoritecount\":7,\"commentlist\":[" + comments + "]}}");
        Activity chapter = open("jg://app.example/freetrials/info?aid=301");
        TextView count = chapter.findViewById(R.id.tv_collect);
        waitUntil(() -> "7".contentEquals(count.getText()));
        View bottomRow = chapter.findViewById(R.id.rl_read);
        int[] before = new int[2];
        bottomRow.getLocationInWindow(before);

        ((ScrollView) chapter.findViewById(R.id.sv)).scrollBy(0, 100000); // to its end
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        int[] after = new int[2];
        bottomRow.getLocationInWindow(after);
        assertTrue("the bottom row was not raised", bottomRow.getHeight() > 0 && bottomRow.getTranslationY() < 0);
        assertEquals(before[1] - bottomRow.getHeight(), after[1]);
    }

    private static final String CHAPTER = "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"Supply\","
            + "\"cname\":\"Economics\",\"isbuy\":1,\"favoritecount\":7,\"nextaid\":\"302\","
            + "\"audio\":\"http://media.example/301.mp3\",\"audiotime\":\"01:00\"}}";

    private static Activity open(String link) {
        return startResolved(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    private Activity chapter301() throws Exception {
        server.answer(HOST, "/NowledgeArt/view", "", CHAPTER);
        Activity chapter = open("jg://app.example/freetrials/info?aid=301");
        TextView count = chapter.findViewById(R.id.tv_collect);
        waitUntil(() -> "7".contentEquals(count.getText()));
        return chapter;
    }

    @Test
    public void aCourseIsOrderedWithAlipayAndTheUnpaidAnswerLeavesItUnbought() throws Exception {
        server.answer(HOST, "/NowledgeCourse/cInfo", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\","
                + "\"cname\":\"Economics\",\"price\":\"9.9\",\"isbuy\":0}}");
        server.answer(HOST, "/NowledgeRecharge/Recharge", "", "{\"code\":0,\"datalist\":\"out_trade_no=42&total_fee=9.9\"}");
        Activity desc = open("jg://portal.example/joinlearn/desc?cid=12");
        assertTrue(desc instanceof JoinLearnDescActivity);
        assertEquals("12", server.await(HOST, "/NowledgeCourse/cInfo", "", 5000).form("cid"));
        waitUntil(() -> ((JoinLearnDescActivity) desc).getCourse() != null);

        desc.findViewById(R.id.subscibe).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        RecordedRequest order = server.await(HOST, "/NowledgeRecharge/Recharge", "", 5000);
        assertNotNull("no order was asked for", order);
        assertEquals("1", order.form("type"));
        assertEquals("12", order.form("cid"));
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!desc.isFinishing());
    }

    @Test
    public void aWechatOrderIsCheckedWhenTheUserComesBackAndStaysUnpaid() throws Exception {
        server.answer(HOST, "/NowledgeCourse/cInfo", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"isbuy\":0}}");
        server.answer(HOST, "/NowledgeRecharge/Recharge", "", "{\"code\":0,\"datalist\":{\"orderid\":\"W42\","
                + "\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n1\",\"timestamp\":\"1\",\"sign\":\"s1\"}}");
        server.answer("api.forum.example", "/NowledgeRecharge/wxpayOrderCheck", "", "{\"status\":1,\"data\":{\"msg\":\"订单未支付\"}}");
        ActivityController<JoinLearnDescActivity> screen = Robolectric.buildActivity(JoinLearnDescActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("jg://portal.example/joinlearn/desc?cid=12"))).setup();
        JoinLearnDescActivity desc = screen.get();
        waitUntil(() -> desc.getCourse() != null);

        desc.findViewById(R.id.subscibe).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.ll_wechat_pay).performClick();
        pay.findViewById(R.id.submit).performClick();
        assertEquals("2", server.await(HOST, "/NowledgeRecharge/Recharge", "", 5000).form("type"));
        waitUntil(() -> "W42".equals(desc.getOrderId()));
        screen.pause().resume();
        RecordedRequest check = server.await("api.forum.example", "/NowledgeRecharge/wxpayOrderCheck", "", 5000);
        assertNotNull("the WeChat order was not checked", check);
        assertEquals("W42", check.form("orderid"));
        assertEquals("tk42", check.form("token"));
        waitUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!desc.isFinishing());
        GlobalCommon.WX_PAY_ORDERID = "";
    }

    @Test
    public void withoutLoginBuyingOpensTheLoginAndOrdersNothing() throws Exception {
        signedOut();
        server.answer(HOST, "/NowledgeCourse/cInfo", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"isbuy\":0}}");
        Activity desc = open("jg://portal.example/joinlearn/desc?cid=12");
        waitUntil(() -> ((JoinLearnDescActivity) desc).getCourse() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        desc.findViewById(R.id.subscibe).performClick();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests(HOST, "/NowledgeRecharge/Recharge", "").isEmpty());
    }

    @Test
    public void aChaptersAudioPlaysInTheServiceWhichReportsItAndThePlaylistGoesOn() throws Exception {
        server.answer(HOST, "/user/ViewLog/audioListened", "", "{\"code\":0}");
        server.answer(HOST, "/user/ExtCredits/addExtCredits", "", "{\"code\":0}");
        server.answer(HOST, "/NowledgeArt/playerAudio", "", "{\"code\":0,\"datalist\":{\"audio_list\":["
                + "{\"cid\":\"12\",\"aid\":\"302\",\"title\":\"Demand\",\"audio\":\"http://media.example/302.mp3\",\"isbuy\":1},"
                + "{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"Supply\",\"audio\":\"http://media.example/301.mp3\",\"isbuy\":1}]}}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/301.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity chapter = chapter301();

        chapter.findViewById(R.id.play_flag).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(0, play.getIntExtra("op", -1));
        JoinLearnAudioService service = Robolectric.buildService(JoinLearnAudioService.class, play)
                .create().startCommand(0, 1).get();
        RecordedRequest listened = server.await(HOST, "/user/ViewLog/audioListened", "", 5000);
        assertNotNull("the listening was not reported", listened);
        assertEquals("301", listened.query("aid"));
        assertEquals(listened.rawQuery, "tk42", listened.query("token"));
        assertEquals("https", listened.scheme);
        assertTrue(service.getMediaPlayer().isPlaying());
        // a bought chapter heard to its end earns the listener study coins once
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        RecordedRequest coins = server.await(HOST, "/user/ExtCredits/addExtCredits", "", 5000);
        assertNotNull("no coins were asked for", coins);
        assertEquals("301", coins.query("aid"));
        assertEquals("https", coins.scheme);

        chapter.findViewById(R.id.ll_bottom_play).performClick();
        Activity player = startNext();
        assertTrue(player instanceof CoursePlayActivity);
        RecordedRequest list = server.await(HOST, "/NowledgeArt/playerAudio", "", 5000);
        assertEquals("12", list.form("cid"));
        TextView position = player.findViewById(R.id.list_num);
        waitUntil(() -> "1/2".contentEquals(position.getText()));
        assertEquals("1/2", position.getText().toString());
        player.findViewById(R.id.next).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("302", next.getStringExtra("aid"));
        assertEquals("http://media.example/302.mp3", next.getStringExtra("url"));
        service.onDestroy();
    }

    @Test
    public void playOnAFreshlyOpenedPlayerStartsItsChapter() throws Exception {
        server.answer(HOST, "/NowledgeArt/playerAudio", "", "{\"code\":0,\"datalist\":{\"audio_list\":["
                + "{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"Supply\",\"audio\":\"http://media.example/301.mp3\",\"isbuy\":1}]}}");
        Activity player = open("jg://app.example/course/play?cid=12&aid=301&cname=Economics&title=Supply");
        assertTrue(player instanceof CoursePlayActivity);
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices(); // the app's own
        player.findViewById(R.id.rl_paly_or_puase).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("tapping play started nothing", play);
        assertEquals(0, play.getIntExtra("op", -1));
        assertEquals("301", play.getStringExtra("aid"));
    }

    /** Opens the player on chapter 301 of a bought playlist 301, 302, 303 (served last first) and plays it in the service, the media as given. */
    private JoinLearnAudioService playFirstOfThree(ShadowMediaPlayer.MediaInfo media) throws Exception {
        server.answer(HOST, "/user/ViewLog/audioListened", "", "{\"code\":0}");
        server.answer(HOST, "/user/ExtCredits/addExtCredits", "", "{\"code\":0}");
        server.answer(HOST, "/NowledgeArt/playerAudio", "", "{\"code\":0,\"datalist\":{\"audio_list\":["
                + "{\"cid\":\"12\",\"aid\":\"303\",\"title\":\"T303\",\"audio\":\"http://media.example/303.mp3\",\"isbuy\":1},"
                + "{\"cid\":\"12\",\"aid\":\"302\",\"title\":\"T302\",\"audio\":\"http://media.example/302.mp3\",\"isbuy\":1},"
                + "{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"T301\",\"audio\":\"http://media.example/301.mp3\",\"isbuy\":1}]}}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/301.mp3"), media);
        player = open("jg://app.example/course/play?cid=12&aid=301&cname=Economics&title=T301");
        TextView position = player.findViewById(R.id.list_num);
        waitUntil(() -> "1/3".contentEquals(position.getText()));
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        player.findViewById(R.id.rl_paly_or_puase).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(JoinLearnAudioService.class, play).create().startCommand(0, 1).get();
    }

    @Test
    public void aBoughtChapterHeardToItsEndMovesThePlayerOnByOneChapter() throws Exception {
        JoinLearnAudioService service = playFirstOfThree(new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertNotNull("no coins were asked for", server.await(HOST, "/user/ExtCredits/addExtCredits", "", 5000));
        idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("302", next.getStringExtra("aid"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        service.onDestroy();
    }

    @Test
    public void aChapterThatFailsToPlayEarnsNothingAndStays() throws Exception {
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(60000, 0);
        broken.scheduleErrorAtOffset(1000, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        JoinLearnAudioService service = playFirstOfThree(broken);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        Thread.sleep(300);
        idle();

        assertTrue(server.requests(HOST, "/user/ExtCredits/addExtCredits", "").isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        service.onDestroy();
    }

    @Test
    public void theAudioChaptersOfACourseAreListedOnce() throws Exception {
        server.answer(HOST, "/NowledgeArt/index", "", THREE_CHAPTERS);
        JoinLearnInfoActivity course = (JoinLearnInfoActivity) open("jg://app.example/joinlearn/info?cid=12&cname=Economics");
        ListenAudioFragment audio = (ListenAudioFragment) course.fragments.get(1);
        waitUntil(() -> audio.getPage() > 1);
        Thread.sleep(300);
        idle();
        assertEquals(3, audio.getChapters().size());
        assertEquals(1, server.requests(HOST, "/NowledgeArt/index", "").stream().filter(r -> "1".equals(r.form("audio"))).count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAudioTabShowsItsRowsAndHidesTheSpinnerOnceLoaded() throws Exception {
        server.answer(HOST, "/NowledgeArt/index", "", THREE_CHAPTERS);
        JoinLearnInfoActivity course = (JoinLearnInfoActivity) open("jg://app.example/joinlearn/info?cid=12&cname=Economics");
        Touch.tap(course.findViewById(R.id.rb_02));
        ListenAudioFragment audio = (ListenAudioFragment) course.fragments.get(1);
        waitUntil(() -> audio.getChapters().size() == 3);
        idle();
        RecyclerView list = audio.getView().findViewById(R.id.recycler);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull("the first audio row was not laid out", first);
        int[] at = new int[2];
        first.getLocationInWindow(at);
        assertTrue("row height " + first.getHeight(), first.getHeight() > 0);
        assertTrue("row at " + at[1], at[1] + first.getHeight() <= course.getWindow().getDecorView().getHeight());
        assertFalse(audio.getView().findViewById(R.id.loading_progress).isShown());
    }

    @Test
    public void aChapterIsFavouritedAndUnfavourited() throws Exception {
        server.answer(HOST, "/user/Favorite/Fav", "op=add", "{\"code\":0,\"msg\":\"\",\"datalist\":\"\"}");
        server.answer(HOST, "/user/Favorite/Fav", "op=del", "{\"code\":0,\"msg\":\"\",\"datalist\":\"\"}");
        Activity chapter = chapter301();
        TextView count = chapter.findViewById(R.id.tv_collect);

        chapter.findViewById(R.id.ll_collect).performClick();
        RecordedRequest add = server.await(HOST, "/user/Favorite/Fav", "op=add", 5000);
        assertEquals("art", add.form("type"));
        assertEquals("301", add.form("id"));
        waitUntil(() -> "8".contentEquals(count.getText()));
        assertEquals("8", count.getText().toString());

        chapter.findViewById(R.id.ll_collect).performClick();
        assertEquals("301", server.await(HOST, "/user/Favorite/Fav", "op=del", 5000).form("id"));
        waitUntil(() -> "7".contentEquals(count.getText()));
        assertEquals("7", count.getText().toString());
    }

    @Test
    public void courseContentIsSearchedAndAResultOpensItsChapter() throws Exception {
        server.answer(HOST, "/NowledgeArt/search", "", "{\"code\":0,\"datalist\":["
                + "{\"cid\":\"12\",\"aid\":\"305\",\"title\":\"Elasticity\"}]}");
        Activity search = open("jg://app.example/join/search");
        assertTrue(search instanceof JoinlearnSearchActivity);
        EditText keyword = search.findViewById(R.id.keyword);
        keyword.setText("elastic");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("elastic", server.await(HOST, "/NowledgeArt/search", "", 5000).form("keyword"));
        RecyclerView list = search.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.getChildAt(0).performClick();
        assertEquals("jg://app.example/freetrials/info?aid=305",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
