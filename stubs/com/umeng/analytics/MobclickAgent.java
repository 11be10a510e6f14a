// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK). The vendor SDK is not served
// here; this stand-in records and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
