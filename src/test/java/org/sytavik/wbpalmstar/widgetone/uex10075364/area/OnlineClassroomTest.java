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
import android.widget.ListView;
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
import org.peldedex.bbs.objects.Post;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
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

    /** Fills the join form as a student would, with the entry year at the given position, and submits it. */
    private static void submitTheJoinForm(Activity home, int entryDate) {
        type(home, R.id.name, "Li Lei");
        type(home, R.id.email, "li@school.example");
        type(home, R.id.phone, "13800000000");
        ((Spinner) home.findViewById(R.id.edu)).setSelection(1);
        ((Spinner) home.findViewById(R.id.entry_date)).setSelection(entryDate);
        type(home, R.id.clazz, "3");
        type(home, R.id.student_id, "2020031");
        type(home, R.id.major, "Economics");
        home.findViewById(R.id.submit).performClick();
    }

    /** The attendance record's list once its one student has arrived, laid out so that its row exists. */
    private static RecyclerView laidOutStudents(Activity record) throws InterruptedException {
        RecyclerView list = record.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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

        submitTheJoinForm(home, 1);

        RecordedRequest join = server.await(HOST, PATH, "ac=web_ketang&op=join_ketang", 5000);
        assertNotNull(join);
        assertEquals("88", join.form("ktid"));
        assertEquals("2020031", join.form("xuehao"));
        assertEquals("本科", join.form("xueli"));
        waitUntil(home::isFinishing);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aJoinThatFailsTellsTheUser() throws Exception {
        server.answer(HOST, PATH, "ac=web_ketang&op=join_ketang", 500, "text/plain", new byte[0]);
        Activity home = start(JoinOnlineLessonHomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("app://forum.example//onlinelesson/joinhome?ktid=88&times=2019,请选择入学年份")));
        submitTheJoinForm(home, 0);

        assertNotNull(server.await(HOST, PATH, "ac=web_ketang&op=join_ketang", 5000));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast().contains("500"));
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
        RecyclerView list = laidOutStudents(record);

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

    @Test
    public void aStatusChangeThatFailsTellsTheTeacher() throws Exception {
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "AttendanceGuideShown", true);
        server.answer(HOST, PATH, "ac=web_ketang&op=viewt", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"apply_uid\":\"501\",\"xingming\":\"Han Mei\",\"qd_status\":1}]}}");
        server.answer(HOST, PATH, "ac=web_ketang&op=kqgl", 500, "text/plain", new byte[0]);
        Activity record = startResolved(new Intent(Intent.ACTION_VIEW,
                Uri.parse("jg://bbs.forum.example/act/attendance/record?fid=66"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        RecyclerView list = laidOutStudents(record);

        list.getChildAt(0).findViewById(R.id.rl_op).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        assertNotNull(server.await(HOST, PATH, "ac=web_ketang&op=kqgl", 5000));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast().contains("500"));
    }

    /** The section 66 as "my sections" opens it, its list answering with the sign-in right (ktright) given. */
    private Activity section66(String ktright) throws Exception {
        server.answer("appapi.forum.example", PATH, "ac=forumdisplay",
                "{\"status\":1,\"data\":{\"msg\":[],\"ktright\":\"" + ktright + "\"}}");
        Activity section = startResolved(new Intent(Intent.ACTION_VIEW,
                Uri.parse("jg://forum.example/mine/section/post/list?fid=66&name=Micro"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertEquals("66", server.await("appapi.forum.example", PATH, "ac=forumdisplay", 5000).query("fid"));
        View signIn = section.findViewById(R.id.sign_in);
        waitUntil(() -> signIn.getVisibility() == View.VISIBLE);
        return section;
    }

    @Test
    public void aStudentChecksInFromTheSectionListWithSeatAndCode() throws Exception {
        server.answer("appapi.forum.example", PATH, "ac=web_ketang&op=sign_in", "{\"status\":1,\"data\":{\"msg\":\"签到成功\"}}");
        Activity section = section66("4");
        section.findViewById(R.id.sign_in).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        ((EditText) guide.findViewById(R.id.seat_num)).setText("12");
        ((EditText) guide.findViewById(R.id.cipher)).setText("A1");
        guide.findViewById(R.id.sign_in).performClick();

        RecordedRequest sent = server.await("appapi.forum.example", PATH, "ac=web_ketang&op=sign_in", 5000);
        assertNotNull("no check-in was sent", sent);
        assertEquals("66", sent.form("fid"));
        assertEquals("12", sent.form("seat"));
        assertEquals("A1", sent.form("anhao"));
        assertEquals("tk42", sent.form("token"));
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTeachersSignInButtonOpensTheAttendanceInsteadOfCheckingIn() throws Exception {
        Activity section = section66("2");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        section.findViewById(R.id.sign_in).performClick();
        assertEquals("jg://bbs.forum.example/act/attendance/record?fid=66",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertTrue(server.requests("appapi.forum.example", PATH, "ac=web_ketang&op=sign_in").isEmpty());
    }

    @Test
    public void aThreadIsRepostedIntoTheChosenClassroomFromItsMenu() throws Exception {
        server.answer("api.forum.example", PATH, "ac=viewthread", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"pid\":\"5001\",\"fid\":\"101\",\"subject\":\"Notes\",\"message\":\"see attached\",\"author\":\"bob\","
                + "\"authorid\":\"12\",\"dateline\":\"2024-01-02\",\"views\":\"1\",\"replies\":\"0\",\"first\":\"1\"}],"
                + "\"moderatearr\":[{\"name\":\"转发到课堂\",\"operation\":\"repost\"}],"
                + "\"mykts\":[{\"fid\":\"66\",\"name\":\"Micro\",\"threadtypeid\":\"3\"},"
                + "{\"fid\":\"67\",\"name\":\"Macro\",\"threadtypeid\":\"4\"}]}}");
        server.answer("api.forum.example", PATH, "ac=misc&op=favorite_checkexist", "{\"status\":0,\"data\":{\"msg\":\"\"}}");
        server.answer("api.forum.example", PATH, "ac=web_ketang&op=repost", "{\"status\":1,\"data\":{\"msg\":\"转发成功\"}}");
        Post post = new Post();
        post.setTidPostString("1001");
        PostActivity thread = start(PostActivity.class, new Intent(RuntimeEnvironment.getApplication(), PostActivity.class)
                .putExtra("post", post).putExtra("openType", -1));
        RecyclerView menu = thread.findViewById(R.id.leftRecyclerView);
        ListView list = thread.findViewById(R.id.lv_post_detail);
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0
                && list.getAdapter() != null && list.getAdapter().getCount() >= 1);
        menu.measure(0, 0);
        menu.layout(0, 0, 480, 800);
        menu.getChildAt(0).performClick();
        Dialog repost = ShadowDialog.getLatestDialog();
        ((Spinner) repost.findViewById(R.id.spinner)).setSelection(1);
        repost.findViewById(R.id.submit).performClick();

        RecordedRequest sent = server.await("api.forum.example", PATH, "ac=web_ketang&op=repost", 5000);
        assertNotNull("no repost was sent", sent);
        assertEquals("1001", sent.form("ztid"));
        assertEquals("67", sent.form("moveto"));
        assertEquals("4", sent.form("threadtypeid"));
        waitUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
    }
}
