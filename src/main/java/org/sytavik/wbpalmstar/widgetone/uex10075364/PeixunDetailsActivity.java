/*
 * Shows the details of one training post. onCreate reads an int "id" extra and, when it is
 * positive, starts a background fetch. Worker threads never touch views: they post numbered
 * messages to handler, which runs on the main thread and updates views or shows toasts and
 * dialogs. The parsed post is kept in peixunObject and is read by showPeixunInfo, the click
 * handlers, the follow and pay requests and the map branch. Contact fields stay on a placeholder
 * until the viewer is logged in and the post's deduct coin value is 0; a successful payment
 * reloads the post.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.MyLinkMovementMethod;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.util.DateUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

/**
 * 培训详情
 * 
 */
public class PeixunDetailsActivity extends BaseAct implements View.OnClickListener {

	/**
	 * Log tag shared by every DebugHelper call in this activity, including those made on worker
	 * threads.
	 */
	private static String TAG = PeixunDetailsActivity.class.getSimpleName();
	private Context context = null;
	private TextView backButton, attentionButton;
	// 获取用户信息对象
	private UserPrefs userHelper = null;
	/**
	 * Written on a worker thread in loadPeixunDetail and read on the main thread after message 1.
	 * It stays null until a response parses with a message object, and a later failed parse leaves
	 * the previous value in place.
	 */
	private PeixunListObject peixunObject = null;
	// 缓存对象
	private BufferDataHelper dataHelper;
	private ProgressDialog progressDialog;
	/**
	 * subjectView briefly holds the title bar label in onCreate and is then rebound to the details
	 * subject view, which showPeixunInfo fills.
	 */
	private TextView subjectView = null, authorView = null, timeView = null,
			contentView = null, mailView = null, phoneView = null,
			addressView = null;

	/** 自定义链接处理类对象 */
	private MyLinkMovementMethod linkMovementMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		userHelper = UserPrefs.getInstance(this);
		// 缓存对象
		dataHelper = BufferDataHelper.getThreadInforIntence(PeixunDetailsActivity.this);

		// Handed the activity's handler; it is later set as the address view's movement method so
		// the inline map link can be tapped.
		linkMovementMethod = new MyLinkMovementMethod(context, handler);

		App application = (App) getApplication();
		// A missing extra yields 0, so no request starts and the views keep their layout text.
		int peixunID = getIntent().getIntExtra("id", 0);
		if (peixunID > 0) {
			loadPeixunDetail(peixunID);
		}

		setContentView(R.layout.activity_peixun_details);

		backButton = (TextView) findViewById(R.id.tv_peldedex_title_name);
		subjectView=(TextView) findViewById(R.id.tv_peldedex_title_subject);
		subjectView.setText(R.string.title_activity_peixun_details);
		backButton.setOnClickListener(this);
		// From here on subjectView points at the post subject, not the title bar.
		subjectView = (TextView) findViewById(R.id.tv_peixun_details_subject);

		attentionButton = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		// onClick compares this exact text to choose an action, and showPeixunInfo replaces it
		// with "关注的学员" when the viewer wrote the post.
		attentionButton.setText("关注");
		attentionButton.setVisibility(View.VISIBLE);
		attentionButton.setOnClickListener(this);

		authorView = (TextView) findViewById(R.id.tv_peixun_details_author);
		timeView = (TextView) findViewById(R.id.tv_peixun_details_time);
		contentView = (TextView) findViewById(R.id.tv_peixun_details_content);
		mailView = (TextView) findViewById(R.id.tv_peixun_details_mail_value);
		phoneView = (TextView) findViewById(R.id.tv_peixun_details_phone_value);
		addressView = (TextView) findViewById(R.id.tv_peixun_details_addre_value);

