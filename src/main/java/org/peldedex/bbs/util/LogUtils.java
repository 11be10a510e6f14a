package org.peldedex.bbs.util;

import android.util.Log;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * The app's log, written only in debug builds ({@link App#isDebug}).
 */
public class LogUtils {

    private static final String TAG = "forum";

    public static void d(String msg) {
        if (App.isDebug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (App.isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (App.isDebug) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (App.isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
