package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 企业认证: 未认证的公司 (ac=rc&op=check_verify 为 -1) 填写公司信息 (职位里公司的字段名),
 * 提交到 ac=rc&op=verify; 提交后由网站审核 (check_verify 为 2), 通过后才能发布职位.
 */
public class CompanyToken extends BaseAct implements View.OnClickListener {
	/** 公司的字段, 与 FIELD_IDS 一一对应 */
	public static final String[] FIELDS = {
			"company",
			"cp_hangye",
			"cp_xingzhi",
			"cp_guimo",
			"cp_dizhi",
			"cp_jieshao",
			"email"
	};
	public static final int[] FIELD_IDS = {
			R.id.et_company_token_company,
			R.id.et_company_token_cp_hangye,
			R.id.et_company_token_cp_xingzhi,
			R.id.et_company_token_cp_guimo,
			R.id.et_company_token_cp_dizhi,
			R.id.et_company_token_cp_jieshao,
			R.id.et_company_token_email
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_token);
		initHelper();
		if (!mHelper.requireLogin()) {
			finish();
			return;
		}
		findViewById(R.id.iv_company_token_back).setOnClickListener(this);
		findViewById(R.id.btn_company_token_submit).setOnClickListener(this);
	}

	public void submitVerify() {
		if (TextUtils.isEmpty(((EditText) findViewById(R.id.et_company_token_company)).getText().toString().trim())) {
			Toast.makeText(this, "公司名称不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams rp = new RequestParams();
		for (int i = 0; i < FIELDS.length; i++) {
			rp.put(FIELDS[i], ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim());
		}
		new JsonResponse(this, "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=verify", rp) {
			@Override
			public void onResult(String json, Gson g) {
				Toast.makeText(CompanyToken.this, "企业认证已提交, 请耐心等候审核", Toast.LENGTH_SHORT).show();
				finish();
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_company_token_back:
			finish();
			break;
		case R.id.btn_company_token_submit:
			submitVerify();
			break;
		}
	}
}
