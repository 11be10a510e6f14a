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
 * 写简历: 各项以简历的字段名 (与简历详情 op=view 读到的相同) 提交到 ac=rc&op=addjianli
 * (op=addjianli_show 给出它的可选条件), 成功后关闭.
 */
public class ResumeInfoEditActivity extends BaseAct implements View.OnClickListener {
	/** 简历的字段, 与 FIELD_IDS 一一对应 */
	public static final String[] FIELDS = {
			"xingming",
			"nianling",
			"dianhua",
			"myemail",
			"xueli",
			"zhiye",
			"lingyu",
			"xinjin",
			"didian",
			"nianxian",
			"zhudi",
			"zhuangtai",
			"pingjia",
			"jianli"
	};
	public static final int[] FIELD_IDS = {
			R.id.et_resume_edit_xingming,
			R.id.et_resume_edit_nianling,
			R.id.et_resume_edit_dianhua,
			R.id.et_resume_edit_myemail,
			R.id.et_resume_edit_xueli,
			R.id.et_resume_edit_zhiye,
			R.id.et_resume_edit_lingyu,
			R.id.et_resume_edit_xinjin,
			R.id.et_resume_edit_didian,
			R.id.et_resume_edit_nianxian,
			R.id.et_resume_edit_zhudi,
			R.id.et_resume_edit_zhuangtai,
			R.id.et_resume_edit_pingjia,
			R.id.et_resume_edit_jianli
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resume_info_edit);
		initHelper();
		if (!mHelper.requireLogin()) {
			finish();
			return;
		}
		findViewById(R.id.iv_resume_edit_back).setOnClickListener(this);
		findViewById(R.id.btn_resume_edit_submit).setOnClickListener(this);
	}

	public void submitResume() {
		RequestParams rp = new RequestParams();
		for (int i = 0; i < FIELDS.length; i++) {
			rp.put(FIELDS[i], ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim());
		}
		if (TextUtils.isEmpty(((EditText) findViewById(R.id.et_resume_edit_xingming)).getText().toString().trim())
				|| TextUtils.isEmpty(((EditText) findViewById(R.id.et_resume_edit_dianhua)).getText().toString().trim())) {
			Toast.makeText(this, "姓名和电话不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		new JsonResponse(this, "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=addjianli", rp) {
			@Override
			public void onResult(String json, Gson g) {
				Toast.makeText(ResumeInfoEditActivity.this, "简历已保存", Toast.LENGTH_SHORT).show();
				finish();
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_resume_edit_back:
			finish();
			break;
		case R.id.btn_resume_edit_submit:
			submitResume();
			break;
		}
	}
}
