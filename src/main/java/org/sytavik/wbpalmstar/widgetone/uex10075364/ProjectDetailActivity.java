/*
 * Shows one project's details in a WebView and lets the user bid on it, reply to bidders or pick a
 * winning bidder. onCreate reads the passed ProjectObject and calls getData2, which fetches the
 * project JSON on a worker thread (or reads the cached copy when offline), parses it into
 * projectInfor and jingBiaoList, then posts a result code to handler. The handler runs on the UI
 * thread, closes any progress dialog and, on success, loads a local HTML page whose
 * BidWebViewClient injects the JSON once the page has finished loading. Page actions come back as
 * URLs caught by shouldOverrideUrlLoading, which posts bids or replies or selects a bidder; a
 * status of 1 in the reply makes the handler fetch the project again.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.FileLoading;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.FileObject;
import org.peldedex.bbs.objects.ProjectInfor;
import org.peldedex.bbs.objects.ProjectJingBiao;
import org.peldedex.bbs.objects.ProjectObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.util.DateUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseNoAutoDownAct;

import unnamed.UserPrefs;

public class ProjectDetailActivity extends BaseNoAutoDownAct{
	/**
	 * Tag used for every DebugHelper log line in this class and its inner classes.
	 */
	public static String TAG=ProjectDetailActivity.class.getSimpleName();
	public UserPrefs userSession=null;
	public TextView titleNameView=null,titleSubjectView;
	public TextView titleEditView;
	public WebView webView=null;
	public ProgressBar progressBar;
	public ProgressDialog progressDialog;
	/**
	 * Taken from the launching intent's "ProjectObject" extra; its id is used in every project
	 * request, so the activity needs that extra to start.
	 */
	public ProjectObject projectObject=null;
	public BufferDataHelper bufferDataHelper;
	/**
	 * Written by analysesMsg on the worker thread and read on the UI thread by the handler, the
	 * click listener and the download code; it is only replaced when a response holds an "info"
	 * key, so a later response without one keeps the earlier value.
	 */
	public ProjectInfor projectInfor=null;
	/**
	 * Set from the "jingbiao" array; becomes null when any entry in that array fails to parse.
	 */
	public List<ProjectJingBiao> jingBiaoList=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_project_detail);
		
		titleNameView=(TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubjectView=(TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText("项目详情");
		titleNameView.setOnClickListener(clickListener);
		titleEditView=(TextView) findViewById(R.id.tv_peldedex_title_edit);
		titleEditView.setText("设置固顶");
		titleEditView.setOnClickListener(clickListener);
		webView=(WebView) findViewById(R.id.wv_project_detail);
		progressBar=(ProgressBar) findViewById(R.id.pb_project_detail);
		userSession=UserPrefs.getInstance(this);
		bufferDataHelper=BufferDataHelper.getThreadInforIntence(this);
		
		projectObject=(ProjectObject) getIntent().getSerializableExtra("ProjectObject");
		// The request URL carries only the project id; getData2 adds uid and token itself, so the
		// cache key stays free of credentials.
		getData2("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=view&id="+projectObject.getId());
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public final void initWebView() {
		// Only logs; JavaScript is enabled and the client is attached in loadDataToWebView
		// instead.
		DebugHelper.v(TAG, "initWebView called!");
		DebugHelper.v(TAG, "initWebView called end!");
	}
	
	/**
	 * The title name acts as a back button; the edit view opens the set-top screen with the
	 * current projectInfor, which is still null if the project has not finished loading.
	 */
	public View.OnClickListener clickListener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			if(v==titleNameView){
				finish();
			}else if(v==titleEditView){
				Intent intent=new Intent(ProjectDetailActivity.this
						,ProjectSetTopActivity.class);
				intent.putExtra("ProjectInfor", projectInfor);
				startActivity(intent);
			}
		}
	};
	
	
	/***
	 * 获取数据
	 */
	public final void getData2(final String url) {
		// Handler codes sent from here: 2 means offline, 1 means parsed successfully with the raw
		// message JSON in obj, 9 means the response or its "info" part could not be used, 46
		// carries a server status in arg1 and its message in obj, and 10 means an empty online
		// response, which reaches only the handler's default branch.
		DebugHelper.v(TAG, "getData called!");
		new Thread(){
			@Override
			public void run() {
				String json="";
				// When offline, the offline toast is posted first and the last cached response for
				// this URL is used; the cached text may be empty.
				if(!App.isNetworkAvailable(ProjectDetailActivity.this)){
					handler.sendEmptyMessage(2);
					json=bufferDataHelper.getData(url);
					DebugHelper.i(TAG, json);
				}else{
					// Credentials are appended only to the request, while the cache below is keyed
					// by the plain url, so the offline path can find the entry again.
					json=HttpServer.getHttpClient(url+"&uid="+userSession.getUid()+
							"&token="+userSession.getToken());
					
					// Only a non-empty response is cached, so a failed request does not replace
					// good cached data.
					if(!json.equals("")){
						bufferDataHelper.setData(url, json);
					}
					userSession.setClearData(DateUtil.getDate());
				}
				if(json.equals("")){
					// Offline with an empty cache ends here quietly, because the offline toast was
					// already posted.
					if(!App.isNetworkAvailable(ProjectDetailActivity.this))
						return;
					
					Message msg = new Message();
					msg.what = 10;
					handler.sendMessage(msg);
				}else{
					ResultDataObject resultDataObject=
							AnalysesDataUtil.analysesResultData(json);
					if(resultDataObject!=null&&resultDataObject.getDataObject()!=null){
						if(resultDataObject.getStatus()==1){
							analysesMsg(resultDataObject.getDataObject().getMsgString());
							
							// A status-1 response whose "info" part did not parse, and with no
							// earlier projectInfor, counts as a data error, since the handler's
							// success branch reads projectInfor.
							if(null==projectInfor){
								handler.sendEmptyMessage(9);
								return;
							}
							
							Message msg = new Message();
							msg.what = 1;
							if(resultDataObject.getDataObject()!=null){
								// The unparsed message JSON is what the web page receives, not the
								// parsed objects.
								msg.obj = resultDataObject.getDataObject().getMsgString();
							}
							handler.sendMessage(msg);
						}else{
							Message msg=new Message();
							msg.what=46;
							msg.arg1=resultDataObject.getStatus();
							msg.obj=resultDataObject.getDataObject().getMsgString();
							handler.sendMessage(msg);
						}
					}else{
						DebugHelper.e(TAG, "数据获取失败");
						handler.sendEmptyMessage(9);
					}
				}
			}
		}.start();
	}
	/***
	 * 解析说明信息
	 * @param msgString
	 */
	public final void analysesMsg(String msgString) {
		DebugHelper.v(TAG, "analysesMsg called!");
		try {
			// msgString must be a JSON object; a parse error is only printed, and any fields set
			// before it keep their new values.
			JSONObject object=new JSONObject(msgString);
			@SuppressWarnings("rawtypes")
			Iterator iterator=object.keys();
			String key;
			while(iterator.hasNext()){
				key=(String) iterator.next();
				if("info".equals(key)){
					projectInfor=analysesProjectInfor(object.getString(key));
				}else if("jingbiao".equals(key)){
					jingBiaoList=analysesProjectJingBiao(object.getJSONArray(key));
				}else{
					// An empty key is ignored without a log; any other unknown key is logged as an
					// error and skipped.
					if("".equals(key)){//空信息表示正常 不读取
						
					}else {DebugHelper.e(TAG, "-------------------analysesMsg出现未知键名："+key);}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DebugHelper.v(TAG, "analysesMsg called end!");
	}
	/***
	 * 解析ProjectJingBiao
	 * @param jingBiaoArray
	 */
	public final List<ProjectJingBiao> analysesProjectJingBiao(JSONArray jingBiaoArray) {
		DebugHelper.v(TAG, "analysesProjectJingBiao called!");
		JSONObject object;
		List<ProjectJingBiao> list=new ArrayList<ProjectJingBiao>();
		try {
			// Each array element becomes one ProjectJingBiao, in array order; a getInt on a value
			// that is not numeric throws and ends the whole parse.
			for (int i = 0; i < jingBiaoArray.length(); i++) {
				object=jingBiaoArray.getJSONObject(i);
				ProjectJingBiao user=new ProjectJingBiao();
				@SuppressWarnings("rawtypes")
				Iterator iterator=object.keys();
				String key;
				while(iterator.hasNext()){
					key=(String) iterator.next();
					if("id".equals(key)){
						user.setId(object.getInt(key));
					}else if("uid".equals(key)){
						user.setUid(object.getInt(key));
					}else if("username".equals(key)){
						user.setUsername(object.getString(key));
					}else if("dateline".equals(key)){
						user.setDateline(object.getString(key));
					}else if("gid".equals(key)){
						user.setGid(object.getInt(key));
					}else if("baojia".equals(key)){
						user.setBaojia(object.getInt(key));
					}else if("zhouqi".equals(key)){
						user.setZhouqi(object.getInt(key));
					}else if("neirong".equals(key)){
						user.setNeirong(object.getString(key));
					}else if("lianxi".equals(key)){
						user.setLianxi(object.getString(key));
					}else if("replies".equals(key)){
						user.setReplies(object.getInt(key));
					}else if("pingfen".equals(key)){
						user.setPingfen(object.getString(key));
					}else if("replies_list".equals(key)){
						user.setRepliesList(object.getString(key));
					}else if("replies_enable".equals(key)){
						user.setRepliesEnable(object.getInt(key));
					}else if("show_xdcjr".equals(key)){
						user.setShowXdcjr(object.getString(key));
					}else{
						if("".equals(key)){//空信息表示正常 不读取
							
						}else {DebugHelper.e(TAG, "-------------------analysesProjectJingBiao出现未知键名："+key);}
					}
				}
				DebugHelper.i(TAG, user.toString());
				list.add(user);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Any malformed entry drops the whole list, including entries already parsed.
			return null;
		}
		DebugHelper.v(TAG, "analysesProjectJingBiao called end!");
		return list;
	}
	
	/**
	 * Same key-by-key mapping as the bid parser: known keys fill a ProjectInfor, "tianshu", "id",
	 * "classid" and "uid" must be numeric, and any JSONException returns null instead of a partly
	 * filled object.
	 */
	public final ProjectInfor analysesProjectInfor(String string) {
		DebugHelper.v(TAG, "analysesProjectInfor called!");
		ProjectInfor user=new ProjectInfor();
		JSONObject object;
		try {
			object = new JSONObject(string);
			@SuppressWarnings("rawtypes")
			Iterator iterator=object.keys();
			String key;
			while(iterator.hasNext()){
				key=(String) iterator.next();
				if("id".equals(key)){
					user.setId(object.getInt(key));
				}else if("classid".equals(key)){
					user.setClassId(object.getInt(key));
				}else if("uid".equals(key)){
					user.setUid(object.getInt(key));
				}else if("username".equals(key)){
					user.setUserName(object.getString(key));
				}else if("dateline".equals(key)){
					user.setDateLine(object.getString(key));
				}else if("biaoti".equals(key)){
					user.setBiaoTi(object.getString(key));
				}else if("neirong".equals(key)){
					user.setNeiRong(object.getString(key));
				}else if("yusuan".equals(key)){
					user.setYusuan(object.getString(key));
				}else if("lianxi".equals(key)){
					user.setLianXi(object.getString(key));
				}else if("filename".equals(key)){
					user.setFileName(object.getString(key));
				}else if("filepath".equals(key)){
					user.setFilePath(object.getString(key));
				}else if("filesize".equals(key)){
					user.setFileSize(object.getString(key));
				}else if("pingfen".equals(key)){
					user.setPingFen(object.getString(key));
				}else if("zongjie".equals(key)){
					user.setZongJie(object.getString(key));
				}else if("fileext".equals(key)){
					user.setFileext(object.getString(key));
				}else if("tianshu".equals(key)){
					user.setTianShu(object.getInt(key));
				}else{
					if("".equals(key)){//空信息表示正常 不读取
						
					}else {DebugHelper.e(TAG, "-------------------analysesProjectInfor出现未知键名："+key);}
				}
			}
			DebugHelper.i(TAG, user.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		DebugHelper.v(TAG, "analysesProjectInfor called end!");
		return user;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the menu has no items.
		return true;
	}
	public class ResultHolder{
		public int status=0;
		public String msgString="";
		public int id=0;
		public int getStatus() {
			return status;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		public String getMsgString() {
			return msgString;
		}
		public void setMsgString(String msgString) {
			this.msgString = msgString;
		}
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id = id;
		}
	}
	/***
	 * 用于向网页传递数据
	 * @param your_json
	 */
	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	public void loadDataToWebView(String your_json){
		DebugHelper.v(TAG, "loadDataToWebView called!");
		// JavaScript must be on before the page loads, because the client calls the page's
		// loadDetailPage function through a javascript: URL.
		webView.getSettings().setJavaScriptEnabled(true);
		// A new client is created on each success, so a refresh replaces the JSON that later page
		// loads receive.
		webView.setWebViewClient(new BidWebViewClient(your_json));
		webView.loadUrl("file:///android_asset/transactiondetail.html");
		DebugHelper.v(TAG, "loadDataToWebView called end!");
	}
	
	/**
	 * Holds the project JSON and hands it to the page's loadDetailPage function.
	 */
	public final class WebViewBody {
		public String json="";
		public WebViewBody(String your_json) {
			DebugHelper.v(TAG, "WebViewBody called!");
			json=your_json;
			DebugHelper.v(TAG, "WebViewBody called end!");
		}
		@JavascriptInterface
		public void setJson(String your_json) {
			this.json=your_json;
		}
		public String getJson() {
			return json;
		}
		
		@JavascriptInterface
		public void showProjectDetail(){
			DebugHelper.v(TAG, "showProjectDetail called!");
			// Builds the same javascript: call that BidWebViewClient uses, taking whatever json
			// currently holds.
			webView.loadUrl(detailPageScript(json));
		}
	}
	
	private static String detailPageScript(String json) {
		if(json==null){
			return "javascript:loadDetailPage(null)";
		}
		String literal=JSONObject.quote(json).replace("%", "\\u0025");
		return "javascript:loadDetailPage(JSON.parse("+literal+"))";
	}
	
	/***
	 * 显示进度框
	 * @param message
	 */
	public void showProgress(String message) {
		// One dialog is reused: it is created on first use and later only gets a new message, and
		// dismissProgress hides it without clearing the field.
		if(progressDialog==null){
			progressDialog=ProgressDialog.show(this, null, message, true, false);
		}else{
			progressDialog.setMessage(message);
		}
	}
	/***
	 * 关闭进度框
	 */
	public void dismissProgress(){
		if(progressDialog!=null){
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Holds the project JSON for the page and turns page link clicks into native actions.
	 */
	public class BidWebViewClient extends WebViewClient{
		public String json="";
		public BidWebViewClient(String your_json) {
			this.json=your_json;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			DebugHelper.v(TAG, "onPageStarted called!");
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			DebugHelper.v(TAG, "onPageFinished called!");
			// The JSON is injected only once the page has finished, so that the page's
			// loadDetailPage function already exists; this runs again after every page load in
			// this WebView.
			webView.loadUrl(detailPageScript(json));
			progressBar.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			
			DebugHelper.v(TAG, "shouldOverrideUrlLoading called!-->"+url);
			// The original url is still used for the empty-field check and is passed to the action
			// methods; only the scheme test uses the shortened copy.
			String urlString=url;
			
			//去掉scheme前缀
			if(urlString.contains("example-app:")){
				urlString=urlString.substring(12);
			}
			
			// An empty form value shows up as "key=&" or as a trailing "=", for example
			// price=&cycle=7; that case only shows a hint and sends nothing.
			if((url.contains("=&"))||(url.endsWith("="))){
				//判断内容
				DebugHelper.v(TAG, "=&:"+url.indexOf("=&"));
				showHint(url);
			}else if(urlString.startsWith("SelectBid://")){
				//弹出确认提示
				AlertDialog.Builder builder=new AlertDialog.Builder(ProjectDetailActivity.this);
				builder.setMessage("选定承接人将扣除500论坛币，确定选择承接人？");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog,int which) {
						DebugHelper.v(TAG, "setPositiveButton:"+which);
						selectBid(url);
					}

				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				});
				AlertDialog dialog=builder.create();
				Window window=dialog.getWindow();
				window.setGravity(Gravity.CENTER);
				// Centers the confirmation dialog and applies the app's dialog animation style
				// before showing it.
				window.setWindowAnimations(R.style.dialog_animation);
				dialog.show();
			}else if(urlString.startsWith("SubmitBid://")){
				//提交竞标
				progressDialog=ProgressDialog.show(ProjectDetailActivity.this
						, null, "正在提交中...", true, false);
				
				// The dialog is assigned to the shared field directly, so the handler's
				// dismissProgress closes it when the bid result arrives.
				postBidData(url);
			}else if(urlString.startsWith("attachment")){
				DebugHelper.i(TAG, "------------下载附件开始---------------");
				startDownloadingFile();
			}else if(urlString.startsWith("ReplyBidder://")){
				//回复竞标人
				progressDialog=ProgressDialog.show(ProjectDetailActivity.this
						, null, "正在提交中...", true, false);
				postReply(url);
			}
			
			// Always returns true, so the WebView never follows these links on its own; each one
			// is handled here or ignored.
			return true;
		}
		
		/**
		 * 判断出现错误的位置
		 */
		public void showHint(String urlString){
			// The fields are checked in a fixed order, so only the first empty field gets a hint;
			// the last two are the final field of the bid form and of the reply form, which is why
			// they are matched with endsWith.
			DebugHelper.v(TAG, "showHint called!-->"+urlString);
			if(urlString.contains("price=&")){
				App.showToast(ProjectDetailActivity.this, "请输入竞标报价！");
			}else if(urlString.contains("cycle=&")){
				App.showToast(ProjectDetailActivity.this, "请输入竞标交付周期！");
			}else if(urlString.contains("contact=&")){
				App.showToast(ProjectDetailActivity.this, "请输入竞标联系方式！");
			}else if(urlString.endsWith("biddingReason=")){
				App.showToast(ProjectDetailActivity.this, "请输入竞标理由！");
			}else if(urlString.endsWith("content=")){
				App.showToast(ProjectDetailActivity.this, "请输入回复信息！");
			}else{
				DebugHelper.i(TAG, "showHint called!"+"urlString.lastIndexOf--> "+urlString.lastIndexOf("=")+3);
				DebugHelper.i(TAG, "showHint called!"+"urlString.length()-->"+urlString.length());
			}
			DebugHelper.v(TAG, "showHint called end!");
		}
		
		public void startDownloadingFile(){
			DebugHelper.v(TAG, "startDowningFile called!");
			App.showToast(ProjectDetailActivity.this, "开始下载...");
			
			FileLoading fileLoading=new FileLoading(ProjectDetailActivity.this, handler);
			// When projectInfor is still null this branch shows the "already downloaded" toast
			// rather than trying a download.
			if((null==projectInfor)
				||(fileLoading.fileIsExisted(projectInfor.getFileName()))
				){
				App.showToast(ProjectDetailActivity.this, "此文件已下载！");
			}else{
				// Copies the project's attachment fields into a FileObject, with the project id as
				// its gid, and hands it to downLoad.
				FileObject object=new FileObject();
				object.setGid(projectInfor.getId()+"");
				object.setFileName(projectInfor.getFileName());
				object.setUrl(projectInfor.getFilePath());
				object.setSize(projectInfor.getFileSize());
				object.setFileExt(projectInfor.getFileext());
				downLoad(object);
			}
			DebugHelper.v(TAG, "startDowningFile called end!");
		}
		
		/***
		 * 提交竞标人信息
		 */
		public void postBidData(final String urlString){
			DebugHelper.v(TAG, "postData called!-->"+urlString);
			new Thread(){
				@Override
				public void run() {
					// Each value lies between its own key and the next key's "&", so the URL must
					// list price, cycle, contact, checkbox and biddingReason in that order; for
					// example price=100&cycle=7&contact=abc&checkbox=1&biddingReason=ok gives 100,
					// 7, abc, 1 and ok.
					String price=urlString.substring(urlString.indexOf("price=")+6,urlString.indexOf("&cycle"));
					String biddingReason=urlString.substring(urlString.indexOf("biddingReason=")+14);
					String cycle=urlString.substring(urlString.indexOf("cycle=")+6,urlString.indexOf("&contact"));
					String checkbox=urlString.substring(urlString.indexOf("checkbox=")+9,urlString.indexOf("&biddingReason"));
					String contact=urlString.substring(urlString.indexOf("contact=")+8,urlString.indexOf("&checkbox"));
					
					// Only the free-text fields are URL-decoded; checkbox is sent as it was found
					// in the URL.
					try {
						price=URLDecoder.decode(price, "UTF-8");
						biddingReason=URLDecoder.decode(biddingReason, "UTF-8");
						cycle=URLDecoder.decode(cycle, "UTF-8");
						contact=URLDecoder.decode(contact, "UTF-8");
						DebugHelper.i(TAG, biddingReason);
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
					
					List<NameValuePair> params=new ArrayList<NameValuePair>();
				    // The page's field names are mapped to the server's parameter names here, such
				    // as price to baojia and checkbox to gongbu.
				    params.add(new BasicNameValuePair("baojia", price));	    
				    params.add(new BasicNameValuePair("neirong", biddingReason));	    
				    params.add(new BasicNameValuePair("zhouqi", cycle));	    
				    params.add(new BasicNameValuePair("gongbu", checkbox));	    
				    params.add(new BasicNameValuePair("lianxi", contact));	    
				    
					String json=HttpServer.postHttpClient(
							"https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=jingbiao&id="+projectObject.getId()+
							"&uid="+userSession.getUid()+
							"&token="+userSession.getToken(),
							params);
					ResultDataObject resultDataObject=AnalysesDataUtil.analysesResultData(json);
					// A response that cannot be parsed is reported as code 9; otherwise the
					// server's status goes in arg1, so a status of 1 makes the handler reload the
					// project.
					if(resultDataObject==null||resultDataObject.getDataObject()==null){
						handler.sendEmptyMessage(9);
						return;
					}
					Message msg=new Message();
					msg.what=46;
					msg.arg1=resultDataObject.getStatus();
					msg.obj=resultDataObject.getDataObject().getMsgString();
					handler.sendMessage(msg);
				}
			}.start();
		}
		
		/***
		 * 提交回复信息
		 */
		public void postReply(final String urlString){
			DebugHelper.v(TAG, "postReplyMsg called!"+urlString);
			new Thread(){
				@Override
				public void run() {
					// Expects the order content, id, jbid: for example content=hi&id=5&jbid=9
					// gives content hi, id 5 and jbid 9; jbid runs to the end of the URL.
					String id=urlString.substring(urlString.indexOf("id=")+3,urlString.indexOf("&jbid"));
					String jbid=urlString.substring(urlString.indexOf("jbid=")+5);
					String content=urlString.substring(urlString.indexOf("content=")+8,urlString.indexOf("&id"));
					
					try {
						content=URLDecoder.decode(content, "UTF-8");
						DebugHelper.i(TAG, content);
					} catch (UnsupportedEncodingException e1) {
						e1.printStackTrace();
					}
					List<NameValuePair> params=new ArrayList<NameValuePair>();
				    params.add(new BasicNameValuePair("neirong", content));	    
				    params.add(new BasicNameValuePair("jbid", jbid));	    
				    params.add(new BasicNameValuePair("id", id));	    
					String json=HttpServer.postHttpClient(//回复信息
							"https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=reply"+
							"&uid="+userSession.getUid()+
							"&token="+userSession.getToken(),
							params);
					ResultDataObject resultDataObject=AnalysesDataUtil.analysesResultData(json);
					if(resultDataObject==null||resultDataObject.getDataObject()==null){
						handler.sendEmptyMessage(9);
						return;
					}
					// arg1 is left at 0, so a reply only shows the server's message and never
					// triggers a reload.
					Message msg=new Message();
					msg.what=46;
					msg.obj=resultDataObject.getDataObject().getMsgString();
					handler.sendMessage(msg);
				}
			}.start();
		}
	}

	/***
	 * 选择承接人
	 * @param urlString
	 */
	public void selectBid(final String urlString){
		DebugHelper.v(TAG, "selectBid called!");
		showProgress("正在提交...");
		new Thread(){
			@Override
			public void run() {
				// Expects biddingID before projectID, as in biddingID=3&projectID=8, which gives
				// bidId 3 and pid 8; pid runs to the end of the URL.
				String pid=urlString.substring(urlString.indexOf("projectID=")+10);
				String bidId=urlString.substring(urlString.indexOf("biddingID=")+10,urlString.indexOf("&projectID"));
				// Selecting a bidder uses a GET request with the ids in the query, unlike the bid
				// and reply POSTs.
				String json=HttpServer.getHttpClient("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=prj&op=cj&id="+pid+"&jbid="+bidId
								+"&uid="+userSession.getUid()
								+"&token="+userSession.getToken());
				ResultDataObject resultDataObject=AnalysesDataUtil.analysesResultData(json);
				if(resultDataObject==null||resultDataObject.getDataObject()==null){
					handler.sendEmptyMessage(9);
					return;
				}
				Message msg=new Message();
				msg.what=46;
				msg.arg1=resultDataObject.getStatus();
				msg.obj=resultDataObject.getDataObject().getMsgString();
				handler.sendMessage(msg);
			}
		}.start();
	}

	
    /**
     * Created as a field while the activity is constructed, so its messages are handled on the UI
     * thread; worker threads and FileLoading post their results here.
     */
    public Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.v(TAG, "msg-->"+msg);
			// Every message closes the progress dialog first, whatever its code.
			dismissProgress();
			switch (msg.what) {
			case 2:
				progressBar.setVisibility(View.GONE);
				App.showToast(ProjectDetailActivity.this, "网络异常，请检查网络设置！");
				break;
			case 1:
				String your_json=(String) msg.obj;
				loadDataToWebView(your_json);
				// The set-top button is shown only when the logged-in uid matches the project
				// owner's uid.
				if(userSession.getUid()==projectInfor.getUid()){
					//如果是自己的项目
					titleEditView.setVisibility(View.VISIBLE);
				}
				break;
			case 9:
				App.showToast(ProjectDetailActivity.this, "数据错误,请重试！");
				break;
			case 46:
				App.showToast(ProjectDetailActivity.this, (String) msg.obj);
				// A status of 1 means the action succeeded, so the project is fetched again to
				// show the changes.
				if(msg.arg1==1){
					//成功 则重新显示
					String url="https://appapi.bbs.example/appapi.php?"+
							"utfencoded=1&client=android&ac=prj&op=view"+
							"&id="+projectObject.getId()+
							"&uid="+userSession.getUid()+
							"&token="+userSession.getToken()
							;
					getData2(url);
				}
				break;
			default:
				break;
			}
		}
	};
	
}
