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
        return openThread(THREAD);
    }

    private PostActivity openThread(String answer) throws InterruptedException {
        server.answer(API, "/appapi.php", "ac=viewthread", answer);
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
        assertEquals("https", read.scheme); // it carries the token
        ListView list = thread.findViewById(R.id.lv_post_detail);
        assertTrue(list.getAdapter().getCount() >= 2);

        server.answer(API, "/appapi.php", "ac=newreply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\"}}");
        EditText field = thread.findViewById(R.id.et_send_comment_fpc);
        field.setText("谢谢楼主");
        thread.findViewById(R.id.btn_send_comment_fpc).performClick();
        RecordedRequest reply = server.await(API, "/appapi.php", "ac=newreply", 5000);
        assertEquals("谢谢楼主", reply.query("msg"));
        assertEquals("1001", reply.query("tid"));
        assertEquals("101", reply.query("fid"));
        assertEquals("https", reply.scheme);
        waitUntil(() -> server.requests(API, "/appapi.php", "ac=viewthread").size() == 2);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast()); // shown, and the page asked for again
        assertEquals(2, server.requests(API, "/appapi.php", "ac=viewthread").size());
    }

    @Test
    public void aReplyInAThreadLongerThanAPageAsksForItsLastPageAgain() throws Exception {
        logIn();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"pid\":\"").append(6000 + i).append("\",\"fid\":\"101\",\"subject\":\"s\","
                    + "\"message\":\"m\",\"author\":\"bob\",\"authorid\":\"12\",\"dateline\":\"2024-01-02\",\"views\":\"1\","
                    + "\"replies\":\"11\",\"first\":\"0\"}");
        }
        PostActivity thread = openThread("{\"status\":1,\"data\":{\"msg\":[" + rows + "]}}");
        server.answer(API, "/appapi.php", "ac=newreply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\"}}");
        ((EditText) thread.findViewById(R.id.et_send_comment_fpc)).setText("顶");
        thread.findViewById(R.id.btn_send_comment_fpc).performClick();
        waitUntil(() -> server.requests(API, "/appapi.php", "ac=viewthread").size() == 2);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.requests(API, "/appapi.php", "ac=viewthread").get(1).query("page"));
    }

    @Test
    public void aThreadLinkOpensTheThreadItNames() throws Exception {
        server.answer(API, "/appapi.php", "ac=viewthread", THREAD);
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("jg://bbs.forum.example/post/detail?tid=9912"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent resolved = new Intent(link).setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        assertEquals(PostActivity.class.getName(), resolved.getComponent().getClassName());
        Robolectric.buildActivity(PostActivity.class, resolved).setup();
        assertEquals("9912", server.await(API, "/appapi.php", "ac=viewthread", 5000).query("tid"));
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
        // (a reason request that an earlier test's screen sent late may arrive too)
        waitUntil(() -> server.requests("api.bbs.example", "/appapi.php", "ac=bbs_moderate_reason").stream()
                .anyMatch(r -> "delete".equals(r.query("operation"))));
        assertTrue(server.requests("api.bbs.example", "/appapi.php", "ac=bbs_moderate_reason").stream()
                .anyMatch(r -> "delete".equals(r.query("operation"))));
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
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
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
        assertEquals("1001", server.await(API, "/appapi.php", "ac=misc&op=favorite_checkexist", 5000).query("id"));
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
        RecordedRequest types = server.await("appapi.forum.example", "/appapi.php", "ac=newthreadstart", 5000);
        assertEquals("101", types.query("fid"));
        assertEquals("https", types.scheme);
        ((EditText) send.findViewById(R.id.et_subject_asp)).setText("Macro notes");
        ((EditText) send.findViewById(R.id.et_msg_asp)).setText("Who has the notes?");
        send.findViewById(R.id.tv_peldedex_title_edit).performClick();
        RecordedRequest sent = server.await("appapi.forum.example", "/appapi.php", "ac=newthreadpost", 5000);
        assertEquals("101", sent.form("fid"));
        assertEquals("Macro notes", sent.form("subject"));
        assertEquals("https", sent.scheme);
        assertTrue(sent.form("msg"), sent.form("msg").contains("Who has the notes?"));
        waitUntil(send::isFinishing);
        Intent preview = shadowOf(send).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("2001", ((Post) preview.getSerializableExtra("post")).getTidPostString());
    }

    @Test
    public void aNewThreadTheServerRefusesKeepsWhatWasTyped() throws Exception {
        logIn();
        org.peldedex.bbs.objects.SendPostObject section = new org.peldedex.bbs.objects.SendPostObject();
        section.setFid(101); // what the home tab's plus button sends
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SendPostActivity.class)
                .putExtra("SendPostObject", section).putExtra("fidName", "宏观经济");
        server.answer("appapi.forum.example", "/appapi.php", "ac=newthreadstart", "{\"status\":1,\"data\":{\"msg\":{\"msg\":\"\"}}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=verifycheck", "{\"status\":1,\"data\":{\"msg\":\"\"}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=newthreadpost", "{\"status\":0,\"data\":{\"msg\":\"发帖太快\"}}");
        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class, start).setup().get();
        server.await("appapi.forum.example", "/appapi.php", "ac=newthreadstart", 5000);
        ((EditText) send.findViewById(R.id.et_subject_asp)).setText("Macro notes");
        ((EditText) send.findViewById(R.id.et_msg_asp)).setText("Who has the notes?");
        send.findViewById(R.id.tv_peldedex_title_edit).performClick();
        server.await("appapi.forum.example", "/appapi.php", "ac=newthreadpost", 5000);
        waitUntil(() -> "发帖太快".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发帖太快", ShadowToast.getTextOfLatestToast());
        assertTrue(!send.isFinishing());
    }
    private static String ok(String msg) {
        return "{\"status\":1,\"data\":{\"msg\":\"" + msg + "\"}}";
    }

    private static android.view.View laidOut(androidx.recyclerview.widget.RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(row);
    }

    @Test
    public void theAuthorIsFollowedFromTheMenuThenUnfollowedAndMessagedFromTheProfileTheThreadOpens() throws Exception {
        logIn();
        PostActivity thread = openThread();
        server.answer(API, "/appapi.php", "ac=misc&op=addfans", ok("关注成功"));
        thread.findViewById(R.id.iv_post_title_menus).performClick();
        laidOut(thread.findViewById(R.id.rightRecyclerView), 0).performClick(); // 加关注
        RecordedRequest follow = server.await(API, "/appapi.php", "ac=misc&op=addfans", 5000);
        assertEquals("12", follow.query("fuid"));
        assertEquals("42", follow.query("uid"));
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        ListView list = thread.findViewById(R.id.lv_post_detail);
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_author_icon_fpc).performClick();
        Intent profile = shadowOf(thread).getNextStartedActivity();
        assertEquals(OtherUserCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(12, profile.getIntExtra("uid", 0));
        server.answer("appapi.bbs.example", "/appapi.php", "ac=misc&op=userinfo", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"username\":\"bob\",\"grouptitle\":\"Member\",\"isguanzhu\":1,\"avatar\":\"\"}}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=misc&op=delguanzhu", ok("已取消关注"));
        server.answer("appapi.bbs.example", "/appapi.php", "ac=misc&op=pmview", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer("appapi.bbs.example", "/appapi.php", "ac=misc&op=sendpm", ok("发送成功"));
        Activity user = Robolectric.buildActivity(OtherUserCenterActivity.class, profile).setup().get();
        android.widget.TextView guanzhu = user.findViewById(R.id.guanzhu);
        waitUntil(() -> "取消关注".equals(guanzhu.getText().toString()));
        guanzhu.performClick();
        assertEquals("12", server.await("appapi.bbs.example", "/appapi.php", "ac=misc&op=delguanzhu", 5000).query("deluid"));
        waitUntil(() -> "关注".equals(guanzhu.getText().toString()));
        assertEquals("关注", guanzhu.getText().toString());

        user.findViewById(R.id.sixin).performClick();
        Activity chat = Robolectric.buildActivity(TalkedMsgActivity.class, shadowOf(user).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.et_send_talked_msg_atm)).setText("Are the notes still up?");
        chat.findViewById(R.id.btn_send_talked_msg_atm).performClick();
        RecordedRequest pm = server.await("appapi.bbs.example", "/appapi.php", "ac=misc&op=sendpm", 5000);
        assertEquals("12", pm.query("touid"));
        assertEquals("Are the notes still up?", pm.query("message"));
    }

    @Test
    public void anImageTappedInAPostIsShownFullScreenFromTheServer() throws Exception {
        java.io.ByteArrayOutputStream image = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", image);
        byte[] png = image.toByteArray();
        server.answer("bbs.forum.example", "/data/attachment/a.png", "", 200, "image/png", png);
        server.answer("bbs.forum.example", "/data/attachment/b.png", "", 200, "image/png", png);
        PostActivity thread = openThread();
        ListView list = thread.findViewById(R.id.lv_post_detail);
        android.webkit.WebView page = list.getAdapter().getView(1, null, list).findViewById(R.id.wv_lv_post_detail);
        Object bridge = shadowOf(page).getJavascriptInterface("imagelistner");
        // what the page's script calls when the second picture is tapped (pdf.gif is the forum's file icon, not a picture)
        String a = "http://bbs.forum.example/data/attachment/a.png", b = "http://bbs.forum.example/data/attachment/b.png";
        bridge.getClass().getMethod("openImage", String.class, String.class)
                .invoke(bridge, b, a + ",http://bbs.forum.example/static/image/filetype/pdf.gif," + b);
        Intent show = shadowOf(thread).getNextStartedActivity();
        assertEquals(ShowImgsActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(1, show.getIntExtra("index", -1));

        ShowImgsActivity screen = Robolectric.buildActivity(ShowImgsActivity.class, show).setup().get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.viewpage_activity_show_imgs);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(server.await("bbs.forum.example", "/data/attachment/b.png", "", 5000));
    }

    @Test
    public void anAttachmentTheServerFailsToDescribeEndsTheWait() throws Exception {
        logIn();
        PostActivity thread = openThread();
        ListView list = thread.findViewById(R.id.lv_post_detail);
        android.webkit.WebView page = list.getAdapter().getView(1, null, list).findViewById(R.id.wv_lv_post_detail);
        server.answer(API, "/appapi.php", "ac=forum_attachment", 500, "text/plain", new byte[0]);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://api.forum.example/appapi.php?ac=forum_attachment&gid=77");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // "正在处理中..."
        waitUntil(() -> !wait.isShowing());
        assertTrue(!wait.isShowing());
    }

    @Test
    public void aModeratorRepostsTheThreadToAnOnlineClassroomChosenInTheDialog() throws Exception {
        logIn();
        PostActivity thread = openThread(THREAD.replace("\"moderatearr\":[{\"name\":\"删除主题\",\"operation\":\"delete\"}]",
                "\"moderatearr\":[{\"name\":\"转发到课堂\",\"operation\":\"repost\"}],"
                + "\"mykts\":[{\"fid\":\"301\",\"name\":\"周三晚课\",\"threadtypeid\":\"7\"},"
                + "{\"fid\":\"302\",\"name\":\"周六早课\",\"threadtypeid\":\"8\"}]"));
        server.answer(API, "/appapi.php", "ac=web_ketang&op=repost", ok("转发成功"));
        ListView list = thread.findViewById(R.id.lv_post_detail);
        android.view.View repost = list.getAdapter().getView(0, null, list).findViewById(R.id.ll_transfmit);
        waitUntil(() -> repost.getVisibility() == android.view.View.VISIBLE);
        repost.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        dialog.findViewById(R.id.submit).performClick();
        RecordedRequest sent = server.await(API, "/appapi.php", "ac=web_ketang&op=repost", 5000);
        assertEquals("1001", sent.form("ztid"));
        assertEquals("302", sent.form("moveto"));
        assertEquals("8", sent.form("threadtypeid"));
        waitUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
    }

    private static Intent moderation(String operation) {
        org.peldedex.bbs.objects.SettingInfo info = new com.google.gson.Gson().fromJson(
                "{\"name\":\"" + operation + "\",\"operation\":\"" + operation + "\"}", org.peldedex.bbs.objects.SettingInfo.class);
        info.fid = "101";
        info.tid = "1001";
        info.pid = "5001";
        return new Intent(RuntimeEnvironment.getApplication(), SettingPostAct.class).putExtra("setting", info);
    }

    @Test
    public void aWarningGoesToTheWarnActionWithThePostAndItsReason() throws Exception {
        logIn();
        server.answer("api.bbs.example", "/appapi.php", "ac=bbs_warn", ok("操作成功"));
        SettingPostAct screen = Robolectric.buildActivity(SettingPostAct.class, moderation("warn")).setup().get();
        ((EditText) screen.findViewById(R.id.et_reason)).setText("人身攻击");
        screen.findViewById(R.id.tv_submit_shenhe).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        RecordedRequest sent = server.await("api.bbs.example", "/appapi.php", "ac=bbs_warn", 5000);
        assertEquals("人身攻击", sent.form("reason"));
        assertEquals("1", sent.form("warned"));
        assertEquals("1001", sent.form("tid"));
        assertTrue(sent.bodyText(), sent.bodyText().contains("5001"));
        assertEquals(0, server.requests("api.bbs.example", "/appapi.php", "ac=bbs_moderate").size());
    }

    @Test
    public void stickingWithoutARangeAndHighlightingWithoutADateAreRefusedBeforeAnythingIsSent() throws Exception {
        logIn();
        SettingPostAct stick = Robolectric.buildActivity(SettingPostAct.class, moderation("stick")).setup().get();
        ((EditText) stick.findViewById(R.id.et_reason)).setText("公告");
        stick.findViewById(R.id.tv_submit_shenhe).performClick();
        assertEquals("请选择置顶范围", ShadowToast.getTextOfLatestToast());

        SettingPostAct highlight = Robolectric.buildActivity(SettingPostAct.class, moderation("highlight")).setup().get();
        ((EditText) highlight.findViewById(R.id.et_reason)).setText("优质");
        highlight.findViewById(R.id.tv_submit_shenhe).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("api.bbs.example", "/appapi.php", "ac=bbs_moderate").size());
        // both screens' reason requests are in before the next test's stand-in starts
        waitUntil(() -> server.requests("api.bbs.example", "/appapi.php", "ac=bbs_moderate_reason").size() == 2);
    }
    @Test
    public void aReplyWithASmileyAndAPictureIsSentFromTheReplyScreenAndThePictureUploaded() throws Exception {
        logIn();
        PostActivity thread = openThread();
        thread.findViewById(R.id.input_type).performClick(); // 我来评论下
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(thread).getNextStartedActivity();
        assertEquals(SendPostActivity.class.getName(), start.getComponent().getClassName());
        String form = "appapi.forum.example";
        server.answer(form, "/appapi.php", "ac=get_smilies",
                "{\"status\":1,\"data\":{\"msg\":[{\"code\":\":)\",\"url\":\"http://bbs.forum.example/smiley/1.gif\"}]}}");
        server.answer(form, "/appapi.php", "ac=newreply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\",\"tid\":1001,\"pid\":5003}}");
        server.answer(form, "/appapi.php", "ac=newthreadpost_attach", ok("上传成功"));
        SendPostActivity send = Robolectric.buildActivity(SendPostActivity.class, start).setup().get();

        send.findViewById(R.id.iv_add_face).performClick();
        androidx.recyclerview.widget.RecyclerView faces = send.findViewById(R.id.face_rv);
        waitUntil(() -> faces.getAdapter() != null && faces.getAdapter().getItemCount() == 1);
        laidOut(faces, 0).findViewById(R.id.root).performClick();
        ((EditText) send.findViewById(R.id.et_msg_asp)).append("谢谢");

        // a picture: the reply screen's picture list, filled from the file chooser
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        send.findViewById(R.id.iv_img_asp).performClick();
        Intent listIntent = shadowOf(send).getNextStartedActivityForResult().intent;
        Activity pictures = Robolectric.buildActivity(UpLoadFileListActivity.class, listIntent).setup().get();
        pictures.findViewById(R.id.tv_upload_file_add).performClick();
        Intent chooser = shadowOf(pictures).getNextStartedActivityForResult().intent;
        assertEquals(FileChooserActivity.class.getName(), chooser.getComponent().getClassName());
        shadowOf(pictures).receiveResult(chooser, 230,
                new Intent().putExtra("files", new java.util.ArrayList<>(java.util.List.of(picture))));
        pictures.findViewById(R.id.tv_peldedex_title_edit).performClick();
        shadowOf(send).receiveResult(listIntent, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        assertEquals("1", ((android.widget.TextView) send.findViewById(R.id.tv_send_post_img_count)).getText().toString());

        send.findViewById(R.id.tv_peldedex_title_edit).performClick();
        RecordedRequest reply = server.await(form, "/appapi.php", "ac=newreply", 5000);
        assertEquals(":)谢谢", reply.query("msg").trim()); // the smiley as its code
        assertEquals("1001", reply.query("tid"));
        assertEquals("5001", reply.query("repquote"));
        assertEquals("https", reply.scheme);
        RecordedRequest upload = server.await(form, "/appapi.php", "ac=newthreadpost_attach", 5000);
        assertEquals("5003", upload.form("pid"));
        assertEquals("notes.jpg", upload.part("Filedata").filename);
        assertEquals("https", upload.scheme);
        waitUntil(send::isFinishing);
        assertEquals(214, shadowOf(send).getResultCode());
    }
    /** The screen the publish button of the portal tab opens (the old MainActivity shell, not built, sends this). */
    @Test
    public void aPortalArticleIsPublishedWithAPhotoAfterItsFieldsAreChecked() throws Exception {
        logIn();
        server.answer("www.forum.example", "/index.php", "", ok("发布成功"));
        PublishArticleActivity screen = Robolectric.buildActivity(PublishArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishArticleActivity.class)).setup().get();
        screen.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("请您输入文章标题！", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_publish_article_title)).setText("Inflation notes");
        ((EditText) screen.findViewById(R.id.et_publish_article_author)).setText("A. Writer");
        screen.findViewById(R.id.tv_publish_article_original).performClick(); // 原创: no source address
        screen.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("请您上传图片！", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.iv_publish_article_pic).performClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 拍照
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)));
        ((EditText) screen.findViewById(R.id.et_publish_article_unscramble)).setText("Prices rose in March.");
        screen.findViewById(R.id.tv_peldedex_title_edit).performClick();

        RecordedRequest sent = server.await("www.forum.example", "/index.php", "", 5000);
        assertEquals("publish", sent.query("a"));
        assertEquals("Inflation notes", sent.form("info[title]"));
        assertEquals("A. Writer", sent.form("info[zuozhe]"));
        assertEquals("1", sent.form("info[copyfrom]"));
        assertEquals("tk42", sent.form("token"));
        assertTrue(sent.part("imgfile").body.length > 0);
        waitUntil(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    static final String PORTAL = "www.forum.example";
    static final String ARTICLE = "{\"status\":1,\"data\":{\"msg\":{\"subject\":\"Inflation notes\",\"fid\":\"7\","
            + "\"views\":\"30\",\"replies\":\"2\",\"message\":\"<p>Prices rose in March.</p>\",\"author\":\"editor\","
            + "\"authorid\":\"12\",\"dateline\":\"2024-03-01\",\"zuozhe\":\"A. Writer\",\"replyfid\":\"101\",\"replytid\":\"3001\"}}}";

    /** A portal article as a list row opens it (ThreadTitlesFragment: a row with "zuozhe" is type 1, with its allowreplies). */
    private org.robolectric.android.controller.ActivityController<PostActivity> article(int allowReplies) {
        Post p = new Post();
        p.setTidPostString("88");
        p.setType(1);
        p.setAllowReplies(allowReplies);
        return Robolectric.buildActivity(PostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("post", p));
    }

    private static android.widget.ListAdapter rows(ListView list) {
        android.widget.ListAdapter a = list.getAdapter();
        return a instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    @Test
    public void aPortalArticleIsReadWithItsCommentsAndACommentIsPostedToItsReplyThread() throws Exception {
        logIn();
        server.answer(API, "/appapi.php", "ac=misc&op=favorite_checkexist", "{\"status\":0,\"data\":{\"msg\":\"\"}}");
        server.answer(PORTAL, "/index.php", "", ARTICLE); // a=show
        org.robolectric.android.controller.ActivityController<PostActivity> controller = article(1).create();
        assertEquals("show", server.await(PORTAL, "/index.php", "", 5000).query("a"));
        // the portal's show and replies share one route here: the comments' answer replaces the article's
        server.answer(PORTAL, "/index.php", "", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"userid\":\"13\",\"username\":\"carol\",\"content\":\"Well put\",\"dateline\":\"2024-03-02\"},"
                + "{\"userid\":\"14\",\"username\":\"dave\",\"content\":\"Thanks\",\"dateline\":\"2024-03-03\"}]}}");
        PostActivity screen = controller.start().resume().visible().get();
        ListView list = screen.findViewById(R.id.lv_post_detail);
        waitUntil(() -> list.getAdapter() != null && rows(list).getCount() == 3);
        RecordedRequest comments = server.requests(PORTAL, "/index.php", "").get(1);
        assertEquals("replies", comments.query("a"));
        assertEquals("88", comments.query("tid"));
        assertEquals("1", comments.query("page"));
        android.widget.ListAdapter adapter = rows(list);
        assertEquals("A. Writer", ((android.widget.TextView) adapter.getView(0, null, list).findViewById(R.id.tv_name_article)).getText().toString());
        assertEquals("carol", ((android.widget.TextView) adapter.getView(1, null, list).findViewById(R.id.tv_name_article)).getText().toString());
        assertEquals("Well put", ((android.widget.TextView) adapter.getView(1, null, list).findViewById(R.id.tv_comment_detail_article)).getText().toString().trim());

        server.answer(API, "/appapi.php", "ac=newreply", ok("评论成功"));
        ((EditText) screen.findViewById(R.id.et_send_comment_fpc)).setText("Good summary");
        screen.findViewById(R.id.btn_send_comment_fpc).performClick();
        RecordedRequest reply = server.await(API, "/appapi.php", "ac=newreply", 5000);
        assertEquals("101", reply.query("fid"));
        assertEquals("3001", reply.query("tid"));
        assertEquals("Good summary", reply.query("msg"));
        waitUntil(() -> server.requests(PORTAL, "/index.php", "").size() == 3); // the comments asked for again
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("replies", server.requests(PORTAL, "/index.php", "").get(2).query("a"));
    }

    @Test
    public void anArticleThatTakesNoRepliesShowsNoCommentsAndNoReplyButton() throws Exception {
        server.answer(PORTAL, "/index.php", "", ARTICLE);
        PostActivity screen = article(0).setup().get();
        ListView list = screen.findViewById(R.id.lv_post_detail);
        waitUntil(() -> list.getAdapter() != null && rows(list).getCount() == 1);
        assertEquals(1, rows(list).getCount());
        assertEquals(0, list.getFooterViewsCount());
        assertEquals(android.view.View.GONE,
                rows(list).getView(0, null, list).findViewById(R.id.btn_item_lv_post_comment_replay).getVisibility());
        assertEquals(1, server.requests(PORTAL, "/index.php", "").size()); // no a=replies
    }

    @Test
    public void anAttachmentLinkInAnArticleOpensTheAttachmentsPage() throws Exception {
        logIn();
        server.answer(PORTAL, "/index.php", "", ARTICLE);
        PostActivity screen = article(0).setup().get();
        android.webkit.WebView body = articleBody(screen);
        server.answer(API, "/appapi.php", "ac=forum_attachment", "{\"status\":1,\"data\":{\"msg\":\"{\\\"filename\\\":\\\"notes.zip\\\"}\"}}");
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://api.forum.example/appapi.php?ac=forum_attachment&gid=77");
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("jg://bbs.forum.example/attachment/info?gid=77", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void anOrdinaryLinkInAnArticleOpensInTheBrowser() throws Exception {
        server.answer(PORTAL, "/index.php", "", ARTICLE);
        PostActivity screen = article(0).setup().get();
        android.webkit.WebView body = articleBody(screen);
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://www.example.org/notes.html");
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the link opened nothing", open);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.example.org/notes.html", open.getDataString());
    }

    private static android.webkit.WebView articleBody(PostActivity screen) throws InterruptedException {
        ListView list = screen.findViewById(R.id.lv_post_detail);
        waitUntil(() -> list.getAdapter() != null && rows(list).getCount() == 1);
        return rows(list).getView(0, null, list).findViewById(R.id.wv_lv_post_detail);
    }

    @Test
    public void aReplyTypedUnderTheThreadsRowsIsSentWithTheSendButton() throws Exception {
        logIn();
        PostActivity thread = openThread();
        server.answer(API, "/appapi.php", "ac=newreply", "{\"status\":1,\"data\":{\"msg\":\"回复成功\"}}");
        ((EditText) thread.findViewById(R.id.et_send_comment_fpc)).setText("学习了");
        Touch.tap(thread.findViewById(R.id.btn_send_comment_fpc));
        RecordedRequest reply = server.await(API, "/appapi.php", "ac=newreply", 5000);
        assertNotNull("the reply was not sent", reply);
        assertEquals("学习了", reply.query("msg"));
    }
}
