/*
 * Lists experts from a paged query and lets a name search narrow them in the same pull-to-refresh
 * list. initData builds the default url and requests at once. Search clicks, pull-down and
 * load-more all call requestExperts, whose parsed result goes to showExperts, which appends rows
 * and advances page. Tapping an expert opens its detail screen for a result, and a result carrying
 * data from that screen is passed on as this activity's own result before it closes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ExpertBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.ViewHolder;

public class SearchExpertActivity extends BaseAct implements View.OnClickListener {
	public String logTag = "DaYiExpertOrderActivity";
	public String url;
	public int page;

	/**
	 * Fetches url + page through JsonResponse. A null parse result shows a toast instead of
	 * updating the list.
	 */
	public final void requestExperts() {
		new JsonResponse(url + page, this) {
			@Override
			public void parseJson(String resultString, Gson gson) {
				ArrayList<ExpertBean> experts;
				experts = gson.fromJson(resultString,
						new TypeToken<ArrayList<ExpertBean>>() {
						}.getType());
				if (experts != null) {
					showExperts(experts);
				} else {
					Toast.makeText(SearchExpertActivity.this, "数据为空",
							Toast.LENGTH_SHORT).show();
				}
			}
		};
	}

	public void showExperts(ArrayList<ExpertBean> experts) {

		// Only page 1 clears the list, as happens after a search or pull-down. Other responses are
		// appended to the current rows.
		if (page == 1) {
			this.experts.clear();
			DebugHelper.i(logTag, "数据进行清空处理！");
		}
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
		page++;
		if (experts != null) {
			this.experts.addAll(experts);
		}

		if (expertAdapter == null) {
			expertAdapter = new CommonAdapter<ExpertBean>(this, this.experts,
					R.layout.item_lv_dayi_expert_list) {

				@Override
				public void convert(ViewHolder helper, ExpertBean item,
						final int position, boolean selected, int layoutId) {
					// Binds only rows inflated from the expert item layout. Any other layoutId
					// leaves the row unchanged.
					if (R.layout.item_lv_dayi_expert_list == layoutId) {
						if (!TextUtils.isEmpty(item.touxiang)) {
							helper.setImageUrlWithPlaceholder(R.id.item_iv_left,
									item.touxiang, R.drawable.dayi_touxiang);
						} else {
							helper.setImageResource2(R.id.item_iv_left,
									R.drawable.dayi_touxiang);
						}
						helper.setText2(R.id.item_tv_left_top, item.username);
						helper.setText2(R.id.tv_dayixue_experlist_zhiye,
								item.introduction);
						// The answer count goes through the format "回答数:%s", so answers "7" gives
						// "回答数:7".
						helper.setText2(R.id.tv_dayixue_expertlist_num,
								String.format("回答数:%s", item.answers));
						helper.setText2(R.id.tv_dayixue_expertlist_price,
								item.credit2);
						helper.setText2(R.id.tv_item_bottom_right, item.grouptitle);
					}
				}
			};
			listView.setAdapter(expertAdapter);
		} else {
			expertAdapter.notifyDataSetChanged();
		}
		DebugHelper.i(logTag, "----标题数据条数" + this.experts.size());
		// A response with fewer than 20 rows removes the load-more footer.
		if (experts.size() < 20) {
			listView.removeCustomFooterView();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 comes from the item click. When that detail screen returns data, it is
		// forwarded with result code 1 and this screen closes.
		if (requestCode == 1 && null != data) {
			setResult(1, data);
			finish();
		}
	}
	/**
	 * Closes with result code 1 and no data. Both the back view and the back key use it.
	 */
	public final void finishWithResult() {
		setResult(1);
		finish();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finishWithResult();
	}
	public ArrayList<Integer> selectedIds;

	public final void initData() {
		selectedIds = new ArrayList<Integer>();
		experts = new ArrayList<ExpertBean>();
		url = "http://qa.example/appapi.php?ac=listusera&page=";
		requestExperts();
	}

	public TextView backView;
	public ImageView searchButton;
	public EditText searchInput;

	public final void initView() {
		backView = (TextView) findViewById(R.id.imageView);
		searchButton = (ImageView) findViewById(R.id.imageView4);
		searchInput = (EditText) findViewById(R.id.et_search_content);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayi_expert);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageView:
			finishWithResult();
			break;
		case R.id.imageView4:
			String username = searchInput.getText().toString();
			if (TextUtils.isEmpty(username)) {
				Toast.makeText(this, "搜索条件不能为空", Toast.LENGTH_SHORT).show();
			} else {
				// Uri.encode escapes the name for the query, and page is reset so the response
				// replaces the current rows.
				url = "http://qa.example/appapi.php?ac=listusera&username="
						+ Uri.encode(username) + "&page=";
				page = 1;
				requestExperts();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * listview 相关
	 */
	public CommonAdapter<ExpertBean> expertAdapter;
	public ArrayList<ExpertBean> experts;
	public ListViewHeaderPullRefresh listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_expert_list);
		initView();
		setListener();
		// initData runs last because its immediate request reports to listView, which initView and
		// setListener must already have set up.
		initData();
	}

	public final void setListener() {
		backView.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(SearchExpertActivity.this,
						DaYiXueExpertInfoActivity.class);
				// position - 1 maps the tapped position to the adapter's data index. The
				// ExpertBean is cast to Serializable so it can be passed as the extra "expert".
				intent.putExtra("expert",
						(Serializable) expertAdapter.getItem(position - 1));
				startActivityForResult(intent, 1);
			}
		});
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {

			@Override
			public void onRefresh() {
				page = 1;
				requestExperts();
			}

			@Override
			public void onLoadMore() {
				requestExperts();
			}
		}, true);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}
}
