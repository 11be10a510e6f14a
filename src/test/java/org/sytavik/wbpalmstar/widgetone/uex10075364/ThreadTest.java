package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.Post;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A thread as the section list opens it (PostActivity with the row's tid): read, reply, favourite, moderate. */
@RunWith(RobolectricTestRunner.class)
public class ThreadTest {

    static final String API = "api.forum.example";
    static final String THREAD = "{\"status\":1,\"data\":{\"msg\":["
            + "{\"pid\":\"5001\",\"fid\":\"101\",\"subject\":\"期末复习资料汇总\",\"message\":\"资料在附件里\",\"author\":\"bob\","
            + "\"authorid\":\"12\",\"dateline\":\"2024-01-02\",\"views\":\"128\",\"replies\":\"1\",\"first\":\"1\"},"
            + "{\"pid\":\"5002\",\"fid\":\"101\",\"subject\":\"\",\"message\":\"谢谢分享\",\"author\":\"carol\","
            + "\"authorid\":\"13\",\"dateline\":\"2024-01-03\",\"views\":\"128\",\"replies\":\"1\",\"first\":\"0\"}],"
            + "\"moderatearr\":[{\"name\":\"删除主题\",\"operation\":\"delete\"}]}}";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    static void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit()
                .putInt("uid", 42).putString("token", "tk42").putBoolean("logined", true).commit();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The thread 1001 opened as PostListFra opens a row. */
    private PostActivity openThread() throws InterruptedException {
        server.answer(API, "/appapi.php", "ac=viewthread", THREAD);
        server.answer(API, "/appapi.php", "ac=misc&op=favorite_checkexist", "{\"status\":0,\"data\":{\"msg\":\"\"}}");
        Post p = new Post();
        p.setTidPostString("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class)
                .putExtra("post", p).putExtra("openType", -1);
        PostActivity thread = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        ListView list = thread.findViewById(R.id.lv_post_detail);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
        return thread;
    }

    @Test
    public void aThreadIsReadAndARepliedTextReachesTheServer() throws Exception {
        logIn();
        PostActivity thread = openThread();
        RecordedRequest read = server.requests(API, "/appapi.php", "ac=viewthread").get(0);
        assertEquals("1001", read.query("tid"));
        assertEquals("1", read.query("page"));
        ListView list = thread.findViewById(R.id.lv_post_detail);
        assertTrue(list.getAdapter().getCount() >= 2);

        server.answer(API, "/appapi.php", "ac=newreply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\"}}");
        EditText field = thread.findViewById(R.id.et_send_comment_fpc);
        field.requestFocus();
        field.setText("谢谢楼主");
        thread.findViewById(R.id.btn_send_comment_fpc).performClick();
        RecordedRequest reply = server.await(API, "/appapi.php", "ac=newreply", 5000);
        assertEquals("谢谢楼主", reply.query("msg"));
        assertEquals("1001", reply.query("tid"));
        assertEquals("101", reply.query("fid"));
    }

    @Test
    public void aModeratorDeletesTheThreadWithAReasonFromItsMenu() throws Exception {
        logIn();
        PostActivity thread = openThread();
        androidx.recyclerview.widget.RecyclerView menu = thread.findViewById(R.id.leftRecyclerView);
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        menu.measure(0, 0);
        menu.layout(0, 0, 480, 800);
        menu.getChildAt(0).performClick();
        Intent moderate = shadowOf(thread).getNextStartedActivity();
        assertEquals(SettingPostAct.class.getName(), moderate.getComponent().getClassName());

        server.answer("api.bbs.example", "/appapi.php", "ac=bbs_moderate_reason",
                "{\"status\":1,\"data\":{\"reason\":[\"广告帖\",\"重复发帖\"]}}");
        SettingPostAct screen = Robolectric.buildActivity(SettingPostAct.class, moderate).setup().get();
        assertEquals("delete", server.await("api.bbs.example", "/appapi.php", "ac=bbs_moderate_reason", 5000)
                .query("operation"));
        // no reason: nothing is sent
        screen.findViewById(R.id.tv_submit_shenhe).performClick();
        assertEquals("请填写操作理由", ShadowToast.getTextOfLatestToast());

        server.answer("api.bbs.example", "/appapi.php", "ac=bbs_moderate", "{\"status\":1,\"data\":{\"msg\":\"操作成功\"}}");
        ((EditText) screen.findViewById(R.id.et_reason)).setText("广告帖");
        screen.findViewById(R.id.tv_submit_shenhe).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button).performClick();
        RecordedRequest sent = server.await("api.bbs.example", "/appapi.php", "ac=bbs_moderate", 5000);
        assertEquals("广告帖", sent.form("reason"));
        assertEquals("101", sent.form("fid"));
        assertEquals("tk42", sent.form("token"));
        assertTrue(sent.bodyText(), sent.bodyText().contains("delete"));
        assertTrue(sent.bodyText(), sent.bodyText().contains("1001"));
        waitUntil(() -> "成功".equals(((android.widget.TextView) confirm.findViewById(R.id.title_text)).getText().toString()));
        assertEquals("成功", ((android.widget.TextView) confirm.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void favouritingAndReplyingAskForALoginAndAnEmptyReplyIsNotSent() throws Exception {
        PostActivity thread = openThread();
        thread.findViewById(R.id.iv_post_title_collection).performClick();
        assertEquals(LoginPeldeDexActivity.class.getName(),
                shadowOf(thread).getNextStartedActivity().getComponent().getClassName());
        ((EditText) thread.findViewById(R.id.et_send_comment_fpc)).setText("  ");
        thread.findViewById(R.id.btn_send_comment_fpc).performClick();
        ((EditText) thread.findViewById(R.id.et_send_comment_fpc)).setText("顶");
        thread.findViewById(R.id.btn_send_comment_fpc).performClick();
        assertEquals(LoginPeldeDexActivity.class.getName(),
                shadowOf(thread).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requests(API, "/appapi.php", "ac=newreply").size());
        assertEquals(0, server.requests(API, "/appapi.php", "ac=misc&op=favorite_add").size());
    }

    @Test
    public void aLoggedInUserFavouritesTheThread() throws Exception {
        logIn();
        PostActivity thread = openThread();
        assertEquals("1001", server.requests(API, "/appapi.php", "ac=misc&op=favorite_checkexist").get(0).query("id"));
        server.answer(API, "/appapi.php", "ac=misc&op=favorite_add", "{\"status\":1,\"data\":{\"msg\":\"收藏成功\"}}");
        thread.findViewById(R.id.iv_post_title_collection).performClick();
        RecordedRequest fav = server.await(API, "/appapi.php", "ac=misc&op=favorite_add", 5000);
        assertEquals("1001", fav.query("id"));
        assertEquals("thread", fav.query("type"));
        assertEquals("42", fav.query("uid"));
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewThreadIsStartedFromTheHomeTabInTheSectionShown() throws Exception {
        logIn();
        server.load(new java.io.File(System.getProperty("standin.start")));
        androidx.fragment.app.FragmentActivity main = Robolectric.buildActivity(
                org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity.class).setup().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("首页") != null);
        androidx.viewpager.widget.ViewPager pager = main.getSupportFragmentManager().findFragmentByTag("首页")
                .getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(4);
        main.findViewById(R.id.plus).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(SendPostActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("宏观经济", start.getStringExtra("fidName"));

        server.answer("appapi.forum.example", "/appapi.php", "ac=newthreadstart", "{\"status\":1,\"data\":{\"msg\":{\"msg\":\"\"}}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=verifycheck", "{\"status\":1,\"data\":{\"msg\":\"\"}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=newthreadpost",
                "{\"status\":1,\"data\":{\"msg\":\"发帖成功\",\"tid\":2001,\"pid\":9}}");
        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class, start).setup().get();
        assertEquals("101", server.await("appapi.forum.example", "/appapi.php", "ac=newthreadstart", 5000).query("fid"));
        ((EditText) send.findViewById(R.id.et_subject_asp)).setText("Macro notes");
        ((EditText) send.findViewById(R.id.et_msg_asp)).setText("Who has the notes?");
        send.findViewById(R.id.tv_peldedex_title_edit).performClick();
        RecordedRequest sent = server.await("appapi.forum.example", "/appapi.php", "ac=newthreadpost", 5000);
        assertEquals("101", sent.form("fid"));
        assertEquals("Macro notes", sent.form("subject"));
        assertTrue(sent.form("msg"), sent.form("msg").contains("Who has the notes?"));
        waitUntil(send::isFinishing);
        Intent preview = shadowOf(send).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("2001", ((Post) preview.getSerializableExtra("post")).getTidPostString());
    }
}
