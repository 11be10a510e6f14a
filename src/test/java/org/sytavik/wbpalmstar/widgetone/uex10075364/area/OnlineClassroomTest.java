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
import android.widget.RadioGroup;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity;

/** The online classroom (网络课堂): opened from the "me" tab, against the stand-in's web_ketang actions. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassroomTest {

    private static final String HOST = "appapi.example";
    private static final String PATH = "/appapi.php";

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

    /** The "me" tab's 网络课堂 entry and the choice in its dialog; returns the screen the chosen link opens. */
    private static Activity fromTheMeTab(int button) {
        FragmentActivity main = mainTab("我的");
        main.findViewById(R.id.online_lessons).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull("no classroom dialog", choice);
        choice.findViewById(button).performClick();
        idle();
        return startNext();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void applyingForAClassroomSendsTheFormAndClosesOnSuccess() throws Exception {
        server.answer(HOST, PATH, "ac=web_ketang&op=ktapply", "{\"status\":1,\"data\":{\"msg\":\"申请已提交\"}}");
        Activity form = fromTheMeTab(R.id.btn_open_online_lesson);
        assertTrue(form instanceof OnlineLessonsActivity);

        type(form, R.id.name, "Li Lei");
        type(form, R.id.email, "li@school.example");
        type(form, R.id.phone, "13800000000");
        type(form, R.id.school, "North College");
        type(form, R.id.faculty, "Economics");
        type(form, R.id.course, "Micro");
        form.findViewById(R.id.submit).performClick();

        RecordedRequest sent = server.await(HOST, PATH, "ac=web_ketang&op=ktapply", 5000);
        assertNotNull(sent);
        assertEquals("Li Lei", sent.form("xingming"));
        assertEquals("li@school.example", sent.form("youxiang"));
        assertEquals("Micro", sent.form("kecheng_ming"));
        waitUntil(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyRequiredFieldStopsTheApplicationBeforeAnyRequest() throws Exception {
        Activity form = fromTheMeTab(R.id.btn_open_online_lesson);
        type(form, R.id.name, "Li Lei");
        form.findViewById(R.id.submit).performClick();
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(server.requests(HOST, PATH, "ac=web_ketang&op=ktapply").isEmpty());
    }

    @Test
    public void joiningByDomainAndPasswordLeadsToTheProfileWhichIsSent() throws Exception {
        server.answer(HOST, PATH, "ac=web_ketang&op=search_ketang",
                "{\"status\":1,\"data\":{\"msg\":\"88\",\"enter_time\":[\"2019\",\"2020\",\"请选择入学年份\"]}}");
        server.answer(HOST, PATH, "ac=web_ketang&op=join_ketang", "{\"status\":1,\"msg\":\"加入成功\",\"data\":{\"msg\":\"\"}}");
        Activity index = fromTheMeTab(R.id.btn_join_online_lesson);
        type(index, R.id.host, "econ.school.example");
        type(index, R.id.pwd, "secret");
        index.findViewById(R.id.next).performClick();

        RecordedRequest search = server.await(HOST, PATH, "ac=web_ketang&op=search_ketang", 5000);
        assertNotNull(search);
        assertEquals("econ.school.example", search.form("ktdomain"));
        assertEquals("secret", search.form("pw"));
        waitUntil(index::isFinishing);
        Activity home = startNext();
        assertTrue(home instanceof JoinOnlineLessonHomeActivity);

        type(home, R.id.name, "Li Lei");
        type(home, R.id.email, "li@school.example");
        type(home, R.id.phone, "13800000000");
        ((Spinner) home.findViewById(R.id.edu)).setSelection(1);
        ((Spinner) home.findViewById(R.id.entry_date)).setSelection(1);
        type(home, R.id.clazz, "3");
        type(home, R.id.student_id, "2020031");
        type(home, R.id.major, "Economics");
        home.findViewById(R.id.submit).performClick();

        RecordedRequest join = server.await(HOST, PATH, "ac=web_ketang&op=join_ketang", 5000);
        assertNotNull(join);
        assertEquals("88", join.form("ktid"));
        assertEquals("2020031", join.form("xuehao"));
        assertEquals("本科", join.form("xueli"));
        waitUntil(home::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTeacherSeesTheDaysAttendanceAndChangesAStudentsStatus() throws Exception {
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "AttendanceGuideShown", true);
        server.answer(HOST, PATH, "ac=web_ketang&op=viewt", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"apply_uid\":\"501\",\"xingming\":\"Han Mei\",\"anhao\":\"A1\",\"seat\":\"12\",\"qd_time\":\"08:01\",\"qd_status\":1}]}}");
        server.answer(HOST, PATH, "ac=web_ketang&op=kqgl", "{\"status\":1,\"data\":{\"msg\":\"修改成功\"}}");
        Activity record = startResolved(new Intent(Intent.ACTION_VIEW,
                Uri.parse("jg://bbs.forum.example/act/attendance/record?fid=66"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));

        RecordedRequest viewt = server.await(HOST, PATH, "ac=web_ketang&op=viewt", 5000);
        assertNotNull(viewt);
        assertEquals("66", viewt.form("fid"));
        RecyclerView list = record.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.getChildAt(0).findViewById(R.id.rl_op).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((RadioGroup) edit.findViewById(R.id.rg_status)).check(R.id.rb_late);
        edit.findViewById(R.id.btn_agree).performClick();

        RecordedRequest change = server.await(HOST, PATH, "ac=web_ketang&op=kqgl", 5000);
        assertNotNull(change);
        assertEquals("501", change.form("xsid"));
        assertEquals("66", change.form("fid"));
        assertEquals("2", change.form("cstatus"));
        waitUntil(() -> server.requests(HOST, PATH, "ac=web_ketang&op=viewt").size() == 2);
        assertEquals(2, server.requests(HOST, PATH, "ac=web_ketang&op=viewt").size());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }
}
