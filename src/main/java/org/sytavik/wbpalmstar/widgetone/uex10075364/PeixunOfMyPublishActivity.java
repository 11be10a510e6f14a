/*
 * Shows the signed-in user's published trainings as a paged list with pull-to-refresh and
 * load-more. getData fetches the current page on a background thread, parses the response and
 * posts a Message to handler, which runs on the main thread. The handler replaces the rows on page
 * 1, appends rows on later pages, advances page, creates the adapter once and decides whether the
 * load-more footer stays. Tapping a row records its index in selectedPositions, which the adapter
 * shares, and opens one of two detail screens depending on the row's catalog.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.PeixunListObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.PeixunListAdapter;
import unnamed.UserPrefs;

/**
 * 我发布的培训
 */
public class PeixunOfMyPublishActivity extends BaseAct {

	public static final String TAG = "PeixunOfMyAttention";
	public TextView backView;
	public TextView titleSubjectView;

	public ListViewHeaderPullRefresh listView;
	public List<PeixunListObject> peixunList;
	public PeixunListAdapter adapter;
	/**
	 * Indexes into peixunList of rows the user has tapped; the adapter gets this same list, and an
	 * index is added only once.
	 */
	public List<Integer> selectedPositions = new ArrayList<Integer>();

	/**
	 * Next page number to request; onRefresh resets it to 1, and the handler increments it after
	 * each page that is not empty.
	 */
	public int page = 1;
	public ImageView refreshImage;
	public ImageView shareImage;
	public ImageView searchImage;
	public ProgressBar loadingBar;

	public TextView rightTextView;

