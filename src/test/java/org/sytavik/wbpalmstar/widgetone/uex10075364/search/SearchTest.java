package org.sytavik.wbpalmstar.widgetone.uex10075364.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.objects.MySendPostObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.widget.SearchText;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

import unnamed.UserPrefs;

/** Search (SearchActivity), reached from the home tab's search button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String S = "s.bbs-site.example";
    private static final String THREADS = "{\"status\":1,\"data\":{\"msg\":[{\"tid\":501,\"authorid\":7,\"author\":\"bob\","
            + "\"subject\":\"Tax law notes\",\"views\":3,\"replies\":1,\"dateline\":\"2026-01-02\"}]}}";
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        UserPrefs.instance = null;
    }

    @After
    public void stop() {
        server.close();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchActivity open(Intent intent) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search field is inflated 500 ms late
        android.view.View decor = search.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // the user taps into the search field
        AutoCompleteTextView field = field(search);
        field.setFocusableInTouchMode(true);
        assertTrue(field.requestFocus());
        // Robolectric's activity answers getCurrentFocus() only with what the host told it
        shadowOf(search).setCurrentFocus(field);
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static AutoCompleteTextView field(Activity search) {
        return ((SearchText) search.findViewById(R.id.st_search)).getAutoCompleteTextView();
    }

    /** The user types a keyword and presses Enter. */
    private static void type(Activity search, String keyword) {
        AutoCompleteTextView field = field(search);
        field.setText(keyword);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter == null ? 0 : adapter.getCount() - list.getFooterViewsCount();
    }

    private static void logIn() {
        UserPrefs prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.setUid(42);
        prefs.setToken("tk42");
        prefs.setLogined(true);
    }

    @Test
    public void threadSearchFromTheHomeTabPagesAndOpensTheThread() throws Exception {
        server.answer(S, "/search.php", "mod=forum", THREADS);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { } // the main screen's own
        main.findViewById(R.id.search).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());

        SearchActivity search = open(started);
        type(search, "tax");
        ListView results = search.findViewById(R.id.lv_search_result);
        waitUntil(() -> rows(results) == 1);
        RecordedRequest first = server.requests(S, "/search.php", "mod=forum").get(0);
        assertEquals("thread", first.query("stype"));
        assertEquals("tax", first.query("srchtxt"));
        assertEquals("1", first.query("page"));
        assertTrue(UserPrefs.getInstance(search).getPeldedexSearchHistory().startsWith("tax,"));

        search.findViewById(R.id.btn_fragment_post_lv_footer).performClick(); // load more
        waitUntil(() -> rows(results) == 2);
        assertEquals("2", server.requests(S, "/search.php", "mod=forum").get(1).query("page"));

        shadowOf(results).performItemClick(0);
        Intent thread = shadowOf(search).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("501", ((Post) thread.getSerializableExtra("post")).getTidPostString());
    }

    @Test
    public void aFoundThreadKeepsItsReadPermissionAndItsRealId() throws Exception {
        // a thread of the search results as SearchActivity parses it
        MySendPostObject thread = AnalysesDataUtil.analyseMySendPostObject(new JSONObject("{\"readperm\":10,\"realtid\":501}"));
        assertEquals(10, thread.getReadPerm());
        assertEquals(501, thread.getRealtId());
    }

    @Test
    public void newsAndTrainingOffersAreSearchedUnderTheirTabsAndOpenTheirScreens() throws Exception {
        server.answer(S, "/search.php", "mod=forum", THREADS);
        server.answer("www.bbs-site.example", "/index.php", "", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":\"601\",\"subject\":\"Budget news\",\"author\":\"desk\",\"authorid\":\"3\"}]}}");
        server.answer("appapi.bbs-site.example", "/appapi.php", "ac=publish_peixun_list", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"id\":77,\"subject\":\"Tax course\",\"uid\":9,\"username\":\"trainer\"}]}}");
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ListView results = search.findViewById(R.id.lv_search_result);
        type(search, "tax");
        waitUntil(() -> rows(results) == 1);

        search.findViewById(R.id.tv_search_articel).performClick();
        RecordedRequest news = server.await("www.bbs-site.example", "/index.php", "", 5000);
        assertEquals("searchnews", news.query("a"));
        assertEquals("tax", news.query("keyworld"));
        waitUntil(() -> results.getAdapter() instanceof android.widget.HeaderViewListAdapter
                && ((android.widget.HeaderViewListAdapter) results.getAdapter()).getWrappedAdapter() instanceof unnamed.PostAdapter);
        shadowOf(results).performItemClick(0);
        Intent article = shadowOf(search).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("601", ((Post) article.getSerializableExtra("post")).getTidPostString());

        search.findViewById(R.id.tv_search_peixun).performClick();
        assertEquals("tax", server.await("appapi.bbs-site.example", "/appapi.php", "ac=publish_peixun_list", 5000).query("keyword"));
        waitUntil(() -> ((android.widget.HeaderViewListAdapter) results.getAdapter()).getWrappedAdapter() instanceof unnamed.PeixunListAdapter);
        shadowOf(results).performItemClick(0);
        Intent offer = shadowOf(search).getNextStartedActivity();
        assertEquals(PeixunDetailsActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals(77, offer.getIntExtra("id", 0));
    }

    @Test
    public void usersAreSearchedOnlyWithALoginAndOpenTheUsersPage() throws Exception {
        server.answer(S, "/search.php", "mod=forum", "{\"status\":1,\"data\":{\"msg\":{\"uid\":7,\"username\":\"bob\"}}}");
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        field(search).setText("bob");
        search.findViewById(R.id.tv_search_user).performClick();
        assertEquals("请您登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginPeldeDexActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server.requests().size());

        logIn();
        type(search, "bob");
        ListView results = search.findViewById(R.id.lv_search_result);
        waitUntil(() -> rows(results) == 1);
        RecordedRequest sent = server.requests(S, "/search.php", "mod=forum").get(0);
        assertEquals("user", sent.query("stype"));
        assertEquals("tk42", sent.query("token"));
        shadowOf(results).performItemClick(0);
        Intent user = shadowOf(search).getNextStartedActivity();
        assertEquals(OtherUserCenterActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(7, user.getIntExtra("uid", 0));
    }

    @Test
    public void theHistoryIsOfferedAgainAndCleared() throws Exception {
        server.answer(S, "/search.php", "mod=forum", THREADS);
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setPeldedexSearchHistory("tax,vat,");
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        AutoCompleteTextView field = field(search);
        ListAdapter offered = field.getAdapter();
        assertEquals(3, offered.getCount());
        assertEquals("vat", offered.getItem(1));
        assertEquals("清除历史记录", offered.getItem(2));

        // the user picks "vat" from the list: the field takes it and the search runs
        field.setText("vat");
        field.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals("vat", server.await(S, "/search.php", "mod=forum", 5000).query("srchtxt"));

        field.setText("清除历史记录");
        field.getOnItemClickListener().onItemClick(null, null, 2, 2);
        assertEquals("", UserPrefs.getInstance(search).getPeldedexSearchHistory());
        assertEquals("", field.getText().toString());
        assertEquals(1, field.getAdapter().getCount()); // the one blank row of an empty history
    }

    @Test
    public void anEmptyKeywordIsNotSearchedAndABrokenReplyIsReported() throws Exception {
        SearchActivity search = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        type(search, "  ");
        assertEquals("请输入帖子关键字！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests().size());

        server.answer(S, "/search.php", "mod=forum", "<html>busy</html>");
        type(search, "tax");
        waitUntil(() -> "获取数据异常，请您重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取数据异常，请您重试！", ShadowToast.getTextOfLatestToast());
    }
}
