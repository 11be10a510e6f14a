package org.peldedex.bbs.helper;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Logging hooks gated by App.e; the bodies currently produce no output.
 */
public final class DebugHelper {

	public static void v(String TAG, String result) {
		if (App.e) {
		}
	}

	public static void i(String TAG, String result) {
		if (App.e) {
		}
	}

	public static void t(String TAG, String result) {
		if (App.e) {
				StringBuilder sb = new StringBuilder();
				sb.append("Thread-->").append(result);
		}
	}

	public static void e(String TAG, String result) {
		if (App.e) {
		}
	}
}
