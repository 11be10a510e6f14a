/*
 * Handles the reminder alarm broadcast. For the expected action, it reads the intent's id, loads
 * that reminder through RemindDao and opens RemindInforActivity with it. Any other action throws
 * UnsupportedOperationException.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CalendarData;

import unnamed.RemindDao;

public class MyAlarmReceiver extends BroadcastReceiver {

    public static final String TAG = "MyAlarmReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        DebugHelper.v(TAG, "onReceive :" + intent);
        if ("bbs.peldedex.alarm.action".equals(intent.getAction())) {
            DebugHelper.i(TAG, "data:" + intent.getIntExtra("id", 0));
            DebugHelper.i(TAG, "data:" + intent.getDataString());
            DebugHelper.i(TAG, "currentTimeMillis:" + System.currentTimeMillis());
            long currentTimeMillis = System.currentTimeMillis();
            // A missing id extra yields 0, which is then looked up like any other id.
            int id = intent.getIntExtra("id", 0);
            //通过id 查数据库
            RemindDao dao = new RemindDao(context);
            CalendarData.Test test = dao.findById(id);
            Intent in = new Intent(context, RemindInforActivity.class);
            // This flag is required because the activity is started from a receiver's context, not
            // from an activity.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.putExtra("Test", test);
            context.startActivity(in);

        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }
}
