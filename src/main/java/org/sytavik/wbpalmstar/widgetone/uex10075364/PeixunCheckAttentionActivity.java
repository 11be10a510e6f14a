/*
 * Lists the students who follow a training, fetched page by page from the forum API, and lets the
 * teacher contact each one. getData and payCoins make the HTTP calls on worker threads and post
 * coded messages to messageHandler. On the main thread, the handler merges each page into
 * attentionList, updates the pull-to-refresh list's footer and shows toasts. pageIndex is shared
 * state: a refresh sets it to 1 so the handler clears the list, and load-more increments it before
 * fetching. Tapping a student either opens a mail composer or, when a coin charge applies, offers
 * payment through payCoins, whose success reloads page 1.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.PeixunStudentAttentionObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AttentionAdapter;
import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

/**
 *	查看关注培训的学员
 */
public class PeixunCheckAttentionActivity extends BaseAct {

	public static final String LOG_TAG = "PeixunCheckAttentionActivity";

	public TextView backButton;
	public TextView titleSubject;
	public TextView rightText;
	public ListViewHeaderPullRefresh attentionListView;
	public ProgressBar loadingBar;

	public ImageView headerIcon;
	public ImageView menuButton;
	public ImageView searchButton;
	public ProgressDialog progressDialog;

	/**
	 * The adapter is built over this list instance and later refreshed with notifyDataSetChanged,
	 * which is why the handler clears and appends to it rather than assigning a new list.
	 */
	public List<PeixunStudentAttentionObject> attentionList = null;
	/**
	 * One-based page number sent as the page parameter; 1 marks a fresh load that replaces the
	 * rows, and higher values append.
	 */
	public int pageIndex = 1;

	public List<Integer> idList = new ArrayList<Integer>();

	public AttentionAdapter adapter = null;

	public UserPrefs userSession;

	/**
	 * 解析关注学员列表
	 */
	public List<PeixunStudentAttentionObject> parseAttentionList(String obj) {
		DebugHelper.v(LOG_TAG, "analysesMsg called!");
		// Builds a list separate from the field. On malformed JSON, the entries parsed before the
		// error are returned, and a string that is not an array yields an empty list, which
		// getData reports as an empty page (code 10).
		List<PeixunStudentAttentionObject> attentionList = new ArrayList<PeixunStudentAttentionObject>();
		try {
			JSONArray jsonArray = new JSONArray(obj);
			for (int i = 0; i < jsonArray.length(); i++) {
				PeixunStudentAttentionObject msgObject = parseAttentionObject(jsonArray
						.getJSONObject(i));
				if (msgObject != null)
					attentionList.add(msgObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return attentionList;
	}

	public PeixunStudentAttentionObject parseAttentionObject(
			JSONObject jsonObject) {
		DebugHelper.v(LOG_TAG, "analysesPeixunStudentAttentionObject called!");
		PeixunStudentAttentionObject tempObject = new PeixunStudentAttentionObject();
		String key;
		// Walks only the keys actually present, so missing keys keep the object's defaults. A
		// value of the wrong type throws, and the object is returned as filled so far, skipping
		// the remaining keys; the method never returns null.
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			try {
				key = keys.next();
				if ("id".equals(key))
					tempObject.setId(jsonObject.getInt(key));
				else if ("uid".equals(key))
					tempObject.setUid(jsonObject.getInt(key));
				else if ("peixunid".equals(key))
					tempObject.setPeixunid(jsonObject.getInt(key));
				else if ("dateline".equals(key))
					tempObject.setDateline(jsonObject.getString(key));
				else if ("username".equals(key))
					tempObject.setUsername(jsonObject.getString(key));
				else if ("email".equals(key))
					tempObject.setEmail(jsonObject.getString(key));
				else if ("deduct_coin".equals(key))
					tempObject.setDeduct_coin(jsonObject.getString(key));
				else if ("".equals(key)) {

				} else
					DebugHelper
							.e(LOG_TAG,
									"-------------------analysesResultData出现未知键名："
											+ key);
			} catch (JSONException e) {
				e.printStackTrace();
				return tempObject;
			}
		}
		DebugHelper.i(LOG_TAG, tempObject.toString());
		return tempObject;
	}

	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			DebugHelper.i(LOG_TAG, "-----------handleMessage:" + msg);
			// Every reply code, whether success or failure, first hides the inline loading bar and
			// any open submit dialog.
			loadingBar.setVisibility(View.GONE);
			dismissProgress();
			switch (msg.what) {
			case 1: // list loaded
				// Page 1 comes from the first load, a pull-down refresh or a successful payment,
				// so the old rows are dropped before the new page is added.
				if (pageIndex == 1)
					attentionList.clear();
				if (msg.obj != null)
					attentionList
							.addAll((List<PeixunStudentAttentionObject>) msg.obj);
				if (adapter == null) {
					adapter = new AttentionAdapter(
							PeixunCheckAttentionActivity.this, attentionList,
							idList);
					attentionListView.setAdapter(adapter);
				} else
					adapter.notifyDataSetChanged();
				// Compares the accumulated total, not the page size. A first page of 12 rows drops
				// the footer and ends paging, while 15 rows on page 1 and then 10 on page 2 give
				// 25, which keeps the footer for another load.
				if (attentionList.size() < 15)
					attentionListView.removeCustomFooterView();
				else
					attentionListView.OnLoadMoreComplete();
				attentionListView.onRefreshComplete();
				break;
			case 46: // server message, status 1 means success
				App.showToast(PeixunCheckAttentionActivity.this, (String) msg.obj);
				// Status 1 can only come from payCoins here, since getData sends code 46 only for
				// other statuses; reloading from page 1 shows the list as it stands after the
				// payment.
				if (msg.arg1 == 1) {
					pageIndex = 1;
					getData();
				}
				break;
			case 9: // request or parse failed
				App.showToast(PeixunCheckAttentionActivity.this, "数据错误,请重试！");
				break;
			case 10: // empty page
				if (pageIndex == 1)
					App.showToast(PeixunCheckAttentionActivity.this, "暂无学员关注！");
				else
					App.showToast(PeixunCheckAttentionActivity.this, "已到最后！");
				// Load-more completion is signalled only while a footer exists, because an earlier
				// short page may already have removed it.
				if (attentionListView.getFooterViewsCount() > 0)
					attentionListView.OnLoadMoreComplete();
				break;
			}
		}
	};

