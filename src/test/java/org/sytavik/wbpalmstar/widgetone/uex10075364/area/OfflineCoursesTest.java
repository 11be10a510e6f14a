package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.sytavik.wbpalmstar.widgetone.uex10075364.area.Screens.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseDayFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.map.OfflineCourseMapActivity;

/** The offline courses, opened by the jg:// links their home card sends, against the stand-in apiv2 offlinecourse API. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCoursesTest {

    private static final String HOST = "apiv2.example";
    private static final String INFO = "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":5,\"name\":\"Free tax workshop\","
            + "\"campus\":\"East campus\",\"address\":\"1 Main St\",\"cover\":\"\",\"beginDate\":\"12-20\","
            + "\"beginTime\":\"09:00\",\"gps_x\":\"116.4\",\"gps_y\":\"39.9\",\"is_subscribed\":0,\"subscribe_name\":\"\",\"subscribe_tel\":\"\"}}";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.close();
        LocationClient.setSimulatedLocation(null);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void stand(double latitude, double longitude) {
        BDLocation here = new BDLocation();
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        LocationClient.setSimulatedLocation(here);
    }

    /** The course 5 at campus 9, loaded. */
    private Activity course5() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/info", "", INFO);
        Activity info = open("jg://app.example/offlinecourse/info?id=5&schoolId=9");
        TextView apply = info.findViewById(R.id.tv_apply_bottom);
        waitUntil(() -> "我要报名".contentEquals(apply.getText()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return info;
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
    public void aDayStaysTappableAfterASecondListWasOpenedAndClosed() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/index", "", "{\"code\":0,\"msg\":\"\",\"data\":{\"courses\":[]}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jg://app.example/offlinecourse/all"));
        OfflineCourseAllActivity first = Robolectric.buildActivity(OfflineCourseAllActivity.class, link).setup().get();
        TextView today = OfflineCourseDayFragment.Companion.getSelectedDay();
        first.findViewById(R.id.day3).performClick();
        Robolectric.buildActivity(OfflineCourseAllActivity.class, link).setup().pause().stop().destroy();
        assertNull("a closed list's day is still held", OfflineCourseDayFragment.Companion.getSelectedDay());

        today.performClick();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitUntil(() -> server.requests(HOST, "/offlinecourse/api/course/index", "").stream().filter(r -> date.equals(r.form("date"))).count() == 3);
        assertEquals(3, server.requests(HOST, "/offlinecourse/api/course/index", "").stream().filter(r -> date.equals(r.form("date"))).count());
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

    private static final String LOCATION = "/offlinecourse/api/index/location";

    @Test
    public void aCampusIsFoundBySearchOrWhereTheUserIsAndTheDaysCoursesFollowTheChoice() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/index", "", "{\"code\":0,\"msg\":\"\",\"data\":{"
                + "\"name\":\"East campus\",\"date\":\"12-14\",\"courses\":[]}}");
        server.answer(HOST, LOCATION, "", "{\"code\":0,\"msg\":\"\",\"data\":{\"nearby\":[{\"id\":9,"
                + "\"school_id\":3,\"name\":\"East campus\",\"distance\":\"1km\"}],\"cities\":[{\"city\":\"Shanghai\","
                + "\"schools\":[{\"id\":11,\"school_id\":4,\"name\":\"West campus\"}]}]}}");
        Activity all = open("jg://bbs.peldedex.org/offlinecourse/all");
        assertNotNull(server.await(HOST, "/offlinecourse/api/course/index", "", 5000));
        waitUntil(() -> "East campus".contentEquals(((TextView) all.findViewById(R.id.addr)).getText()));

        all.findViewById(R.id.ll_nearby).performClick();
        ShadowActivity.IntentForResult choice = shadowOf(all).getNextStartedActivityForResult();
        Activity chooser = startResolved(new Intent(choice.intent));
        assertTrue(chooser instanceof OfflineCourseChooseCampusActivity);
        assertEquals("", server.await(HOST, LOCATION, "", 5000).form("city"));
        EditText city = chooser.findViewById(R.id.city);
        city.setText("Shanghai");
        city.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> server.requests(HOST, LOCATION, "").size() == 2);
        assertEquals("Shanghai", server.requests(HOST, LOCATION, "").get(1).form("city"));

        stand(31.2, 121.5);
        chooser.findViewById(R.id.ll_nearby).performClick();
        waitUntil(() -> server.requests(HOST, LOCATION, "").size() == 3);
        assertEquals("121.5,31.2", server.requests(HOST, LOCATION, "").get(2).form("gps"));
        RecyclerView campuses = chooser.findViewById(R.id.recycler);
        waitUntil(() -> campuses.getAdapter() != null && campuses.getAdapter().getItemCount() == 2);
        layOut(campuses);
        campuses.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        shadowOf(all).receiveResult(choice.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        waitUntil(() -> server.requests(HOST, "/offlinecourse/api/course/index", "").size() == 2);
        assertEquals("9", server.requests(HOST, "/offlinecourse/api/course/index", "").get(1).form("school_id"));
    }

    @Test
    public void aCityWithoutSchoolsAddsNoRowsAndTheOthersAreListed() throws Exception {
        server.answer(HOST, LOCATION, "", "{\"code\":0,\"msg\":\"\",\"data\":{\"nearby\":[{\"id\":9,"
                + "\"school_id\":3,\"name\":\"East campus\",\"distance\":\"1km\"}],\"cities\":[{\"city\":\"Beijing\",\"schools\":null},"
                + "{\"city\":\"Shanghai\",\"schools\":[{\"id\":11,\"school_id\":4,\"name\":\"West campus\"}]}]}}");
        Activity chooser = open("jg://app.example/offlinecourse/choosecampus?type=all&schoolId=9");
        assertNotNull(server.await(HOST, LOCATION, "", 5000));
        RecyclerView campuses = chooser.findViewById(R.id.recycler);
        waitUntil(() -> campuses.getAdapter() != null && campuses.getAdapter().getItemCount() == 2);
        assertNotNull("no campus was listed", campuses.getAdapter());
        assertEquals(2, campuses.getAdapter().getItemCount());
    }

    @Test
    public void theCoursesOtherTimesShowTheirCampussCity() throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/info", "", INFO.replace("\"is_subscribed\"",
                "\"schools\":[{\"id\":12,\"school_id\":4,\"name\":\"West campus\",\"city\":\"Shanghai\"}],\"is_subscribed\""));
        Activity info = open("jg://app.example/offlinecourse/info?id=5&schoolId=9");
        waitUntil(() -> "我要报名".contentEquals(((TextView) info.findViewById(R.id.tv_apply_bottom)).getText()));
        info.findViewById(R.id.rl_other_campus).performClick();
        Activity chooser = startResolved(new Intent(shadowOf(info).getNextStartedActivityForResult().intent));
        RecyclerView campuses = chooser.findViewById(R.id.recycler);
        layOut(campuses);
        TextView city = (TextView) ((android.view.ViewGroup) campuses.getChildAt(0)).getChildAt(0);
        assertEquals("Shanghai", city.getText().toString());
        assertEquals(View.VISIBLE, city.getVisibility());
    }

    private static final String ASK = "{\"code\":0,\"msg\":\"\",\"data\":{\"id\":5,\"name\":\"Free tax workshop\","
            + "\"campus\":\"East campus\",\"address\":\"1 Main St\",\"cover\":\"\",\"tel\":\"010-1234\","
            + "\"gps_x\":\"116.4\",\"gps_y\":\"39.9\",\"leadingWords\":[\"Which course fits me?\"],\"is_subscribed\":0}}";

    /** The course's consultation screen, loaded, with the booking form opened. */
    private Dialog bookingForm(Activity info) throws Exception {
        server.answer(HOST, "/offlinecourse/api/course/zixun", "", ASK);
        info.findViewById(R.id.ll_big_course).performClick();
        Activity ask = startNext();
        assertTrue(ask instanceof OfflineCourseAskActivity);
        RecordedRequest asked = server.await(HOST, "/offlinecourse/api/course/zixun", "", 5000);
        assertEquals("5", asked.form("id"));
        assertEquals("9", asked.form("school_id"));
        TextView locale = ask.findViewById(R.id.locale);
        waitUntil(() -> "现场咨询".contentEquals(locale.getText()));
        ask.findViewById(R.id.consultation).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anOnSiteConsultationIsBookedForTheChosenDayAndSlot() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, "/offlinecourse/api/user/yuyue", "", "{\"code\":0,\"msg\":\"预约成功\",\"data\":null}");
        Dialog form = bookingForm(course5());
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((RadioGroup) form.findViewById(R.id.rg_time)).check(R.id.rb_pm);
        form.findViewById(R.id.tv_submit).performClick();

        RecordedRequest booking = server.await(HOST, "/offlinecourse/api/user/yuyue", "", 5000);
        assertNotNull("no booking was sent", booking);
        assertEquals("5", booking.form("id"));
        assertEquals("9", booking.form("school_id"));
        assertEquals("2026-12-20", booking.form("date"));
        assertEquals("pm", booking.form("time"));
        assertEquals("Li Lei", booking.form("name"));
        assertEquals("13800000000", booking.form("tel"));
        waitUntil(() -> server.requests(HOST, "/offlinecourse/api/course/zixun", "").size() == 2);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBookingWithoutNameOrDayIsNotSent() throws Exception {
        Dialog form = bookingForm(course5());
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000000");
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(server.requests(HOST, "/offlinecourse/api/user/yuyue", "").isEmpty());
    }

    @Test
    public void theRouteToTheCampusIsSoughtFromWhereTheUserIs() throws Exception {
        Activity info = course5();
        info.findViewById(R.id.ll_direction).performClick();
        Intent toMap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("39.9", toMap.getData().getQueryParameter("lat"));
        assertEquals("116.4", toMap.getData().getQueryParameter("log"));
        assertEquals("1 Main St", toMap.getData().getQueryParameter("address"));

        stand(39.95, 116.3);
        Activity map = startResolved(toMap);
        assertTrue(map instanceof OfflineCourseMapActivity);
        assertEquals(1, ((MapView) map.findViewById(R.id.map)).getMap().getOverlays().size());
        waitUntil(() -> "没有路线".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有路线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myBookingsAreListedAndAConsultationLeadsBackToItsScreen() throws Exception {
        signIn(42, "tk42");
        server.answer(HOST, "/offlinecourse/api/user/my_yuyue", "", "{\"code\":0,\"msg\":\"\",\"data\":{\"username\":\"lilei\","
                + "\"name\":\"Li Lei\",\"tel\":\"13800000000\",\"newInfos\":[{\"id\":5,\"school_id\":9,\"type\":\"zixun\","
                + "\"name\":\"Free tax workshop\",\"school\":\"East campus\",\"datetime\":\"12-20 pm\"}],\"oldInfos\":[]}}");
        Activity mine = open("jg://bbs.peldedex.org/offlinecourse/appointment");
        assertNotNull(server.await(HOST, "/offlinecourse/api/user/my_yuyue", "", 5000));
        RecyclerView list = mine.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("Li Lei", ((TextView) row.findViewById(R.id.full_name)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        assertEquals("jg://bbs.peldedex.org/offlinecourse/ask?id=5&schoolId=9",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
