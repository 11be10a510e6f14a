package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 应用推荐 (from the settings screen): recommends the app to a friend through the system's share sheet.
 */
public class AppRecommendedActivity extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_recommended);
		findViewById(R.id.tv_peldedex_title_name).setOnClickListener(v -> finish());
		findViewById(R.id.btn_recommend).setOnClickListener(v -> {
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_recommended_text));
			startActivity(Intent.createChooser(send, "推荐给好友"));
		});
	}
}