	public UserPrefs userInfo;

	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.i(TAG, "listViewItemClickL:" + arg2);
			if (peixunList.size() > 0) {
				// The click position is shifted down by one before indexing, so position 1 maps to
				// the first item in peixunList.
				PeixunListObject peixunListObject = peixunList.get(arg2 - 1);
				// 选中列表项
				if (!selectedPositions.contains(arg2 - 1)) {
					selectedPositions.add((arg2 - 1));
				}
				adapter.notifyDataSetChanged();

				// A catalog of "-1" opens the requirement detail screen with the whole object; any
				// other catalog opens the detail screen with only the id.
				if (peixunListObject.getCatalog().equals("-1")) {
					Intent intent = new Intent(PeixunOfMyPublishActivity.this,
							PeixunRequireDetailActivity.class);
					intent.putExtra("PeixunListObject", peixunListObject);
					startActivity(intent);
				} else {
					Intent intent = new Intent(PeixunOfMyPublishActivity.this,
							PeixunDetailsActivity.class);
					intent.putExtra("id", peixunListObject.getId());
					startActivity(intent);
				}
			} else {
				DebugHelper.i(TAG, "peixunListObjectList.size()= 0 onItemClick:"
								+ arg2);
			}
		}
	};

	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			if (v == backView) {
				finish();
			} else if (v == rightTextView) {
			} else if (v == searchImage) {
			} else if (v == refreshImage) {
			}
		}
	};

	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			loadingBar.setVisibility(View.GONE);
			// The loading state ends here for every message except a status-1 page with data, such
			// as a what of 9, a status of 0 or an arg2 of 10; a page with data ends it further
			// down.
			if (msg.what != 1 || msg.arg1 != 1 || msg.arg2 == 10) {
				completeLoading();
			}
			if (msg.what == 1) {
				// Only a status of 1 updates the list; any other status just hides the loading
				// bar and ends the refresh or load-more state.
				if (msg.arg1 == 1) {

					// getData sets arg2 to 10 when the parsed list is missing or empty; the toast
					// then depends on whether any rows were loaded before.
					if (msg.arg2 == 10) { // 没有数据了
						if (peixunList.size() == 0) {
							App.showToast(PeixunOfMyPublishActivity.this, "暂无数据！");
						} else {
							App.showToast(PeixunOfMyPublishActivity.this, "已完成加载！");

						}
					} else {
						// Page 1 means a first load or a pull-to-refresh, so earlier rows are
						// dropped before the new ones are added.
						if (page == 1) {
							peixunList.clear();
						}
						page++;
						// peixun数据
						if (msg.obj != null) {
							peixunList.addAll((List<PeixunListObject>) msg.obj);
						}

						// The adapter is built once and holds the same list objects, so later
						// pages only need notifyDataSetChanged.
						if (adapter == null) {
							adapter = new PeixunListAdapter(
									PeixunOfMyPublishActivity.this,
									peixunList, selectedPositions);
							listView.setAdapter(adapter);
						}
						// This checks the total row count, not the page size: if the first page
						// brings 12 rows, the footer is removed, which also stops onLoadMore from
						// fetching.
						if (peixunList.size() < 15) {
							listView.removeCustomFooterView();
						} else {
							listView.OnLoadMoreComplete();
						}

						listView.onRefreshComplete();
						adapter.notifyDataSetChanged();
					}
				}
			} else {
				DebugHelper.i(TAG, "------------------------------");

			}
		}
	};

	/**
	 * Ends the header refresh, and ends the load-more state only while the footer is still
	 * attached.
	 */
	private void completeLoading() {
		listView.onRefreshComplete();
		if (listView.getFooterViewsCount() > 0) {
			listView.OnLoadMoreComplete();
		}
	}

	/**
	 * 下拉刷新(onRefreshListener)
	 * */
	public void initRefreshListener() {
		DebugHelper.v(TAG, "setOnRefreshListener called!");
		// The second argument passes the user's auto-load-more preference to the list.
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {

			@Override
			public void onLoadMore() { // 上拉加载
				DebugHelper.v(TAG, "----------------onLoadMore called!");
				// The footer is removed once fewer than 15 rows are loaded, so no further page is
				// requested after that.
				if (listView.getFooterViewsCount() > 0) {
					getData();
				}
			}

			@Override
			public void onRefresh() { // 下拉刷新
				DebugHelper.v(TAG, "---onRefresh  called!");
				// Resetting to 1 makes the handler clear the old rows when the response arrives.
				page = 1;
				getData();
			}
		}, userInfo.isAutoLoadMore());
	}

	/**
	 * 获取数据
	 */
	public void getData() {

		DebugHelper.v(TAG, "getData called!");
		new Thread() {
			public void run() {
				// The page value is read when the thread runs, so the request uses whatever page
				// holds at that moment.
				String url = App.API_URL
						+ "/appapi.php?ac=misc&op=peixun_my_publish_list&uid="
						+ userInfo.getUid() + "&token=" + userInfo.getToken()
						+ "&page=" + page;
				DebugHelper.i(TAG, url);
				// A null or empty result is handled as a failed request.
				String result = HttpServer.getHttpClient(url);
				if (result != null && !result.equals("")) {

					DataAndStatusObjcet dsObject = AnalysesDataUtil
							.analysesResultDataObjcet(result,
									"PeixunListObject");
					// Any missing level of the parsed result, or an empty list, is reported as
					// having no more data.
					if (dsObject == null
							|| dsObject.getDataObject() == null
							|| dsObject.getDataObject().getMsgObject() == null
							|| dsObject.getDataObject().getMsgObject()
									.getPeixunListObjectList() == null
							|| dsObject.getDataObject().getMsgObject()
									.getPeixunListObjectList().size() == 0) {

						Message msg = new Message();
						msg.what = 1;
						// When parsing yields nothing, status falls back to 0, so the handler
						// shows nothing but hides the bar and ends the refresh state.
						msg.arg1 = dsObject != null ? dsObject.getStatus() : 0;
						msg.arg2 = 10;
						handler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = 1;
						// arg2 stays 0 here, so the handler treats this as a page of rows.
						msg.arg1 = dsObject.getStatus();
						msg.obj = dsObject.getDataObject().getMsgObject()
								.getPeixunListObjectList();
						handler.sendMessage(msg);
					}
				} else {
					// A what of 9 does not match the what == 1 branch, so only the loading bar is
					// hidden and the refresh or load-more state ended.
					handler.sendEmptyMessage(9);
				}
			}
		}.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// userInfo must be set before getData, because the request URL uses its uid and token.
		userInfo = UserPrefs.getInstance(PeixunOfMyPublishActivity.this);
		peixunList = new ArrayList<PeixunListObject>();
		getData();
		setContentView(R.layout.activity_peixun_of_my_attention);

		backView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		backView.setOnClickListener(clickListener);

		titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText("发布的培训");

		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_peixun_of_my_attention);
		listView.setOnItemClickListener(itemClickListener);
		initRefreshListener();

		loadingBar = (ProgressBar) findViewById(R.id.pb_peixun_of_my_attention);
	}

	/*****************************************
	 * 功能：离开页面时，统计开关打开则通知友盟统计 onPause（）.
	 *****************************************/
	@Override
	public void onPause() {
		super.onPause();
		// Umeng is notified only when the stats switch is enabled; onResume checks the same
		// switch, so the pause and resume calls stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onPause(this);
	}

	/*****************************************
	 * 功能：回到页面时，统计开关打开则通知友盟统计 onResume（）.
	 *****************************************/
	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onResume(this);
	}
}
