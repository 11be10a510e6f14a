/*
 * Shows a page where the user pins a project to the top for a paid period and then starts payment.
 * onCreate loads a bundled HTML page into a WebView and, on a background thread, fetches the
 * purchasable durations into topTypes. The page talks back through custom URL schemes caught by
 * TopPageWebViewClient: one opens the duration chooser, one submits the order, one closes the
 * screen. The chooser stores selectedIndex and pushes the chosen label into the page through
 * JavaScript, and the submit request reads that same index. Background threads report through
 * handler message codes, which run on the UI thread that created the handler.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.BuyTopTypeObject;
import org.peldedex.bbs.objects.ProjectInfor;
import org.peldedex.bbs.objects.ResultDataObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAliPayAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

/**
 * 项目固顶页面
 */
public class ProjectSetTopActivity extends BaseAliPayAct {
	public static final String TAG = "ProjectSetTopActivity";

	/**
	 * Supplies the uid and token appended to both network requests; read in onCreate before any
	 * request starts.
	 */
	public UserPrefs userInfo; 
	public ProjectInfor projectInfo;

    public TextView backButton, titleView, actionView;
	public WebView webView;
	/**
	 * Filled by analysesMsg from the list response; its order defines the indices shared by the
	 * chooser dialog, the JavaScript call and submitTopOrder.
	 */
	public List<BuyTopTypeObject> topTypes;
	public ProgressDialog progressDialog;
	
	public ProjectSetTopActivity() {
		projectInfo = null;
	}
	
	/**
	 * Only the back button reacts; any other view passed here is ignored.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			if (v == backButton) {
				ProjectSetTopActivity.this.finish();
			}
		}
	};
	
	/**
	 * Every URL returns true, so the WebView never navigates by itself and each scheme acts as a
	 * command from the page.
	 */
	public class TopPageWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			DebugHelper.v(TAG, "shouldOverrideUrlLoading-->" + url);
			boolean value = true;
			String argUrl = url;
			
			if (url.contains("example-app:")) {
				argUrl = url.substring(12);
			}
			
