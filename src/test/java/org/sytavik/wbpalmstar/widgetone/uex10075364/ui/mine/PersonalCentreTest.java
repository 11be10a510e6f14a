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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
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
        assertEquals("关注", text(user, R.id.guanzhu));

        user.findViewById(R.id.guanzhu).performClick();
        MineTabTest.waitUntil(() -> "取消关注".equals(text(user, R.id.guanzhu)));
        assertEquals("77", server.requests(BBS, "/appapi.php", "ac=misc&op=addfans").get(0).query("fuid"));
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

    @Test
    public void aMarkedFavouriteThreadIsDeletedOnTheServer() throws Exception {
        server.answer(FORUM, "/appapi.php", "ac=misc&op=favorite", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"favid\":7,\"id\":5,\"idtype\":\"tid\",\"title\":\"Saved thread\",\"description\":\"d\",\"dateline\":\"昨天\",\"replies\":2}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        android.widget.ListView list = favourites.findViewById(R.id.lv_my_posts_fmp);
        MineTabTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertTrue(server.requests(FORUM, "/appapi.php", "ac=misc&op=favorite").stream()
                .anyMatch(r -> "thread".equals(r.query("type")) && "tk42".equals(r.query("token"))));
        shadowOf(list).populateItems();
        assertEquals("Saved thread", text(list, R.id.tv_item_my_forum_title));

        list.findViewById(R.id.ll_item_my_forum_marked).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        favourites.findViewById(R.id.tv_peldedex_title_edit).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        MineTabTest.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您成功删除了"));

        assertEquals("7,", server.requests("api.forum.example", "/appapi.php", "ac=misc&op=favorite_del").get(0).query("favid"));
        assertEquals("您成功删除了1个收藏的帖子！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingWithNothingMarkedAsksForAChoice() throws Exception {
        Activity favourites = open(R.id.wodeshouchang, MyCollectionActivity.class);
        favourites.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("您还没有进行选择！", ShadowToast.getTextOfLatestToast());
    }
}
