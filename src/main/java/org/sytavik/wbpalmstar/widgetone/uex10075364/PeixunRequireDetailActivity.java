package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.peldedex.bbs.objects.PeixunListObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 培训需求详情: 显示列表传来的需求 (extra "PeixunListObject"); 联系方式与培训详情一样,
 * 登录且无需支付论坛币 (deduct_coin 为 "0") 时才显示.
 */
public class PeixunRequireDetailActivity extends BaseAct implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_peixun_require_detail);
		initHelper();
		findViewById(R.id.iv_peixun_require_back).setOnClickListener(this);
		PeixunListObject require = (PeixunListObject) getIntent().getSerializableExtra("PeixunListObject");
		if (require == null) {
			finish();
			return;
		}
		((TextView) findViewById(R.id.tv_peixun_require_subject)).setText(require.getSubjectString());
		((TextView) findViewById(R.id.tv_peixun_require_user)).setText(require.getUserNameString());
		((TextView) findViewById(R.id.tv_peixun_require_time)).setText(require.getDatelineString());
		((TextView) findViewById(R.id.tv_peixun_require_place)).setText(require.getWeizhiString());
		((TextView) findViewById(R.id.tv_peixun_require_price)).setText(require.getPrice());
		TextView contact = (TextView) findViewById(R.id.tv_peixun_require_contact);
		if (mHelper.isLogined() && "0".equals(require.getDeduct_coin())) {
			contact.setText(require.getPhoneString() + "  " + require.getMailString());
		} else {
			contact.setText("登录后查看联系方式");
		}
		((TextView) findViewById(R.id.tv_peixun_require_content)).setText(require.getContentString());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_peixun_require_back) {
			finish();
		}
	}
}
