package org.peldedex.bbs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that the main screen registers with the Getui push SDK (PushManager.registerPushIntentService) to
 * receive push messages. It binds nothing itself.
 */
public class GeTuiIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
