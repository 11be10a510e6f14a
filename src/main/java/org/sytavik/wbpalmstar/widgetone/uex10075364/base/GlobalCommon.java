package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

/**
 * App-wide keys of stored values and flags shared between screens while the app runs.
 */
public class GlobalCommon {

    /** SPUtils key: the subscribed forum sections must be loaded again. */
    public static final String REFRESE_SUB = "refrese_sub";
    /** SPUtils key: when the launch ad was last fetched. */
    public static final String GET_LAUNCH_AD_TIME = "get_launch_ad_time";
    /** SPUtils key: the cached forum list (saved with its date). */
    public static final String SAVE_JSON_FORUM_DATE = "save_json_forum_date";
    /** SPUtils key: the attachments being downloaded. */
    public static final String DOWNLOADING_FILE = "downloading_file";

    /** The forum section tab to show on the home tab; -1 for none. */
    public static int BAN_KUAI_INDEX = -1;
    /** The Q&A list must be loaded again. */
    public static boolean REFRESE_DAYI_WEN_LIST = false;
    /** The course index must be loaded again. */
    public static boolean NEED_REFRESH_COURSE_INDEX = false;

    /** The course chapter whose collect state changed, the change ("add"/"del") and its new count. */
    public static String JOINLEARN_CHAPTER_COLLECT_ID = "";
    public static String JOINLEARN_CHAPTER_COLLECT_OP = "";
    public static int JOINLEARN_CHAPTER_COLLECT_NUM = 0;

    /** The course chapter the audio service plays (null until one is played). */
    public static CourseChapter CHAPTER_PLAYING = null;

    /** The paid attachment being bought, being downloaded, and the order to check after paying. */
    public static String RASH_ATTCHMENT_TOBUY_GID = "";
    public static String RASH_ATTCHMENT_DOWNLOAD_GID = "";
    public static String RASH_ATTCHMENT_CHECK_ORDERID = "";

    /** The WeChat Pay order in progress, the one that succeeded, and the last error code (-1: none). */
    public static String WX_PAY_ORDERID = "";
    public static String WX_PAY_SUCCESS_ORDERID = "";
    public static int WECHAT_PAY_ERROR_CODE = -1;
}
