package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;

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
import org.robolectric.shadows.ShadowStatFs;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service.EBookDownloadService;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity.EBookInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.view.activity.MineEBookActivity;

/** The e-books (apiv2.example's /ebook/api), from the "me" tab's e-book entry. */
@RunWith(RobolectricTestRunner.class)
public class EBooksTest {

    private static final String HOST = "apiv2.example";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        signIn(42, "tk42");
        // the e-book database of an earlier test's sandbox: each test starts from its own
        java.lang.reflect.Field db = EBookDataBase.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        server.answer(HOST, "/ebook/api/index", "", "{\"code\":0,\"data\":[{\"id\":\"7\",\"title\":\"Accounting\","
                + "\"author\":\"Li\",\"price\":\"5\",\"isbuy\":\"1\",\"average_star\":4}]}");
        server.answer(HOST, "/ebook/api/book/info", "", "{\"code\":0,\"data\":{\"infor\":{\"id\":\"7\","
                + "\"title\":\"Accounting\",\"isbuy\":\"1\"},\"hotlist\":[],\"commentlist\":[]}}");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** The "me" tab's e-book entry, the list of all books, and the book tapped in it. */
    private EBookInfoActivity openFirstBook() throws Exception {
        FragmentActivity main = mainTab("我的");
        main.findViewById(R.id.ll_ebook).performClick();
        Activity books = startNext();
        assertTrue(books instanceof MineEBookActivity);
        RecordedRequest all = server.await(HOST, "/ebook/api/index", "", 5000);
        assertNotNull("the book list was not asked for", all);
        assertEquals("1", all.form("page"));
        RecyclerView list = books.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Activity info = startNext();
        RecordedRequest book = server.await(HOST, "/ebook/api/book/info", "", 5000);
        assertNotNull("the book was not asked for", book);
        assertEquals("7", book.form("id"));
        return (EBookInfoActivity) info;
    }

    @Test
    public void aBookFromTheListIsShownAndCommentedOn() throws Exception {
        server.answer(HOST, "/ebook/api/book/comment", "", "{\"code\":0,\"data\":null,\"msg\":\"ok\"}");
        EBookInfoActivity info = openFirstBook();
        info.findViewById(R.id.ll_comment).performClick();
        info.findViewById(R.id.rl_bottom).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.content)).setText("clear and short");
        dialog.findViewById(R.id.submit).performClick();
        RecordedRequest comment = server.await(HOST, "/ebook/api/book/comment", "", 5000);
        assertNotNull("the comment was not sent", comment);
        assertEquals("7", comment.form("id"));
        assertEquals("clear and short", comment.form("content"));
    }

    @Test
    public void buyingABookAsksForItsOrderOnceThePayDialogCloses() throws Exception {
        server.answer(HOST, "/ebook/api/book/info", "", "{\"code\":0,\"data\":{\"infor\":{\"id\":\"7\","
                + "\"title\":\"Accounting\",\"isbuy\":\"0\"},\"hotlist\":[],\"commentlist\":[]}}");
        server.answer(HOST, "/ebook/api/order/alipay", "", "{\"code\":1,\"data\":null,\"msg\":\"busy\"}");
        EBookInfoActivity info = openFirstBook();
        waitUntil(() -> info.findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE);
        info.findViewById(R.id.rl_bottom).performClick();
        assertFalse(info.findViewById(R.id.rl_bottom_buy).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        idle();
        assertTrue(info.findViewById(R.id.rl_bottom_buy).isEnabled());
        RecordedRequest order = server.await(HOST, "/ebook/api/order/alipay", "", 5000);
        assertNotNull("the order was not asked for", order);
        assertEquals("7", order.form("id"));
    }

    @Test
    public void readingABoughtBookNotYetDownloadedAsksForItsDownloadAddress() throws Exception {
        server.answer(HOST, "/ebook/api/book/download", "", "{\"code\":1,\"data\":null,\"msg\":\"device limit\"}");
        EBookInfoActivity info = openFirstBook();
        waitUntil(() -> info.findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE);
        info.findViewById(R.id.rl_bottom).performClick();
        // the book's record is looked up in the Room table off the main thread first
        waitUntil(() -> !server.requests(HOST, "/ebook/api/book/download", "").isEmpty());
        RecordedRequest download = server.await(HOST, "/ebook/api/book/download", "", 0);
        assertEquals("7", download.form("id"));
    }

    @Test
    public void aBoughtBookIsDownloadedAndThenOpenedWithItsTextShown() throws Exception {
        server.answer(HOST, "/ebook/api/book/download", "", "{\"code\":0,\"data\":{\"bookurl\":"
                + "\"http://apiv2.example/ebook/file/7\"},\"msg\":\"\"}");
        server.answer(HOST, "/ebook/file/7", "", 200, "application/octet-stream",
                "Chapter 1. Debit and credit.".getBytes(StandardCharsets.UTF_8));
        // INTERNET is granted at install; storage as the user grants what the main screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EBookInfoActivity info = openFirstBook();
        waitUntil(() -> info.findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) { } // the main screen's own
        info.findViewById(R.id.rl_bottom).performClick();
        Intent[] service = new Intent[1];
        waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(EBookDownloadService.class.getName(), service[0].getComponent().getClassName());

        // the service hands the book to Aria, which fetches it from the stand-in (the device has room for it)
        ShadowStatFs.registerStats(info.getFilesDir(), 1000, 1000, 1000);
        Robolectric.buildService(EBookDownloadService.class, service[0]).create().startCommand(0, 1);
        assertNotNull("the book was not fetched", server.await(HOST, "/ebook/file/7", "", 10000));
        waitUntil(() -> EBookDataBase.getInstance(info).eBookDao().getEBooks().blockingFirst().stream()
                .anyMatch(book -> book.getStatus() == EBook.STATUS_TYPE_DOWNLOADED));
        waitUntil(() -> info.findViewById(R.id.rl_bottom_buy).isEnabled());

        Dialog before = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.rl_bottom).performClick(); // 阅读
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the book was not shown", shown != before && shown.isShowing());
        AlertDialog book = (AlertDialog) shown;
        assertEquals("Accounting", shadowOf(book).getTitle().toString());
        TextView text = (TextView) ((ScrollView) shadowOf(book).getView()).getChildAt(0);
        assertEquals("Chapter 1. Debit and credit.", text.getText().toString());
    }
}
