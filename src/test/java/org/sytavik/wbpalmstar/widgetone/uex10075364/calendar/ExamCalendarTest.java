package org.sytavik.wbpalmstar.widgetone.uex10075364.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.CalendarData;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AlarmListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.RemindCustomActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.RemindInforActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.TestCalendarActivity;

import java.util.Calendar;
import java.util.Locale;

import unnamed.RemindDao;

/** The exam calendar (from the "me" tab's entry), custom reminders, and the alarm that shows them. */
@RunWith(RobolectricTestRunner.class)
public class ExamCalendarTest {

    private static final String HOST = "calendar-api.example";
    private final Calendar now = Calendar.getInstance();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** This year as the calendar answer gives it, with one exam (id 7) today. */
    private String year() {
        StringBuilder months = new StringBuilder();
        Calendar c = Calendar.getInstance();
        for (int m = 0; m < 12; m++) {
            c.set(now.get(Calendar.YEAR), m, 1);
            StringBuilder days = new StringBuilder();
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.append(d > 1 ? "," : "").append(String.format(Locale.ROOT,
                        "{\"id\":%d,\"timestr\":\"%02d月%02d日\"", m * 40 + d, m + 1, d));
                if (m == now.get(Calendar.MONTH) && d == now.get(Calendar.DAY_OF_MONTH)) {
                    days.append(",\"xinxis\":[{\"id\":7,\"name\":\"会计考试\",\"daystr\":\"10月20日\",\"baomingstr\":\"进行中\"}]");
                }
                days.append("}");
            }
            months.append(m > 0 ? "," : "").append("{\"id\":").append(m + 1).append(",\"timestr\":\"")
                    .append(m + 1).append("月\",\"days\":[").append(days).append("]}");
        }
        return "{\"status\":1,\"data\":{\"msg\":[" + months + "]}}";
    }

    @Test
    public void todaysExamIsListedAndAReminderForTomorrowIsStoredAndScheduled() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=calendar", year());
        FragmentActivity calendar = Robolectric.buildActivity(TestCalendarActivity.class).setup().get();
        ViewGroup list = calendar.findViewById(R.id.ll_test_calendar_list);
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(String.valueOf(now.get(Calendar.YEAR)),
                server.requests(HOST, "/appapi.php", "ac=calendar").get(0).query("val"));
        assertEquals("会计考试", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fragment_calendar_list_item_title)).getText().toString());
        assertEquals("考试时间：10月20日,报名时间：进行中",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_fragment_calendar_list_item_infor)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_fragment_calendar_list_item_add).performClick();
        Intent custom = shadowOf(calendar).getNextStartedActivity();
        assertEquals(RemindCustomActivity.class.getName(), custom.getComponent().getClassName());
        Activity remind = Robolectric.buildActivity(RemindCustomActivity.class, custom).setup().get();
        remind.findViewById(R.id.tv_remind_custom_set_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) remind.findViewById(R.id.et_remind_custom_custom_title)).setText("带计算器");
        remind.findViewById(R.id.tv_peldedex_title_edit).performClick();

        assertTrue(remind.isFinishing());
        RemindDao dao = new RemindDao(remind);
        CalendarData.Test stored = dao.findById(7);
        dao.close();
        assertEquals("带计算器", stored.getLableString());
        assertEquals("0", stored.getIsClosed());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) remind.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(Long.parseLong(stored.getTimeString()), alarm.triggerAtTime);
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());

        // the only reminder, deleted from the reminder list, takes its alarm with it
        Activity alarms = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        ListView listView = alarms.findViewById(R.id.lv_alarm_list);
        shadowOf(listView).populateItems();
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Activity edit = Robolectric.buildActivity(RemindCustomActivity.class, shadowOf(alarms).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.btn_remind_custom_del).performClick();
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((AlarmManager) edit.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void theCalendarIsShownAgainAfterTheScreenIsRecreated() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=calendar", year());
        ActivityController<TestCalendarActivity> screen = Robolectric.buildActivity(TestCalendarActivity.class).setup();
        waitUntil(() -> ((ViewGroup) screen.get().findViewById(R.id.ll_test_calendar_list)).getChildCount() > 0);

        screen.recreate(); // as after a rotation
        ViewGroup list = screen.get().findViewById(R.id.ll_test_calendar_list);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("会计考试", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fragment_calendar_list_item_title)).getText().toString());
    }

    @Test
    public void anErrorPageInsteadOfTheCalendarIsReported() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=calendar", "<html><body>Service unavailable</body></html>");
        Robolectric.buildActivity(TestCalendarActivity.class).setup();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("数据获取失败，请重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPastTimeIsRefusedAndTheServersSilenceIsReported() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=calendar", 500, "text/plain", new byte[0]);
        Robolectric.buildActivity(TestCalendarActivity.class).setup();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("数据获取失败，请重试！", ShadowToast.getTextOfLatestToast());

        // the exam day is today: its reminder time (midnight) has passed
        CalendarData.Test test = new CalendarData().new Test(8, 1, "10月20日", "税务考试", "", "进行中", "", "", "0");
        CalendarData.Day today = new CalendarData().new Day();
        today.setTimestr(String.format(Locale.ROOT, "%02d月%02d日", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        Activity remind = Robolectric.buildActivity(RemindCustomActivity.class,
                new Intent().putExtra("Test", test).putExtra("Day", today)).setup().get();
        remind.findViewById(R.id.tv_peldedex_title_edit).performClick();
        assertEquals("提醒时间已过时，请重新设置！", ShadowToast.getTextOfLatestToast());
        RemindDao dao = new RemindDao(remind);
        assertEquals(null, dao.findById(8));
        dao.close();
    }

    @Test
    public void theAlarmShowsTheReminderMarksItDoneAndTheListShowsIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        long at = System.currentTimeMillis() + 3_600_000;
        CalendarData.Test test = new CalendarData().new Test(9, 1, "10月20日", "统计考试", "", "进行中", String.valueOf(at), "带笔", "0");
        RemindDao dao = new RemindDao(app);
        dao.insert(test);
        dao.close();

        app.sendBroadcast(new Intent("bbs.peldedex.alarm.action").putExtra("id", 9));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemindInforActivity.class.getName(), shown.getComponent().getClassName());
        Activity infor = Robolectric.buildActivity(RemindInforActivity.class, shown).setup().get();
        assertEquals("考试科目:统计考试", ((TextView) infor.findViewById(R.id.tv_remind_infor_item)).getText().toString());
        assertEquals("带笔", ((TextView) infor.findViewById(R.id.tv_remind_infor_custom_msg)).getText().toString());
        dao = new RemindDao(app);
        assertEquals("1", dao.findById(9).getIsClosed());
        dao.close();

        infor.findViewById(R.id.btn_remind_infor_set).performClick();
        assertEquals(RemindCustomActivity.class.getName(), shadowOf(infor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(infor.isFinishing());

        Activity alarms = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        ListView listView = alarms.findViewById(R.id.lv_alarm_list);
        shadowOf(listView).populateItems();
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("统计考试", ((TextView) listView.getChildAt(0).findViewById(R.id.tv_alarm_list_item_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, listView.getChildAt(0).findViewById(R.id.iv_alarm_list_item_status).getVisibility());
    }
}
