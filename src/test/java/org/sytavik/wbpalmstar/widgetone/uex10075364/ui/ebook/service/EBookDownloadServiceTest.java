package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBook;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDao;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.database.EBookDataBase;

/**
 * A bought book handed to the download service is kept in the e_book table as downloading, in place of the
 * book's earlier record; its progress is what the table's update stores.
 */
@RunWith(RobolectricTestRunner.class)
public class EBookDownloadServiceTest {

    @Test
    public void aBookHandedToTheServiceIsKeptAsDownloadingInPlaceOfItsOldRecord() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EBookDao dao = EBookDataBase.getInstance(context).eBookDao();
        String path = context.getFilesDir().getAbsolutePath() + "/ebook/42/Notes";
        EBook old = new EBook("42", "Notes", "A. Writer", "http://apiv2.example/c.png", 0, "", 0, 0, 0, path);
        Completable.fromAction(() -> dao.insertEBook(old)).subscribeOn(Schedulers.io()).blockingAwait();

        EBook fresh = new EBook("42", "Notes", "A. Writer", "http://apiv2.example/c.png", 0,
                "http://apiv2.example/ebook/file/42", 0, 0, 0, path);
        Intent intent = new Intent(context, EBookDownloadService.class).putExtra("ebook", fresh);
        Robolectric.buildService(EBookDownloadService.class, intent).create().startCommand(0, 1);

        List<EBook> rows = null;
        for (int i = 0; i < 50; i++) {
            rows = dao.getEBooks().blockingFirst();
            if (rows.size() == 1 && rows.get(0).getStatus() == EBook.STATUS_TYPE_DOWNLOADING) break;
            TimeUnit.MILLISECONDS.sleep(100);
        }
        assertEquals(1, rows.size());
        assertEquals(EBook.STATUS_TYPE_DOWNLOADING, rows.get(0).getStatus());
        assertEquals("http://apiv2.example/ebook/file/42", rows.get(0).getUrl());

        Completable.fromAction(() -> dao.updateEBookProgress(300, 1200, "42")).subscribeOn(Schedulers.io()).blockingAwait();
        EBook stored = dao.getEBookById("42").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(300, stored.getPercent());
        assertEquals(1200, stored.getTotal());
    }
}