	public void getData() {
		DebugHelper.v(LOG_TAG, "getData called!");
		new Thread() {
			@Override
			public void run() {
				// The training id comes from the launching intent's PeixunId extra (0 when
				// absent), and uid and token come from the stored session. pageIndex is read when
				// the thread runs, not when getData is called.
				String url = App.API_URL
						+ "/appapi.php?ac=misc&op=peixun_guanzhu_list&peixunid="
						+ getIntent().getIntExtra(
								"PeixunId", 0)
						+ "&uid="
						+ userSession.getUid()
						+ "&token="
						+ userSession.getToken()
						+ "&page=" + pageIndex;
				DebugHelper.i(LOG_TAG, url);
				String msgResult = HttpServer.getHttpClient(url);
				// A null or empty body counts as a failed request and maps to code 9; a status
				// other than 1 carries the server's message text to code 46.
				if (msgResult == null || msgResult.equals("")) {
					messageHandler.sendEmptyMessage(9);
					return;
				}
				ResultDataObject resultObject = AnalysesDataUtil
						.analysesResultData(msgResult);
				if (resultObject == null) {
					DebugHelper.e(LOG_TAG, "数据获取失败");
					messageHandler
							.sendEmptyMessage(9);
					return;
				} else {
					if (resultObject.getStatus() == 1) {
						List<PeixunStudentAttentionObject> attentionList = parseAttentionList(resultObject
								.getDataObject().getMsgString());
						// An empty result, including data that failed to parse, becomes code 10,
						// so the handler can tell an empty first page from the end of paging.
						if (attentionList.size() == 0) {
							Message msg = new Message();
							msg.what = 10;
							messageHandler.sendMessage(msg);
							return;
						} else {
							Message msg = new Message();
							msg.what = 1;
							msg.obj = attentionList;
							messageHandler.sendMessage(msg);
						}
					} else {
						Message msg = new Message();
						msg.what = 46;
						msg.arg1 = resultObject.getStatus();
						msg.obj = resultObject.getDataObject().getMsgString();
						messageHandler.sendMessage(msg);
						return;
					}
				}
			}
		}.start();
	}

