// Stand-in for com.umeng.message.PushAgent (Umeng push SDK). The vendor SDK is not served here, and
// this stand-in never registers a device: getRegistrationId() is null, alias calls report failure
// through their callback, and enable()/disable() never call back (MainActivity's callbacks are
// TODO() and would throw if called).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    private static final String NO_TOKEN = "no device token: push is not available";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void enable(UPushSettingCallback callback) {
    }

    public void disable(UPushSettingCallback callback) {
    }

    public void addAlias(String alias, String aliasType, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, NO_TOKEN);
        }
    }

    public void deleteAlias(String alias, String aliasType, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, NO_TOKEN);
        }
    }

    /** Null: there is no device token. */
    public String getRegistrationId() {
        return null;
    }
}
