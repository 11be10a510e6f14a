package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyMsgActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.TalkedMsgActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view.MessageAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view.MessageListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.MineTabTest;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemReportUserActivity;

import unnamed.UserPrefs;

/** Messages: the conversations and reply reminders (MessageAct), the chat (TalkedMsgActivity) and its report. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static final String API = "api.forum.example";
    private static final String CHAT = "appapi.bbs.example";
    private static final String CONVERSATIONS = "{\"status\":1,\"data\":{\"msg\":[{\"avatar\":\"\",\"dateline\":\"10:01\","
            + "\"isnew\":\"1\",\"message\":\"Hello\",\"msgfrom\":\"bob\",\"msgfromid\":\"7\",\"msgtoid\":\"7\",\"pmnum\":\"2\","
            + "\"showmsg\":\"Hello\",\"tousername\":\"bob\"}]}}";
    private static final String REMINDERS = "{\"status\":1,\"data\":{\"msg\":[{\"pid\":\"900\",\"dateline\":\"09:00\","
            + "\"author\":\"carol\",\"from_id\":\"501\",\"subject\":\"Tax law notes\",\"note\":\"I agree\"}]}}";
    private static final String TALK = "{\"status\":1,\"data\":{\"msg\":[{\"pmid\":1,\"authorid\":7,\"message\":\"Hello\","
            + "\"dateline\":\"10:01\"},{\"pmid\":2,\"authorid\":42,\"message\":\"Hi bob\",\"dateline\":\"10:02\"}]}}";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        UserPrefs.instance = null;
        UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setUid(42);
        prefs.setToken("tk42");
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

    private static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The message screen as the home tab's message button opens it (the jg:// link, resolved by the manifest). */
    private static MessageAct openMessages() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the main screen's own
        main.findViewById(R.id.message).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MessageAct.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(MessageAct.class, link).setup().get();
    }

    private static RecyclerView list(MessageAct screen, int type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageListFragment && ((MessageListFragment) f).getType() == type) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void conversationsAndRemindersAreListedAndAReminderOpensItsThread() throws Exception {
        server.answer(API, "/appapi.php", "ac=misc&op=pmlist", CONVERSATIONS);
        server.answer(API, "/appapi.php", "ac=post_reply_list", REMINDERS);
        MessageAct screen = openMessages();
        RecyclerView conversations = list(screen, 1);
        RecyclerView reminders = list(screen, 0);
        waitUntil(() -> count(conversations) == 1 && count(reminders) == 1);

        RecordedRequest pm = server.requests(API, "/appapi.php", "ac=misc&op=pmlist").get(0);
        assertEquals("1", pm.query("page"));
        assertEquals("tk42", pm.query("token"));
        assertEquals("https", pm.scheme); // the token never travels in clear
        assertEquals("42", server.requests(API, "/appapi.php", "ac=post_reply_list").get(0).query("uid"));
        assertEquals("https", server.requests(API, "/appapi.php", "ac=post_reply_list").get(0).scheme);

        clickRow(reminders, 0);
        TextView author = reminders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.author);
        assertEquals("carol 回复了您的帖子", author.getText().toString());
        Intent thread = nextStarted(screen);
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("501", thread.getStringExtra("tid"));
    }

    private static String nameAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void theMineTabsMessagesListConversationsAndRemindersAndAReminderOpensItsThread() throws Exception {
        server.answer(CHAT, "/appapi.php", "ac=misc&op=pmlist", "{\"status\":1,\"data\":{\"msg\":[{\"avatar\":\"\",\"dateline\":\"10:01\","
                + "\"isnew\":\"1\",\"message\":\"Hello\",\"msgfrom\":\"bob\",\"msgfromid\":\"7\",\"msgtoid\":\"7\",\"pmnum\":\"2\","
                + "\"showmsg\":\"Hello\",\"tousername\":\"bob\"},{\"avatar\":\"\",\"dateline\":\"09:30\",\"isnew\":\"0\",\"message\":\"Hi\","
                + "\"msgfrom\":\"dave\",\"msgfromid\":\"8\",\"msgtoid\":\"8\",\"pmnum\":\"1\",\"showmsg\":\"Hi\",\"tousername\":\"dave\"}]}}");
        server.answer(CHAT, "/appapi.php", "ac=post_reply_list", "{\"status\":1,\"data\":{\"msg\":[{\"pid\":\"900\",\"dateline\":\"09:00\","
                + "\"author\":\"carol\",\"from_id\":\"501\",\"note\":\"I agree\"},{\"pid\":\"901\",\"dateline\":\"08:00\","
                + "\"author\":\"erin\",\"from_id\":\"502\",\"note\":\"Thanks\"}]}}");
        MineTabTest.logIn(42);
        UserPrefs.instance = null;
        View mine = MineTabTest.mineTab();
        Touch.tap(mine.findViewById(R.id.wodexiaoxi));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyMsgActivity.class.getName(), opened.getComponent().getClassName());
        MyMsgActivity screen = Robolectric.buildActivity(MyMsgActivity.class, opened).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv);
        waitUntil(() -> count(rows) == 2);
        assertEquals("tk42", server.requests(CHAT, "/appapi.php", "ac=misc&op=pmlist").get(0).query("token"));
        assertEquals("https", server.requests(CHAT, "/appapi.php", "ac=misc&op=pmlist").get(0).scheme);
        assertEquals("bob", nameAt(rows, 0));
        assertEquals("dave", nameAt(rows, 1));

        RecyclerView.Adapter<?> conversations = rows.getAdapter();
        Touch.tap(screen.findViewById(R.id.rb_1));
        waitUntil(() -> rows.getAdapter() != conversations && count(rows) == 2);
        assertEquals("42", server.requests(CHAT, "/appapi.php", "ac=post_reply_list").get(0).query("uid"));
        assertEquals("https", server.requests(CHAT, "/appapi.php", "ac=post_reply_list").get(0).scheme);
        assertEquals("carol", nameAt(rows, 0));
        assertEquals("erin", nameAt(rows, 1));
        Touch.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        Intent thread = nextStarted(screen);
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("502", thread.getStringExtra("tid"));
    }

    private TalkedMsgActivity openChat() throws Exception {
        return openChat(TALK, 2);
    }

    private TalkedMsgActivity openChat(String talked, int shown) throws Exception {
        server.answer(API, "/appapi.php", "ac=misc&op=pmlist", CONVERSATIONS);
        server.answer(CHAT, "/appapi.php", "ac=misc&op=pmview", talked);
        MessageAct screen = openMessages();
        RecyclerView conversations = list(screen, 1);
        waitUntil(() -> count(conversations) == 1);
        clickRow(conversations, 0);
        Intent chat = nextStarted(screen);
        assertEquals(TalkedMsgActivity.class.getName(), chat.getComponent().getClassName());
        TalkedMsgActivity talk = Robolectric.buildActivity(TalkedMsgActivity.class, chat).setup().get();
        ListView messages = talk.findViewById(R.id.lv_talk_msg_atm);
        waitUntil(() -> messages.getAdapter().getCount() == shown);
        return talk;
    }

    @Test
    public void aLongConversationLeavesTheSendBoxToTypeInAndSend() throws Exception {
        StringBuilder talked = new StringBuilder("{\"status\":1,\"data\":{\"msg\":[");
        for (int i = 1; i <= 30; i++) {
            talked.append(i > 1 ? "," : "").append("{\"pmid\":").append(i).append(",\"authorid\":").append(i % 2 == 0 ? 42 : 7)
                    .append(",\"message\":\"Line ").append(i).append("\",\"dateline\":\"10:").append(10 + i).append("\"}");
        }
        server.answer(CHAT, "/appapi.php", "ac=misc&op=sendpm", "{\"status\":1,\"data\":{\"msg\":\"发送成功\"}}");
        TalkedMsgActivity talk = openChat(talked.append("]}}").toString(), 30);
        EditText field = talk.findViewById(R.id.et_send_talked_msg_atm);
        Touch.tap(field);
        field.setText("Still here");
        Touch.tap(talk.findViewById(R.id.btn_send_talked_msg_atm));
        RecordedRequest sent = server.await(CHAT, "/appapi.php", "ac=misc&op=sendpm", 5000);
        assertEquals("Still here", sent == null ? null : sent.query("message"));
    }

    @Test
    public void theChatShowsTheConversationAndSendsAMessage() throws Exception {
        server.answer(CHAT, "/appapi.php", "ac=misc&op=sendpm", "{\"status\":1,\"data\":{\"msg\":\"发送成功\"}}");
        TalkedMsgActivity talk = openChat();
        assertEquals("与bob对话", ((TextView) talk.findViewById(R.id.tv_peldedex_title_subject)).getText().toString());
        assertEquals("7", server.requests(CHAT, "/appapi.php", "ac=misc&op=pmview").get(0).query("touid"));

        ((EditText) talk.findViewById(R.id.et_send_talked_msg_atm)).setText("See you at 5");
        talk.findViewById(R.id.btn_send_talked_msg_atm).performClick();
        RecordedRequest sent = server.await(CHAT, "/appapi.php", "ac=misc&op=sendpm", 5000);
        assertEquals("See you at 5", sent.query("message"));
        assertEquals("7", sent.query("touid"));
        waitUntil(() -> server.requests(CHAT, "/appapi.php", "ac=misc&op=pmview").size() == 2
                && ((ListView) talk.findViewById(R.id.lv_talk_msg_atm)).getAdapter().getCount() == 2);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.requests(CHAT, "/appapi.php", "ac=misc&op=pmview").size()); // reloaded from the server
    }

    @Test
    public void aSentMessageEmptiesAndRefillsTheChatWhereTheListIsToldOfIt() throws Exception {
        server.answer(CHAT, "/appapi.php", "ac=misc&op=sendpm", "{\"status\":1,\"data\":{\"msg\":\"发送成功\"}}");
        TalkedMsgActivity talk = openChat();
        ListView messages = talk.findViewById(R.id.lv_talk_msg_atm);
        ((EditText) talk.findViewById(R.id.et_send_talked_msg_atm)).setText("Hi");
        talk.findViewById(R.id.btn_send_talked_msg_atm).performClick();
        waitUntil(() -> talk.msgList.isEmpty());
        messages.layout(0, 0, 480, messages.getBottom() + 1); // a layout pass while the reload waits
        for (int i = 0; i < 200 && server.requests(CHAT, "/appapi.php", "ac=misc&op=pmview").size() < 2; i++) Thread.sleep(25);
        Thread.sleep(300);
        assertTrue(talk.msgList.isEmpty()); // the reloaded page waits for the main thread
        waitUntil(() -> messages.getAdapter().getCount() == 2);
        assertEquals(2, messages.getAdapter().getCount());
    }

    @Test
    public void aFailedSendClosesItsProgressDialog() throws Exception {
        server.answer(CHAT, "/appapi.php", "ac=misc&op=sendpm", 500, "text/plain", "busy".getBytes());
        TalkedMsgActivity talk = openChat();
        ((EditText) talk.findViewById(R.id.et_send_talked_msg_atm)).setText("Hi");
        talk.findViewById(R.id.btn_send_talked_msg_atm).performClick();
        server.await(CHAT, "/appapi.php", "ac=misc&op=sendpm", 5000);
        waitUntil(() -> !talk.progressDialog.isShowing());
        assertTrue(!talk.progressDialog.isShowing());
    }

    @Test
    public void aPictureInAMessageIsFetchedAndKeptForTheChat() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        server.answer("bbs.forum.example", "/data/attachment/pm.png", "", 200, "image/png", png.toByteArray());
        String pic = "http://bbs.forum.example/data/attachment/pm.png";
        TalkedMsgActivity talk = openChat(TALK.replace("\"message\":\"Hello\"", "\"message\":\"See <img src=\\\"" + pic + "\\\">\""), 2);
        waitUntil(() -> talk.msgAdapter.imageCache.containsKey(pic));
        assertTrue(talk.msgAdapter.imageCache.containsKey(pic)); // kept, so the redrawn row shows it
        assertTrue(!server.requests("bbs.forum.example", "/data/attachment/pm.png", "").isEmpty());
    }

    @Test
    public void theUserIsReportedFromTheChat() throws Exception {
        server.answer("appapi.eshop.example", "/appapi.php", "mod=eshop&ac=report_user", "{\"status\":1,\"data\":{\"msg\":{}},\"msg\":\"举报成功\"}");
        TalkedMsgActivity talk = openChat();
        talk.findViewById(R.id.tv_report).performClick();
        Intent report = nextStarted(talk);
        assertEquals("7", report.getStringExtra("uid"));
        Activity form = Robolectric.buildActivity(RedeemReportUserActivity.class, report).setup().get();

        ((EditText) form.findViewById(R.id.et_reason)).setText("spam");
        form.findViewById(R.id.tv_submit).performClick();
        RecordedRequest sent = server.await("appapi.eshop.example", "/appapi.php", "mod=eshop&ac=report_user", 5000);
        assertEquals("7", sent.form("to_uid"));
        assertEquals("spam", sent.form("type"));
        waitUntil(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    @Test
    public void pullingUpTheRemindersReadsThemAgainWithoutDoublingThem() throws Exception {
        server.answer(API, "/appapi.php", "ac=misc&op=pmlist", CONVERSATIONS);
        server.answer(API, "/appapi.php", "ac=post_reply_list", REMINDERS);
        RecyclerView reminders = list(openMessages(), 0);
        waitUntil(() -> count(reminders) == 1);
        View pull = reminders;
        while (!(pull instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) pull = (View) pull.getParent();
        pull.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pull.layout(0, 0, 480, 800);
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] at : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 200},
                {android.view.MotionEvent.ACTION_MOVE, 0}, {android.view.MotionEvent.ACTION_UP, 0}})
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 50, at[0], 240, at[1], 0));

        waitUntil(() -> server.requests(API, "/appapi.php", "ac=post_reply_list").size() == 2);
        assertEquals(2, server.requests(API, "/appapi.php", "ac=post_reply_list").size());
        assertEquals(1, count(reminders));
    }

    @Test
    public void aRefusedListShowsTheEmptyNoticeAndAnEmptyMessageIsNotSent() throws Exception {
        server.answer(API, "/appapi.php", "ac=post_reply_list", "{\"status\":0,\"data\":{\"msg\":\"请先登录\"}}");
        server.answer(API, "/appapi.php", "ac=misc&op=pmlist", "{\"status\":0,\"data\":{\"msg\":\"请先登录\"}}");
        MessageAct screen = openMessages();
        waitUntil(() -> server.requests(API, "/appapi.php", "ac=post_reply_list").size() == 1);
        View empty = list(screen, 0).getRootView().findViewById(R.id.empty_rl);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        server.answer(CHAT, "/appapi.php", "ac=misc&op=pmview", TALK);
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), TalkedMsgActivity.class);
        org.peldedex.bbs.objects.TouserMsg to = new org.peldedex.bbs.objects.TouserMsg();
        to.setMsgToId(7);
        chat.putExtra("touserMsg", to);
        TalkedMsgActivity talk = Robolectric.buildActivity(TalkedMsgActivity.class, chat).setup().get();
        talk.findViewById(R.id.btn_send_talked_msg_atm).performClick();
        assertEquals(talk.getString(R.string.comment_null), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(0, server.requests(CHAT, "/appapi.php", "ac=misc&op=sendpm").size());
    }
}
