package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity;

/** The online courses (api.example's NowledgeCourse / NowledgeArt), from the "me" tab and the links the screens send. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCoursesTest {

    private static final String HOST = "api.example";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        signIn(42, "tk42");
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theKnowledgeAtlasListLeadsToTheCoursesKnowledgeMap() throws Exception {
        server.answer(HOST, "/NowledgeCourse/mapList", "", "{\"code\":0,\"datalist\":["
                + "{\"cid\":\"12\",\"cname\":\"Economics\",\"price\":\"9.9\",\"isbuy\":0}]}");
        server.answer(HOST, "/NowledgeArt/pointMap", "", "{\"code\":0,\"datalist\":[]}");
        FragmentActivity main = mainTab("我的");
        main.findViewById(R.id.zhishitupu).performClick();
        Activity atlasList = startNext();

        assertNotNull(server.await(HOST, "/NowledgeCourse/mapList", "", 5000));
        RecyclerView list = atlasList.findViewById(R.id.recycer);
        waitUntil(() -> list.getAdapter() != null);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("¥9.9", ((TextView) row.findViewById(R.id.amount)).getText().toString());

        row.findViewById(R.id.ll).performClick();
        Activity atlas = startNext();
        assertTrue(atlas instanceof KnowleageAtlasActivity);
        RecordedRequest map = server.await(HOST, "/NowledgeArt/pointMap", "", 5000);
        assertNotNull("the knowledge map was not asked for", map);
        assertEquals("12", map.form("cid"));
    }

    @Test
    public void aChapterIsReadRememberedCommentedOnAndLeadsToTheNext() throws Exception {
        server.answer(HOST, "/NowledgeArt/view", "", "{\"code\":0,\"datalist\":{\"cid\":\"12\",\"aid\":\"301\","
                + "\"title\":\"Supply and demand\",\"isbuy\":1,\"favoritecount\":7,\"nextaid\":\"302\"}}");
        server.answer(HOST, "/user/comment/add", "", "{\"code\":0,\"msg\":\"留言成功\"}");
        Activity chapter = startResolved(new Intent(Intent.ACTION_VIEW, Uri.parse("jg://app.example/freetrials/info?aid=301"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(chapter instanceof ChapterInfoActivity);

        assertEquals("301", server.await(HOST, "/NowledgeArt/view", "", 5000).form("aid"));
        waitUntil(() -> "301_12".equals(SPUtils.getString(chapter, "LastReadAid_Cid", "")));
        assertEquals("301_12", SPUtils.getString(chapter, "LastReadAid_Cid", ""));
        assertEquals("Supply and demand", SPUtils.getString(chapter, "LastReadTitle", ""));
        assertEquals("7", ((TextView) chapter.findViewById(R.id.tv_collect)).getText().toString());

        chapter.findViewById(R.id.ll_leave_word).performClick();
        Activity leaveWord = startNext();
        assertTrue(leaveWord instanceof LeaveWordActivity);
        ((EditText) leaveWord.findViewById(R.id.content)).setText("Clear, thanks");
        leaveWord.findViewById(R.id.submit).performClick();
        RecordedRequest comment = server.await(HOST, "/user/comment/add", "", 5000);
        assertEquals("301", comment.form("id"));
        assertEquals("Clear, thanks", comment.form("content"));
        waitUntil(leaveWord::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());

        chapter.findViewById(R.id.read).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("jg://app.example/freetrials/info?aid=302", next.getDataString());
    }
}
