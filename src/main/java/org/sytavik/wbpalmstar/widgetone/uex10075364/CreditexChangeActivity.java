package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.Window;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment;

/**
 * 积分兑换 on its own screen (from "兑换" on the remove-ads screen): the redeem market that the main screen shows as
 * its 积分兑换 tab.
 */
public class CreditexChangeActivity extends BaseAct {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creditex_change);
		findViewById(R.id.tv_peldedex_title_name).setOnClickListener(v -> finish());
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fl_creditex_change, new RedeemHomeFragment())
					.commit();
		}
	}
}
