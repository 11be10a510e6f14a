package org.peldedex.bbs.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app stores and compares them.
 */
public class DateUtil {

    /** Today, as "yyyy-MM-dd" (the day a sign-in or cache clearing was last done is kept in this form). */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** The day of a time in milliseconds, as "yyyy-MM-dd" (two times fall on the same day when these are equal). */
    public static String getDateFormat(long time) {
        return formatDate(time, "yyyy-MM-dd");
    }

    /** A time in milliseconds in the given pattern. */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** The year and month of a time in milliseconds, as the calendar's title shows it ("yyyy年MM月"). */
    public static String getSimpleDateFormatYearAndMonth(long time) {
        return formatDate(time, "yyyy年MM月");
    }

    /** A number as two digits at least (9 gives "09"), as dates and times are shown. */
    public static String formatTime(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * The day of a calendar date written "yyyy年MM月dd日" (the year followed by a day's label), at midnight; now when
     * it can't be read.
     */
    public static Calendar getCalendarFormString(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            LogUtils.w("日期格式错误:" + date);
        }
        return calendar;
    }
}
