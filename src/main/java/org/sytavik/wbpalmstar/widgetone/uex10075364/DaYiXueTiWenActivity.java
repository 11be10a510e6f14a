package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import org.peldedex.bbs.objects.ExpertBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

/**
 * 提问: 标题和描述, 向专家提问时 (extra "data" 为 ExpertBean) 带上专家的 uid;
 * 提交到问答接口 ac=addq (与 adda 回答, addco 评论同一组接口), 成功后关闭.
 */
public class DaYiXueTiWenActivity extends BaseAct implements View.OnClickListener {
	public EditText titleInput;
	public EditText contentInput;
	public ExpertBean expert;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dayi_xue_tiwen);
		initHelper();
		if (!mHelper.requireLogin()) {
			finish();
			return;
		}
		expert = (ExpertBean) getIntent().getSerializableExtra("data");
		titleInput = (EditText) findViewById(R.id.et_dayi_tiwen_title);
		contentInput = (EditText) findViewById(R.id.et_dayi_tiwen_content);
		if (expert != null) {
			((TextView) findViewById(R.id.tv_dayi_tiwen_expert)).setText("向 " + expert.username + " 提问");
		}
		findViewById(R.id.iv_dayi_tiwen_back).setOnClickListener(this);
		findViewById(R.id.btn_dayi_tiwen).setOnClickListener(this);
	}

	public void submitQuestion() {
		String title = titleInput.getText().toString().trim();
		if (TextUtils.isEmpty(title)) {
			Toast.makeText(this, "问题标题不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
		RequestParams rp = new RequestParams();
		rp.put("author", mHelper.getAccount());
		rp.put("title", title);
		rp.put("content", contentInput.getText().toString());
		if (expert != null) {
			rp.put("eid", expert.uid);
		}
		new JsonResponse(this, "http://ask.forum.example/appapi.php?ac=addq", rp) {
			@Override
			public void onResult(String json, Gson g) {
				Toast.makeText(DaYiXueTiWenActivity.this, "提问成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_dayi_tiwen_back:
			finish();
			break;
		case R.id.btn_dayi_tiwen:
			submitQuestion();
			break;
		}
	}
}
