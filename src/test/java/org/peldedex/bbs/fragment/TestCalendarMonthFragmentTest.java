package org.peldedex.bbs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.CalendarData;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.RemindDao;

/** The exam calendar's month page: days with their exam counts and reminder marks; a tap selects a day. */
@RunWith(RobolectricTestRunner.class)
public class TestCalendarMonthFragmentTest {

    private final Calendar now = Calendar.getInstance();
    private final int today = now.get(Calendar.DAY_OF_MONTH);
    private final int otherDay = today == 1 ? 2 : 1;

    /** That day's month as the calendar answer gives it, with two exams on the other day. */
    private CalendarData.Month month(Calendar day) {
        int m = day.get(Calendar.MONTH) + 1;
        StringBuilder days = new StringBuilder();
        for (int d = 1; d <= day.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.append(d > 1 ? "," : "").append(String.format(Locale.ROOT, "{\"id\":%d,\"timestr\":\"%02d月%02d日\"", d, m, d));
            if (d == otherDay) {
                days.append(",\"xinxis\":[{\"id\":7,\"name\":\"会计考试\"},{\"id\":8,\"name\":\"税务考试\"}]");
            }
            days.append("}");
        }
        String json = "{\"data\":{\"msg\":[{\"id\":1,\"timestr\":\"" + m + "月\",\"days\":[" + days + "]}]}}";
        return new Gson().fromJson(json, CalendarData.class).getData().getMsg().get(0);
    }

    private View cell(View root, int day) {
        List<View> out = new ArrayList<>();
        ViewGroup rows = (ViewGroup) root;
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                ViewGroup cell = (ViewGroup) row.getChildAt(c);
                if (cell.getChildAt(0).getVisibility() == View.VISIBLE
                        && String.valueOf(day).equals(((TextView) cell.getChildAt(0)).getText().toString())) {
                    out.add(cell);
                }
            }
        }
        assertEquals(1, out.size());
        return out.get(0);
    }

    @Test
    public void monthShowsExamCountsAndTodaysReminderAndSendsTheTappedDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // an open reminder set for later today, as the reminder screen stores it
        CalendarData.Test reminder = new CalendarData().new Test(7, otherDay, "", "会计考试", "", "",
                String.valueOf(System.currentTimeMillis() + 60_000), "", "0");
        RemindDao dao = new RemindDao(activity);
        dao.insert(reminder);
        dao.close();

        List<Message> sent = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> {
            sent.add(Message.obtain(msg));
            return true;
        });
        CalendarData.Month month = month(now);
        TestCalendarMonthFragment fragment = new TestCalendarMonthFragment(month, handler);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ViewGroup todayCell = (ViewGroup) cell(fragment.rootView, today);
        assertEquals(View.VISIBLE, todayCell.getChildAt(2).getVisibility());
        ViewGroup examDay = (ViewGroup) cell(fragment.rootView, otherDay);
        assertEquals("2", ((TextView) examDay.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, examDay.getChildAt(1).getVisibility());
        assertEquals(View.GONE, examDay.getChildAt(2).getVisibility());

        examDay.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.size());
        assertEquals(20, sent.get(0).what);
        assertSame(month.getDays().get(otherDay - 1), sent.get(0).obj);
    }

    @Test
    public void eachMonthOfTheYearShowsEveryDayInARowThatIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (int m = 0; m < 12; m++) {
            Calendar first = Calendar.getInstance();
            first.set(now.get(Calendar.YEAR), m, 1);
            TestCalendarMonthFragment fragment = new TestCalendarMonthFragment(month(first), new Handler(Looper.getMainLooper()));
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            for (int d = 1; d <= first.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                assertEquals("row of " + (m + 1) + "/" + d, View.VISIBLE, ((View) cell(fragment.rootView, d).getParent()).getVisibility());
            }
        }
    }
}