		mailView.setOnClickListener(this);
		phoneView.setOnClickListener(this);

	}

	/**
	 * 关注通知
	 */
	public void followPeixun() {
		DebugHelper.v(TAG, " attention called!");
		// Needs a loaded post because the request id comes from it.
		if (peixunObject == null) {
			return;
		}
		showProgress();
		new Thread() {
			@Override
			public void run() {
				String strUrl = "http://appapi.training-forum.example"
						+ "/appapi.php?utfencoded=1&client=android&ac=misc&op=peixun_guanzhu"
						+ "&peixunid=" + peixunObject.getId() + "&uid="
						+ userHelper.getUid() + "&token="
						+ userHelper.getToken();
				// 日志中不输出token
				DebugHelper.i(TAG, strUrl.substring(0, strUrl.indexOf("&token=")));
				String tempstr = HttpServer.getHttpClient(strUrl);
				// Null and empty responses both count as failure and post 9, which shows a generic
				// error toast.
				if (tempstr == null || tempstr.equals("")) {
					handler.sendEmptyMessage(9);
				} else {
					ResultDataObject dataObject = AnalysesDataUtil
							.analysesResultData(tempstr);
					if (dataObject == null) {
						DebugHelper.e(TAG, "数据获取失败");
						handler.sendEmptyMessage(9);
					} else {
						Message msgMessage = new Message();
						msgMessage.what = 46;
						// The handler's 46 branch only toasts obj; the status in arg1 is carried
						// but not checked.
						msgMessage.arg1 = dataObject.getStatus();

						msgMessage.obj = dataObject.getDataObject()
								.getMsgString();
						handler.sendMessage(msgMessage);
					}
				}
			}
		}.start();

	}

	/**
	 * 关闭进度提示对话框
	 */
	public void dismissProgress() {
		DebugHelper.v(TAG, " colsedProgress called!");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 获取培训帖子详细数据
	 * 
	 * @param peixunID
	 */
	public void loadPeixunDetail(final int peixunID) {
		DebugHelper.v(TAG, "getPeixunDetailData called!");
		new Thread() {
			@Override
			public void run() {
				String url = "http://appapi.training-forum.example/appapi.php?utfencoded=1&client=android&ac=publish_peixun_info&id="
						+ peixunID;
				String dataStringString = "";
				// Offline, code 2 is posted at once for a network toast and the cached copy is
				// read. The cache key is always the bare url, while the online request appends uid
				// and token, so the stored key never contains the token.
				if (!App.isNetworkAvailable(PeixunDetailsActivity.this)) {
					DebugHelper.i(TAG, "");
					handler.sendEmptyMessage(2);
					dataStringString = dataHelper.getData(url);
				} else {
					dataStringString = HttpServer.getHttpClient(url + "&uid="
							+ userHelper.getUid() + "&token="
							+ userHelper.getToken());
					// Only a non-empty response overwrites the cache, so a failed fetch keeps the
					// last good copy.
					if (!dataStringString.equals("")) {
						dataHelper.setData(url, dataStringString);
					}
					userHelper.setClearData(DateUtil.getDate());
				}

				// An empty result offline ends quietly, since code 2 already warned the user.
				// Online it posts 10, which handleMessage has no branch for, so only the progress
				// dialog is dismissed.
				if (dataStringString.equals("")) {
					if (!App.isNetworkAvailable(PeixunDetailsActivity.this)) {
						return;
					}
					Message msgMessage = new Message();
					msgMessage.what = 10;
					handler.sendMessage(msgMessage);
				} else {
					// 分析主贴信息
					DataAndStatusObjcet dataObjectList = AnalysesDataUtil
							.analysesResultDataObjcet(dataStringString,
									"PeixunListObject");
					// Any missing level of the parsed tree is treated as a data error and reported
					// with 9.
					if (dataObjectList == null
							|| dataObjectList.getDataObject() == null
							|| dataObjectList.getDataObject().getMsgObject() == null) {
						handler.sendEmptyMessage(9);
						return;
					}
					MsgObject msgObject = dataObjectList.getDataObject()
							.getMsgObject();

					// The list form wins and its first entry is taken; otherwise the single-object
					// form is used. When neither is present, peixunObject keeps its old value.
					if (msgObject.getPeixunListObjectList() != null) {
						peixunObject = msgObject.getPeixunListObjectList()
								.get(0);
					} else if (msgObject.getPeixunListObject() != null) {
						peixunObject = msgObject.getPeixunListObject();
						DebugHelper.i(TAG, peixunObject.toString());
					}
					Message msgMessage = new Message();
					msgMessage.what = 1;
					msgMessage.arg1 = dataObjectList.getStatus();
					// Status 1 makes the handler render the post, status 0 carries the server
					// message for a toast, and any other status only dismisses the dialog.
					if (dataObjectList.getStatus() == 0) {
						msgMessage.obj = dataObjectList.getDataObject()
								.getMsgObject().getMsgString();
					}
					handler.sendMessage(msgMessage);
				}
			}
		}.start();
	}

	/**
	 * 显示培训数据
	 */
	public void showPeixunInfo() {
		DebugHelper.v(TAG, "setPeixunInfor called!");

		// When the post's uid equals the viewer's, the top button switches to opening the follower
		// list.
		if(peixunObject.getUid()==userHelper.getUid()){
			attentionButton.setText("关注的学员");
		}
		subjectView.setText(peixunObject.getSubjectString());
		authorView.setText("发布者:" + peixunObject.getUserNameString());
		timeView.setText("时间：" + peixunObject.getTimeString());

		StringBuffer buffer = new StringBuffer();
		buffer.append(peixunObject.getContentString());
		// Each optional line is appended only when its field is non-empty. For example, course
		// "A", price "" and school "B" with departments "C" give the content, then "培训科目：A", then
		// "所属院校：B(C)".
		if (!peixunObject.getCoach_course().equals(""))
			buffer.append("\n培训科目：" + peixunObject.getCoach_course());
		if (!peixunObject.getPrice().equals(""))
			buffer.append("\n培训费用：" + peixunObject.getPrice());

		if (!peixunObject.getSchool().equals(""))
			buffer.append("\n所属院校：" + peixunObject.getSchool() + "("
					+ peixunObject.getDepartments() + ")");
		contentView.setText(buffer.toString());
		// Real contacts appear only for a logged-in viewer whose post has a deduct coin value of
		// 0. Otherwise both fields get the placeholder text that onClick tests with startsWith to
		// open the pay dialog.
		if (userHelper.isLogined()&&Integer.valueOf(peixunObject.getDeduct_coin()).intValue()==0) {
			mailView.setText(peixunObject.getMailString());
			phoneView.setText(peixunObject.getPhoneString());
		}else{
			mailView.setText("点击查看联系方式！");
			phoneView.setText("点击查看联系方式！");
		}

		// The address is followed by a link wrapping an inline image. imageGetter supplies the
		// drawable, and the link movement method receives taps on the link.
		addressView.setText(Html.fromHtml(peixunObject.getWeizhiString()
				+ "<a href=\"peldedex_open_map\">" + "<img src=\"file:///map\"/>"
				+ "</a>", imageGetter, null));
		addressView.setMovementMethod(linkMovementMethod);
	}

	/**
	 * 自定义图片处理类
	 */
	Html.ImageGetter imageGetter = new Html.ImageGetter() {

		/**
		 * getDrawable 将Html文本中的img中转化为Drawable对象
		 */
		@Override
		public Drawable getDrawable(String source) {
			DebugHelper.v(TAG, "getDrawable called source:" + source);
			// Ignores source and always returns the same map icon. Without setBounds the drawable
			// would have empty bounds and not be drawn, so it is fixed at 36 by 36 pixels.
			Resources resources = getResources();
			Drawable drawable = resources
					.getDrawable(R.drawable.peldedex_peixun_open_map);
			drawable.setBounds(0, 0, 36, 36);
			return drawable;
		}
	};

	/**
	 * 显示购买对话框
	 */
	public void showBuyDialog(String msg) {
		// Reached when the pay response reports a non-1 status, showing the server's message. The
		// positive button opens MakeCoinsActivity; the negative button only closes the dialog.
		DebugHelper.v(TAG, "showDialogBuy called!");
		AlertDialog.Builder builder = new AlertDialog.Builder(
				PeixunDetailsActivity.this);
		builder.setTitle("提示：");
		builder.setMessage(msg);
		builder.setPositiveButton("赚取论坛币", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				DebugHelper.v(TAG, "setPositiveButton:" + which);
				Intent intent = new Intent(context,
						MakeCoinsActivity.class);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});
		AlertDialog alertdialog = builder.create();
		Window window = alertdialog.getWindow();
		// 设置弹出动画
		window.setGravity(Gravity.CENTER);// 设置对话框显示的位置
		// The window is fetched after create() so gravity and animation apply before show().
		window.setWindowAnimations(R.style.dialog_animation);
		alertdialog.show();
	}

	/**
	 * 显示支付对话框
	 */
	private void showPayDialog() {
		// Reads the deduct coin value from peixunObject, so it is only called from onClick after
		// the null check. Confirming sends a logged-out viewer to the login screen instead of
		// paying.
		DebugHelper.v(TAG, " showPayDialog called!");
		AlertDialog.Builder builder = new AlertDialog.Builder(
				PeixunDetailsActivity.this);
		builder.setMessage("将支付" + peixunObject.getDeduct_coin()
				+ "论坛币查看联系方式，点击“确认”或“取消”");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				DebugHelper.v(TAG, "setPositiveButton:" + which);
				if (!userHelper.isLogined()) {// 登陆
					Intent intent = new Intent(context,
							LoginPeldeDexActivity.class);
					startActivity(intent);
				} else {
					payCoins();
				}
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		});
		AlertDialog alertdialog = builder.create();
		Window window = alertdialog.getWindow();
		// 设置弹出动画
		window.setGravity(Gravity.CENTER);// 设置对话框显示的位置
		window.setWindowAnimations(R.style.dialog_animation);

		alertdialog.show();
	}

	/**
	 * 显示进度提示对话框
	 */
	public void showProgress() {
		DebugHelper.v(TAG, " showProgress called!");
		// Reuses a dialog that is already showing, so repeated calls never stack dialogs. The
		// dialog cannot be cancelled by the user; handleMessage closes it through dismissProgress
		// on every message.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(context, null, "正在提交...",
					true, false);
		}
	}

	/**
	 * 进行金币消费提交
	 */
	private void payCoins() {
		DebugHelper.v(TAG, " toPayCoins called!");
		// Unlike the other requests, this one uses App.API_URL and its own DefaultHttpClient with
		// headers from HeaderUtil. A non-200 status, a parse failure or any exception posts 9. A
		// parsed reply posts 22 with its status and message.
		showProgress();
		new Thread() {
			@Override
			public void run() {
				String strUrl = App.API_URL
						+ "/appapi.php?ac=misc&op=peixun_deduct_coin&peixunid="
						+ peixunObject.getId() + "&uid=" + userHelper.getUid()
						+ "&token=" + userHelper.getToken();
				// 日志中不输出token
				DebugHelper.i(TAG, strUrl.substring(0, strUrl.indexOf("&token=")));
				HttpClient httpClient = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(strUrl);
				HeaderUtil.with(App.getInstance()).setHeader(httpGet);  //设置请求头信息
				try {
					HttpResponse response = httpClient.execute(httpGet);
					if (response.getStatusLine().getStatusCode() == 200) {
						String resultString = HttpServer
								.inStream2String(response.getEntity()
										.getContent());
						DebugHelper.i(TAG, "resultString:" + resultString);
						DataAndStatusObjcet dataObjectList = AnalysesDataUtil
								.analysesResultDataObjcet(resultString);
						if (dataObjectList == null
								|| dataObjectList.getDataObject() == null
								|| dataObjectList.getDataObject()
										.getMsgObject() == null) {
							handler.sendEmptyMessage(9);
							return;
						}
						Message msgMessage = new Message();
						msgMessage.what = 22;
						msgMessage.arg1 = dataObjectList.getStatus();
						msgMessage.obj = dataObjectList.getDataObject()
								.getMsgObject().getMsgString();
						handler.sendMessage(msgMessage);
					} else {
						handler.sendEmptyMessage(9);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				}
			}
		}.start();
	}

	/** 自定义消息处理类 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			// Every message first dismisses the progress dialog, because each worker result ends
			// whatever submit was pending.
			dismissProgress();

			if (msg.what == 1) {
				if (msg.arg1 == 1) {
					showPeixunInfo();
				} else if (msg.arg1 == 0) {
					App.showToast(context, (String) msg.obj);
				}

			} else if (msg.what == 9) {
				DebugHelper.e(TAG, "unknow data error!");
				App.showToast(context, "获取数据异常，请重试！");
			} else if (22 == msg.what) {
				if (1 == msg.arg1) {
					// After a successful payment the post is fetched again with the original id,
					// and the new response decides whether the real contacts are shown.
					loadPeixunDetail(getIntent().getIntExtra("id", 0));
				} else {// 不能显示
					showBuyDialog((String) msg.obj);
				}
			} else if (msg.what == 2) {
				App.showToast(PeixunDetailsActivity.this, "网络异常，请检查网络设置！");
			} else if (msg.what == 48) {

				BDLocation item = (BDLocation) msg.obj;

			} else if (msg.what == 49) {
				finish();
			} else if (msg.what == 106) {// 查看地图
				// Builds a map query from the post's latitude and longitude. If no app handles the
				// view intent, it falls back to PeixunDetailsMapActivity and passes the whole post
				// as an extra.
				String strUlrString = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q="
						+ peixunObject.getLat()
						+ "," + peixunObject.getLng();
				DebugHelper.i(TAG, strUlrString);

				try {
					Uri uri = Uri.parse(strUlrString);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(0);
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
					DebugHelper.i(TAG, "未找到相关地图应用！");
					Intent intent = new Intent(context,
							PeixunDetailsMapActivity.class);
					intent.putExtra("PeixunListObject", peixunObject);
					startActivity(intent);
				}
			} else if (msg.what == 46) {
				App.showToast(context, (String) msg.obj);
			}

		}
	};

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		// The view text doubles as the paid state: the placeholder opens the pay dialog, and any
		// other text acts on the stored post value.
		if (v == mailView) {
			if (peixunObject == null) {
				return;
			}
			if (mailView.getText().toString().startsWith("点击查看联系方式")) {
				DebugHelper.i(TAG, "进行支付提交！");
				showPayDialog();
			} else {
				try {
					// The send-to intent fills in the post subject; with no mail app installed, a
					// toast appears instead of an error.
					Intent data = new Intent(Intent.ACTION_SENDTO);
					data.setData(Uri
							.parse("mailto:" + peixunObject.getMailString()));
					data.putExtra(Intent.EXTRA_SUBJECT,
							"【回复】：" + peixunObject.getSubjectString());
					startActivity(data);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
					App.showToast(context, "没有找到可以的邮件应用！");
				}

			}
		} else if (v == phoneView) {// 拨打电话
			if (peixunObject == null) {
				return;
			}
			if (phoneView.getText().toString().startsWith("点击查看联系方式")) {
				DebugHelper.i(TAG, "进行支付提交！");
				showPayDialog();
				return;
			} else if (phoneView.getText().toString().equals("暂无")) {
				return;
			}
			Uri uri = Uri.parse("tel:" + peixunObject.getPhoneString());
			Intent it = new Intent(Intent.ACTION_DIAL, uri);
			startActivity(it);
		} else if (v == backButton) {
			finish();
		} else if (v == attentionButton) {
			// Follow actions need a login; when requireLogin returns false, nothing else happens.
			if (!userHelper.requireLogin()) {
				return;
			}
			// The button text picks the action: the initial label sends a follow request, and the
			// author's label opens the followers of this post id.
			if (attentionButton.getText().toString().equals("关注")) {
				followPeixun();//发布关注
			}else if ("关注的学员".equals(attentionButton.getText().toString())) {
				Intent intent=new Intent(this,PeixunCheckAttentionActivity.class);
				intent.putExtra("PeixunId", peixunObject.getId());
				startActivity(intent); //查看关注者
			}
		} else {
			DebugHelper.e(TAG, "unknown onclick Child view!!");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		DebugHelper.v(TAG, "----------------onOptionsItemSelected");
		String titleStr = (String) item.getTitle();

		DebugHelper.i(TAG, "----------------onOptionsItemSelected:" + item.getTitle());
		// The home item finishes the activity. The submit and publish titles are matched but have
		// no action, and every item is still passed to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		} else if (titleStr.equals(getString(R.string.submit))||titleStr.equals(getString(R.string.title_activity_publicsh_peixun))) {

		}else {
			DebugHelper.e(TAG, "unknown menuItme!");
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Analytics pause and resume are reported only while the stats switch is on, so the two
		// calls stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

}
