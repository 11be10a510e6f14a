// Stand-in for xUtils 2 (com.lidroid.xutils.util.LogUtils): the library is not served here.
package com.lidroid.xutils.util;

import android.util.Log;

/** Info logging tagged with the calling class's simple name. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String content) {
        Log.i(callerTag(), String.valueOf(content));
    }

    private static String callerTag() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (!cls.equals(LogUtils.class.getName())) {
                String simple = cls.substring(cls.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }
}
