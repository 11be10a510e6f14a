package org.sytavik.wbpalmstar.widgetone.uex10075364.deeplink;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

/**
 * Screens that a deep link opens as a task stack rather than as a single activity.
 */
public class DeeplinkIntents {

    /**
     * "post/detail": the thread over the main screen, so Back from the thread lands on the main
     * screen. The dispatcher hands the link's parameters (tid) to the last intent.
     */
    public static TaskStackBuilder intentForTaskStackBuilderMethods(Context context) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(new Intent(context, MainActivity.class));
        taskStackBuilder.addNextIntent(new Intent(context, PostActivity.class));
        return taskStackBuilder;
    }
}
