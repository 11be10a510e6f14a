package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AdviceActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MySettingActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.view.FeedbackActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.share.ShareActivity;

/** Feedback (from the settings' link, through its presenter and model) and the share screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndShareTest {

    private static final String HOST = "appapi.example";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        ShareAction.lastShare = null;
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

    /** The settings' feedback entry sends its link; the manifest routes it to the feedback screen. */
    private FeedbackActivity openFeedbackFromTheSettings() {
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_my_setting_advice).performClick();
        Intent link = shadowOf(settings).getNextStartedActivity();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(FeedbackActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(FeedbackActivity.class, link).setup().get();
    }

    @Test
    public void feedbackFromTheSettingsReachesTheServerAndClosesTheScreen() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=feedback", "{\"status\":1,\"data\":{\"msg\":\"感谢您的反馈\"}}");
        FeedbackActivity feedback = openFeedbackFromTheSettings();
        ((EditText) feedback.findViewById(R.id.content)).setText("页面打不开");
        ((EditText) feedback.findViewById(R.id.qq)).setText("12345");
        ((EditText) feedback.findViewById(R.id.email)).setText("a@b.example");
        feedback.findViewById(R.id.submit).performClick();
        waitUntil(feedback::isFinishing);

        RecordedRequest sent = server.requests(HOST, "/appapi.php", "ac=feedback").get(0);
        assertEquals("页面打不开", sent.form("content"));
        assertEquals("12345", sent.form("qq"));
        assertEquals("", sent.form("phone"));
        assertEquals("a@b.example", sent.form("email"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackIsTypedAndSubmittedByTouch() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=feedback", "{\"status\":1,\"data\":{\"msg\":\"感谢您的反馈\"}}");
        FeedbackActivity feedback = openFeedbackFromTheSettings();
        Touch.tap(feedback.findViewById(R.id.email));
        ((EditText) feedback.getWindow().getDecorView().findFocus()).setText("a@b.example");
        Touch.tap(feedback.findViewById(R.id.content));
        ((EditText) feedback.getWindow().getDecorView().findFocus()).setText("页面打不开");
        Touch.tap(feedback.findViewById(R.id.submit));
        waitUntil(feedback::isFinishing);

        RecordedRequest sent = server.requests(HOST, "/appapi.php", "ac=feedback").get(0);
        assertEquals("页面打不开", sent.form("content"));
        assertEquals("a@b.example", sent.form("email"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSentAndARefusalKeepsTheForm() throws Exception {
        FeedbackActivity feedback = openFeedbackFromTheSettings();
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(HOST, "/appapi.php", "ac=feedback").isEmpty());

        server.answer(HOST, "/appapi.php", "ac=feedback", "{\"status\":0,\"data\":{\"msg\":\"提交太频繁\"}}");
        ((EditText) feedback.findViewById(R.id.content)).setText("again");
        feedback.findViewById(R.id.submit).performClick();
        waitUntil(() -> "提交太频繁".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("提交太频繁", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void theOlderAdviceScreenThanksAndClosesOnlyWithText() {
        Activity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        advice.findViewById(R.id.btn_advice).performClick();
        assertEquals(advice.getString(R.string.comment_null), ShadowToast.getTextOfLatestToast());
        assertFalse(advice.isFinishing());

        EditText text = advice.findViewById(R.id.et_advice);
        text.setText("建议");
        advice.findViewById(R.id.btn_advice).performClick();
        assertEquals("", text.getText().toString());
        assertEquals("意见提交成功，非常感谢您的反馈！！", ShadowToast.getTextOfLatestToast());
        assertTrue(advice.isFinishing());
    }

    @Test
    public void anArticleLinkIsSharedToWeChatWithTheLinksTitle() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "jg://bbs.forum.example/share?name=Econ&desc=Talk&gid=7&itemId=3&title=Hello%2520world"));
        Activity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        share.findViewById(R.id.btn_weixin).performClick();

        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShare.platform);
        assertEquals("http://club.forum.example/main.php?ac=h5agent&op=groupinfo&gid=7&id=3", ShareAction.lastShare.web.getUrl());
        assertEquals("Hello world", ShareAction.lastShare.web.getTitle());
        assertEquals("Talk", ShareAction.lastShare.web.getDescription());
    }

    @Test
    public void aGroupLinkWithoutTitleCopiesAnInvitationNamingTheGroup() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("jg://bbs.forum.example/share?name=Econ&gid=7"));
        Activity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        share.findViewById(R.id.btn_link).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String url = "http://club.forum.example/main.php?ac=h5agent&op=groupinfo&gid=7";
        assertEquals(url, ((TextView) dialog.findViewById(R.id.url)).getText().toString());
        dialog.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我正在【Econ】和朋友们讨论有趣的话题，你也一起来吧?\n" + url,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(ShareAction.lastShare);
    }
}
