package org.peldedex.bbs.util;

import java.text.SimpleDateFormat;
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
}
