/*
 * Logs every non-null broadcast intent it receives, and also logs when the user's UserPrefs has
 * message push turned off; it does nothing else in either case.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.peldedex.bbs.helper.DebugHelper;

import unnamed.UserPrefs;

/**
 * 自定义的广播接收器，继承自BroadcastReceiver，
 * 记录收到的intent，用户设置不接收推送时记录日志。
 */
public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = "PushMessageReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent returns before anything is logged or any preference is read.
		if (intent == null) {
			return;
		}
		DebugHelper.i(TAG, ">>> Receive intent: \r\n" + intent);
		UserPrefs config = UserPrefs.getInstance(context);
		if (!config.isMsgPush()) {
			DebugHelper.i(TAG, "用户设置不接收推送消息！");
		}
	}

}
