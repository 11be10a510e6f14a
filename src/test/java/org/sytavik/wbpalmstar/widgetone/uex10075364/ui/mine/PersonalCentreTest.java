package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.peldedex.bbs.fragment.MyPostFrag;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.peldedex.stub.server.RecordedRequest;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CreditexChangeActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MakeCoinsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyFansActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyViewsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.RemoveAdActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.view.MineContactKefu;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy.PrivacyActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyCollectionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyFriendsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyPostsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MySettingActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.TalkedMsgActivity;

/** The personal centre's screens as the "me" tab opens them: my threads, my follows, another user, the settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    private static final String FORUM = "appapi.forum.example";
    private static final String BBS = "appapi.bbs.example";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        MineTabTest.logIn(42);
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    /** Taps the "me" tab's entry and starts the screen it asks for. */
    private <T extends Activity> T open(int entry, Class<T> screen) throws Exception {
        View mine = MineTabTest.mineTab();
        mine.findViewById(entry).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myThreadsAreListedFromTheServer() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=mythread", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":\"5\",\"author\":\"alice\",\"authorid\":\"42\",\"subject\":\"My first thread\",\"replies\":\"3\",\"dateline\":\"昨天\"}]}}");
        server.answer(FORUM, "/appapi.php", "ac=misc&op=mypost", "{\"status\":1,\"data\":{\"msg\":[]}}");
        Activity posts = open(R.id.wodetiezi, MyPostsActivity.class);
        RecyclerView list = posts.findViewById(R.id.rv_news);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals("tk42", server.requests(FORUM, "/appapi.php", "ac=misc&op=mythread").get(0).query("token"));
        assertEquals("1", server.requests(FORUM, "/appapi.php", "ac=misc&op=mythread").get(0).query("page"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("My first thread", text(row, R.id.tv_titlePost_ilp));
        assertEquals("3评论", text(row, R.id.tv_item_lv_post_reply));
    }

    @Test
    public void myFollowsAreListedAndOpenTheUsersCentre() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=guanzhulist", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"fuid\":\"77\",\"username\":\"bob\",\"grouptitle\":\"Member\",\"posts\":\"12\",\"count_attention\":\"4\"}]}}");
        Activity friends = open(R.id.guanzhuhaoyou, MyFriendsActivity.class);
        RecyclerView list = friends.findViewById(R.id.rv);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals("42", server.requests(FORUM, "/appapi.php", "ac=misc&op=guanzhulist").get(0).query("viewuid"));
        assertEquals("https", server.requests(FORUM, "/appapi.php", "ac=misc&op=guanzhulist").get(0).scheme);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("bob", text(row, R.id.name));
        assertEquals("帖子:12", text(row, R.id.post_num));
        row.performClick();
        Intent user = shadowOf(friends).getNextStartedActivity();
        assertEquals(OtherUserCenterActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(77, user.getIntExtra("uid", 0));
    }

    @Test
    public void anotherUsersProfileIsShownFollowedAndMessaged() throws Exception {
        server.answer(BBS, "/appapi.php", "ac=misc&op=userinfo", "{\"status\":1,\"data\":{\"msg\":{\"username\":\"bob\","
                + "\"grouptitle\":\"Member\",\"extcredits1\":\"9\",\"extcredits3\":\"4\",\"isguanzhu\":0,\"avatar\":\"\"}}}");
        server.answer(BBS, "/appapi.php", "ac=misc&op=addfans", "{\"status\":1,\"data\":{\"msg\":\"关注成功\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserCenterActivity.class).putExtra("uid", 77);
        Activity user = Robolectric.buildActivity(OtherUserCenterActivity.class, intent).setup().get();
        MineTabTest.waitUntil(() -> "bob".equals(text(user, R.id.name)));
        assertEquals("77", server.requests(BBS, "/appapi.php", "ac=misc&op=userinfo").get(0).query("viewuid"));
        assertEquals("https", server.requests(BBS, "/appapi.php", "ac=misc&op=userinfo").get(0).scheme);
        assertEquals("关注", text(user, R.id.guanzhu));

        user.findViewById(R.id.guanzhu).performClick();
        MineTabTest.waitUntil(() -> "取消关注".equals(text(user, R.id.guanzhu)));
        assertEquals("77", server.requests(BBS, "/appapi.php", "ac=misc&op=addfans").get(0).query("fuid"));
        assertEquals("https", server.requests(BBS, "/appapi.php", "ac=misc&op=addfans").get(0).scheme);
        assertEquals("取消关注", text(user, R.id.guanzhu));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        user.findViewById(R.id.sixin).performClick();
        assertEquals(TalkedMsgActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsSwitchTheImageOptionAndLogOut() throws Exception {
        MySettingActivity settings = open(R.id.setting, MySettingActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        boolean loadImg = unnamed.UserPrefs.getInstance(app).isLoadImgWay();
        settings.findViewById(R.id.iv_my_setting_load_img).performClick();
        assertEquals(!loadImg, unnamed.UserPrefs.getInstance(app).isLoadImgWay());

        settings.findViewById(R.id.exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertFalse(unnamed.UserPrefs.getInstance(app).isLogined());
        assertEquals(0, unnamed.UserPrefs.getInstance(app).getUid());
        assertEquals(LoginPeldeDexActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    private static final String SAVED_THREAD = "{\"status\":1,\"data\":{\"msg\":["
            + "{\"favid\":7,\"id\":5,\"idtype\":\"tid\",\"title\":\"Saved thread\",\"description\":\"d\",\"dateline\":\"昨天\",\"replies\":2}]}}";

    /** Marks the first favourite and confirms deleting it. */
    private static void deleteTheMarked(Activity favourites, android.widget.ListView list) {
        list.findViewById(R.id.ll_item_my_forum_marked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        favourites.findViewById(R.id.tv_peldedex_title_edit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aMarkedFavouriteThreadIsDeletedOnTheServer() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=favorite", SAVED_THREAD);
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        android.widget.ListView list = favourites.findViewById(R.id.lv_my_posts_fmp);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(server.requests(FORUM, "/appapi.php", "ac=misc&op=favorite").stream()
                .anyMatch(r -> "thread".equals(r.query("type")) && "tk42".equals(r.query("token"))));
        shadowOf(list).populateItems();
        assertEquals("Saved thread", text(list, R.id.tv_item_my_forum_title));

        deleteTheMarked(favourites, list);
        MineTabTest.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您成功删除了"));

        assertEquals("7,", server.requests("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del").get(0).query("favid"));
        assertEquals("https", server.requests("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del").get(0).scheme);
        assertEquals("您成功删除了1个收藏的帖子！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFurtherPageOfFavouriteThreadsReachesTheListWhereItIsToldOfIt() throws Exception {
        String row = SAVED_THREAD.substring(SAVED_THREAD.indexOf('[') + 1, SAVED_THREAD.indexOf(']'));
        server.answer(FORUM, "/appapi.php", "ac=misc&op=favorite", "{\"status\":1,\"data\":{\"msg\":["
                + String.join(",", java.util.Collections.nCopies(20, row)) + "]}}");
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        org.peldedex.bbs.net.ListViewHeaderPullRefresh list = favourites.findViewById(R.id.lv_my_posts_fmp);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 22);
        server.answer(FORUM, "/appapi.php", "ac=misc&op=favorite", SAVED_THREAD);
        ((View) list.getmFooter().getParent()).performClick();
        for (int i = 0; i < 200 && server.requests(FORUM, "/appapi.php", "ac=misc&op=favorite").stream()
                .noneMatch(r -> "2".equals(r.query("page"))); i++) Thread.sleep(25);
        Thread.sleep(300);
        list.layout(0, 0, 480, list.getBottom() + 1); // a layout pass before the page is handled
        MineTabTest.waitUntil(() -> list.getAdapter().getCount() == 23);
        assertEquals(23, list.getAdapter().getCount());
    }

    @Test
    public void anUnreadableReplyToDeletingAFavouriteSaysItFailed() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=favorite", SAVED_THREAD);
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del", "busy, try later");
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        android.widget.ListView list = favourites.findViewById(R.id.lv_my_posts_fmp);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        shadowOf(list).populateItems();

        deleteTheMarked(favourites, list);
        MineTabTest.waitUntil(() -> "删除操作失败，请您重试!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除操作失败，请您重试!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingWithNothingMarkedAsksForAChoice() throws Exception {
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        favourites.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("您还没有进行选择！", ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void myRepliesAreListedInTheSecondTabAndOpenTheirThread() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=mythread", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer(FORUM, "/appapi.php", "ac=misc&op=mypost", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":\"9\",\"author\":\"bob\",\"authorid\":\"77\",\"subject\":\"Bob's thread\",\"message\":\"I agree\","
                + "\"dateline2\":\"今天\",\"vi_exits\":0}]}}");
        MyPostsActivity posts = open(R.id.wodetiezi, MyPostsActivity.class);
        posts.findViewById(R.id.rb_1).performClick();
        RecyclerView list = ((MyPostFrag) posts.fragments.get(1)).requireView().findViewById(R.id.rv_news);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertEquals("tk42", server.requests(FORUM, "/appapi.php", "ac=misc&op=mypost").get(0).query("token"));
        View row = laidOut(list).getChildAt(0);
        assertEquals("Bob's thread", text(row, R.id.title));
        assertEquals("I agree", text(row, R.id.reply_content));
        row.performClick();
        Intent thread = shadowOf(posts).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("9", ((org.peldedex.bbs.objects.Post) thread.getSerializableExtra("post")).getTidPostString());
    }

    @Test
    public void myChapterFavouritesAreListedInTheSecondTabAndOpenTheChapter() throws Exception {
        server.answer("api.example", "/user/Favorite/FavoriteList", "", "{\"code\":0,\"datalist\":["
                + "{\"cid\":\"12\",\"aid\":\"301\",\"title\":\"Supply and demand\",\"sort\":\"1\",\"dateline\":\"2026-01-01\",\"viewcount\":\"5\"}]}");
        MyCollectionActivity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        favourites.findViewById(R.id.tv_my_collection_article).performClick();
        MineTabTest.waitUntil(() -> !server.requests("api.example", "/user/Favorite/FavoriteList", "").isEmpty());
        RecordedRequest sent = server.requests("api.example", "/user/Favorite/FavoriteList", "").get(0);
        assertEquals("art", sent.form("type"));
        assertEquals("1", sent.form("page"));
        CourseCollectFragment chapters = (CourseCollectFragment) favourites.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseCollectFragment).findFirst().get();
        RecyclerView list = chapters.requireView().findViewById(R.id.recycler);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        View row = laidOut(list).getChildAt(0);
        assertEquals("第1讲 Supply and demand", ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString()); // its title view
        row.performClick();
        Intent chapter = shadowOf(favourites).getNextStartedActivity();
        assertEquals("jg://bbs.peldedex.org/freetrials/info?aid=301", chapter.getDataString());
    }

    @Test
    public void myFansAreListedWithTheirAvatars() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=fanslist", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"uid\":\"77\",\"username\":\"bob\"}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=avatar", "{\"status\":1,\"data\":{\"msg\":\"http://api.forum.example/avatar/77.png\"}}");
        // nothing in the app starts this screen (INVENTORY 1.6); it is opened as the manifest declares it
        Activity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        android.widget.ListView list = fans.findViewById(R.id.lv_my_fan);
        MineTabTest.waitUntil(() -> list.getAdapter().getCount() > 0 && fans.findViewById(R.id.pb_my_fan).getVisibility() == View.GONE);

        assertEquals("42", server.requests("api.forum.example", "/appapi.php", "ac=misc&op=fanslist").get(0).query("viewuid"));
        assertEquals("https", server.requests("api.forum.example", "/appapi.php", "ac=misc&op=fanslist").get(0).scheme);
        assertEquals("77", server.requests("api.forum.example", "/appapi.php", "ac=avatar").get(0).query("viewuid"));
        shadowOf(list).populateItems();
        assertEquals("bob", text(list.getChildAt(0), R.id.tv_item_my_friend_name));
    }

    @Test
    public void theUsersIFollowAreListed() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=guanzhulist", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"uid\":\"77\",\"username\":\"bob\"}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=avatar", "{\"status\":1,\"data\":{\"msg\":\"http://api.forum.example/avatar/77.png\"}}");
        // nothing in the app starts this screen either; it is opened as the manifest declares it
        Activity follows = Robolectric.buildActivity(MyViewsActivity.class).setup().get();
        android.widget.ListView list = follows.findViewById(R.id.lv_my_view);
        MineTabTest.waitUntil(() -> follows.findViewById(R.id.pb_my_view).getVisibility() == View.GONE);

        shadowOf(list).populateItems();
        assertEquals("bob", text(list.getChildAt(0), R.id.tv_item_my_friend_name));
    }

    @Test
    public void anUnreadableAvatarLeavesTheFansAndTheFollowsListed() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=fanslist", "{\"status\":1,\"data\":{\"msg\":[{\"uid\":\"77\",\"username\":\"bob\"}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=guanzhulist", "{\"status\":1,\"data\":{\"msg\":[{\"uid\":\"77\",\"username\":\"bob\"}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=avatar", "not json");
        Activity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        Activity follows = Robolectric.buildActivity(MyViewsActivity.class).setup().get();
        android.widget.ListView fanList = fans.findViewById(R.id.lv_my_fan);
        android.widget.ListView followList = follows.findViewById(R.id.lv_my_view);
        MineTabTest.waitUntil(() -> fanList.getAdapter().getCount() > 0 && followList.getAdapter().getCount() > 0);

        assertFalse(fans.isFinishing());
        assertFalse(follows.isFinishing());
    }

    @Test
    public void aFailedFansOrFollowsRequestStopsTheLoadingBar() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc", 500, "text/plain", "down".getBytes());
        Activity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        Activity follows = Robolectric.buildActivity(MyViewsActivity.class).setup().get();
        MineTabTest.waitUntil(() -> fans.findViewById(R.id.pb_my_fan).getVisibility() == View.GONE
                && follows.findViewById(R.id.pb_my_view).getVisibility() == View.GONE);

        assertEquals(View.GONE, fans.findViewById(R.id.pb_my_fan).getVisibility());
        assertEquals(View.GONE, follows.findViewById(R.id.pb_my_view).getVisibility());
    }

    @Test
    public void customerServiceShowsTheQrCodeFromTheForumAndSavesIt() throws Exception {
        android.graphics.Bitmap qr = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        qr.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        server.answer("bbs.forum.example", "/static/image/kefu_wechat_qrcode/qrcode_forum.png", "", 200, "image/png", png.toByteArray());
        Activity service = open(R.id.ll_contact_kefu, MineContactKefu.class);
        android.widget.ImageView code = service.findViewById(R.id.kefu_qrcode);
        MineTabTest.waitUntil(() -> code.getDrawable() != null);
        assertEquals(1, server.requests("bbs.forum.example", "/static/image/kefu_wechat_qrcode/qrcode_forum.png", "").size());
        assertTrue(code.getDrawable() != null);

        // a tap saves it to the pictures folder, once storage and all-files access are granted
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage"); // the device's shared storage
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        org.robolectric.shadows.ShadowAppOpsManager appOps = shadowOf(app.getSystemService(android.app.AppOpsManager.class));
        appOps.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_IGNORED);
        code.performClick(); // without all-files access: the way to that setting, nothing saved
        MineTabTest.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(new java.io.File(pictures, app.getPackageName()).exists());

        appOps.setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(),
                android.app.AppOpsManager.MODE_ALLOWED);
        code.performClick();
        MineTabTest.waitUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new java.io.File(pictures, app.getPackageName() + "/示例客服.png").length() > 0);
    }

    @Test
    public void thePushSwitchIsSentToTheServerAndItsStateReadBack() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=user_set_pushmsg", "{\"status\":1,\"data\":{\"msg\":\"设置成功\"}}");
        server.answer(FORUM, "/appapi.php", "ac=misc&op=check_set_pushmsg", "{\"status\":1,\"data\":{\"msg\":\"0\"}}");
        MySettingActivity settings = open(R.id.setting, MySettingActivity.class);
        Context app = RuntimeEnvironment.getApplication();
        boolean push = unnamed.UserPrefs.getInstance(app).isMsgPush();
        settings.findViewById(R.id.iv_my_setting_msg).performClick();
        RecordedRequest set = server.await(FORUM, "/appapi.php", "ac=misc&op=user_set_pushmsg", 5000);
        assertEquals(push ? "0" : "1", set.query("status"));
        assertEquals("tk42", set.query("token"));
        assertEquals("tk42", server.await(FORUM, "/appapi.php", "ac=misc&op=check_set_pushmsg", 5000).query("token"));
        MineTabTest.waitUntil(() -> "设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(!push, unnamed.UserPrefs.getInstance(app).isMsgPush());

        org.peldedex.bbs.util.SPUtils.putBoolean(app, "agreementPrivacy", true); // the reply push goes through Umeng's push
        boolean replies = unnamed.UserPrefs.getInstance(app).isCommentMsgSwitch();
        settings.findViewById(R.id.iv_my_setting_push_comment_switch).performClick();
        assertEquals(!replies, unnamed.UserPrefs.getInstance(app).isCommentMsgSwitch());
    }

    @Test
    public void theTextSizeIsChosenAndTheImageCacheCleared() throws Exception {
        java.io.File cached = new java.io.File(PeldeDexConfig.getIMGPATH(), "cached.png");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        MySettingActivity settings = open(R.id.setting, MySettingActivity.class);

        settings.findViewById(R.id.tv_my_setting_text_size).performClick();
        android.app.AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView choices = sizes.getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1); // 大号字
        sizes.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大号字", text(settings, R.id.tv_my_setting_text_size));
        assertEquals(20, unnamed.UserPrefs.getInstance(RuntimeEnvironment.getApplication()).getTextSize());

        settings.findViewById(R.id.iv_my_setting_clear_cache).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals(org.peldedex.bbs.util.FileUtil.getFileSize(new java.io.File(PeldeDexConfig.getIMGPATH())),
                text(settings, R.id.iv_my_setting_clear_cache));

        settings.findViewById(R.id.tv_my_setting_about).performClick();
        assertEquals("关于我们", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void theSettingsEntriesOpenThePrivacyPolicyTheAgreementAndTheCoinsAndAskForPointsOnReturn() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=integral_wall&op=userpoint", "{\"status\":1,\"data\":{\"msg\":\"12\"}}");
        org.robolectric.android.controller.ActivityController<MySettingActivity> controller;
        View mine = MineTabTest.mineTab();
        mine.findViewById(R.id.setting).performClick();
        controller = Robolectric.buildActivity(MySettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MySettingActivity settings = controller.get();
        Object[][] entries = {{R.id.btn_privacy, PrivacyActivity.class}, {R.id.btn_serve, WebViewActivity.class},
                {R.id.zhuanquluntanbi, MakeCoinsActivity.class}};
        for (Object[] entry : entries) {
            settings.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        controller.pause().stop().restart().start().resume();
        RecordedRequest points = server.await(FORUM, "/appapi.php", "ac=integral_wall&op=userpoint", 5000);
        assertEquals("42", points.query("uid"));
        Thread.sleep(300); // its answer is read before the stand-in closes
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void adsAreRemovedForCreditsAndTheUserIsRenewed() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=remove_ad", "{\"status\":1,\"data\":{\"msg\":\"去广告成功\"}}");
        server.answer("appapi.peldedex.org", "/appapi.php", "ac=misc&op=userinfo", "{\"status\":1,\"data\":{\"msg\":{\"username\":\"alice\"}}}");
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit().putInt("credits", 100).commit();
        // nothing in the app starts this screen (INVENTORY 1.6); it is opened as the manifest declares it
        RemoveAdActivity removeAd = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        assertEquals("100", text(removeAd, R.id.tv_remove_ad_current_coin));
        ((android.widget.EditText) removeAd.findViewById(R.id.et_remove_ad_day)).setText("3");
        assertEquals("60", text(removeAd, R.id.tv_remove_ad_request_coin));
        removeAd.findViewById(R.id.btn_remove_ad_submit).performClick();
        RecordedRequest sent = server.await("api.forum.example", "/appapi.php", "ac=misc&op=remove_ad", 5000); // over https
        assertEquals("3", sent.form("daynum"));
        assertEquals("tk42", sent.form("token"));
        assertEquals("42", server.await("appapi.peldedex.org", "/appapi.php", "ac=misc&op=userinfo", 5000).query("viewuid"));
        MineTabTest.waitUntil(removeAd::isFinishing);
        assertEquals(214, shadowOf(removeAd).getResultCode());
        assertEquals("去广告成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingAdsWithoutDaysAsksForThemAndTheExchangeOpensTheRedeemMarket() throws Exception {
        server.answer("appapi.eshop.example", "/appapi.php", "mod=eshop&ac=item_list", "{\"status\":1,\"data\":{\"msg\":[]}}");
        RemoveAdActivity removeAd = Robolectric.buildActivity(RemoveAdActivity.class).setup().get();
        removeAd.findViewById(R.id.btn_remove_ad_submit).performClick();
        assertEquals("请输入去广告天数！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("api.forum.example", "/appapi.php", "ac=misc&op=remove_ad").isEmpty());

        removeAd.findViewById(R.id.tv_peldedex_title_edit).performClick(); // 兑换
        org.robolectric.shadows.ShadowActivity.IntentForResult exchange = shadowOf(removeAd).getNextStartedActivityForResult();
        assertEquals(227, exchange.requestCode);
        androidx.fragment.app.FragmentActivity market = Robolectric.buildActivity(CreditexChangeActivity.class, exchange.intent).setup().get();
        MineTabTest.waitUntil(() -> !server.requests("appapi.eshop.example", "/appapi.php", "mod=eshop&ac=item_list").isEmpty());
        assertTrue(market.getSupportFragmentManager().findFragmentById(R.id.fl_creditex_change)
                instanceof org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment);
    }
}
