package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen as UserPrefs.requireLogin starts it, against the stand-in server. The screen is named by its
 * class name: it enters the build with UserPrefs (which waits on the offline-course home screen); until then the
 * tests are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPeldeDexActivityTest {

    private static final String HOST = "appapi.peldedex.org";
    private StandInServer server;

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loginClass() {
        try {
            return (Class<? extends Activity>) Class.forName("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Before
    public void startServer() throws Exception {
        assumeTrue("LoginPeldeDexActivity is not in the build yet", loginClass() != null);
        server = StandInServer.start();
        // UserPrefs keeps one instance (and its preferences) for the process: each test starts with a fresh one
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences setting() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE);
    }

    @Test
    public void forumAccountLoginStoresTheUserSendsTheDeviceTokenAndLoadsTheFavourites() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=login", "{\"status\":1,\"data\":{\"uid\":42,\"token\":\"tk42\","
                + "\"userinfo\":{\"gender\":1,\"email\":\"a@b.example\",\"emailstatus\":\"1\",\"groupid\":10,"
                + "\"username\":\"alice\",\"credits\":5,\"extcredits1\":1,\"extcredits2\":2,\"extcredits3\":3,"
                + "\"extcredits4\":4,\"extcredits5\":5,\"extcredits6\":6,\"extcredits7\":7,\"extcredits8\":8,"
                + "\"lingyu\":\"\",\"zhuanchang\":\"\",\"grouptitle\":\"Member\",\"avatar\":\"\",\"phonenumber\":\"\","
                + "\"verify\":\"\"},\"creditsinfo\":{\"tocredits_ratio\":1.0,\"fromcredits_ratio\":1.0,\"creditstax\":0}}}");
        server.answer(HOST, "/appapi.php", "ac=add_deviceToken", "{\"status\":1}");
        server.answer(HOST, "/appapi.php", "ac=misc&op=favorite", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"favid\":7,\"uid\":42,\"id\":12,\"idtype\":\"fid\",\"title\":\"Macroeconomics\"}]}}");
        Activity login = Robolectric.buildActivity(loginClass()).setup().get();

        ((EditText) login.findViewById(R.id.et_la_name)).setText("alice");
        ((EditText) login.findViewById(R.id.et_la_pwd)).setText("secret");
        login.findViewById(R.id.btn_la_login1).performClick();
        waitUntil(login::isFinishing);

        RecordedRequest sent = server.requests(HOST, "/appapi.php", "ac=login").get(0);
        assertEquals("alice", sent.form("username"));
        assertEquals("secret", sent.form("password"));
        assertEquals("tk42", server.requests(HOST, "/appapi.php", "ac=add_deviceToken").get(0).form("token"));
        assertEquals("42", server.requests(HOST, "/appapi.php", "ac=misc&op=favorite").get(0).query("uid"));
        assertEquals(42, setting().getInt("uid", 0));
        assertEquals("tk42", setting().getString("token", null));
        assertTrue(setting().getBoolean("logined", false));
        assertTrue(login.isFinishing());
        assertEquals(207, shadowOf(login).getResultCode());
    }

    @Test
    public void emptyFieldsAndTheServersRefusalAreShownAndNothingIsStored() throws Exception {
        Activity login = Robolectric.buildActivity(loginClass()).setup().get();
        ((EditText) login.findViewById(R.id.et_la_name)).setText("");
        login.findViewById(R.id.btn_la_login1).performClick();
        assertEquals("请输入论坛账号！", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_la_name)).setText("alice");
        login.findViewById(R.id.btn_la_login1).performClick();
        assertEquals("请输入论坛账号密码！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());

        server.answer(HOST, "/appapi.php", "ac=login", "{\"status\":0,\"data\":{\"msg\":\"密码错误\"}}");
        ((EditText) login.findViewById(R.id.et_la_pwd)).setText("wrong");
        login.findViewById(R.id.btn_la_login1).performClick();
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!setting().getBoolean("logined", false));
    }

    @Test
    public void qqSignInAsksTheServerForTheBoundAccountAndOffersToBindOne() throws Exception {
        Activity login = Robolectric.buildActivity(loginClass()).setup().get();
        // the sign-in stand-in answers not signed in: nothing reaches the server
        login.findViewById(R.id.iv_login_qq).performClick();
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());

        server.answer(HOST, "/appapi.php", "ac=qq_bind_status1", "{\"status\":2,\"data\":{\"msg\":\"未绑定\"}}");
        Map<String, String> qq = new HashMap<>();
        qq.put("openid", "OPEN1");
        qq.put("access_token", "AT1");
        qq.put("uid", "U1");
        UMShareAPI.setNextPlatformInfo(qq);
        login.findViewById(R.id.iv_login_qq).performClick();
        RecordedRequest bind = server.await(HOST, "/appapi.php", "ac=qq_bind_status1", 5000);
        assertEquals("OPEN1", bind.query("openid"));
        assertEquals("AT1", bind.query("access_token"));
        waitUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(setting().getString("token", null));
    }
}
