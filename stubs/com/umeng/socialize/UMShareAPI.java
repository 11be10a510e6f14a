// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share SDK). The vendor SDK is not served here;
// with no share or login flow to finish, onActivityResult does nothing. Sign-in (getPlatformInfo) answers
// not signed in (cancelled); only a test's own setNextPlatformInfo hands the next sign-in the user data.
package com.umeng.socialize;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    private static Map<String, String> nextPlatformInfo;

    /** For tests: the user data that the next sign-in hands back (null: not signed in). */
    public static void setNextPlatformInfo(Map<String, String> data) {
        nextPlatformInfo = data;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = nextPlatformInfo;
        nextPlatformInfo = null;
        listener.onStart(platform);
        if (data == null) {
            listener.onCancel(platform, 2);
        } else {
            listener.onComplete(platform, 2, data);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
