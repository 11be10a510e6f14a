package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDao;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase;

/**
 * A bought book handed to the download service (as the book screens hand it) is asked for at its address on the
 * stand-in server and kept in the e_book table, with that address and its path, in place of the book's earlier
 * record.
 */
@RunWith(RobolectricTestRunner.class)
public class EBookDownloadServiceTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aBookHandedToTheServiceIsFetchedAndKeptInPlaceOfItsOldRecord() throws Exception {
        byte[] book = "Chapter 1. The market and its prices.".getBytes(StandardCharsets.UTF_8);
        server.answer("apiv2.example", "/ebook/file/42", "", 200, "application/octet-stream", book);
        Context context = RuntimeEnvironment.getApplication();
        // INTERNET is granted at install; storage as the user grants what the main screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EBookDao dao = EBookDataBase.getInstance(context).eBookDao();
        String path = context.getFilesDir().getAbsolutePath() + "/ebook/42/Notes";
        EBook old = new EBook("42", "Notes", "A. Writer", "http://apiv2.example/c.png", 0, "", 0, 0, 0, path);
        Completable.fromAction(() -> dao.insertEBook(old)).subscribeOn(Schedulers.io()).blockingAwait();

        EBook fresh = new EBook("42", "Notes", "A. Writer", "http://apiv2.example/c.png", 0,
                "http://apiv2.example/ebook/file/42", 0, 0, 0, path);
        Intent intent = new Intent(context, EBookDownloadService.class).putExtra("ebook", fresh);
        Robolectric.buildService(EBookDownloadService.class, intent).create().startCommand(0, 1);

        assertNotNull("the book is asked for at its address",
                server.await("apiv2.example", "/ebook/file/42", "", 10000));
        List<EBook> rows = null;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            rows = dao.getEBooks().blockingFirst();
            if (rows.size() == 1 && !rows.get(0).getUrl().isEmpty()) break;
            TimeUnit.MILLISECONDS.sleep(100);
        }
        assertEquals(1, rows.size());
        assertEquals("http://apiv2.example/ebook/file/42", rows.get(0).getUrl());
        assertEquals(path, rows.get(0).getPath());
    }
}
