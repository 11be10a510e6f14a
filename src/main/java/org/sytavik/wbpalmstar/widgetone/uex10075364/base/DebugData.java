package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

/**
 * The developers' test data for screens whose request isn't written yet. This build carries none: the
 * expert list gets an empty list, handed over like a net result (what 1).
 */
public class DebugData {

    public static void TestExpertList(Handler handler, Context context) {
        Message msg = handler.obtainMessage(1, new ArrayList<DeBugDataBean>());
        handler.sendMessage(msg);
    }
}
