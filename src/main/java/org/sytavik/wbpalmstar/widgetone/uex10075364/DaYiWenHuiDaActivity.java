/*
 * Shows one answer with its paged comment list and lets the user post a new comment. readIntent
 * takes the serialized AnswerBean and starts loadComments, which asks for the current page.
 * showComments merges each parsed page into the shared comments list behind a null header row,
 * then advances page. Pull-to-refresh and a successful post reset page to 1 so the list is
 * rebuilt; load-more keeps the advanced page.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.CommentBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class DaYiWenHuiDaActivity extends BaseAct implements View.OnClickListener {
	private TextView backView;
	private TextView nameText;
	private TextView submitButton;
	private ImageView photoView;
	private TextView problemText;
	private TextView hintText;
	private TextView countText;
	private AnswerBean answer;
	private int type;
	private ListViewHeaderPullRefresh listView;
	
	/**
	 * Base list query; readIntent may append a type filter before the first request is built.
	 */
	private String listUrl = "http://qa.example/appapi.php?ac=listco";
	private ArrayList<CommentBean> comments;
	private CommonAdapter<CommentBean> adapter;
	private EditText answerInput;
	/**
	 * Next page to request, starting at 1; showComments advances it after each delivered batch.
	 */
	private int page = 1;
	private UserPrefs account;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dayiwen_huida);
		initView();
		readIntent();
		setListener();
	}
	private void loadComments() {
		// The URL carries the current page but page is not changed here; a null parse result
		// leaves the list and page untouched.
		new JsonResponse(listUrl+"&aid="+answer.id+"&page="+page,this) {
			@Override
			public void parseJson(String json, Gson g) {
				ArrayList<CommentBean> cs = g.fromJson(json, new TypeToken<ArrayList<CommentBean>>(){}.getType());
				if(cs!=null) {
					showComments(cs);
				}
				if(DaYiWenHuiDaActivity.this.mHolder!=null) {
					DaYiWenHuiDaActivity.this.mHolder.getView(R.id.pb).setVisibility(View.GONE);
				}
			}
		};
	}

	private void readIntent() {
		answer = (AnswerBean) getIntent().getSerializableExtra("answer");
		// Defaults to -1 when absent; only 1 adds the filter, and it must come before loadComments
		// reads listUrl.
		type = getIntent().getIntExtra("type", -1);
		if (type == 1) {
			listUrl = listUrl + "&type=1";
		}
		// Without an answer, comments and account stay null and nothing is requested.
		if(answer !=null ) {
			comments = new ArrayList<CommentBean>();
			account = UserPrefs.getInstance(this);
			loadComments();
		}
	}
	private void showComments(ArrayList<CommentBean> cs) {
		if(page==1) {
			comments.clear();
			// the first row shows the answer itself
			comments.add(null);
		}
		// After the first batch page is 2, so the next load-more asks for the second page.
		page ++;
		
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();	
		comments.addAll(cs);
		// The adapter is built once over the same comments list; later batches only hand it the
		// updated list.
		if (adapter==null) {
			adapter = new CommonAdapter<CommentBean>(this, comments,R.layout.item_lv_dayi_xue_info,R.layout.item_pingjia_info) {
				@Override
				public void convert(ViewHolder helper, CommentBean item,
						int position, boolean isScrolling, int layoutId) {
						// Comment rows bind from item, while the header row ignores its null item
						// and binds from the answer field.
						if(layoutId == R.layout.item_pingjia_info) {
							helper.setText2(R.id.pinglun_name,item.author+":");
							helper.setText2(R.id.pinglun_time,item.date);
							helper.setText2(R.id.pinglun_content,item.content);
						}else if(layoutId==R.layout.item_lv_dayi_xue_info) {
							helper.setImageUrlWithPlaceholder(R.id.photo,answer.touxiang, R.drawable.dayi_touxiang);
							helper.setHtmlText(R.id.answer_content, answer.content);
							helper.setText2(R.id.answer_name, answer.author);
							try{
								// The date is read as epoch milliseconds; a non-numeric value
								// leaves answer_time unset and only prints the stack trace.
								long ts = Long.parseLong(answer.date);
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
								String format = sdf.format(new Date(ts));
								helper.setText2(R.id.answer_time,format);
							}catch(Exception e) {
								e.printStackTrace();
							}
						}
					
				}
			};
		}else {
			adapter.replaceData(comments);
		}
		// A batch shorter than 20 is taken as the last page, so the load-more footer is removed.
		if(cs.size()<20) {
			listView.removeCustomFooterView();
		}
		listView.setAdapter(adapter);
	}
	protected void submitComment() {
		String content = answerInput.getText().toString();
		// Empty input only shows a toast and sends nothing.
		if(TextUtils.isEmpty(content)) {
			Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
			return ;
		}
		RequestParams rp = new RequestParams();
		rp.put("aid", answer.id);
		rp.put("author",account.getAccount());
		rp.put("content", content);
		final ProgressDialog pd = new ProgressDialog(mContext);
		pd.setMessage("正在发送");
		pd.show();
		new JsonResponse(this, "http://qa.example/appapi.php?ac=addco", rp) {
			@Override
			public void onResult(String json, Gson g) {
				// Resetting page makes the reload replace the list from the first page, so the new
				// comment appears in a rebuilt list.
				page = 1;
				answerInput.setText("");
				loadComments();
				if (pd!=null && pd.isShowing()) {
					pd.dismiss();
				}
				Toast.makeText(DaYiWenHuiDaActivity.this.mContext, "发送成功", Toast.LENGTH_SHORT).show();
			}
		};
	}
	private void initView() {
		backView = (TextView) findViewById(R.id.iv_dayixue_info_back);
		nameText = (TextView) findViewById(R.id.tv_dayiwen_info_name);
		
		photoView = (ImageView) findViewById(R.id.iv_dayiwen_huida_photo);
		problemText = (TextView) findViewById(R.id.tv_dayiwen_huida_problem);
		answerInput = (EditText) findViewById(R.id.et_dayiwen_huida_daan);
		submitButton = (TextView) findViewById(R.id.btn_dayiwen_huida);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_dayiwen_huida:
			submitComment();
			break;
		case R.id.iv_dayixue_info_back:
			this.finish();
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Analytics session tracking runs only when the stats switch is on, and onPause uses the
		// same check so the calls stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onPause(this);
	}

	private void setListener() {
		backView.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		listView.setonRefreshListener(new org.peldedex.bbs.net.ListViewHeaderPullRefresh.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh starts again from the first page; load-more below reuses the page that
				// showComments already advanced.
				page = 1;
				loadComments();				
			}
			
			@Override
			public void onLoadMore() {
				loadComments();		
			}
		},true);
		
	}
}
