/*
 * Holds static settings: forum tab titles with their matching API URLs, and storage directories
 * resolved lazily. getFILEPATH and getIMGPATH each cache the first writable directory that
 * getFirstCanWriteDir finds among the candidates built once by getSaveFilePaths, falling back to a
 * root-based path when none works.
 */
package org.peldedex.bbs.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

public class PeldeDexConfig {
    public static String TAG = "PeldeDexConfig";

    /**
     * The four titles pair by index with URLSTRS, so both arrays must keep the same length and
     * order.
     */
    public static String[] forumStrings = {
            "最新悬赏",
            "最新帖子",
            "二日人气",
            "最新精华",
    };

    /**
     * Each URL already ends in a query string, which lets callers append "&name=value" parameters.
     */
    public static String[] URLSTRS = {
            "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=bianji_tuijian",
            "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=newthread",
            "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=hotthread",
            "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=bestthread",};

    /**
     * An empty string means not yet resolved; the getters fill these on first call and return the
     * cached value afterward.
     */
    private static String IMGPATH = "";
    private static String FILEPATH = "";
    private static String EBOOK_PATH = "";

    private static String FILES_SUB_DIR = "/bbsapp/files/";
    private static String IMAGES_SUB_DIR = "/bbsapp/imgs/";

    public static String getFILEPATH() {
        if (!TextUtils.isEmpty(FILEPATH)) {
            return FILEPATH;
        }
        FILEPATH = getFirstCanWriteDir(FILES_SUB_DIR);
        return FILEPATH;
    }

    /**
     * Returns the first candidate that exists or can be created and is writable; a failed mkdirs
     * or an exception just moves on to the next one. sub_dir shapes only the fallback, so
     * IMAGES_SUB_DIR yields "//bbsapp/imgs/" when no candidate works.
     */
    public static String getFirstCanWriteDir(String sub_dir) {
        List<String> saveFilePaths = getSaveFilePaths();
        if (saveFilePaths == null || saveFilePaths.isEmpty()) {
            // The fallback is never empty, so the getters' cache is set after the first call even
            // when no directory is writable.
            return "/" + sub_dir;
        }
        for (String path : saveFilePaths) {
            try {
                File this_dir = new File(path);
                if (!this_dir.exists()) {
                    this_dir.mkdirs();
                }
                if (this_dir.canWrite()) {
                    return path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "/" + sub_dir;
    }

    /**
     * Every candidate ends in FILES_SUB_DIR, so this returns the same directory as getFILEPATH
     * whenever a writable candidate exists.
     */
    public static String getIMGPATH() {
        if (!TextUtils.isEmpty(IMGPATH)) {
            return IMGPATH;
        }
        IMGPATH = getFirstCanWriteDir(IMAGES_SUB_DIR);
        return IMGPATH;
    }

    /**
     * Built once and kept for the process; callers all get the same list instance, so changing it
     * changes it for everyone.
     */
    private static List<String> filePaths;


    public static List<String> getSaveFilePaths() {
        // List order sets priority: shared external storage first, then the app's external
        // directories, then internal ones; a getExternal call that returns null, as when that
        // storage is unavailable, is skipped.
        if (filePaths == null) {
            filePaths = new ArrayList<>();
            //外部存储一
            filePaths.add(Environment.getExternalStorageDirectory().getAbsolutePath() + FILES_SUB_DIR);
            //外部存储二
            File extFilesDir = App.getInstance().getExternalFilesDir(null);
            if (extFilesDir != null) filePaths.add(extFilesDir.getAbsolutePath() + FILES_SUB_DIR);
            //外部存储三
            File extDocsDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (extDocsDir != null) filePaths.add(extDocsDir.getAbsolutePath() + FILES_SUB_DIR);
            //外部存储四
            File extCacheDir = App.getInstance().getExternalCacheDir();
            if (extCacheDir != null) filePaths.add(extCacheDir.getAbsolutePath() + FILES_SUB_DIR);
            //内部存储一
            filePaths.add(App.getInstance().getFilesDir().getAbsolutePath() + FILES_SUB_DIR);
            //内部存储二
            filePaths.add(App.getInstance().getDataDir().getAbsolutePath() + FILES_SUB_DIR);
            //内部存储三
            filePaths.add(App.getInstance().getCacheDir().getAbsolutePath() + FILES_SUB_DIR);
        }
        return filePaths;
    }
}
