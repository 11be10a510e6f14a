package org.sytavik.wbpalmstar.widgetone.uex10075364.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AccountManagerActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AddAccount;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MySettingActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PhoneActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.RegisterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.StartingInitActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.UpdatePwdActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

import unnamed.UserPrefs;

/** Accounts: the re-login at start, register and lost password, the settings' account screens, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static final String PELDEDEX = "appapi.peldedex.org";
    private static final String BBS = "appapi.bbs.example";
    private static final String FORUM = "appapi.forum.example";
    private static final String USERINFO = "{\"status\":1,\"data\":{\"msg\":{\"gender\":1,\"groupid\":10,\"username\":\"%s\","
            + "\"credits\":5,\"extcredits1\":1,\"extcredits2\":2,\"extcredits3\":3,\"extcredits4\":4,\"extcredits5\":5,"
            + "\"extcredits6\":6,\"extcredits7\":7,\"extcredits8\":8,\"lingyu\":\"\",\"zhuanchang\":\"\",\"grouptitle\":\"Member\","
            + "\"avatar\":\"\",\"phonenumber\":\"\",\"verify\":\"0\",\"creditsinfo\":{\"tocredits_ratio\":1.0,"
            + "\"fromcredits_ratio\":1.0,\"creditstax\":0}}}}";
    private StandInServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.instance = null; // the app's first screen makes it, as on a device
    }

    /** The stored user, as UserPrefs (made by the screens) reads it. */
    private UserPrefs prefs() {
        return UserPrefs.getInstance(app);
    }

    @After
    public void stop() {
        server.close();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user logged in earlier, as the login screen stored them. */
    private void logIn() {
        app.getSharedPreferences("setting.xml", android.content.Context.MODE_PRIVATE).edit().putInt("uid", 42)
                .putString("token", "tk42").putString("username", "alice").putBoolean("logined", true).commit();
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The 我的 tab's settings entry, as the user reaches it from the main screen; the screen it starts. */
    private Intent tapSettingsInTheMineTab() throws InterruptedException {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost tabs = main.findViewById(R.id.fragmentTabHost);
        tabs.setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the main screen started on its own
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.setting).performClick();
        return nextStarted();
    }

    private MySettingActivity openSettings() throws InterruptedException {
        Intent next = tapSettingsInTheMineTab();
        assertEquals(MySettingActivity.class.getName(), next.getComponent().getClassName());
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return settings;
    }

    @Test
    public void aStoredLoginIsRenewedAtStartAndARefusedOneIsDropped() throws Exception {
        SPUtils.putBoolean(app, "agreementPrivacy", true);
        SPUtils.putBoolean(app, "first_open", false);
        logIn();
        server.answer(PELDEDEX, "/appapi.php", "ac=misc&op=userinfo", String.format(USERINFO, "alice_renamed"));
        Robolectric.buildActivity(StartingInitActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        waitUntil(() -> !server.requests(PELDEDEX, "/appapi.php", "ac=misc&op=userinfo").isEmpty());
        RecordedRequest renew = server.requests(PELDEDEX, "/appapi.php", "ac=misc&op=userinfo").get(0);
        assertEquals("42", renew.query("viewuid"));
        assertEquals("tk42", renew.query("token"));
        waitUntil(() -> "alice_renamed".equals(prefs().getUsername()));
        assertEquals("alice_renamed", prefs().getUsername());
        assertTrue(prefs().isLogined());

        server.answer(PELDEDEX, "/appapi.php", "ac=misc&op=userinfo", "{\"status\":0,\"data\":{\"msg\":\"登录已过期\"}}");
        Robolectric.buildActivity(StartingInitActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        waitUntil(() -> !prefs().isLogined() && "请您登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs().isLogined());
        assertEquals("请您登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerAndTheLostPasswordOpenTheForumsWebPages() throws Exception {
        Activity login = Robolectric.buildActivity(LoginPeldeDexActivity.class).setup().get();
        login.findViewById(R.id.tv_peldedex_title_edit).performClick();
        Activity register = follow(RegisterActivity.class);
        Intent page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://bbs.peldedex.org/member.php?mod=register&mobile=no", page.getDataString());
        assertTrue(register.isFinishing());

        login.findViewById(R.id.iv_login_unknow_pwd).performClick();
        page = nextStarted();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("1", page.getData().getQueryParameter("viewlostpw"));
    }

    @Test
    public void logOutInTheSettingsClearsTheUserAndTheMineTabThenAsksForALogin() throws Exception {
        logIn();
        MySettingActivity settings = openSettings();
        settings.findViewById(R.id.exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit).performClick();
        assertFalse(prefs().isLogined());
        assertEquals(0, prefs().getUid());
        assertEquals("", prefs().getToken());
        assertTrue(settings.isFinishing());
        assertEquals(LoginPeldeDexActivity.class.getName(), nextStarted().getComponent().getClassName());

        // no login now: the settings entry asks for one
        assertEquals(LoginPeldeDexActivity.class.getName(), tapSettingsInTheMineTab().getComponent().getClassName());
    }

    @Test
    public void theAccountListSwitchesToAnotherAccountAndDeletesOne() throws Exception {
        logIn();
        server.answer(BBS, "/appapi.php", "ac=myrepeats", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"uid\":\"42\",\"username\":\"alice\"},{\"uid\":\"43\",\"username\":\"alice2\"}]}}");
        server.answer(BBS, "/appapi.php", "ac=myrepeats&op=switching", "{\"status\":1,\"data\":{\"msg\":{\"uid\":43,\"token\":\"tk43\"}}}");
        server.answer(PELDEDEX, "/appapi.php", "ac=misc&op=userinfo", String.format(USERINFO, "alice2"));
        server.answer(BBS, "/appapi.php", "ac=myrepeats&op=del", "{\"status\":1,\"data\":{\"msg\":\"删除成功\"}}");
        openSettings().findViewById(R.id.tv_my_setting_account_manager).performClick();
        AccountManagerActivity accounts = follow(AccountManagerActivity.class);
        ListView list = accounts.findViewById(R.id.lv_account_manager);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3); // two accounts and "add"
        assertEquals("tk42", server.requests(BBS, "/appapi.php", "ac=myrepeats").get(0).query("token"));
        assertEquals("https", server.requests(BBS, "/appapi.php", "ac=myrepeats").get(0).scheme);

        shadowOf(list).performItemClick(1);
        RecordedRequest switching = server.await(BBS, "/appapi.php", "ac=myrepeats&op=switching", 5000);
        assertEquals("alice2", switching.form("repeatname"));
        waitUntil(() -> server.requests(BBS, "/appapi.php", "ac=myrepeats").size() == 2); // the list is read again
        assertEquals(43, prefs().getUid());
        assertEquals("tk43", prefs().getToken());
        assertEquals("alice2", prefs().getUsername());

        accounts.findViewById(R.id.tv_peldedex_title_edit).performClick(); // 编辑
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tv_account_manager_lv_item_edit).performClick();
        RecordedRequest delete = server.await(BBS, "/appapi.php", "ac=myrepeats&op=del", 5000);
        assertEquals("alice", delete.form("deleteusername"));
        assertEquals("tk43", delete.form("token"));
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountIsAddedWithItsSecurityQuestion() throws Exception {
        logIn();
        server.answer(BBS, "/appapi.php", "ac=myrepeats", "{\"status\":1,\"data\":{\"msg\":[{\"uid\":\"42\",\"username\":\"alice\"}]}}");
        server.answer(FORUM, "/appapi.php", "ac=myrepeats&op=questionlist", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"key\":\"1\",\"val\":\"母亲的名字\"},{\"key\":\"2\",\"val\":\"爷爷的名字\"}]}}");
        server.answer(FORUM, "/appapi.php", "ac=myrepeats&op=addoredit", "{\"status\":1,\"data\":{\"msg\":\"添加成功\"}}");
        AccountManagerActivity accounts = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        ListView list = accounts.findViewById(R.id.lv_account_manager);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(1); // the footer: add an account
        AddAccount add = follow(AddAccount.class);
        Spinner questions = add.findViewById(R.id.spinner_add_account_question);
        waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 3);

        ((EditText) add.findViewById(R.id.et_add_account_username)).setText("alice3");
        ((EditText) add.findViewById(R.id.et_add_account_userpwd)).setText("pw3");
        questions.setSelection(2);
        waitUntil(() -> add.findViewById(R.id.et_add_account_answer).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.et_add_account_answer)).setText("Wang");
        add.findViewById(R.id.tv_peldedex_title_edit).performClick(); // 添加
        RecordedRequest sent = server.await(FORUM, "/appapi.php", "ac=myrepeats&op=addoredit", 5000);
        assertEquals("alice3", sent.form("usernamenew"));
        assertEquals("pw3", sent.form("passwordnew"));
        assertEquals("2", sent.form("questionidnew"));
        assertEquals("Wang", sent.form("answernew"));
        waitUntil(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    @Test
    public void aMissingAnswerOrUsernameStopsTheNewAccount() throws Exception {
        logIn();
        server.answer(FORUM, "/appapi.php", "ac=myrepeats&op=questionlist", "{\"status\":1,\"data\":{\"msg\":[{\"key\":\"1\",\"val\":\"母亲的名字\"}]}}");
        AddAccount add = Robolectric.buildActivity(AddAccount.class).setup().get();
        Spinner questions = add.findViewById(R.id.spinner_add_account_question);
        waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 2);
        add.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_account_username)).setText("alice3");
        ((EditText) add.findViewById(R.id.et_add_account_userpwd)).setText("pw3");
        questions.setSelection(1);
        waitUntil(() -> add.findViewById(R.id.et_add_account_answer).getVisibility() == View.VISIBLE);
        add.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("请输入答案", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertEquals(0, server.requests(FORUM, "/appapi.php", "ac=myrepeats&op=addoredit").size());
    }

    @Test
    public void thePasswordIsChangedAfterTheOldOneIsChecked() throws Exception {
        logIn();
        server.answer(FORUM, "/appapi.php", "ac=login", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        MySettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_my_setting_update_pwd).performClick();
        AlertDialog check = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) check.findViewById(R.id.et_update_pwd_check_dialog_pwd)).setText("old1");
        check.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest login = server.await(FORUM, "/appapi.php", "ac=login", 5000);
        assertEquals("alice", login.form("username"));
        assertEquals("old1", login.form("password"));
        assertEquals("https", login.scheme);

        UpdatePwdActivity update = follow(UpdatePwdActivity.class);
        ((EditText) update.findViewById(R.id.et_update_pwd)).setText("new2");
        ((EditText) update.findViewById(R.id.et_update_pwd_again)).setText("other");
        update.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("您两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("old1", update.getIntent().getStringExtra("Pwd"));

        server.answer(BBS, "/appapi.php", "ac=misc&op=editpwd", "{\"status\":1,\"data\":{\"msg\":\"密码修改成功\"}}");
        ((EditText) update.findViewById(R.id.et_update_pwd_again)).setText("new2");
        update.findViewById(R.id.tv_peldedex_title_edit).performClick();
        RecordedRequest edit = server.await(BBS, "/appapi.php", "ac=misc&op=editpwd", 5000); // over https
        assertEquals("old1", edit.form("oldpassword"));
        assertEquals("new2", edit.form("newpassword"));
        assertEquals("tk42", edit.form("token"));
        waitUntil(update::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPeldeDexActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPhoneIsBoundWithTheCodeSentToIt() throws Exception {
        logIn();
        server.answer(BBS, "/appapi.php", "ac=misc&op=sendsms", "{\"status\":1,\"data\":{\"msg\":\"验证码已发送\"}}");
        server.answer(BBS, "/appapi.php", "ac=misc&op=bindmobile", "{\"status\":1,\"data\":{\"msg\":\"绑定成功\"}}");
        openSettings().findViewById(R.id.tv_my_setting_phone).performClick();
        PhoneActivity phone = follow(PhoneActivity.class);
        phone.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000000");
        phone.findViewById(R.id.btn_get_code).performClick();
        assertEquals("13800000000", server.await(BBS, "/appapi.php", "ac=misc&op=sendsms", 5000).form("mobile"));
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) phone.findViewById(R.id.et_code)).setText("4321");
        phone.findViewById(R.id.btn_submit).performClick();
        assertEquals("4321", server.await(BBS, "/appapi.php", "ac=misc&op=bindmobile", 5000).form("code"));
        waitUntil(phone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        assertEquals(0, prefs().getSignStatus());
    }
}
