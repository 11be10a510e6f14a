package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/** The offline courses, opened by the jg:// links their home card sends, against the stand-in apiv2 offlinecourse API. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCoursesTest {

    private static final String HOST = "apiv2.example";
    private static final String INFO = "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":5,\"name\":\"Free tax workshop\","
            + "\"campus\":\"East campus\",\"address\":\"1 Main St\",\"cover\":\"\",\"beginDate\":\"12-20\","
            + "\"beginTime\":\"09:00\",\"is_subscribed\":0,\"subscribe_name\":\"\",\"subscribe_tel\":\"\"}}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static Activity open(String link) {
        return startResolved(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void allCoursesOfTheDayAreListed() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/index", "", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"name\":\"East campus\",\"date\":\"12-14\",\"courses\":[{\"id\":5,\"school_id\":9,"
                + "\"name\":\"Free tax workshop\",\"address\":\"1 Main St\",\"cover\":\"\"}]}}");
        Activity all = open("jg://bbs.peldedex.org/offlinecourse/all");

        RecordedRequest asked = server.await(HOST, "/offlinecourse/api/course/index", "", 5000);
        assertNotNull(asked);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), asked.form("date"));
        RecyclerView list = all.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Free tax workshop", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("East campus", ((TextView) all.findViewById(R.id.addr)).getText().toString());
    }

    @Test
    public void aSignedInUserSignsUpForACourseWithNameAndPhone() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, "/offlinecourse/api/course/info", "", INFO);
        server.answer(HOST, "/offlinecourse/api/user/baoming", "", "{\"code\":0,\"msg\":\"报名成功\",\"data\":{}}");
        Activity info = open("jg://app.example/offlinecourse/info?id=5&schoolId=9");
        RecordedRequest asked = server.await(HOST, "/offlinecourse/api/course/info", "", 5000);
        assertEquals("5", asked.form("id"));
        assertEquals("9", asked.form("school_id"));
        TextView apply = info.findViewById(R.id.tv_apply_bottom);
        waitUntil(() -> "我要报名".contentEquals(apply.getText()));

        info.findViewById(R.id.apply).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();

        RecordedRequest sent = server.await(HOST, "/offlinecourse/api/user/baoming", "", 5000);
        assertNotNull("no sign-up was sent", sent);
        assertEquals("5", sent.form("id"));
        assertEquals("9", sent.form("school_id"));
        assertEquals("Li Lei", sent.form("name"));
        assertEquals("13800000000", sent.form("tel"));
        waitUntil(() -> server.requests(HOST, "/offlinecourse/api/course/info", "").size() == 2);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingUpWithoutLoginOpensTheLoginAndSendsNothing() throws Exception {
        signedOut();
        server.answer(HOST, "/offlinecourse/api/course/info", "", INFO);
        Activity info = open("jg://app.example/offlinecourse/info?id=5&schoolId=9");
        TextView apply = info.findViewById(R.id.tv_apply_bottom);
        waitUntil(() -> "我要报名".contentEquals(apply.getText()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        info.findViewById(R.id.apply).performClick();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.requests(HOST, "/offlinecourse/api/user/baoming", "").isEmpty());
    }

    @Test
    public void aClosedCourseSaysSoAndCloses() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/info", "", "{\"code\":-23,\"msg\":\"closed\",\"data\":null}");
        Activity info = open("jg://app.example/offlinecourse/info?id=5&schoolId=9");
        waitUntil(info::isFinishing);
        assertTrue(info.isFinishing());
        assertEquals("课程已关闭!", ShadowToast.getTextOfLatestToast());
    }
}
