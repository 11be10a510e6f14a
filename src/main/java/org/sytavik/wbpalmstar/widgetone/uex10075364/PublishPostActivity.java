package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.peldedex.bbs.objects.CompanyTokanInfo;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 发布职位: 认证过的公司 (extra "tokenInfo") 填写一个职位; 从职位打开时 (extra "localjob") 先填入它的内容,
 * 修改已发布的职位 ("showType" 为 "edit") 时带上它的 id. 各项以职位的字段名提交到 ac=rc&op=publish_zhiwei
 * (与 publish_zhiwei_list 同一组接口), 成功后关闭.
 */
public class PublishPostActivity extends BaseAct implements View.OnClickListener {
	/** 职位的字段, 与 FIELD_IDS 一一对应 */
	public static final String[] FIELDS = {
			"zp_biaoti",
			"zp_cp_name",
			"zp_place",
			"zp_num",
			"zp_sar",
			"zp_daiyu",
			"zp_edu",
			"zp_exp",
			"zp_age",
			"zp_desc",
			"zp_content",
			"zp_name",
			"zp_tel",
			"zp_email"
	};
	public static final int[] FIELD_IDS = {
			R.id.et_publish_post_zp_biaoti,
			R.id.et_publish_post_zp_cp_name,
			R.id.et_publish_post_zp_place,
			R.id.et_publish_post_zp_num,
			R.id.et_publish_post_zp_sar,
			R.id.et_publish_post_zp_daiyu,
			R.id.et_publish_post_zp_edu,
			R.id.et_publish_post_zp_exp,
			R.id.et_publish_post_zp_age,
			R.id.et_publish_post_zp_desc,
			R.id.et_publish_post_zp_content,
			R.id.et_publish_post_zp_name,
			R.id.et_publish_post_zp_tel,
			R.id.et_publish_post_zp_email
	};
	public JobBean job;
	public boolean edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_post);
		initHelper();
		job = (JobBean) getIntent().getSerializableExtra("localjob");
		edit = job != null && "edit".equals(getIntent().getStringExtra("showType"));
		CompanyTokanInfo tokenInfo = (CompanyTokanInfo) getIntent().getSerializableExtra("tokenInfo");
		if (job != null) {
			setField(R.id.et_publish_post_zp_biaoti, job.getZp_biaoti());
			setField(R.id.et_publish_post_zp_cp_name, job.getZp_cp_name());
			setField(R.id.et_publish_post_zp_place, job.getZp_place());
			setField(R.id.et_publish_post_zp_num, job.getZp_num());
			setField(R.id.et_publish_post_zp_sar, job.getZp_sar());
			setField(R.id.et_publish_post_zp_daiyu, job.getZp_daiyu());
			setField(R.id.et_publish_post_zp_edu, job.getZp_edu());
			setField(R.id.et_publish_post_zp_exp, job.getZp_exp());
			setField(R.id.et_publish_post_zp_age, job.getZp_age());
			setField(R.id.et_publish_post_zp_desc, job.getZp_desc());
			setField(R.id.et_publish_post_zp_content, job.getZp_content());
			setField(R.id.et_publish_post_zp_name, job.getZp_name());
			setField(R.id.et_publish_post_zp_tel, job.getZp_tel());
			setField(R.id.et_publish_post_zp_email, job.getZp_email());
		} else if (tokenInfo != null) {
			setField(R.id.et_publish_post_zp_cp_name, tokenInfo.company);
		}
		findViewById(R.id.iv_publish_post_back).setOnClickListener(this);
		findViewById(R.id.btn_publish_post_submit).setOnClickListener(this);
	}

	private void setField(int id, String value) {
		((EditText) findViewById(id)).setText(value);
	}

	public void submitPost() {
		if (TextUtils.isEmpty(((EditText) findViewById(R.id.et_publish_post_zp_biaoti)).getText().toString().trim())) {
			Toast.makeText(this, "招聘标题不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams rp = new RequestParams();
		for (int i = 0; i < FIELDS.length; i++) {
			rp.put(FIELDS[i], ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim());
		}
		if (edit) {
			rp.put("id", job.getId());
		}
		new JsonResponse(this, "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=publish_zhiwei", rp) {
			@Override
			public void onResult(String json, Gson g) {
				Toast.makeText(PublishPostActivity.this, "职位已提交", Toast.LENGTH_SHORT).show();
				finish();
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_publish_post_back:
			finish();
			break;
		case R.id.btn_publish_post_submit:
			submitPost();
			break;
		}
	}
}