	/**
	 * Charges the coin fee for one student's contact details. The blocking dialog opened here is
	 * closed by the handler when any reply code arrives.
	 */
	public final void payCoins(final PeixunStudentAttentionObject attentionObject) {
		DebugHelper.v(LOG_TAG, " toPayCoins called!");
		showProgress();
		new Thread() {
			@Override
			public void run() {
				String url = App.API_URL
						+ "/appapi.php?ac=misc&op=peixun_deduct_coin_teacher&peixunid="
						+ attentionObject.getPeixunid()
						+ "&student_uid="
						+ attentionObject.getUid() + "&uid="
						+ userSession.getUid() + "&token="
						+ userSession.getToken();
				DebugHelper.i(LOG_TAG, url);
				String msgResult = HttpServer.getHttpClient(url);
				if (msgResult == null || msgResult.equals("")) {
					messageHandler.sendEmptyMessage(9);
					return;
				}
				ResultDataObject resultObject = AnalysesDataUtil
						.analysesResultData(msgResult);
				if (resultObject == null) {
					messageHandler.sendEmptyMessage(9);
					return;
				}
				// Unlike getData, every parsed status goes to code 46, so the server's message is
				// always shown and the handler reloads only when the status is 1.
				Message msg = new Message();
				msg.what = 46;
				msg.arg1 = resultObject.getStatus();
				msg.obj = resultObject.getDataObject().getMsgString();
				messageHandler.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * 关闭进度显示
	 */
	public void dismissProgress() {
		DebugHelper.v(LOG_TAG, " colsedProgress called!");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 显示进度条
	 */
	public void showProgress() {
		DebugHelper.v(LOG_TAG, " showProgress called!");
		// Reuses a visible dialog instead of stacking a second one; the dialog is indeterminate
		// and not cancelable, so it stays until dismissProgress runs.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(this, null, "正在提交...", true,
					false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userSession = UserPrefs.getInstance(this);
		attentionList = new ArrayList<PeixunStudentAttentionObject>();
		// The request starts before the views are bound. messageHandler was created on the main
		// thread, so its reply is handled only after onCreate returns, when loadingBar and
		// attentionListView are already set.
		getData();
		setContentView(R.layout.activity_peixun_check_attention);
		backButton = (TextView) findViewById(R.id.tv_peldedex_title_name);
		backButton.setOnClickListener(clickListener);
		titleSubject = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText("关注培训的学员");
		attentionListView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_peixun_check_attention);
		attentionListView.setOnItemClickListener(itemClickListener);
		setupRefreshListener();
		loadingBar = (ProgressBar) findViewById(R.id.pb_peixun_check_attention);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Session tracking in the analytics library runs only when the stats switch is on;
		// onResume applies the same check so the pause and resume calls stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	// //////////////////////OnClickListener//////////////////////////////////

	public OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.i(LOG_TAG, "listViewItemClickL:" + arg2);
			// The row position is shifted down by one before indexing attentionList, so position 1
			// maps to the first student; the size check skips taps while nothing is loaded.
			if (attentionList.size() > 0) {
				final PeixunStudentAttentionObject attentionObject = attentionList
						.get((int) arg2 - 1);
				// A deduct_coin other than the string "0" means the contact details cost coins, so
				// the payment dialog is shown. Otherwise a mail composer opens for the student's
				// address, with a toast when no app handles mailto.
				if (!attentionObject.getDeduct_coin().equals("0")
						)
					showPayDialog(attentionObject);
				else {
					try {
						Intent data = new Intent(Intent.ACTION_SENDTO);
						data.setData(Uri.parse("mailto:"
								+ attentionObject.getEmail()));
						data.putExtra(Intent.EXTRA_SUBJECT, "");
						data.putExtra(Intent.EXTRA_TEXT, "");
						startActivity(data);
					} catch (ActivityNotFoundException ex) {
						App.showToast(PeixunCheckAttentionActivity.this, "请你安装邮件应用！");
						ex.printStackTrace();
					}
				}
			}
		}
	};

	public OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DebugHelper.v(LOG_TAG, "onClick called!");
			if (v == backButton) {
				finish();
			} else if (v == rightText || v == menuButton) {
			} else {
			}
		}
	};

	/**
	 * Registers the list's pull-down and load-more callbacks; the second argument passes the
	 * user's saved auto-load-more preference to the list.
	 */
	public void setupRefreshListener() {
		DebugHelper.v(LOG_TAG, "setOnRefreshListener called!");
		attentionListView
				.setonRefreshListener(
						new ListViewHeaderPullRefresh.OnRefreshListener() {

							@Override
							public void onLoadMore() {
								DebugHelper
										.v(LOG_TAG,
												"----------------onLoadMore called!");
								// Only fetches while a footer remains; removeCustomFooterView in
								// the handler ends paging. pageIndex is advanced here so the
								// next page is requested.
								if (attentionListView.getFooterViewsCount() > 0) {
									pageIndex++;
									getData();
								}
							}

							@Override
							public void onRefresh() {
								DebugHelper.v(LOG_TAG,
										"---onRefresh  called!");
								// A pull-down always restarts from page 1, which makes the handler
								// replace the list contents instead of appending.
								pageIndex = 1;
								getData();
							}
						}, userSession.isAutoLoadMore());
	}

	// /////////////////////Dialog////////////////////
	public void showPayDialog(final PeixunStudentAttentionObject attentionObject) {
		DebugHelper.v(LOG_TAG, "showPayDialog called!");
		DebugHelper.v(LOG_TAG, " showPayDialog called!");
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setMessage("将支付" + attentionObject.getDeduct_coin()
					+ "论坛币查看联系方式，点击“确认”或“取消”");

		alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface di, int which) {
				DebugHelper.v(LOG_TAG, "setPositiveButton:" + which);
				// Payment proceeds only when requireLogin returns true; otherwise the dialog
				// simply closes without a request.
				if (!userSession.requireLogin())
					return;
				payCoins(attentionObject);
			}
		});

		alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});
		AlertDialog ad = alert.create();
		Window window = ad.getWindow();
		// The dialog is centred and given the app's dialog animation style before it is shown.
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialog_animation);
		ad.show();
	}
}
