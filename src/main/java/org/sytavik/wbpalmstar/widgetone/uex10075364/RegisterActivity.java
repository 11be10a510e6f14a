package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * Registration of a forum account: the forum's own register page, opened the way the login
 * screen opens its lost-password page (extras "showType", "loginModeInforObject" as the login
 * screen sends them).
 */
public class RegisterActivity extends BaseAct {

	public static final String TAG = "RegisterActivity";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Uri uri = Uri.parse("http://bbs.peldedex.org/member.php?mod=register&mobile=no");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.setDataAndType(uri, "text/html");
			startActivity(it);
		} catch (Exception e) {
			DebugHelper.e(TAG, e.toString());
		}
		finish();
	}
}
