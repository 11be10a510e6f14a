/*
 * Shows a private-message conversation with one other user and sends replies to them. onCreate
 * reads the TouserMsg extra, builds the adapter and calls getData, which fetches the conversation
 * over HTTP on a background thread, parses its "msg" array and adds the messages to msgList
 * through the main-thread handler. sendMsg posts the typed text on another thread, and the
 * handler's code 22 shows the server reply and, on status 1, clears the list and reloads it. The
 * shared handler receives numeric codes from both worker threads and from the adapter's image
 * loader, and it dismisses the progress dialog for every message it handles. MsgAdapter picks a
 * right or left row layout by comparing each author id with the logged-in uid, and renders message
 * HTML with inline images cached in memory.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.TalkedMsg;
import org.peldedex.bbs.objects.TouserMsg;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity.RedeemReportUserActivity;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

public class TalkedMsgActivity extends AppCompatActivity implements
		View.OnClickListener {
	/**
	 * Set to the activity in onCreate and read by the worker threads for HttpServer and by the
	 * toasts.
	 */
	public Context context;
	// 会话人消息
	public TouserMsg toUserMsg = new TouserMsg();
	public MsgAdapter msgAdapter;
	// 聊天消息
	public List<TalkedMsg> msgList;
	// 和某人对话
	public ListView msgListView;
	public ProgressBar loadingBar;// 加载进度

	/**
	 * When above zero, getData adds a page parameter to the request.
	 */
	public int page = 0;// 页数
	public UserPrefs userSession;
	public EditText inputEditText;// 回复框


	public static String TAG = "TalkedMsgActivity";
	public ImageView avatarImage;// 头像
	public ImageView emptyImage;
	public ImageView menuIcon;
	public TextView titleText;// 标题

	public TextView backButton, titleTextView;
	/**
	 * 加载进度框
	 */
	public ProgressDialog progressDialog;

	/**
	 * Can be called when no dialog exists or it is already hidden, which is why the handler calls
	 * it for every message.
	 */
	public void dismissProgressDialog() {
		if (this.progressDialog != null && this.progressDialog.isShowing()) {
			this.progressDialog.dismiss();
		}
	}

	/**
	 * The first call creates and shows an indeterminate dialog that cannot be cancelled; later
	 * calls only change the text of that same instance.
	 */
	public void showProgressDialog(String hintMsg) {
		if (this.progressDialog == null) {
			this.progressDialog = ProgressDialog.show(this, null, hintMsg,
					true, false);
		} else {
			this.progressDialog.setMessage(hintMsg);
		}
	}

	@Override
	public void finish() {
		// 在Activity推出的时候如果输入法已经显示则将其隐藏
		hideSoftKeyBoard();
		super.finish();

	}

	/**
	 * Created as a field while the activity is built on the main thread, so handleMessage runs on
	 * the UI thread. Code 1 means a load succeeded, 9 a server status other than 1 or a send parse
	 * error, 22 a send result with arg1 set to the status and obj set to the text, and 11 an
	 * inline image that has arrived. Codes 6 and 8 have no case and only close the dialog.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			String TAG = "-----------handleMessage:" + msg;
			dismissProgressDialog();
			switch (msg.what) {
			case 1:
				loadingBar.setVisibility(View.GONE);
				msgAdapter.notifyDataSetChanged();
				msgListView.setSelection(msgAdapter.getCount() - 1);
				// The input is cleared after any successful load, not only after a send.
				inputEditText.setText("");
				break;
			case 9:
				String TAGcc = "-------获取数据错误----handleMessage:" + msg;
				break;
			case 22:
				Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG)
						.show();
				// The list is cleared and fetched again from the server so that the sent message
				// appears, instead of being added locally.
				if (1 == msg.arg1) {// 回复信息成功
					msgList.clear();
					msgAdapter.notifyDataSetChanged();
					getData();
				}
				break;

			// Sent by the Glide listener. Rebinding the rows makes Html.fromHtml call imageGetter
			// again, and this time it finds the bitmap in imageCache.
			case 11:
				msgAdapter.notifyDataSetChanged();
				msgListView.setSelection(msgAdapter.getCount() - 1);
				break;

			}
		}
	};

	/**
	 * 获取数据
	 */
	public void getData() {
		// The worker waits 800 ms, builds the URL from the partner id and the session uid and
		// token, then parses the response.
		new Thread() {
			public void run() {
				try {
					Thread.sleep(800);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				HttpServer httpServer = new HttpServer(context, handler);
				String url = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=pmview&touid="
						+ toUserMsg.getMsgToId() + "&uid="
						+ userSession.getUid() + "&token="
						+ userSession.getToken();
				if (page > 0) {// 加载跟多数据
					url = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=pmview&touid="
							+ toUserMsg.getMsgToId() + "&page=" + page
							+ "&uid=" + userSession.getUid() + "&token="
							+ userSession.getToken();
				}
				// A null connection is reported as code 6.
				HttpURLConnection connection = httpServer.getHttpService(url);
				if (connection != null) {// 连接成功，将数据取出解析
					BufferedReader bi;
					try {
						bi = new BufferedReader(new InputStreamReader(
								connection.getInputStream()));
						// Only the first line of the response is read, so the whole JSON must
						// arrive on one line.
						String line = bi.readLine();
						String messageString = line == null ? null : line.trim();
						if (messageString != null) {
							JSONObject jsobj = new JSONObject(messageString);
							int status = jsobj.getInt("status");
							if (1 == status) {
								// "data" is read as a string and parsed again, so it can arrive
								// either as a nested object or as an encoded JSON string.
								String dataString = jsobj.getString("data");
								JSONObject jo = new JSONObject(dataString);
								JSONArray array = jo.getJSONArray("msg");
								final TalkedMsg[] talkedmsg;
								talkedmsg = AnalysesDataUtil
										.analyseTalkedMsg(array);
								// msgList changes on the main thread only, where the adapter reads
								// it, and the adapter is told at once.
								handler.post(new Runnable() {
									public void run() {
										for (int i = 0; i < talkedmsg.length; i++) {
											msgList.add(talkedmsg[i]);
										}
										msgAdapter.notifyDataSetChanged();
									}
								});
								// The Runnable posted above sits ahead of this message in the same
								// queue, so the rows are already in msgList when case 1 scrolls to
								// the last one.
								Message message = new Message();
								message.what = 1;
								handler.sendMessage(message);
							} else {// 数据没获取成功
								Message message = new Message();
								message.what = 9;
								handler.sendMessage(message);
							}
						} else {// 服务器未响应
							Message message = new Message();
							message.what = 8;
							handler.sendMessage(message);
						}

					} catch (IOException e) {
						// An I/O or JSON failure here sends no message, so the loading bar stays
						// visible.
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {// 连接失败
					Message message = new Message();
					message.what = 6;
					handler.sendMessage(message);
				}

			};
		}.start();

	};

	public void hideSoftKeyBoard() {
		View localView = this.getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// With no focused view there is no window token, and nothing is hidden.
		if (localView != null) {
			imm.hideSoftInputFromWindow(localView.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 
	 * 方法描述：按钮点击事件
	 * 
	 */
	public void onClick(View view) {

		DebugHelper.v(TAG, "onClick called!");
		// Only the back button is handled here.
		if (view == backButton) {
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_talked_msg);
		ImmersionBar.with(this)
				.statusBarDarkFont(true)
				.init();
		context = this;
		msgListView = (ListView) findViewById(R.id.lv_talk_msg_atm);// 聊天消息
		backButton = (TextView) findViewById(R.id.back);
		titleTextView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		backButton.setOnClickListener(this);

		loadingBar = (ProgressBar) findViewById(R.id.pb_atm);
		inputEditText = (EditText) findViewById(R.id.et_send_talked_msg_atm);
		// Must exist before the adapter is set, because getCount reads it.
		msgList = new ArrayList<>();

		// The "touserMsg" extra is required. Without it the activity shows a toast and returns
		// before getData, so no thread starts with a null partner.
		toUserMsg = (TouserMsg) getIntent().getSerializableExtra("touserMsg");
		if (toUserMsg == null) {
			Toast.makeText(context, getString(R.string.error_hint),
					Toast.LENGTH_LONG).show();
			String TAG = "----------" + getString(R.string.error_hint);
			finish();
			return;
		}
		titleTextView.setText("与" + toUserMsg.getTouserNameString() + "对话");
		// Must be set before getData, because the worker thread reads the uid and token and
		// getView compares author ids with the uid.
		userSession = UserPrefs.getInstance(this);
		msgAdapter = new MsgAdapter(context);
		msgListView.setAdapter(msgAdapter);

		getData();
		setListener();

	}

	/**
	 * 发送消息
	 * 
	 * @param view
	 */
	public void sendMsg(View view) {
		// A message that is empty after trimming shows a hint toast and nothing is sent.
		String reString = inputEditText.getText().toString().trim();
		if (reString == null || reString.equals("")) {
			Toast.makeText(context, getString(R.string.comment_null),
					Toast.LENGTH_LONG).show();
			return;
		}
		// The dialog stays up until the handler receives any message from the send thread.
		showProgressDialog("正在发送中...");
		new Thread() {
			public void run() {
				HttpServer httpServer = new HttpServer(context, handler);
				try {
					// The text is read from inputEditText again on this thread and URL-encoded as
					// UTF-8. For example, "hi there" becomes "hi+there".
					String url = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=sendpm&touid="
							+ toUserMsg.getMsgToId() + "&message="
							+ URLEncoder.encode(inputEditText.getText()
									.toString().trim(), "UTF-8")
							+ "&uid=" + userSession.getUid() + "&token="
							+ userSession.getToken();
					HttpURLConnection connection = httpServer
							.getHttpService(url);
					if (connection != null) {
						BufferedReader bi;
						try {
							bi = new BufferedReader(new InputStreamReader(
									connection.getInputStream()));
							String line = bi.readLine();
							String messageString = line == null ? null : line
									.trim();
							String TAGcc = "---------------" + messageString;
							if (messageString != null) {
								JSONObject jo = new JSONObject(messageString);
								// The status is passed on as arg1. The server's "msg" text is
								// shown as a toast whatever the status, but the list is reloaded
								// only when it is 1.
								int status = jo.getInt("status");
								String dataString = jo.getString("data");
								JSONObject jo1 = new JSONObject(dataString);
								String repString = jo1.getString("msg");
								Message msg = new Message();
								msg.what = 22;
								msg.arg1 = status;
								msg.obj = repString;
								handler.sendMessage(msg);
							} else {
								Message msg = new Message();
								msg.what = 8;
								handler.sendMessage(msg);
							}

						} catch (IOException e) {
							// the failed send still closes the progress dialog
							handler.sendEmptyMessage(6);
							e.printStackTrace();
						} catch (JSONException e) {
							// A malformed reply sends 9, which also closes the dialog.
							handler.sendEmptyMessage(9);
							e.printStackTrace();
						}

					} else {
						Message msg = new Message();
						msg.what = 6;
						handler.sendMessage(msg);
					}

				} catch (UnsupportedEncodingException e) {
					// Every Java platform must support UTF-8, so this branch does not run in
					// practice.
					e.printStackTrace();
				}

			}

		}.start();

	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause and onResume report to analytics under the same switch check, so the two calls
		// stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this); // 统计页面
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);          // 统计时长
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		String TAG = "----------------onOptionsItemSelected" + item.getTitle();
		switch (item.getItemId()) {
		case android.R.id.home:
			// Result code 214 is set before finishing, and the call still falls through to super.
			setResult(214);
			finish();
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	// --------------------适配器-------------------
	public class MsgAdapter extends BaseAdapter {
		/**
		 * Maps an image URL to its downloaded bitmap. It is filled by the Glide listener, and this
		 * class never removes entries.
		 */
		public HashMap<String, Bitmap> imageCache = new HashMap<>();

		public final class ViewHolder {
			public ImageView avatarView;// 头像
			public TextView timeView;// 时间
			public TextView contentView;// 内容
		}

		public Context adapterContext;

		public MsgAdapter(Context mContext) {
			adapterContext = mContext;
		}

		@Override
		public int getCount() {
			return msgList.size();
		}

		@Override
		public Object getItem(int position) {
			return msgList.get(position);
		}

		@Override
		public long getItemId(int postion) {
			// The row position doubles as its id.
			return postion;
		}

		/**
		 * Called synchronously during Html.fromHtml. The first time a URL is seen it returns null
		 * and starts an async Glide download. When the download finishes, the bitmap is cached and
		 * code 11 redraws the rows, so the next call returns a BitmapDrawable. If new URL(source)
		 * throws, for example on a relative path, the catch returns null.
		 */
		public Html.ImageGetter imageGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				Drawable mDrawable = null;
				try {
					new URL(source);
					String TAG = "------------" + source;
					// Sources ending in back.gif are drawn from a bundled drawable instead of
					// being downloaded.
					if (source.endsWith("back.gif")) {// 系统表情
						String TAGcc = "------------" + source + "@@@@系统图片";
						mDrawable = adapterContext.getResources().getDrawable(
								R.drawable.back);
					} else {
						if (imageCache.containsKey(source)) {
							mDrawable = new BitmapDrawable(imageCache
									.get(source));
						} else {
							com.bumptech.glide.Glide.with(adapterContext).asBitmap()
									.load(source)
									.listener(new RequestListener<Bitmap>() {
										@Override
										public boolean onResourceReady(Bitmap resource,
												Object model,
												Target<Bitmap> target,
												DataSource dataSource,
												boolean isFirstResource) {
											// model is the requested URL string. The check keeps
											// the first bitmap when two loads of the same URL both
											// finish.
											if (!imageCache.containsKey(model)) {
												imageCache.put((String) model, resource);
											}
											handler.sendEmptyMessage(11);
											// Returning false lets Glide deliver the result to its
											// target as usual.
											return false;
										}

										@Override
										public boolean onLoadFailed(
												@Nullable GlideException exception,
												Object model,
												Target<Bitmap> target,
												boolean isFirstResource) {
											return false;
										}
									}).submit();
						}
					}
				} catch (Exception e) {
					return mDrawable;
				}
				if (null != mDrawable) {
					// A Drawable's bounds start at zero size, so without this the inline image
					// would take no space.
					mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(),
							mDrawable.getIntrinsicHeight());
				} else {
					String TAGcc = "------------" + source + "-图片加载失败！";
				}
				return mDrawable;
			}
		};

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TalkedMsg talkedMsg = msgList.get(position);
			 ViewHolder holder;
			// Messages whose author id equals the logged-in uid use the right-hand layout. For
			// example, with uid 42, a message by author 42 goes right and one by author 7 goes
			// left.
			if (talkedMsg.getAuthorId() == userSession.getUid()) {// 右边
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(adapterContext).inflate(
							R.layout.item_lv_talk_msg_right, parent, false);
					holder.avatarView = (ImageView) convertView
							.findViewById(R.id.iv_user_header_right_iltml);
					holder.timeView = (TextView) convertView
							.findViewById(R.id.tv_user_msg_time_right_iltml);
					holder.contentView = (TextView) convertView
							.findViewById(R.id.tv_user_msg_right_iltml);
					// Each side stores its holder under its own tag key. A recycled row from the
					// other side therefore returns a null holder and is replaced by a freshly
					// inflated row.
					convertView.setTag(R.id.tag_talkedMsg_right, holder);// 一个view在使用setTag时，传入的键值必需唯一（防止混乱）
				} else {
					holder = (ViewHolder) convertView
							.getTag(R.id.tag_talkedMsg_right);
					// A null holder means convertView was built as a left-side row, so a
					// right-side row is inflated instead.
					if (holder == null) {
						holder = new ViewHolder();
						convertView = LayoutInflater.from(adapterContext)
								.inflate(R.layout.item_lv_talk_msg_right,
										parent, false);
						holder.avatarView = (ImageView) convertView
								.findViewById(R.id.iv_user_header_right_iltml);
						holder.timeView = (TextView) convertView
								.findViewById(R.id.tv_user_msg_time_right_iltml);
						holder.contentView = (TextView) convertView
								.findViewById(R.id.tv_user_msg_right_iltml);
						convertView.setTag(R.id.tag_talkedMsg_right, holder);// 一个view在使用setTag时，传入的键值必需唯一（防止混乱
					}
				}
			} else {// 左边-其他人消息
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(adapterContext).inflate(
							R.layout.item_lv_talk_msg_left, parent, false);
					holder.avatarView = (ImageView) convertView
							.findViewById(R.id.iv_user_header_left_iltml);// 头像
					holder.timeView = (TextView) convertView
							.findViewById(R.id.tv_user_msg_time_left_iltml);// 时间
					holder.contentView = (TextView) convertView
							.findViewById(R.id.tv_user_msg_left_iltml);// 内容
					convertView.setTag(R.id.tag_talkedMsg_left, holder);
				} else {
					holder = (ViewHolder) convertView
							.getTag(R.id.tag_talkedMsg_left);
					if (holder == null) {
						holder = new ViewHolder();
						convertView = LayoutInflater.from(adapterContext)
								.inflate(R.layout.item_lv_talk_msg_left,
										parent, false);
						holder.avatarView = (ImageView) convertView
								.findViewById(R.id.iv_user_header_left_iltml);// 头像
						holder.timeView = (TextView) convertView
								.findViewById(R.id.tv_user_msg_time_left_iltml);// 时间
						holder.contentView = (TextView) convertView
								.findViewById(R.id.tv_user_msg_left_iltml);// 内容
						convertView.setTag(R.id.tag_talkedMsg_left, holder);
					}
				}

			}
			// The avatar is requested on every bind, with a placeholder shown until it loads.
			com.bumptech.glide.Glide.with(adapterContext)
					.load(talkedMsg.getAvatarString())
					.apply(new RequestOptions().placeholder(R.drawable.noavatar_small))
					.into(holder.avatarView);

			holder.timeView.setText(talkedMsg.getDateLineString());
			// Message bodies are HTML. Inline images go through imageGetter, and no tag handler is
			// given.
			holder.contentView.setText(Html.fromHtml(
					talkedMsg.getMessageString(), imageGetter, null));

			return convertView;
		}

	}

	/**
	 * 添加监听
	 */
	public final void setListener() {
		// The report target is msgFromId unless that equals the current uid, in which case msgToId
		// is used. For example, with from 7, to 9 and uid 7, tid becomes "9".
		findViewById(R.id.tv_report).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String tid = toUserMsg.getMsgFromId() + "";
						int uid = userSession.getUid();
						if (tid.equals(uid + "")) {
							tid = toUserMsg.getMsgToId() + "";
						}
						RedeemReportUserActivity.Companion.start(TalkedMsgActivity.this, tid);
					}
				});
	}


}
