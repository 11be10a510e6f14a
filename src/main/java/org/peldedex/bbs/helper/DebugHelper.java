package org.peldedex.bbs.helper;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Logging hooks gated by App.isDebug; the bodies currently produce no output.
 */
public final class DebugHelper {

	public static void v(String TAG, String result) {
		if (App.isDebug) {
		}
	}

	public static void i(String TAG, String result) {
		if (App.isDebug) {
		}
	}

	public static void t(String TAG, String result) {
		if (App.isDebug) {
				StringBuilder sb = new StringBuilder();
				sb.append("Thread-->").append(result);
		}
	}

	public static void e(String TAG, String result) {
		if (App.isDebug) {
		}
	}
}
