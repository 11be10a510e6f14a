package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfo;

/** A project's details against the stand-in server: viewing it, bidding on it, and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoViewModelTest {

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
    public void aProjectWithBidsIsShownAsBidOn() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=view",
                "{\"status\":1,\"data\":{\"msg\":{\"info\":{\"id\":42,\"biaoti\":\"Logo design\",\"yusuan\":\"500\","
                        + "\"filesize\":\"0\",\"bid_num\":0},\"jingbiao\":[{\"id\":\"7\",\"username\":\"ann\","
                        + "\"baojia\":\"450\",\"zhouqi\":\"5\"}]}}}");
        ProjectInfoViewModel model = new ProjectInfoViewModel();
        model.loadProjectInfo("42");
        waitFor(model.getProjectInfo());

        assertEquals("1", model.getProjectInfo().getValue().getStatus());
        ProjectInfo info = model.getProjectInfo().getValue().getData().getMsg();
        assertEquals("Logo design", info.getInfo().getBiaoti());
        assertTrue(info.getInfo().getHas_bid());
        assertEquals("450", info.getJingbiao().get(0).getBaojia());
        assertEquals("42", server.requests("appapi.example", "/appapi.php", "ac=prj&op=view").get(0).form("id"));
    }

    @Test
    public void aBidSendsItsFormAndAFailedViewSaysSo() throws Exception {
        server.answer("appapi.example", "/appapi.php", "ac=prj&op=jingbiao",
                "{\"status\":1,\"data\":{\"msg\":\"竞标成功\"}}");
        ProjectInfoViewModel model = new ProjectInfoViewModel();
        model.applyBid("42", "450", "I can do it", "5", "1", "13800000000", "12345");
        waitFor(model.getApplyBidResult());

        assertEquals("1", model.getApplyBidResult().getValue().getStatus());
        RecordedRequest bid = server.await("appapi.example", "/appapi.php", "ac=prj&op=jingbiao", 1000);
        assertNotNull(bid);
        assertEquals("450", bid.form("baojia"));
        assertEquals("I can do it", bid.form("neirong"));
        assertEquals("5", bid.form("zhouqi"));
        assertEquals("12345", bid.form("lianxi2"));

        // no answer for op=view: the request fails and the screen is told so
        model.loadProjectInfo("43");
        waitFor(model.getProjectInfo());
        assertEquals("0", model.getProjectInfo().getValue().getStatus());
        assertEquals("获取详情失败", model.getProjectInfo().getValue().getMsg());
    }
}
