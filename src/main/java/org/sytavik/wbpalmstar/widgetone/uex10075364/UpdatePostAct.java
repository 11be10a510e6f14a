/*
 * Shows the post-update screen: it inflates activity_update_post on top of BaseAct and wires no
 * views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

public class UpdatePostAct extends BaseAct {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_post);
	}
}
