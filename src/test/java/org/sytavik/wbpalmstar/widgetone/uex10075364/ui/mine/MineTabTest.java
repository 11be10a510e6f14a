package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

/** The "me" tab of the main screen: profile and credits, the daily check-in, the menu entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    static final String HOST = "api.forum.example";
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

    public static void logIn(int uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit()
                .putBoolean("logined", true).putInt("uid", uid).putString("token", "tk" + uid).commit();
    }

    public static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen as the launch reaches it, on its "me" tab. */
    public static View mineTab() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost tabs = main.findViewById(R.id.fragmentTabHost);
        tabs.setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("我的").requireView();
    }

    @Test
    public void theMainScreenKeepsTheSignedInUsersProfile() throws Exception {
        logIn(42);
        StringBuilder msg = new StringBuilder("{\"username\":\"carol\",\"gender\":\"1\",\"groupid\":\"10\",\"credits\":\"5\","
                + "\"grouptitle\":\"Member\",\"lingyu\":\"tax\",\"zhuanchang\":\"audit\",\"phonenumber\":\"139\",\"avatar\":\"\",\"tpgc\":\"8\"");
        for (int i = 1; i <= 8; i++) {
            msg.append(",\"extcredits").append(i).append("\":\"").append(i).append('"');
        }
        server.answer("appapi.forum.example", "/appapi.php", "ac=misc&op=userinfo", "{\"status\":1,\"data\":{\"msg\":" + msg + "}}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        android.content.SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE);
        waitUntil(() -> "carol".equals(stored.getString("username", "")));

        assertEquals("tk42", server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=userinfo").get(0).query("token"));
        assertEquals("https", server.requests("appapi.forum.example", "/appapi.php", "ac=misc&op=userinfo").get(0).scheme);
        assertEquals("carol", stored.getString("username", ""));
        assertEquals("139", stored.getString("phonenumber", ""));
    }

    @Test
    public void theProfileShowsTheServersUserAndTheCheckInAddsExperience() throws Exception {
        logIn(42);
        server.answer(HOST, "/appapi.php", "ac=misc&op=userinfo", "{\"status\":1,\"data\":{\"msg\":{\"username\":\"alice\","
                + "\"extcredits1\":\"120\",\"extcredits3\":\"33\",\"grouptitle\":\"Member\",\"tpgc\":\"8\",\"avatar\":\"\"}}}");
        server.answer(HOST, "/appapi.php", "ac=misc&op=qiandao", "{\"status\":1,\"data\":{\"msg\":\"签到成功\"}}");
        View mine = mineTab();
        TextView name = mine.findViewById(R.id.tv_user_center_user_name);
        waitUntil(() -> "alice".contentEquals(name.getText()));

        assertEquals("42", server.requests(HOST, "/appapi.php", "ac=misc&op=userinfo").get(0).query("viewuid"));
        assertEquals("https", server.requests(HOST, "/appapi.php", "ac=misc&op=userinfo").get(0).scheme);
        assertEquals("alice", name.getText().toString());
        assertEquals("33", ((TextView) mine.findViewById(R.id.tv_user_center_money)).getText().toString());
        assertEquals("Member", ((TextView) mine.findViewById(R.id.msg1)).getText().toString());

        mine.findViewById(R.id.qiandao).performClick();
        waitUntil(() -> mine.findViewById(R.id.yiqiandao).getVisibility() == View.VISIBLE);
        assertEquals("tk42", server.requests(HOST, "/appapi.php", "ac=misc&op=qiandao").get(0).query("token"));
        assertEquals(View.GONE, mine.findViewById(R.id.qiandao).getVisibility());
        assertEquals("50", ((TextView) mine.findViewById(R.id.jingyan)).getText().toString());
    }

    @Test
    public void theMenuEntriesOpenTheirScreens() throws Exception {
        logIn(42);
        View mine = mineTab();
        Object[][] entries = {
                {R.id.ll_redeem_mine, "ui.redeem.view.activity.RedeemMineActivity"}, {R.id.ll_ebook, "ui.ebook.view.activity.MineEBookActivity"},
                {R.id.wodexiaoxi, "MyMsgActivity"}, {R.id.jingpinpeixun, "QualityTrainingActivity"}, {R.id.fujintanyou, "NearbyActivity"},
                {R.id.wodetiezi, "MyPostsActivity"}, {R.id.xiangmujiaoyi, "MyProjectActivity"}, {R.id.wodeshouchang, "MyCollectionActivity"},
                {R.id.wodexiazai, "MyDownsActivity"}, {R.id.kaoshirili, "TestCalendarActivity"}, {R.id.qiyezhaoping, "BringInActivity"},
                {R.id.jingguandayi, "DaYiUserCenterActivity"}, {R.id.guanzhuhaoyou, "MyFriendsActivity"}, {R.id.setting, "MySettingActivity"},
                {R.id.login_photo, "OtherUserCenterActivity"}, {R.id.ll_contact_kefu, "ui.mine.view.MineContactKefu"},
                {R.id.zhishitupu, "ui.course.atlas.view.AtalsListActivity"}, {R.id.ll_svip, "ui.svip.view.SVipActivity"}};
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Object[] entry : entries) {
            mine.findViewById((Integer) entry[0]).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String target = next.getComponent() != null ? next.getComponent().getClassName()
                    : pm.resolveActivity(next, 0).activityInfo.name;
            assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364." + entry[1], target);
        }
        mine.findViewById(R.id.qiuzhizhongxin).performClick();
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void withoutLoginTheTabShowsTheLoginEntryAndEveryEntryAsksToLogIn() throws Exception {
        View mine = mineTab();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_unlogin).getVisibility());
        mine.findViewById(R.id.wodetiezi).performClick();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests(HOST, "/appapi.php", "ac=misc&op=userinfo").isEmpty());
    }

    @Test
    public void aRefusedCheckInIsToldAndAnUnverifiedAccountIsSentToBindItsPhone() throws Exception {
        logIn(42);
        server.answer(HOST, "/appapi.php", "ac=misc&op=qiandao", "{\"status\":0,\"data\":{\"msg\":\"账号未验证\"}}");
        View mine = mineTab();
        mine.findViewById(R.id.qiandao).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号未验证", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.qiandao).getVisibility());

        mine.findViewById(R.id.qiandao).performClick();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.PhoneActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.requests(HOST, "/appapi.php", "ac=misc&op=qiandao").size());
    }

    @Test
    public void theExamCalendarEntryOpensTheCalendar() throws Exception {
        logIn(42);
        View mine = mineTab();
        Touch.tap(mine.findViewById(R.id.kaoshirili));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.TestCalendarActivity", next.getComponent().getClassName());
    }
}
