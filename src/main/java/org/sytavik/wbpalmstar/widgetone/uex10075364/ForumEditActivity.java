/*
 * Shows the user's subscribed subforums for one forum type as a reorderable, selectable list. The
 * type comes from the launching intent, and a few fixed header rows sit above the data rows. Row
 * taps add or remove forums in a pending-delete set, and the up/down buttons swap neighbours
 * through FavoriteManager and then reload the list. The delete button asks for confirmation,
 * removes the selected forums from the local store, and sends their ids to the server on a worker
 * thread. The worker reports back through a Handler that dismisses the progress dialog, shows a
 * toast, reloads the list and empties the set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.SubForum;
import org.peldedex.bbs.util.PatternUtil;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.FavoriteManager;

/**
 * Every list position maps to a subForums index by subtracting a header offset: 1 when forumType
 * is 1, otherwise 3. The click listener, the up/down listeners and the adapter all use this same
 * offset.
 */
public class ForumEditActivity extends BaseAct implements View.OnClickListener {

	public static String TAG = "ForumEditActivity";

	// 界面控件部分
	public Context context;
	public TextView backView;
	public TextView titleView;
	public ImageView leftImage, middleImage, rightImage;
	public TextView deleteView;
	public ListView listView = null;
	public ForumAdapter adapter = null;

	public ProgressDialog progressDialog;

	// 数据及参数部分
	public UserPrefs userPrefs;
	/**
	 * Replaced (not refilled) by every getData call, so other code must read it through the field
	 * rather than keep a reference to an older list.
	 */
	public List<SubForum> subForums = null;
	public FavoriteManager favoriteManager = null;

