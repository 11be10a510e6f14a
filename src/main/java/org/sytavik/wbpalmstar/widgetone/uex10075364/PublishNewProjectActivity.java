/*
 * Hosts a local HTML form for publishing a new project in a WebView and connects it to the forum
 * API. When the page finishes loading, a background thread fetches the category, budget and
 * display-length option lists into projectPublishType. Links the page opens are intercepted: each
 * one shows a missing-field toast, opens a choice dialog whose pick is pushed back into the page,
 * opens the VIP route, or submits the form. Submission cuts the field values out of the link and
 * posts them on a background thread. The reply is parsed into resultHolder and handed to the
 * main-thread handler, which on success opens ProjectSetTopActivity for the new project id.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.ProjectInfor;
import org.peldedex.bbs.objects.ProjectPublishType;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.objects.TypesClassProject;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PatternUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActNoAuto;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.UrlRouter;

public class PublishNewProjectActivity extends BaseActNoAuto{
	/**
	 * Log tag used by every DebugHelper call in this class.
	 */
	public static String TAG = PublishNewProjectActivity.class.getSimpleName();
	public UserPrefs userPrefs = null;
	public ProgressDialog progressDialog;
	public TextView titleNameView = null;
	public ImageView imageView = null;
	public WebView webView = null;
	public TextView titleSubjectView;
	public ProjectPublishType projectPublishType = null;
	
	/**
	 * Only a tap on the title name view does anything: it closes the activity. The image view and
	 * all other views are ignored.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			if (v == titleNameView) {
				finish();
			}else if(v==imageView){
				
			}else{
				
			}
		}
	};
	
	/**
	 * Written by the posting thread and read by the handler after message 46 arrives. onCreate
	 * replaces it with a fresh instance.
	 */
	public ResultHolder resultHolder = new ResultHolder();
	/**
	 * Index of the row picked in the open choice dialog; -1 means no row has been tapped yet. The
	 * dialog's item and positive-button listeners share it.
	 */
	public int selectedIndex = -1 ;
	/**
	 * Every message first dismisses the progress dialog. Code 9 shows a data-error toast. Code 46
	 * carries the submit outcome: the server status in arg1 and its message text in obj.
	 */
	public Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			DebugHelper.v(TAG, "msg-->"+msg);
			closeProgress();
			switch(msg.what){
			case 9:
				App.showToast(PublishNewProjectActivity.this, "数据错误,请重试！");
				break;
			case 46:
				// Status 0 means failure. The server message is shown, or a generic retry text
				// when it is null or empty, and the user stays on the form.
				if (msg.arg1 == 0) {
					App.showToast(PublishNewProjectActivity.this, ((String)msg.obj ==null|| "" .endsWith((String)msg.obj)) ? "出现异常情况，请您重试！" : (String)msg.obj);
					return;
				}else {
					App.showToast(PublishNewProjectActivity.this, (String)msg.obj);
				}
				// Any nonzero status counts as success. The new id comes from resultHolder, which
				// the posting thread filled before it sent this message.
				ProjectInfor pr = new ProjectInfor();
				pr.setId(resultHolder.getId());
				Intent intent = new Intent(PublishNewProjectActivity.this, ProjectSetTopActivity.class);
				intent.putExtra("ProjectInfor", pr);
				startActivity(intent);
				finish();
				break;
			}
		};
	};
	/**
	 * Holds the status, message and new project id parsed from the submit reply.
	 */
	public class ResultHolder{
		public int status = 0;
		public String msg = "";
		public int id = 0;//新增成功后用户发布的新项目的ID
		
		/**
		 * Expects a top-level int "status" and a "data" object holding "msg" and "id". Example:
		 * {"status":1,"data":{"msg":"ok","id":42}} gives status 1, msg "ok", id 42. Non-JSON input
		 * or a JSON error sets status to 0, and keys that are absent leave earlier values
		 * unchanged.
		 */
		public void parseResult(String result){
			DebugHelper.v(TAG, "analysesResultData called!");
			if (!PatternUtil.isJson(result)) {
				status = 0;
				return;
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					if ("data".equals(key)) {
						DebugHelper.i(TAG, jsonObject.getString(key));
						// The data value is read as a string and parsed again. This lets the same
						// code handle data sent either as a nested object or as a JSON-encoded
						// string.
						JSONObject dataJsonObject = new JSONObject(jsonObject.getString(key));
						Iterator<String> dataIterator = dataJsonObject.keys();
						while (dataIterator.hasNext()) {
							key = dataIterator.next();
							DebugHelper.i(TAG, key);
							if ("msg".equals(key)) {
								msg = dataJsonObject.getString(key);
							}else if("id".equals(key)){
								id = dataJsonObject.getInt(key);
							}else{
								DebugHelper.e(TAG, "-------------------analysesResultData出现未知键名："+key);
							}
						}
					}else if("status".equals(key)){
						status = jsonObject.getInt(key);
					}else if("".equals(key)){
						
					}else{
						DebugHelper.e(TAG, "-------------------analysesResultData出现未知键名："+key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				status = 0;
			}
		}
		
		public int getId() {
			return id;
		}
		public String getMsg() {
			return msg;
		}
		public int getStatus() {
			return status;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
		public void setStatus(int status) {
			this.status = status;
		}
	}
	
	/**
	 * Runs on the fetch thread and fills the three option lists of the shared projectPublishType
	 * from the keys "classid", "yusuan" and "tianshu". A JSON error stops the loop, and lists
	 * already set are kept.
	 */
	public final void parseTypeMessage(String result){
		DebugHelper.v(TAG, "analysesMsg called!");
		try {
			JSONObject jsonObject = new JSONObject(result);
			Iterator<String> iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				if ("classid".equals(key)) {
					projectPublishType.setClassIdProjectTypes(parseTypeArray(jsonObject.getJSONArray(key)));
				}else if("yusuan".equals(key)){
					projectPublishType.setYuSuanProjectTypes(parseTypeArray(jsonObject.getJSONArray(key)));
				}else if("tianshu".equals(key)){
					projectPublishType.setTianShuProjectTypes(parseTypeArray(jsonObject.getJSONArray(key)));
				}else{
					DebugHelper.e(TAG, "-------------------analysesMsg出现未知键名："+key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Turns an array of {"name","value"} objects into TypesClassProject items, keeping their
	 * order. If any element is malformed, the whole result is null rather than a partial list.
	 */
	public List<TypesClassProject> parseTypeArray(JSONArray jsonArray) {
		List<TypesClassProject> array = new ArrayList<TypesClassProject>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject object = jsonArray.getJSONObject(i);
				TypesClassProject typesClassProject = new TypesClassProject();
				Iterator<String> iterator = object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					if ("name".equals(key)) {
						typesClassProject.setNameString(object.getString(key));
					}else if("value".equals(key)){
						typesClassProject.setValueString(object.getString(key));
					}else{
						DebugHelper.e(TAG, "analysesClassTypes出现其他未知字段："+key);
					}
				}
				DebugHelper.i(TAG, typesClassProject.toString());
				array.add(typesClassProject);
			} catch (JSONException e) {
				DebugHelper.e(TAG, "数据格式错误！");
				e.printStackTrace();
				array = null;
				return array;
			}
		}
		return array;
	}

	/**
	 * Dismisses the progress dialog only when it exists and is showing, so the handler can call
	 * this for every message.
	 */
	public void closeProgress(){
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	/**
	 * Type 1 lists categories, 2 budgets and 3 display lengths. Only the category list is checked:
	 * while it is still null, the fetch is treated as unfinished and a loading toast is shown
	 * instead. Names are copied in list order, so a dialog row index is also the list index.
	 */
	public void showTypeDialog(final int type) {
		String[] itemsArray = null;
		if (projectPublishType.getClassIdProjectTypes() == null) {
			App.showToast(PublishNewProjectActivity.this, "正在加载中...");
			return;
		}else {
			switch (type) {
			case 1:
				itemsArray = new String[projectPublishType.getClassIdProjectTypes().size()];
				for (int i = 0; i < itemsArray.length; i++) {
					itemsArray[i] = projectPublishType.getClassIdProjectTypes().get(i).getNameString();
				}
				break;
			case 2:
				itemsArray = new String[projectPublishType.getYuSuanProjectTypes().size()];
				for (int i = 0; i < itemsArray.length; i++) {
					itemsArray[i] = projectPublishType.getYuSuanProjectTypes().get(i).getNameString();
				}
				break;
			case 3:
				itemsArray = new String[projectPublishType.getTianShuProjectTypes().size()];
				for (int i = 0; i < itemsArray.length; i++) {
					itemsArray[i] = projectPublishType.getTianShuProjectTypes().get(i).getNameString();
				}
				break;
			}
		}
		// Reset so a pick from an earlier dialog does not carry into this one.
		selectedIndex = -1;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请选择：");
		// Tapping a row only records the index and logs its name. Nothing reaches the page until
		// the positive button is pressed.
		builder.setSingleChoiceItems(itemsArray, selectedIndex, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				DebugHelper.v(TAG, "setSingleChoiceItems called!whichButton:"+whichButton);
				selectedIndex = whichButton;
				String nameString = "";
				switch (type) {
				case 1:
					nameString = projectPublishType.getClassIdProjectTypes().get(selectedIndex).getNameString();
					break;
				case 2:
					nameString = projectPublishType.getYuSuanProjectTypes().get(selectedIndex).getNameString();
					break;
				case 3:
					nameString = projectPublishType.getTianShuProjectTypes().get(selectedIndex).getNameString();
					break;
				}
			
				DebugHelper.i(TAG, "projectPublishType --》"+nameString);
			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				DebugHelper.v(TAG, "setPositiveButton called!mSingleChoiceID:"+selectedIndex);
				if (selectedIndex == -1) {//默认选中第一项
					selectedIndex = 0;
				}
				String nameString = "";
				switch (type) {
				case 1:
					nameString = projectPublishType.getClassIdProjectTypes().get(selectedIndex).getNameString();
					// Calls the page function ChangeCategoryLinkAndText with the name, value,
					// index and type. Both strings are escaped so their content cannot end the
					// quoted JavaScript literal.
					webView.loadUrl("javascript:ChangeCategoryLinkAndText('"+escapeJsString(nameString)
							+"','"+escapeJsString(projectPublishType.getClassIdProjectTypes().get(selectedIndex).getValueString())+"','"+selectedIndex+"','"+type+"')");
					break;
				case 2:
					nameString = projectPublishType.getYuSuanProjectTypes().get(selectedIndex).getNameString();
					webView.loadUrl("javascript:ChangeCategoryLinkAndText('"+escapeJsString(nameString)
							+"','"+escapeJsString(projectPublishType.getYuSuanProjectTypes().get(selectedIndex).getValueString())+"','"+selectedIndex+"','"+type+"')");
					break;
				case 3:
					nameString = projectPublishType.getTianShuProjectTypes().get(selectedIndex).getNameString();
					webView.loadUrl("javascript:ChangeCategoryLinkAndText('"+escapeJsString(nameString)
							+"','"+escapeJsString(projectPublishType.getTianShuProjectTypes().get(selectedIndex).getValueString())+"','"+selectedIndex+"','"+type+"')");
					break;
				}
				
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int whichButton) {
				DebugHelper.v(TAG, "setNegativeButton called!");
			}
		});
		builder.create().show();
	}
	private static String escapeJsString(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}
	/**
	 * Fetches the option lists off the main thread. Only a reply with status 1 is parsed. On
	 * failure only a log line is written, so the lists stay null and showTypeDialog keeps showing
	 * its loading toast.
	 */
	public final void fetchData(final String dataUrl) {
		DebugHelper.v(TAG, "getData called!");
		new Thread(){
			public void run() {
				ResultDataObject dataObject = AnalysesDataUtil.analysesResultData(HttpServer.getHttpClient(dataUrl));
				if (dataObject != null) {
					if(dataObject.getStatus() == 1){
						parseTypeMessage(dataObject.getDataObject().getMsgString());
					}
				}else {
					DebugHelper.e(TAG, "数据获取失败");
				}
			};
		}.start();
	}
	/**
	 * JavaScript is enabled so the form's scripts and the injected javascript: calls run. The
	 * client is set before the load so that onPageFinished starts the option fetch.
	 */
	public final void initWebView() {
		DebugHelper.v(TAG, "initWebView called!");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PublishWebViewClient());
		webView.loadUrl("file:///android_asset/postproject.html");
		DebugHelper.v(TAG, "initWebView called end!");
	}
	public class PublishWebViewClient extends WebViewClient{

		@Override
		public void onPageFinished(WebView view, String url) {
			DebugHelper.v(TAG, "onPageFinished called!");
			// The option-list request carries the current user's uid and token from userPrefs.
			String typeUrl = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=prj&op=start_add&uid="
					+ userPrefs.getUid() + "&token=" + userPrefs.getToken();
			fetchData(typeUrl);
			super.onPageFinished(view, url);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		/**
		 * Always returns true, so the WebView never navigates on its own; every link the form
		 * opens is handled here.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			DebugHelper.v(TAG, "shouldOverrideUrlLoading-->"+url);
			// the action name follows the 12-character "example-app:" prefix
			String action = url;
			if (url.contains("example-app:")) {
				action = url.substring(12);
			}
			// Validation comes before the action dispatch. An empty field value ("=&" or a
			// trailing "="), an unchecked agreement ("check=0"), or a description equal to this
			// fixed encoded value sends the link to showHint.
			if (url.contains("=&")||url.endsWith("=")||url.contains("check=0")||url.contains("decription=%E9%A1%B9%E7%9B%AE%E6%8F%8F%E8%BF%B0%3A%0A%E8%A6%81%E6%B1%82%3A%0A%E5%AE%8C%E6%88%90%E6%97%B6%E9%97%B4%3A%0A%E6%89%80%E9%9C%80%E6%8A%80%E6%9C%AF%3A")) {
				LogUtils.i("提示信息");
				DebugHelper.v(TAG, "=&:"+url.indexOf("=&"));
				showHint(url);
			}else{
				
				// Actions are matched by prefix on the link with the scheme prefix removed.
				if (action.startsWith("ShowProjectCategory")) {
					LogUtils.i("项目分类");
					showTypeDialog(1);
				}else if (action.startsWith("ShowProjectBudget")) {
					LogUtils.i("项目预算");
					showTypeDialog(2);
				}else if (action.startsWith("ShowProjectTimeLength")) {
					LogUtils.i("项目展示周期");
					showTypeDialog(3);
				}else if (action.startsWith("BuyVIP")) {
					LogUtils.i("购买贵宾");
					UrlRouter.open(PublishNewProjectActivity.this, "jg://bbs.forum.example/svip");
				}else if (action.startsWith("PostProjectAction")) {
					LogUtils.i("项目交易");
					postProjectData(action);
				}else if(url.startsWith("")){
					
				}
			}
			LogUtils.i("发布项目的链接"+action);
			DebugHelper.v(TAG, "shouldOverrideUrlLoading end！");
			return true;
		}
		
	}
	/**
	 * Toasts for the first missing field, checked in the order category, name, description,
	 * budget, contact, agreement. If none of those matched, for example when only the final qq
	 * value is empty, a PostProjectAction link is still submitted.
	 */
	public void showHint(String url) {
		DebugHelper.v(TAG, "showHint called!-->"+url);
		if (url.contains("category=&")) {
			App.showToast(PublishNewProjectActivity.this, "请选择项目分类！");
		}else if (url.contains("name=&")) {
			App.showToast(PublishNewProjectActivity.this, "请输入项目名称！");
		}else if (url.contains("decription=%E9%A1%B9%E7%9B%AE%E6%8F%8F%E8%BF%B0%3A%0A%E8%A6%81%E6%B1%82%3A%0A%E5%AE%8C%E6%88%90%E6%97%B6%E9%97%B4%3A%0A%E6%89%80%E9%9C%80%E6%8A%80%E6%9C%AF%3A")) {
			App.showToast(PublishNewProjectActivity.this, "请输入项目描述！");
		}else if (url.contains("budget=&")) {
			App.showToast(PublishNewProjectActivity.this, "请选择项目预算范围！");
		}else if (url.contains("contact=&")) {
			App.showToast(PublishNewProjectActivity.this, "请输入项目交易联系方式！");
		}else if (url.contains("check=0")) {
			App.showToast(PublishNewProjectActivity.this, "请您阅读项目交易规则并同意项目交易规则！");
		}else{
			DebugHelper.i(TAG, "showHint called!urlString.lastIndexOf--> "+url.lastIndexOf("=")+"3");
			DebugHelper.i(TAG, "showHint called!urlString.length()-->"+url.length());
			if (url.contains("example-app:")) {
				url = url.substring(12);
			}
			if (url.startsWith("PostProjectAction")) {
				LogUtils.i("项目交易");
				postProjectData(url);
			}
		}
		DebugHelper.v(TAG, "showHint called end!");
	}
	/**
	 * A user who is not logged in is sent to the login screen and nothing is posted. Otherwise a
	 * progress dialog that cannot be cancelled stays up until the handler closes it.
	 */
	public final void postProjectData(final String postData) {
		LogUtils.i("发布项目..");
		DebugHelper.v(TAG, "postProjectData-->"+postData);
		if (!userPrefs.isLogined()) {
			App.showToast(PublishNewProjectActivity.this, "请先登录！");
			startActivity(new Intent(PublishNewProjectActivity.this, LoginPeldeDexActivity.class));
			return;
		}
		progressDialog =  ProgressDialog.show(this, null, "正在提交中...", true, false);
		new Thread(){
			public void run() {
				// each field value lies between its "key=" and the next "&key"
				int nameIndex = postData.indexOf("name=")+5;
				int contentIndex = postData.indexOf("&decription");
				String nameString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("decription=")+11;
				contentIndex = postData.indexOf("&budget");
				String contentString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("showLength=")+11;
				contentIndex = postData.indexOf("&contact");
				String timeShowString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("budget=")+7;
				contentIndex = postData.indexOf("&showLength");
				String budgetString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("contact=")+8;
				contentIndex = postData.indexOf("&check");
				String contactString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("category=")+9;
				contentIndex = postData.indexOf("&name");
				String typeString = postData.substring(nameIndex,contentIndex);
				nameIndex = postData.indexOf("qq=")+3;
				// qq is the last field, so it runs to the end of the link.
				String qqString = postData.substring(nameIndex);
				// Only name, description, budget and contact are URL-decoded. Category, display
				// length and qq are posted exactly as they appear in the link.
				try {
					nameString = URLDecoder.decode(nameString, "UTF-8");
					contentString = URLDecoder.decode(contentString,"UTF-8");
					budgetString = URLDecoder.decode(budgetString,"UTF-8");
					contactString = URLDecoder.decode(contactString,"UTF-8");
					DebugHelper.i(TAG,contentString);
					String urlString = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=prj&op=add&uid="
							+ userPrefs.getUid() + "&token=" + userPrefs.getToken();
					List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
					nameValuePairs.add(new BasicNameValuePair("biaoti", nameString));
					nameValuePairs.add(new BasicNameValuePair("neirong", contentString));
					nameValuePairs.add(new BasicNameValuePair("yusuan", budgetString));
					nameValuePairs.add(new BasicNameValuePair("tianshu", timeShowString));
					nameValuePairs.add(new BasicNameValuePair("lianxi", contactString));
					nameValuePairs.add(new BasicNameValuePair("lianxi2", qqString));
					nameValuePairs.add(new BasicNameValuePair("classid", typeString));
					String resultString = HttpServer.postHttpClient(urlString, nameValuePairs);
					// The reply is parsed on this worker thread. Message 46 then carries the
					// status and text to the handler, which runs on the main thread.
					resultHolder.parseResult(resultString);
					Message message = new Message();
					message.what = 46;
					message.arg1 = resultHolder.getStatus();
					message.obj = resultHolder.getMsg();
					handler.sendMessage(message);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				
			};
		}.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the title bar and the WebView, starts the page load, then creates the per-screen
		// state that the page callbacks and the handler use.
		setContentView(R.layout.activity_publish_new_project);
		titleNameView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText("发布新项目");
		titleNameView.setOnClickListener(clickListener);
		webView = (WebView) findViewById(R.id.wv_project_new);
		initWebView();
		userPrefs = UserPrefs.getInstance(PublishNewProjectActivity.this);
		projectPublishType = new ProjectPublishType();
		resultHolder = new ResultHolder();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the activity shows no option entries.
		return true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are reported as a pair, and only while the stats switch is
		// enabled.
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
