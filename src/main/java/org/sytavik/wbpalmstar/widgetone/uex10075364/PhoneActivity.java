package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.UserPrefs;

/**
 * 手机号验证 (实名认证 / 修改手机号; the title comes in the "Title" extra): the user asks for a code sent to the
 * number, then submits number and code. The code names no server action for this: "sendsms" and "bindmobile" on
 * ac=misc (where the account's other actions go) are this screen's own choice. A bound number clears the
 * "not verified" sign status, and the screen returns RESULT_OK.
 */
public class PhoneActivity extends BaseAct implements View.OnClickListener {

	private static final String MISC_URL = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc";

	private EditText phoneInput, codeInput;
	private UserPrefs userInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone);
		userInfo = UserPrefs.getInstance(this);
		String title = getIntent().getStringExtra("Title");
		((TextView) findViewById(R.id.tv_peldedex_title_subject)).setText(title != null ? title : "手机号验证");
		findViewById(R.id.tv_peldedex_title_name).setOnClickListener(this);
		phoneInput = (EditText) findViewById(R.id.et_phone);
		codeInput = (EditText) findViewById(R.id.et_code);
		findViewById(R.id.btn_get_code).setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_peldedex_title_name) {
			finish();
			return;
		}
		String phone = phoneInput.getText().toString().trim();
		if (phone.isEmpty()) {
			App.showToast(this, "请输入手机号");
			return;
		}
		Map<String, String> rp = new HashMap<>();
		rp.put("uid", String.valueOf(userInfo.getUid()));
		rp.put("token", userInfo.getToken());
		rp.put("mobile", phone);
		if (id == R.id.btn_get_code) {
			rp.put("op", "sendsms");
			send(rp, false);
		} else if (id == R.id.btn_submit) {
			String code = codeInput.getText().toString().trim();
			if (code.isEmpty()) {
				App.showToast(this, "请输入验证码");
				return;
			}
			rp.put("op", "bindmobile");
			rp.put("code", code);
			send(rp, true);
		}
	}

	private void send(Map<String, String> rp, final boolean bind) {
		HttpUtils.getInstance().url(MISC_URL).params(rp).post(new HttpCallBack() {
			@Override
			public void onResponse(int status, String msg, String data) {
				App.showToast(PhoneActivity.this, msg);
				if (bind && status == 1) {
					userInfo.setSignStatus(0);
					setResult(RESULT_OK);
					finish();
				}
			}
		});
	}
}
