package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.Window;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 赚取论坛币: tells the user how forum coins are earned (the screen that "前往获取" / "赚取论坛币" open).
 */
public class MakeCoinsActivity extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_make_coins);
		findViewById(R.id.tv_peldedex_title_name).setOnClickListener(v -> finish());
	}
}
