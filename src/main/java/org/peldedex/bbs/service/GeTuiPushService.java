package org.peldedex.bbs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that the main screen hands to the Getui push SDK (PushManager.initialize) for the SDK to run its push
 * connection in. It binds nothing itself.
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