	/**
	 * Forums the user has ticked for removal. It is emptied after each server reply, whether the
	 * delete succeeded or not.
	 */
	public List<SubForum> delForums = null;
	/**
	 * Read from the intent extra "type" and defaults to 0. Only the value 1 selects the
	 * single-header layout; any other value gets three headers.
	 */
	public int forumType;

	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int position, long paramLong) {
			// Header rows are not selectable. For example, with forumType 2, position 4 toggles
			// subForums index 1 and positions 0 to 2 are ignored.
			if (1 == forumType) {
				if (position < 1)
					return;
				if (delForums.contains(subForums.get(position-1))) {
					delForums.remove(subForums.get(position-1));
				} else {
					delForums.add(subForums.get(position-1));
				}
			} else {
				if (position < 3)
					return;
				if (delForums.contains(subForums.get(position-3))) {
					delForums.remove(subForums.get(position-3));
				} else {
					delForums.add(subForums.get(position-3));
				}
			}
			DebugHelper.i(TAG, "---->onItemClick-" + position+" delForumsL:"+delForums.size());
			// Redraws the rows so each checkbox reflects whether its forum is in delForums.
			adapter.notifyDataSetChanged();
		}
	};

	/**
	 * 删除本地数据库论坛记录
	 * 
	 */
	public void deleteLocalForums() {
		DebugHelper.v(TAG, "deleteLocalForums called!");
		// Deletes every selected forum in one batch, whatever its type. The server request below
		// sends only the type-0 forums.
		favoriteManager.beginBatch();
		for (int j = 0; j < delForums.size(); j++) {
			DebugHelper.i(TAG, delForums.get(j).toString());
			favoriteManager.deleteSubForum(delForums.get(j));
		}
		favoriteManager.commitBatch();
	}
	/**
	 * 网络删除对应的论坛
	 * 
	 */
	public void deleteNetForums() {
		if (App.isDebug)
			DebugHelper.v(TAG, "-------deleteNetForums Called!");
		// The dialog is modal and cannot be cancelled. It is dismissed by the handler when any
		// message arrives from the worker.
		progressDialog = ProgressDialog.show(context, null, "正在进行删除操作...", true, false);

		new Thread() {
			public void run() {
				HttpServer httpServer = new HttpServer(context, handler);
				String base_url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&favid=";
				String request_url;
				String ids = "";
				// Builds a comma-separated favid list with a trailing comma, e.g. "12,40,". Forums
				// whose type is not 0 are left out.
				for (int i = 0; i < delForums.size(); i++) {
					if(delForums.get(i).getType() == 0)
					ids += delForums.get(i).getFavid() + ",";
				}
				String uid = String.valueOf(userPrefs.getUid());
				String type = "forum";
				String token = userPrefs.getToken();
				// When no server-side ids exist, a success result (arg1 = 1) is posted without any
				// request, so the UI still reloads and clears the selection.
				if(ids.equals("")){
					Message msg = new Message();
					msg.what = 24;
					msg.arg1 = 1;
					handler.sendMessage(msg);
					return;
				}
				request_url = base_url + ids + "&type=" + type + "&uid="
						+ uid + "&token=" + token;
				// The logged URL repeats the request URL without the token.
				DebugHelper.i(TAG, base_url + ids + "&type=" + type + "&uid=" + uid);
				// A null connection is reported as message code 6. The handler only logs that
				// code.
				HttpURLConnection conn = httpServer.getHttpService(request_url);
				if (conn != null) {
					int status = 0;
					String msg1 = "";
					String responseJson = null;
					BufferedReader in = null;
					try {
						in = new BufferedReader(new InputStreamReader(
								conn.getInputStream()));
						// Only the first line of the response body is read and parsed as the JSON
						// reply.
						String line = in.readLine();
						responseJson = line != null ? line.trim() : null;
						DebugHelper.i(TAG, "---------------"+responseJson);
						
						if (responseJson != null) {
							JSONObject jsonObject0 = new JSONObject(
									responseJson);
							Iterator<String> iterator0 = jsonObject0.keys();
							while (iterator0.hasNext()) {
								String keyString = iterator0.next();
								DebugHelper.i(TAG,
										"--------------0 keyString:"
												+ keyString);
								// status stays 0 if the key is absent, which the handler treats as
								// failure.
								if ("status".equals(keyString)) {
									status = jsonObject0.getInt(keyString);
								} else if ("data".equals(keyString)) {
									JSONObject jsonObject1 = new JSONObject(
											jsonObject0.getString(keyString));
									Iterator<String> iterator1 = jsonObject1.keys();
									while (iterator1.hasNext()) {
										String keyString2 = iterator1.next();
										DebugHelper.i(TAG,
												"--------------1 keyString:"
														+ keyString2);

										// data.msg becomes the text shown on failure. If that text
										// is itself JSON, its keys are only logged and msg1 keeps
										// the raw string.
										if ("msg".equals(keyString2)) {
											msg1 = jsonObject1
													.getString(keyString2);
											if (PatternUtil.isJson(msg1)) {
												JSONObject jsonObject2 = new JSONObject(
														msg1);
												Iterator<String> iterator2 = jsonObject2
														.keys();
												while (iterator2.hasNext()) {
													String keyString3 = iterator2
															.next();
													DebugHelper
															.i(TAG,
																	"--------------2 keyString:"
																			+ keyString3);
													if ("msg".equals(keyString3)) {
														
													} else {
														DebugHelper
																.e(TAG,
																		"-------------------3 出现未知键名："
																				+ keyString3);
													}
												}
											} else {
												DebugHelper
														.e(TAG,
																"-------------------不是json字符格式："
																		+ keyString2);
											}
										} else {
											DebugHelper
													.e(TAG,
															"-------------------2出现未知键名："
																	+ keyString2);
										}
									}

								} else {
									DebugHelper.e(TAG,
											"-------------------1出现未知键名："
													+ keyString);
								}
							}
							// The result is posted as code 24 with the server status in arg1 and
							// the message text in obj.
							Message msg = new Message();
							msg.what = 24;
							msg.arg1 = status;
							msg.obj = msg1;
							handler.sendMessage(msg);
						} else {
							// An empty body, an I/O error or unparseable JSON is posted as code 8.
							// The handler only logs that code.
							Message msg = new Message();
							msg.what = 8;
							handler.sendMessage(msg);
						}
					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(8);
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(8);
					}
				} else {
					Message msg = new Message();
					msg.what = 6;
					handler.sendMessage(msg);
				}

			}
		}.start();
	}
	
	/**
	 * 确认删除弹窗
	 * 
	 */
	public void confirmDelete() {
		DebugHelper.v(TAG, "deleteOrderForums");
		// Toast duration 0 is Toast.LENGTH_SHORT.
		if(delForums.size() == 0){
			Toast.makeText(this, "您还没有进行选择！", 0).show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.hint));
		builder.setMessage("您确定要取消选中的订阅版块吗？");

		// 确定监听
		builder.setPositiveButton(getString(R.string.sure),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						DebugHelper.v(TAG, "-------------------DialogInterface.OnClickListener()");
						// The local delete runs first and finishes before the network request
						// starts. It is not undone if the server reports failure.
						deleteLocalForums();
						deleteNetForums();
						
					}
				});

		// 取消监听
		builder.setNegativeButton(getString(R.string.cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						DebugHelper.v(TAG, "-------------------setNegativeButton");
					}
				});

		AlertDialog ad = builder.create();
		ad.show();
	}

	/**
	 * 从数据库获得版块数据
	 */
	public void getData() {
		// 读取订阅版块信息
		favoriteManager.beginBatch();
		// Clears the current list before swapping in the new one. onCreate must therefore create
		// subForums before the first call.
		subForums.clear();
		subForums = favoriteManager.getSubForums(forumType);
		favoriteManager.commitBatch();
		DebugHelper.i(TAG, "-----------------------------订阅版块个数："
				+ subForums.size());
	}

	/**
	 * Runs on the main thread. It receives the worker's results and performs every UI update after
	 * a delete.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (App.isDebug)
				DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			// The progress dialog is closed for every message code, including failures.
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
			switch (msg.what) {
			case 24:
				if (1 == msg.arg1) {
					// The count shown is read before delForums is cleared below.
					Toast.makeText(ForumEditActivity.this,
							"您成功删除了" + delForums.size() + "个订阅版块！",
							Toast.LENGTH_SHORT).show();
					// A successful delete reloads from the local store, which has already dropped
					// the deleted forums.
					getData();
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(ForumEditActivity.this, (String) msg.obj,
							Toast.LENGTH_SHORT).show();
				}
				delForums.clear();
				break;
			// Codes 6 and 8 (no connection, bad or empty reply) only reach this log, so no toast
			// is shown for them.
			default:
				DebugHelper.e(TAG, "------------- 出现未进行处理的消息码：" + msg);
				break;
			}

		}
	};

	/**
	 * UpForumClickListener
	 * 
	 */
	public class UpClickListener implements View.OnClickListener {

		/**
		 * Holds a subForums index, not a list position. For example, with forumType 1, list
		 * position 2 is stored as index 1.
		 */
		public int position;

		public UpClickListener(int position) {
			if (1 == forumType) {
				this.position = position-1;
			} else {
				this.position = position-3;
			}
		}

		@Override
		public void onClick(View arg0) {
			DebugHelper.i(TAG,
					"---------------------UpForumClickListener----onClick"
							+ position + "版块名称：" + subForums.get(position).toString());
			DebugHelper.i(TAG,
					"---------------------UpForumClickListener----onClick"
							+ position + "版块名称：" + subForums.get(position-1).toString());
			favoriteManager.beginBatch();
			// Swaps this forum with the one above it. The adapter keeps the up button invisible on
			// the first data row, so index - 1 is not negative there.
			favoriteManager.exchangeForums(subForums.get(position), subForums.get(position-1));
			favoriteManager.commitBatch();
			// Reloads the list so the rows show the order now held in the store.
			getData();
			adapter.notifyDataSetChanged();

		}

	}

	/**
	 * DownForumClickListener
	 * 
	 */
	public class DownClickListener implements View.OnClickListener {

		public int position;

		/**
		 * Applies the same header offset as UpClickListener.
		 */
		public DownClickListener(int position) {
			if (1 == forumType) {
				this.position = position-1;
			} else {
				this.position = position-3;
			}
		}

		@Override
		public void onClick(View arg0) {
			DebugHelper.i(TAG,
					"---------------------downForumCL----onClick" + position
							+ "版块名称：" + subForums.get(position).toString());
			DebugHelper.i(TAG,
					"---------------------downForumCL----onClick" + position
							+ "版块名称：" + subForums.get(position + 1).toString());
			favoriteManager.beginBatch();
			// Swaps with the forum below. The down button is hidden on the last data row, so index
			// + 1 stays within the list.
			favoriteManager.exchangeForums(subForums.get(position), subForums.get(position + 1));
			favoriteManager.commitBatch();
			getData();
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Only logs the click. The rows attach UpClickListener and DownClickListener instances
	 * instead.
	 */
	public View.OnClickListener upForumClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG,
					"---------------------upForumCL----onClick");

		}
	};

	public View.OnClickListener downForumClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG,
					"---------------------downForumCL----onClick");

		}
	};

	/**
	 * ViewHolder显示控件容器
	 * 
	 */
	public final class ViewHolder {

		/**
		 * Used only by header rows. Data rows show the forum name as the checkbox label instead.
		 */
		public TextView nameView;

		public CheckBox checkBox;

		public ImageView upButton;

		public ImageView downButton;
	}

	/**
	 * 版块组适配器
	 * 
	 * @ClassName: ForumAdapter
	 */
	public class ForumAdapter extends BaseAdapter {
		public Context context;

		public ForumAdapter(Context context) {
			// 获取参数上下文
			this.context = context;
		}

		@Override
		public int getCount() {
			if (1 == forumType) {
				// The row count is the number of forums plus the header rows. For example, 4
				// forums give 5 rows with forumType 1, or 7 rows otherwise.
				return subForums.size() + 1;
			} else {
				return subForums.size() + 3;
			}
			
		}

		@Override
		public Object getItem(int position) {
			// Always null. The click listener and getView read subForums directly.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DebugHelper.i(TAG, "----------------getView--------"+position);
			ViewHolder holder = null;
			// Rows are recycled, so every branch below must set the visibility of all four views
			// and reset the checked state.
			if (convertView == null) {
				convertView = LayoutInflater.from(ForumEditActivity.this)
						.inflate(R.layout.item_lv_afe, parent,
								false);
				holder = new ViewHolder();
				holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_forum_edit_ila);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_forum_name_ila);
				holder.upButton = (ImageView) convertView
						.findViewById(R.id.ibtn_up_ila);
				holder.downButton = (ImageView) convertView
						.findViewById(R.id.ibtn_down_ila);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Row layout with one header: position 0 is a fixed title, position 1 is the first
			// forum with no up button, and position subForums.size() is the last forum with no
			// down button.
			if (1 == forumType) {
				if (position == 0) {
					holder.checkBox.setVisibility(View.GONE);
					holder.upButton.setVisibility(View.GONE);
					holder.downButton.setVisibility(View.GONE);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText("最新悬赏");
				} else if(position == 1){
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.INVISIBLE);
					// With one forum the first row is also the last, so its down button is hidden
					// too.
					if(subForums.size() == 1){
						holder.downButton.setVisibility(View.INVISIBLE);
					}else{
						holder.downButton.setVisibility(View.VISIBLE);
					}
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-1)
							.getNameSubForumString());
				}
				else if (position == subForums.size()) {
					// Last data row: position subForums.size() maps to index size - 1.
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.VISIBLE);
					holder.downButton.setVisibility(View.INVISIBLE);
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-1)
							.getNameSubForumString());
				} else {
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.VISIBLE);
					holder.downButton.setVisibility(View.VISIBLE);
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-1)
							.getNameSubForumString());
				}
				// Recycled checkboxes are set explicitly from delForums membership, so a stale
				// check state never shows.
				if(position >= 1 && delForums.contains(subForums
							.get(position-1))){
					holder.checkBox.setChecked(true);
				}else{
					holder.checkBox.setChecked(false);
				}
				// Fresh listeners are attached on each bind so that a recycled row's buttons act
				// on its current position.
				if(position >= 1){
					holder.upButton
					.setOnClickListener(new UpClickListener(position));
					holder.downButton
							.setOnClickListener(new DownClickListener(position));
				}
			} else {
				// Row layout with three headers: titles come from
				// PeldeDexConfig.forumStrings[0..2], and the data rows start at position 3.
				if (position < 3) {
					holder.checkBox.setVisibility(View.GONE);
					holder.upButton.setVisibility(View.GONE);
					holder.downButton.setVisibility(View.GONE);
					holder.nameView.setVisibility(View.VISIBLE);
					holder.nameView.setText(PeldeDexConfig.forumStrings[position]);
				} else if(position == 3){
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.INVISIBLE);
					if(subForums.size() == 1){
						holder.downButton.setVisibility(View.GONE);
					}else{
						holder.downButton.setVisibility(View.VISIBLE);
					}
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-3)
							.getNameSubForumString());
				}
				else if (position == subForums.size()+2) {
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.VISIBLE);
					holder.downButton.setVisibility(View.INVISIBLE);
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-3)
							.getNameSubForumString());
				} else {
					holder.checkBox.setVisibility(View.VISIBLE);
					holder.upButton.setVisibility(View.VISIBLE);
					holder.downButton.setVisibility(View.VISIBLE);
					holder.nameView.setVisibility(View.GONE);
					holder.checkBox.setText(subForums.get(position-3)
							.getNameSubForumString());
				}
				// Same check-state rule as the one-header layout, using offset 3.
				if(position >= 3 && delForums.contains(subForums
							.get(position-3))){
					holder.checkBox.setChecked(true);
				}else{
					holder.checkBox.setChecked(false);
				}
				if(position >= 3){
					holder.upButton
					.setOnClickListener(new UpClickListener(position));
					holder.downButton
							.setOnClickListener(new DownClickListener(position));
				}
			}

			return convertView;
		}
	}
	

	@Override
	public void onClick(View v) {
		// The title-bar name view acts as the back button, and the title-bar edit view acts as the
		// delete button.
		if (v == backView) {
			finish();
		} else if (v == deleteView) {
			confirmDelete();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 去掉窗口标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature is called before setContentView, because Android rejects window
		// feature requests after content is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forum_edit);
		backView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleView.setText(R.string.title_activity_forum_edit);
		backView.setOnClickListener(this);
		deleteView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		deleteView.setText(R.string.delete);
		deleteView.setVisibility(View.VISIBLE);
		deleteView.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_forums_afe);

		// The worker thread and the ProgressDialog use this activity context.
		context = this;
		userPrefs = UserPrefs.getInstance(this);
		Intent data = getIntent();
		// forumType must be set before getData and before the adapter is built, because both
		// choose behaviour by it.
		forumType = data.getIntExtra("type", 0);
		// Created before getData, which calls clear on it.
		subForums = new ArrayList<SubForum>();
		favoriteManager = new FavoriteManager(this);
		getData();
		adapter = new ForumAdapter(this);

		listView.setAdapter(adapter);
		// Created after setAdapter but still within onCreate, before any row is bound or clicked.
		delForums = new ArrayList<SubForum>();
		listView.setOnItemClickListener(itemClickListener);
	}
	@Override
	public void onPause() {
		super.onPause();
		// The analytics pause and resume calls are paired and made only while the stats switch
		// reports enabled.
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the options menu has no entries.
		return true;
	}

}
