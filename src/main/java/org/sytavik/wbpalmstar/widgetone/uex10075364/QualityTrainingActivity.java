/*
 * Shows a paged list of training items fetched from the server; pulling down refreshes it,
 * load-more extends it, and tapping a row opens PostActivity for that item. loadPeixunData fetches
 * page pageIndex on a background thread and sends the handler either what 1, with the status and
 * the parsed list, or what 9 on failure. The handler runs on the UI thread: it hides the progress
 * bar, ends the refresh, and then replaces the list for page 1 or appends to it for later pages,
 * creating the adapter only once. pageIndex is shared state: refresh resets it to 1 and load-more
 * increments it before each fetch.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.PeixunJingPinObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.PeixunJingPinAdapter;
import unnamed.UserPrefs;

public class QualityTrainingActivity extends BaseAct implements
		OnClickListener {

	public static String TAG = "QualityTrainingActivity";

	// 界面元素初始化
	public TextView backView;

	public TextView titleView;

	public ImageView headerImage;

	public ImageView refreshImage;

	public ImageView noDataImage;

	public TextView messageView;
	public List<PeixunJingPinObject> peixunList = null;

	public PeixunJingPinAdapter adapter = null;

	public ProgressBar progressBar = null;

	public ListViewHeaderPullRefresh listView = null;

	/**
	 * One-based page number sent as the page parameter; when it is 1, the handler clears the list
	 * before adding the new rows.
	 */
	public int pageIndex = 1;

	// 共享属性
	public UserPrefs userConfig;

	public Context context;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		userConfig = UserPrefs.getInstance(this);
		setContentView(R.layout.activity_quality_training);
		backView = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
		titleView = (TextView) this
				.findViewById(R.id.tv_peldedex_title_subject);
		titleView.setText(R.string.title_activity_quality_training);
		backView.setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.pb_quality_train);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_quality_train);
		// Passes the user's auto-load-more preference to the list view together with the refresh
		// listener.
		listView.setonRefreshListener(refreshListener,
				userConfig.isAutoLoadMore());
		// The list exists before the first load, so the handler adds rows to this same list, the
		// one the adapter is later bound to.
		peixunList = new ArrayList<PeixunJingPinObject>();
		listView.setOnItemClickListener(itemClickListener);
		loadPeixunData();
	}

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		if (v == backView) {
			this.finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// A missing key gives -1, which makes the time difference huge, so there is no reload.
		// With a stored value 500 ms before now, 500 < 1000 and the list is reloaded.
		long postDateLong = SPUtils.getLong(context, "successPostDate", -1L);
		if ((new Date().getTime()) - postDateLong < 1000) {
			loadPeixunData();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	public void loadPeixunData() {
		DebugHelper.v(TAG, "getPeixunJingPinData called!");
		new Thread() {
			public void run() {
				// The uid, the token and pageIndex go in the query string; pageIndex is read on
				// the worker thread at the moment the URL is built.
				String url = "http://api.app.example/appapi.php?utfencoded=1&client=android&ac=peixun_jingpin_list&uid="
						+ userConfig.getUid()
						+ "&token="
						+ userConfig.getToken() + "&page=" + pageIndex;
				String resultString =  HttpServer.getHttpClient(url, handler);
				DataAndStatusObjcet dataObjcet = AnalysesDataUtil
						.analysesResultDataObjcet(resultString, "PeixunJingPinObject");
				// Any missing layer of the parsed result sends message 9 instead of 1, so case 1
				// can always read a status.
				if (dataObjcet == null || dataObjcet.getDataObject() == null
						|| dataObjcet.getDataObject().getMsgObject() == null) {
					handler.sendEmptyMessage(9);
				} else {
					MsgObject msaObjcet = dataObjcet.getDataObject()
							.getMsgObject();
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = dataObjcet.getStatus();
					msg.obj = msaObjcet.getPeixunJingPinObjectList();
					handler.sendMessage(msg);					
				}
			}
		}.start();
	}

	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			// The progress bar is hidden and the refresh is ended for every message, including
			// failures, so neither stays showing after an error.
			progressBar.setVisibility(View.GONE);
			listView.onRefreshComplete();
			switch (msg.what) {
			case 1:
				if (1 == msg.arg1) {
					if (msg.obj != null) {
						// peixunList can be null only after setPeixunList set it so; in that case
						// the received list is taken over directly.
						if (peixunList == null) {
							peixunList = (List) msg.obj;
						} else {
							// Page 1 replaces the list and later pages append to it. For example,
							// a refresh with 20 rows leaves 20, and page 2 with 20 more leaves 40.
							if (pageIndex == 1) {
								peixunList.clear();
							}
							peixunList.addAll((List) msg.obj);
						}
					}
					// The adapter is built once over peixunList; later loads change that same list
					// and only notify the adapter.
					if (adapter == null) {
						adapter = new PeixunJingPinAdapter(context, peixunList);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
					// The check uses the total row count, not the size of the page just loaded.
					// With 12 rows the footer is removed; with 20 or more the load-more state is
					// ended and the footer stays.
					if (peixunList.size() < 20) {
						listView.removeCustomFooterView();
					} else {
						listView.OnLoadMoreComplete();
					}
				}
				break;
			case 9:
				DebugHelper.e(TAG, "unknow data error!");
				break;
			}
		}
	};

	public ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {

		@Override
		public void onRefresh() {
			DebugHelper.v(TAG, "---onRefresh  called!");
			// Resetting to 1 makes the handler clear the old rows when the new data arrives.
			pageIndex = 1;
			loadPeixunData();
		}

		@Override
		public void onLoadMore() {
			DebugHelper.v(TAG, "---onLoadMore  called!");
			// Three guards come before paging: there is no footer left, fewer than 15 rows are
			// loaded, or the footer is visible, which the code's own log treats as a fetch already
			// in progress.
			if (listView.getFooterViewsCount() == 0) {
				DebugHelper.i(TAG, "没有加载更多视图！");
				return;
			}
			if (peixunList.size() < 15) {//数据已经加载完
				listView.OnLoadMoreComplete();
				return;
			}
			if (listView.getmFooter().getVisibility() == View.VISIBLE) {
				DebugHelper.i(TAG, "正在获取数据！");
				return;
			}
			// The counter goes up before the load, so the URL asks for the next page.
			pageIndex++;
			loadPeixunData();
		}
	};

	public OnItemClickListener itemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.i(TAG, " views num total:" + peixunList.size() + " 当前：" + arg2);
			if (peixunList.size() == 0) {
				return;
			}
			try {
				Post tempPost = new Post();
				// The clicked position is shifted down by one before indexing; an index out of
				// range is caught below and only logged. Only the item's tid is put into the Post
				// passed on.
				tempPost.setTidPostString("" + peixunList.get(arg2 - 1).getTid());
				Intent intent = new Intent(getContext(QualityTrainingActivity.this), PostActivity.class);
				intent.putExtra("post", tempPost);
				startActivity(intent);
			} catch (IndexOutOfBoundsException e) {
				DebugHelper.e(TAG, "peixunJingPinObjectList 出现数据异常错误");
				e.printStackTrace();
			}
		}
	};

	// static相关属性
	public static Context getContext(QualityTrainingActivity act) {
		// These static accessors and setters read and write the fields of the activity passed in;
		// a list set through setPeixunList becomes the list that the handler then clears and
		// appends to.
		return act.context;
	}

	public static Handler getHandler(QualityTrainingActivity act) {
		return act.handler;
	}

	public static int getPageIndex(QualityTrainingActivity act) {
		return act.pageIndex;
	}

	public static ProgressBar getProgressBar(QualityTrainingActivity act) {
		return act.progressBar;
	}

	public static PeixunJingPinAdapter getAdapter(QualityTrainingActivity act) {
		return act.adapter;
	}

	public static List getPeixunList(QualityTrainingActivity act) {
		return act.peixunList;
	}

	public static ListViewHeaderPullRefresh getListView(QualityTrainingActivity act) {
		return act.listView;
	}

	public static UserPrefs getUserConfig(QualityTrainingActivity act) {
		return act.userConfig;
	}

	// static相关属定义
	public static void setAdapter11(QualityTrainingActivity act,
			PeixunJingPinAdapter adapter) {
		act.adapter = adapter;
	}

	public static void setPeixunList(QualityTrainingActivity act,
			List peixunList) {
		act.peixunList = peixunList;
	}

	public static void setPageIndex(QualityTrainingActivity act, int pageIndex) {
		act.pageIndex = pageIndex;
	}
}
