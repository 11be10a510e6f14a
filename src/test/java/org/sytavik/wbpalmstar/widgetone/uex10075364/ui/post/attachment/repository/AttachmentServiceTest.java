package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.repository;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonCodeResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.JsonStatusResult;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Msg;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommend;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommendList;

/**
 * AttachmentService (Retrofit over OkHttp) against the stand-in server, which it reaches under the code's own https
 * host names through the stand-in setting (hosts file and trust store, README "Stand-ins").
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentServiceTest {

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
    public void recommendationsTipAndInfoAreReadFromTheServersReplies() {
        server.answer("bbs.forum.example", "/extend.php", "mod=attach_recommend",
                "{\"code\":200,\"data\":{\"list\":["
                        + "{\"tid\":\"501\",\"attachid\":\"9001\",\"filename\":\"macro-notes.pdf\",\"filesize\":\"1.2 MB\","
                        + "\"xianjin\":\"1\",\"thread\":{\"subject\":\"Lecture notes, week 3\"}},"
                        + "{\"tid\":\"502\",\"attachid\":\"9002\",\"filename\":\"exercises.docx\","
                        + "\"thread\":{\"subject\":\"Exercise set\"}}]}}");
        server.answer("appapi.forum.example", "/appapi.php", "ac=attach_down_tips",
                "{\"status\":1,\"data\":{\"msg\":\"Downloads cost one coin.\"}}");
        String info = "{\"status\":1,\"data\":{\"msg\":{\"aid\":\"9001\",\"filename\":\"macro-notes.pdf\"}}}";
        server.answer("appapi.forum.example", "/appapi.php", "ac=forum_attachment", info);

        JsonCodeResult<AttachmentRecommendList> recommended =
                AttachmentService.INSTANCE.getAttachmentRecommend("77", 10).blockingFirst();
        assertEquals(200, recommended.getCode());
        List<AttachmentRecommend> list = recommended.getData().getList();
        assertEquals(2, list.size());
        assertEquals("9001", list.get(0).getAttachid());
        assertEquals("macro-notes.pdf", list.get(0).getFilename());
        assertEquals("1", list.get(0).getXianjin());
        assertEquals("Lecture notes, week 3", list.get(0).getThread().getSubject());
        assertEquals("Exercise set", list.get(1).getThread().getSubject());

        JsonStatusResult<Msg<String>> tip = AttachmentService.INSTANCE.getAttachmentDownloadTip().blockingFirst();
        assertEquals(1, tip.getStatus());
        assertEquals("Downloads cost one coin.", tip.getData().getMsg());

        // a String method gets the reply as it came, for the caller's own parser
        assertEquals(info, AttachmentService.INSTANCE.getAttachmentInfo("9001").blockingFirst());
    }

    @Test
    public void theServerSeesTheApisOwnParametersAndTheCallersOnes() {
        server.answer("appapi.forum.example", "/appapi.php", "ac=forum_attachment", "{\"status\":1}");
        server.answer("bbs.forum.example", "/extend.php", "mod=attach_recommend", "{\"code\":200,\"data\":{}}");

        AttachmentService.INSTANCE.buyAttachment("9001").blockingFirst();
        AttachmentService.INSTANCE.getAttachmentRecommend("77", 10).blockingFirst();

        assertEquals(2, server.requests().size());
        List<RecordedRequest> buys = server.requests("appapi.forum.example", "/appapi.php", "ac=forum_attachment");
        assertEquals(1, buys.size());
        RecordedRequest buy = buys.get(0);
        assertEquals("GET", buy.method);
        assertEquals("https", buy.scheme);
        assertEquals("9001", buy.query("gid"));
        assertEquals("yes", buy.query("confirm_buy"));
        assertEquals("yes", buy.query("confirm_buy_2022"));
        assertEquals("1", buy.query("detail"));
        assertEquals(200, buy.status());

        RecordedRequest recommend = server.requests("bbs.forum.example", "/extend.php", "mod=attach_recommend").get(0);
        assertEquals("77", recommend.query("gid"));
        assertEquals("10", recommend.query("perpage"));
        assertEquals("app", recommend.query("source"));
    }
}
