package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;

/** The attachment screen's view model against the stand-in server: recommendations and the one-time download tip. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentViewModelTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void waitFor(MutableLiveData<?> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void recommendationsAreListedAndAFailedRequestListsNone() throws Exception {
        server.answer("bbs.forum.example", "/extend.php", "mod=attach_recommend",
                "{\"code\":200,\"data\":{\"list\":[{\"tid\":\"501\",\"attachid\":\"9001\",\"filename\":\"a.pdf\"},"
                        + "{\"tid\":\"502\",\"attachid\":\"9002\",\"filename\":\"b.pdf\"}]}}");
        AttachmentViewModel model = new AttachmentViewModel();
        model.loadRecommendations("77", 10);
        waitFor(model.getRecommendList());
        assertEquals(2, model.getRecommendList().getValue().size());
        assertEquals("9002", model.getRecommendList().getValue().get(1).getAttachid());

        server.close();
        server = StandInServer.start(); // no answer given: the request fails
        AttachmentViewModel failing = new AttachmentViewModel();
        failing.loadRecommendations("77", 10);
        waitFor(failing.getRecommendList());
        assertEquals(0, failing.getRecommendList().getValue().size());
    }

    @Test
    public void theDownloadTipIsFetchedOnce() throws Exception {
        server.answer("appapi.forum.example", "/appapi.php", "ac=attach_down_tips",
                "{\"status\":1,\"data\":{\"msg\":\"Downloads cost one coin.\"}}");
        AttachmentViewModel model = new AttachmentViewModel();
        model.requestDownloadTip();
        waitFor(model.getDownloadTip());
        assertEquals("Downloads cost one coin.", model.getDownloadTip().getValue());
        model.requestDownloadTip();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requests("appapi.forum.example", "/appapi.php", "ac=attach_down_tips").size());
    }
}
