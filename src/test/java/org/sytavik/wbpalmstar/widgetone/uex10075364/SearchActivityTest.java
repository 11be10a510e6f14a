package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen as the home tab and the attachments tab start it, against the stand-in server. The screen is
 * named by its class name: it enters the build with UserPrefs and the result screens it opens; until then the tests
 * are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static final String HOST = "s.bbs-site.example";
    private StandInServer server;

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> searchClass() {
        try {
            return (Class<? extends Activity>) Class.forName("org.sytavik.wbpalmstar.widgetone.uex10075364.SearchActivity");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Before
    public void startServer() throws Exception {
        assumeTrue("SearchActivity is not in the build yet", searchClass() != null);
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    @Test
    public void threadSearchShowsTheResultsAndKeepsTheKeywordInTheHistory() throws Exception {
        server.answer(HOST, "/search.php", "mod=forum", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":501,\"authorid\":7,\"author\":\"bob\",\"subject\":\"Macro notes\",\"dateline\":\"2024-01-02\"},"
                + "{\"tid\":502,\"authorid\":8,\"author\":\"eve\",\"subject\":\"Micro notes\",\"dateline\":\"2024-01-03\"}]}}");
        Activity search = Robolectric.buildActivity(searchClass()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        AutoCompleteTextView field = search.findViewById(R.id.actv_searchtext_search);
        field.setText("notes");
        field.requestFocus();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        RecordedRequest sent = server.await(HOST, "/search.php", "mod=forum", 5000);
        assertEquals("thread", sent.query("stype"));
        assertEquals("notes", sent.query("srchtxt"));
        ListView results = search.findViewById(R.id.lv_search_result);
        for (int i = 0; i < 200 && results.getAdapter().getCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(3, results.getAdapter().getCount()); // two results and the footer
        assertEquals("notes,", RuntimeEnvironment.getApplication()
                .getSharedPreferences("setting.xml", Context.MODE_PRIVATE).getString("peldedexSearchHistory", ""));
    }
}