			if (url.startsWith("projecttoptime://")
					|| url.startsWith("ProjectTopTime://")) {
				showTypeDialog(0);
			} else if (argUrl.startsWith("PostTopProjectAction://")) {
				// Validation runs on the full url because the page puts the form values in its
				// query string.
				if (validateParams(url)) {
					submitTopOrder();
				}
			} else if (argUrl.startsWith("JumpHref://")) {
				ProjectSetTopActivity.this.finish();
			} else if (url.startsWith("")) {
				
			}
			DebugHelper.v(TAG, "shouldOverrideUrlLoading end！");
			return value;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			DebugHelper.v(TAG, "onPageFinished called!");
			super.onPageFinished(view, url);
		}
	}

	/**
	 * Null or missing JSON fields become empty strings; a JSONException makes it return null,
	 * which analysesMsg logs and skips.
	 */
	public final BuyTopTypeObject analysesBuyTopTypeObject(JSONObject jObj) {
		DebugHelper.v(TAG, "analysesBuyTopTypeObject called!");
		BuyTopTypeObject buyTopTypeObject = new BuyTopTypeObject();
		try {			
			buyTopTypeObject.setDayString(jObj.isNull("day") ? "" : jObj.getString("day"));
			buyTopTypeObject.setPriceString(jObj.isNull("price") ? "" : jObj.getString("price"));
			buyTopTypeObject.setIos_orderidString(jObj.isNull("ios_orderid") ? "" : jObj.getString("ios_orderid"));
			buyTopTypeObject.setDescriptionString(jObj.isNull("description") ? "" : jObj.getString("description"));
			DebugHelper.i(TAG, buyTopTypeObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return buyTopTypeObject;
	}

	/**
	 * Appends to topTypes without clearing it; a malformed array stops parsing but keeps the
	 * entries already added.
	 */
	public final void analysesMsg(String msgString) {
		DebugHelper.v(TAG, "analysesMsg called!");
		try {
			JSONArray jArray = new JSONArray(msgString);
			BuyTopTypeObject buyTopTypeObject;
			for (int i = 0; i < jArray.length(); i++) {
				buyTopTypeObject = analysesBuyTopTypeObject(jArray
						.getJSONObject(i));
				if (buyTopTypeObject != null) {
					topTypes.add(buyTopTypeObject);
				} else {
					DebugHelper.e(TAG, "-------------analysesMsg");
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * An empty orderID followed by more parameters, as in "orderID=&contact=abc", fails the first
	 * check; an empty trailing contact, as in "orderID=3&contact=", fails the second.
	 */
	public boolean validateParams(String url) {
		DebugHelper.v(TAG, "checkParams called!");
		if (url.contains("orderID=&")) {
			App.showToast(ProjectSetTopActivity.this,"请选择固顶时长！");
			return false;
		} else if(url.endsWith("contact=")) {
			App.showToast(ProjectSetTopActivity.this,"请输入联系方式！");
			return false;
		}
		
		return true;
	}

	public void colsedProgress() {
		DebugHelper.v(TAG, "colsedProgress called!");
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * -1 means no item is preselected; the value survives between dialog openings, so the last
	 * choice is checked again next time.
	 */
	public int selectedIndex = -1;
	public void showTypeDialog(int mType) {
		DebugHelper.v(TAG, "dialog called!" + mType);
		int count = topTypes.size();
		final String[] items = new String[count];

		for (int i = 0; i < count; i++) {
			items[i] = ((BuyTopTypeObject) topTypes.get(i)).getDescriptionString();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(ProjectSetTopActivity.this);
		builder.setTitle("请选择：");
		builder.setSingleChoiceItems(items, selectedIndex,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						DebugHelper.v(TAG, "setSingleChoiceItems called!" + "whichButton:" + whichButton);
						selectedIndex = whichButton;
					}
				});

		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						DebugHelper.v(TAG, "setPositiveButton called!" + "mSingleChoiceID:"+ selectedIndex);
						// Pressing OK without picking falls back to the first duration; the index
						// is passed twice as the second and third arguments of ChangeLinkAndText.
						if (selectedIndex == -1) {
							selectedIndex =0;
						}
						// the description is placed inside a single-quoted JS string literal
						webView.loadUrl("javascript:ChangeLinkAndText('" 
								+ String.valueOf(((BuyTopTypeObject) topTypes.get(selectedIndex)).getDescriptionString())
										.replace("\\", "\\\\").replace("'", "\\'")
										+ "','"+ selectedIndex + "','"
										+ selectedIndex + "')");
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						DebugHelper.v(TAG, "setNegativeButton called!"+ " mSingleChoiceID:" + selectedIndex);
					}
				});
		AlertDialog dialog = builder.create();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
		window.setWindowAnimations(R.style.dialog_animation); // 添加动画
		dialog.show();
	}

	public void submitTopOrder() {
		DebugHelper.v(TAG, "getInforForPay called!");
		showProgress("正在提交...");

		new Thread() {

			public void run() {
				// The day value comes from the duration at selectedIndex, so the chooser must have
				// set it before the page submits.
				String urlString = App.API_URL + "/appapi.php?ac=prj&op=buytopsubmit&gid=" 
						                 + projectInfo.getId() + "&day=" 
						                 + ((BuyTopTypeObject) topTypes.get(selectedIndex)).getDayString() 
						                 + "&uid="
						                 + userInfo.getUid() + "&token=" + userInfo.getToken();
				// Logs everything before the token and masks the token itself.
				DebugHelper.i(TAG, urlString.substring(0, urlString.lastIndexOf("&token=")) + "&token=***");
				String jsonString = HttpServer.getHttpClient(urlString);
				// A null or empty response is reported as the generic data error, code 9.
				if (jsonString == null || jsonString.equals("")) {
					handler.sendEmptyMessage(9);
				} else {
					ResultDataObject resultObj = AnalysesDataUtil.analysesResultData(jsonString);
					if (resultObj == null) {
						DebugHelper.e(TAG, "数据获取失败");
						handler.sendEmptyMessage(9);
					} else if (resultObj.getStatus() == 1) {
						Message msg = new Message();
						msg.what = 22;
						msg.obj = resultObj.getDataObject().getMsgString();
						handler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = 46;
						msg.obj = resultObj.getDataObject().getMsgString();
						handler.sendMessage(msg);
					}
				}
			}
		}.start();

	}

	public void loadTopTypes() {
		DebugHelper.v(TAG, "getNetData called!");

		new Thread() {
			public void run() {
				// Uses a fixed host, while submitTopOrder builds its URL from App.API_URL.
				String url = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android"
						+ "&ac=prj&op=buytop&uid=" + userInfo.getUid()
						+ "&token=" + userInfo.getToken();
				DebugHelper.i(TAG, "35.11 项目固顶前展示可购买的类型: "
						+ url.substring(0, url.lastIndexOf("&token=")) + "&token=***");
				ResultDataObject resultObj = AnalysesDataUtil.analysesResultData(HttpServer.getHttpClient(url));
				if (resultObj == null) {
					DebugHelper.e(TAG, "数据获取失败");
					handler.sendEmptyMessage(9);
				} else if (resultObj.getStatus() == 1) {
					analysesMsg(resultObj.getDataObject().getMsgString());
					// A successful reply that yields no parsable durations is treated as a data
					// error, since the chooser would have nothing to list.
					if (topTypes.size() == 0) {
						handler.sendEmptyMessage(9);
					} else {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
				} else {
					Message msg = new Message();
					msg.what = 46;
					// arg1 keeps the server status beside the message text shown by case 46.
					msg.arg1 = resultObj.getStatus();
					msg.obj = resultObj.getDataObject().getMsgString();
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void initWebView() {
		DebugHelper.v(TAG, "initWebView called!");
		// JavaScript is needed both for the page itself and for the ChangeLinkAndText call made
		// from the chooser.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new TopPageWebViewClient());
		webView.loadUrl("file:///android_asset/topprojectview.html");
	}

	public void showProgress(String msg) {
		DebugHelper.v(TAG, "showProgress called!");
		if (progressDialog == null) {
			// Keeps one indeterminate, non-cancelable dialog; later calls only change its message.
			progressDialog = ProgressDialog.show(ProjectSetTopActivity.this, null, msg, true, false);
		} else {
			progressDialog.setMessage(msg);
		}
	}

	/**
	 * Created as a field while the activity is built on the UI thread, so handleMessage can touch
	 * views and dialogs.
	 */
	public Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			DebugHelper.v(TAG, "msg-->" + msg);
			switch (msg.what) {

			case 22:
				aliPay((String) msg.obj);
				colsedProgress();
				break;
				
			case 9:
				App.showToast(ProjectSetTopActivity.this, "数据错误,请重试！");
				break;

			case 51:
				colsedProgress();
				String resultString = (String) msg.obj;
				// The status code starts one character after "resultStatus=", which is thirteen
				// characters; for "resultStatus={9000};memo=" the slice from index 14 up to
				// "};memo=" gives "9000".
				int startIndex = resultString.indexOf("resultStatus=");
				int endIndex = resultString.indexOf("};memo=");
				String code = resultString.substring(startIndex + 14, endIndex);
				// Only 9000 counts as success and closes the screen; any other code leaves it open
				// with a failure toast.
				if (code.equals("9000")) {
					App.showToast(ProjectSetTopActivity.this, "交易成功!");
					ProjectSetTopActivity.this.finish();
				} else {
					App.showToast(ProjectSetTopActivity.this, "操作失败，请稍后再试!");
				}
				break;
			
			case 46:
				colsedProgress();
				App.showToast(ProjectSetTopActivity.this, (String) msg.obj);
				break;
			}
		}
	};
	
	public void startPay(final String strOrderInfo) {
		DebugHelper.v(TAG, "toPay called!");
		showProgress("正在进行支付...");

		new Thread() {
			public void run() {
			}
		}.start();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugHelper.v(TAG, "onCreate called!");
		userInfo = UserPrefs.getInstance(ProjectSetTopActivity.this);
		projectInfo = (ProjectInfor) getIntent().getSerializableExtra("ProjectInfor");
		setContentView(R.layout.activity_probject_publish_set_top);
		backButton = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
		backButton.setOnClickListener(clickListener);
		titleView = (TextView) this.findViewById(R.id.tv_peldedex_title_subject);
		titleView.setText("设置项目固顶");
		webView = (WebView) this
				.findViewById(R.id.wv_probject_publish_set_top);
		initWebView();
		
		// The list must exist before loadTopTypes starts the thread that fills it.
		topTypes = new ArrayList<>();
		loadTopTypes();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The analytics session is reported only while the stats switch is on, keeping onPause and
		// onResume paired.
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

}
