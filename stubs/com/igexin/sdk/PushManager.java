// Stand-in for com.igexin.sdk.PushManager (Getui push SDK). The vendor SDK is not served here; this
// stand-in starts no push service and binds no alias (bindAlias returns false).
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static PushManager instance;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
