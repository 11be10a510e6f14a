package org.peldedex.bbs.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the app's settings and small caches, over SharedPreferences. The calls without a file name use
 * the app's default file; the others name their own file (e.g. "offLineReadFileName" for the offline reading cache).
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    /** Suffix of the key that keeps the save time of a value written by {@link #putStringWithDate}. */
    private static final String DATE_SUFFIX = "_save_date";

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context, FILE_NAME).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String fileName, String key, String value) {
        sp(context, fileName).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context, FILE_NAME).getString(key, defValue);
    }

    public static String getString(String key, Context context, String fileName) {
        return sp(context, fileName).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context, FILE_NAME).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context, FILE_NAME).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context, FILE_NAME).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context, FILE_NAME).getInt(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context, FILE_NAME).edit().putLong(key, value).apply();
    }

    public static void putLong(Context context, String fileName, String key, long value) {
        sp(context, fileName).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context, FILE_NAME).getLong(key, defValue);
    }

    public static long getLong(Context context, String key, String fileName, long defValue) {
        return sp(context, fileName).getLong(key, defValue);
    }

    /** Stores the value with the time it was saved, for {@link #getStringWithDate}. */
    public static void putStringWithDate(Context context, String key, String value) {
        sp(context, FILE_NAME).edit()
                .putString(key, value)
                .putLong(key + DATE_SUFFIX, System.currentTimeMillis())
                .apply();
    }

    /** The value saved by {@link #putStringWithDate}, or "" when it is older than maxAgeMillis or was never saved. */
    public static String getStringWithDate(Context context, String key, long maxAgeMillis) {
        SharedPreferences prefs = sp(context, FILE_NAME);
        long savedAt = prefs.getLong(key + DATE_SUFFIX, -1L);
        if (savedAt < 0 || System.currentTimeMillis() - savedAt > maxAgeMillis) {
            return "";
        }
        return prefs.getString(key, "");
    }

    /** Empties the named file. */
    public static void clear(Context context, String fileName) {
        sp(context, fileName).edit().clear().apply();
    }
}
