/*
 * Android settings screen for a forum account: it shows stored preferences as toggle icons and
 * labels, lets the user flip them, and links to account, phone, privacy, feedback and store
 * screens. onCreate binds the views and fills each one from the UserPrefs instance. The methods
 * that take a View each flip one stored flag and swap its icon to match. Network work (password
 * check, points query, push switch) runs on new threads and reports back by posting Message
 * objects to the handler, which runs on the main thread, closes any progress dialog and updates
 * the UI. Logout clears the stored login, opens the login screen and finishes this activity.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.DataPeldedex;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.privacy.PrivacyActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.UrlRouter;

public class MySettingActivity extends BaseAct implements OnClickListener {

/**
 * Log tag passed to every DebugHelper call in this class.
 */
public static String TAG = "MySettingActivity";
	
	/**
	 * Preference singleton, set in onCreate; it is read and written both on the main thread and
	 * inside the worker threads below.
	 */
	public UserPrefs userSettings;
	/**
	 * Shared by checkPassword and setMsgPush, which both show it; the handler closes it through
	 * dismissProgress whenever any message arrives.
	 */
	public ProgressDialog progressDialog;
	
	public TextView titleName;
	public TextView titleSubject;
	public ImageView bannerImage;
	public TextView accountManagerText;
	public ImageView avatarImage;
	public TextView hintText;
	public ImageView emptyImage;

	public ImageView msgSwitch;
	public ImageView pushCommentSwitch;
	public ImageView autoOutSwitch;
	public ImageView loadImgSwitch;
	public ImageView autoLoadMoreSwitch;
	public ImageView readTogetherSwitch;
	public TextView clearCacheLabel;
	public TextView textTypeLabel;
	public TextView textSizeLabel;	
	public TextView phoneText;
	
	/**
	 * Set to this activity in onCreate so that the anonymous listeners and worker threads have a
	 * Context to use.
	 */
	public Context context;
	
	/**
	 * Created during field setup on the main thread, so the no-argument Handler binds to the main
	 * looper and handleMessage may touch views even when a worker thread sends the message.
	 */
	public Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:"+msg);
			// Runs before the switch, so every message code, including ones with no case, closes
			// an open progress dialog.
			dismissProgress();
			switch (msg.what) {
			// Result of checkPassword: arg1 holds the server status and obj holds either the
			// checked password or the server's message text.
			case 1:
				// Status 1 means the old password was accepted, so it goes on to the update screen
				// under the "Pwd" extra and the user does not have to type it again.
				if (msg.arg1==1) {
					Intent intent=new Intent(context,UpdatePwdActivity.class);
					intent.putExtra("Pwd",(String)msg.obj);
					startActivity(intent);
				}else {
					App.showToast(context, (String)msg.obj);				
				}
				break;
			// Carries toast text from setMsgPush and loadPushStatus.
			case 10:
				Toast.makeText(MySettingActivity.this, (String)msg.obj, Toast.LENGTH_SHORT).show();
				break;
			// Sent by loadPushStatus with the server's push setting string.
			case 11:
				String msgSwitchStatus=(String) msg.obj;
				// The mapping is inverted compared with the stored-flag checks in onCreate: the
				// server value "1" shows the closed icon, and any other value shows the open one.
				if ("1".equals(msgSwitchStatus)) {
					msgSwitch.setImageResource(R.drawable.checkobx_close);
				}else{
					msgSwitch.setImageResource(R.drawable.checkobx_open);
				}
				break;
			default:
				break;
			}
		};
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_setting);
		// Must be set before any listener or thread below can run, because they all use context.
		context=this;
		userSettings=UserPrefs.getInstance(MySettingActivity.this);
		findViewById(R.id.exit).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showExitDialog();
			}
		});
		// The listener above is already attached, but the button is hidden when no user is logged
		// in, so logout can only be reached while logged in.
		if (!userSettings.isLogined()) {
			findViewById(R.id.exit).setVisibility(View.GONE);
		}
		
		titleName=(TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubject=(TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText(R.string.title_activity_my_setting);
		titleName.setOnClickListener(this);

		phoneText=(TextView) findViewById(R.id.tv_my_setting_phone);
		accountManagerText=(TextView) findViewById(R.id.tv_my_setting_account_manager);
		
		textTypeLabel=(TextView) findViewById(R.id.tv_my_setting_text_type);
		textSizeLabel=(TextView) findViewById(R.id.tv_my_setting_text_size);
		
		msgSwitch=(ImageView) findViewById(R.id.iv_my_setting_msg);
		pushCommentSwitch=(ImageView) findViewById(R.id.iv_my_setting_push_comment_switch);
		autoOutSwitch=(ImageView) findViewById(R.id.iv_my_setting_auto_out);
		loadImgSwitch=(ImageView) findViewById(R.id.iv_my_setting_load_img);
		autoLoadMoreSwitch=(ImageView) findViewById(R.id.iv_my_setting_auto_load_more);
		readTogetherSwitch=(ImageView) findViewById(R.id.iv_my_setting_read_together);
		clearCacheLabel=(TextView) findViewById(R.id.iv_my_setting_clear_cache);
		
		// Each block below picks the open or closed icon from one stored flag, so the screen
		// starts out matching the saved preferences.
		refreshPhoneStatus();
		textTypeLabel.setText(userSettings.getTextType());
		textSizeLabel.setText(userSettings.getTextSizeLabel());
		if (userSettings.isMsgPush()) {
			msgSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			msgSwitch.setImageResource(R.drawable.checkobx_close);
		}
		
		if (userSettings.isCommentMsgSwitch()) {
			pushCommentSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			pushCommentSwitch.setImageResource(R.drawable.checkobx_close);
		}
		if (userSettings.isWifiAutoOut()) {
			autoOutSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			autoOutSwitch.setImageResource(R.drawable.checkobx_close);
		}
		if (userSettings.isLoadImgWay()) {
			loadImgSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			loadImgSwitch.setImageResource(R.drawable.checkobx_close);
		}
		if (userSettings.isAutoLoadMore()) {
			autoLoadMoreSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			autoLoadMoreSwitch.setImageResource(R.drawable.checkobx_close);
		}
		if (userSettings.isReadTogether()) {
			readTogetherSwitch.setImageResource(R.drawable.checkobx_open);
		}else {
			readTogetherSwitch.setImageResource(R.drawable.checkobx_close);
		}
		// Shows the formatted size of the image cache directory; clearChache updates this same
		// label after deleting.
		clearCacheLabel.setText(getCacheSize());
		findViewById(R.id.shengjivip).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				UrlRouter.open(context,"jg://bbs.peldedex.org/svip");
			}
		});

		findViewById(R.id.zhuanquluntanbi).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Logged-out users get no response here; the coins screen opens only after login.
				if(userSettings.isLogined()){
					Intent intent=new Intent(context,MakeCoinsActivity.class);
					startActivity(intent);
				}

			}
		});

		findViewById(R.id.btn_serve).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				WebViewActivity.start(MySettingActivity.this,
						"http://passport.forum.example/user_agreement.html",
						"服务协议");
			}
		});
		findViewById(R.id.btn_privacy).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				PrivacyActivity.Launcher.start(MySettingActivity.this);
			}
		});


		
	}
	
	/*************接口*******************/
	
	public final void deletePushAlias(){
		// Nothing to remove when logged out, since the alias is built from the current uid.
		if(!userSettings.isLogined()){
			return;
		}
		// The alias is built here on the calling thread, before the thread starts, so the logout
		// code that runs next and calls setUid(0) cannot change it; uid 42 gives "u42".
		final String alias = "u"+userSettings.getUid();
		new Thread(){
			public void run() {
				try {
					// The push SDK is used only when the stats switch is on. The callback result
					// is ignored, and any exception is printed and swallowed, so logout goes on
					// either way.
					if (AnalyticsConfig.StatsSwitch.isEnabled(context)) {
						 PushAgent mPushAgent = PushAgent.getInstance(context);
						 mPushAgent.deleteAlias(alias, "UMessageAliasTypeBBSApp",new UPushAliasCallback() {
							 
							@Override
							public void onMessage(boolean success, String message) {
								
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	//清理缓存
	public void clearChache(View v){
		// Asks for confirmation first; 取消 closes the dialog without doing anything.
		Builder builder=new Builder(context);
		builder.setTitle("你确定要清理缓存吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Deletes the files under the image cache path on the main thread, then recomputes
				// the size so the label shows what is left.
				FileUtil.deleteFiles(new File(PeldeDexConfig.getIMGPATH()));
				clearCacheLabel.setText(getCacheSize());
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
	
	public String getCacheSize(){
		
		// Uses the same directory that clearChache empties, so the label and the deletion always
		// refer to the same files.
		File file = new File(PeldeDexConfig.getIMGPATH());
		return FileUtil.getFileSize(file);
	}

	/**
	 * 检查密码是否正确
	 * @param pwd
	 */
	public void checkPassword(final String pwd){
		DebugHelper.v(TAG, "checkPwd called!");
		LogUtils.i("修改密码 验证原密码");
		// The dialog is indeterminate and cannot be cancelled, so it stays up until the worker
		// posts a what=1 message; every path through the thread posts one.
		progressDialog=ProgressDialog.show(context, null, "正在验证原密码...", true, false);
		new Thread(){
			public void run() {

				try {
					String urlPath= "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=login";
					DebugHelper.i(TAG, urlPath);
					// Checks the old password by sending the stored username and the typed
					// password to the login action as a UTF-8 form POST.
					HttpClient httpClient = new DefaultHttpClient();
					HttpPost httpPost = new HttpPost(urlPath);
					// Adds the app's shared request headers before the body is attached.
					HeaderUtil.with(App.getContext()).setHeader(httpPost);
					List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
					LogUtils.i("修改密码的用户名是:"+userSettings.getUsername());
					nameValuePairs.add(new BasicNameValuePair("username", userSettings.getUsername()));
					nameValuePairs.add(new BasicNameValuePair("password", pwd));
					httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));// 修改编码
					HttpResponse httpResponse = httpClient.execute(httpPost);
					// A status other than 200 posts what=1 with no arg1 or obj, so the handler
					// takes its failure branch.
					if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream inputStream = httpResponse.getEntity().getContent();
						String resultString = HttpServer.inStream2String(inputStream);
						DebugHelper.i(TAG, "resultString:"+resultString);
						DataAndStatusObjcet data = AnalysesDataUtil.analysesResultDataObjcet(resultString);
						// The status is read only when the parsed reply and its nested message
						// object are all present; otherwise the same empty failure message is
						// sent.
						if (data==null||data.getDataObject()==null||data.getDataObject().getMsgObject()==null) {
							Message message=new Message();
							message.what=1;
							handler.sendMessage(message);
						}else {
							Message message=new Message();
							message.what=1;
							// Status 1 sends the password itself so the update screen can use it;
							// any other status sends the server's explanation to show as a toast.
							message.arg1=data.getStatus();
							if(1==data.getStatus()){
								//相关密码正确
								message.obj=pwd;
							}else {
								message.obj=data.getDataObject().getMsgObject().getMsgString();
							}
							handler.sendMessage(message);
						}
						
					}else {
						Message message=new Message();
						message.what=1;
						handler.sendMessage(message);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					Message message=new Message();
					message.what=1;
					handler.sendMessage(message);
				} catch (IOException e) {
					e.printStackTrace();
					Message message=new Message();
					message.what=1;
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					Message message=new Message();
					message.what=1;
					handler.sendMessage(message);
				}
				
			};
			
		}.start();
		
	}
	
	public void dismissProgress(){
		// progressDialog stays null until the first show call, and a message can arrive after the
		// dialog is already gone, so both checks are needed.
		if (progressDialog!=null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	
	/**
	 * 查询积分
	 */
	public void loadUserPoints(){
		DebugHelper.v(TAG, "getYouMiGrades called!");
		new Thread(){
			public void run() {
				// The uid and token go in the query string of a GET.
				String urlString = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=integral_wall&op=userpoint&uid="+userSettings.getUid()+"&token="+userSettings.getToken();
				String result=HttpServer.getHttpClient(urlString);
				// An empty or null reply posts what=10; a reply that cannot be parsed posts
				// nothing.
				if (null!=result&&!result.equals("")) {
					ResultDataObject dataObject=AnalysesDataUtil.analysesResultData(result);
					if (dataObject!=null) {
						Message message=new Message();
						// The server status goes in arg1, and the message string is added only
						// when the nested data object exists.
						message.what=58;
						message.arg1=dataObject.getStatus();
						if (dataObject.getDataObject()!=null) {
							message.obj=dataObject.getDataObject().getMsgString();
						}
						handler.sendMessage(message);
					}
				}else {
					handler.sendEmptyMessage(10);
				}
			}

		}.start();
		
	}
	
	/**
	 * 获取获取推送状态
	 */
	public void loadPushStatus(){
		// Does blocking network I/O on the calling thread, so it must run off the main thread;
		// setMsgPush calls it from its worker thread.
		DebugHelper.v(TAG, "isPushingMsg called!");
		 String url="http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=check_set_pushmsg"
		 +"&uid="+userSettings.getUid()+"&token="+userSettings.getToken();
		String resultString=HttpServer.getHttpClient(url);
		// An empty reply is treated as no network and turned into a retry toast.
		if (resultString.equals("")) {
			Message message=new Message();
			message.what=10;
			message.obj="网络不可用，请重试！";
			handler.sendMessage(message);
		}else {
			// Gson maps the JSON reply onto DataPeldedex, and its data.msg string is sent as
			// what=11 for the handler to set the push icon.
			Type type = new TypeToken<DataPeldedex>(){}.getType();
			Gson gson = new Gson();
			DataPeldedex dataString = gson.fromJson(resultString, type);
			DebugHelper.i(TAG, dataString.toString());
			Message message=new Message();
			message.what=11;
			message.obj=dataString.getData().getMsg();
			handler.sendMessage(message);
		}
	}
	
	/**
	 * 跳转市场
	 */
	public void openAppMarket(){
		DebugHelper.v(TAG, "setAppGrade called!");
		try {
			// Builds a store details link from this app's package name.
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Ensures the store opens as its own task.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			App.showToast(context, "未安装相关应用！");
		}
	}
	public final void refreshPhoneStatus() {
		DebugHelper.v(TAG, "setUserName called！");
		// A verify value of "1" counts as a bound phone; any other value shows the unbound text.
		if (userSettings.getVerify().equals("1")) {
			phoneText.setText("手机已绑定");
		}else {
			phoneText.setText("手机未绑定");
		}
		userSettings.isLogined();
		
	}
	
	
	/*****************************************Event*******************************************************/
	

	//关于我们
	public void aboutUs(View v){
		// Static information dialog; its only button just closes it.
		AlertDialog.Builder builder=new Builder(context);
		builder.setTitle("关于我们");
		builder.setMessage("        示例公司，致力于推动经济学科的进步，传播优秀教育资源，目前旗下示例论坛已经发展成为国内最大的经济、管理、金融、统计类的在线教育和咨询网站，也是国内最活跃和最具影响力的经管类网络社区。\n        如果您对示例公司的产品和服务感兴趣，请与相关工作人员联系，联系方式详见产品及服务介绍页面。 \n"+
				"咨询总机：(010)00000000\n"+
				"邮箱：service@company.example");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		builder.create().show();
	}
	
	/**
	 * 显示退出对话框
	 */
	public final void showExitDialog() {
		// Full-screen, title-less dialog built from a custom layout instead of an AlertDialog.
		final Dialog exitDialog = new Dialog(context,
                R.style.alert_dialog);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    	LayoutInflater inflater = getLayoutInflater();
        View initView =  inflater.inflate(R.layout.dialog_exit, null);
        WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
		// Width and height are set to MATCH_PARENT below, so the dialog fills the screen; the new
		// attributes are applied through onWindowAttributesChanged.
		params.x = getWindowManager().getDefaultDisplay().getWidth();
		params.y = getWindowManager().getDefaultDisplay().getHeight();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		exitDialog.onWindowAttributesChanged(params);
    	initView.findViewById(R.id.cancle).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(exitDialog != null && exitDialog.isShowing()){
					exitDialog.dismiss();
				}
			}
		});
    	initView.findViewById(R.id.exit).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Order matters: deletePushAlias reads the uid synchronously, so it must run
				// before setUid(0); then the login flag, uid and token are cleared, the login
				// screen opens and this activity finishes.
				deletePushAlias();
				userSettings.setLogined(false);
				userSettings.setUid(0);
				userSettings.setToken("");
				Intent intent=new Intent(context,LoginPeldeDexActivity.class);
				startActivity(intent);

				if(exitDialog != null && exitDialog.isShowing()){
					exitDialog.dismiss();
				}
				finish();
			}
		});
		// Scales the inflated layout with the autolayout library before it becomes the dialog
		// content.
		AutoUtils.auto(initView);
		exitDialog.setContentView(initView);
		exitDialog.show();
	}

	//绑定其他第三方账号
	public void bindOtherPlatform(View v){
		// Only shows a not-yet-available toast.
		Toast.makeText(context, "暂未开通！", Toast.LENGTH_SHORT).show();
	}
	
	//绑定手机
	public void bindPhone(View v){
		DebugHelper.v(TAG, "bindPhone called!");
		// requireLogin returning false stops here; the shown code does not open any screen in that
		// case.
		if (!userSettings.requireLogin()) {
			return;
		}
		// An already bound phone needs a confirmation first, and then the phone screen opens with
		// the update title under request code 212; an unbound phone opens it directly.
		if ("1".equals(userSettings.getVerify())) {
			//已绑定
			Builder builder=new Builder(MySettingActivity.this);
			builder.setTitle(getString(R.string.hint));
			builder.setMessage(getString(R.string.updatePhoneNumber));
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent=new Intent(MySettingActivity.this, PhoneActivity.class);
					intent.putExtra("Title", getString(R.string.title_activity_update_phone));
					startActivityForResult(intent, 212);
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			});
			builder.create().show();
		}else {
			startActivity(new Intent(MySettingActivity.this, PhoneActivity.class));
		}
	}

	
	/**
	 * Only shows a toast built from a string resource.
	 */
	public void newUserHelp(View v){
		Toast.makeText(context, getString(R.string.current_null), Toast.LENGTH_SHORT).show();
	}
	

	//设置是否关闭WiFi自动收取图片
	public void setAutoLoad(View v){
		// Same pattern as the other local toggles below: read the stored flag, store its inverse
		// and set the icon to match, so the icon always shows the saved value.
		if (userSettings.isWifiAutoOut()) {
			userSettings.setWifiAutoOut(false);
			autoOutSwitch.setImageResource(R.drawable.checkobx_close);
		}else {
			userSettings.setWifiAutoOut(true);
			autoOutSwitch.setImageResource(R.drawable.checkobx_open);
		}
	}
	//自动预加载后几贴评论
	public void setAutoLoadMore(View v){
		if (userSettings.isAutoLoadMore()) {
			userSettings.setAutoLoadMore(false);
			autoLoadMoreSwitch.setImageResource(R.drawable.checkobx_close);
		}else {
			userSettings.setAutoLoadMore(true);
			autoLoadMoreSwitch.setImageResource(R.drawable.checkobx_open);
		}
	}
	//是否加载图片 0正常1不加载图片
	public void setLoadImg(View v){
		if (userSettings.isLoadImgWay()) {
			userSettings.setLoadImgWay(false);
			loadImgSwitch.setImageResource(R.drawable.checkobx_close);
		}else {
			userSettings.setLoadImgWay(true);
			loadImgSwitch.setImageResource(R.drawable.checkobx_open);
		}
	}
	
	/**
	 * 是否接受推送消息
	 * @param v
	 */
	public void setMsgPush(View v){
		// The progress message is empty; the handler closes the dialog when the worker posts its
		// first message.
		progressDialog=ProgressDialog.show(context, null, "", true, false);
		DebugHelper.v(TAG, "setMsgPush called!");
		new Thread(){
			public void run() {
				int status=0;//0关闭 1开启
				// The flag is flipped before the request, so status carries the new value: a
				// stored true becomes false and sends status=0. The icon is not changed here; it
				// changes only through the what=11 reply.
				if (userSettings.isMsgPush()) {//是否允许推送
					userSettings.setMsgPush(false);
				}else {
					status=1;
					userSettings.setMsgPush(true);
				}
				String url="http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=user_set_pushmsg"
						 +"&status="+status+"&uid="+userSettings.getUid()+"&token="+userSettings.getToken();
				// Blocking GET on this worker thread; the uid and token travel in the query
				// string.
				String resultString=HttpServer.getHttpClient(url);
				// An empty reply turns into a retry toast.
				if (resultString.equals("")) {
					Message message=new Message();
					message.what=10;
					message.obj="网络不可用，请重试！";
					handler.sendMessage(message);
				}else {
					Type type = new TypeToken<DataPeldedex>(){}.getType();
					Gson gson = new Gson();
					DataPeldedex dataString = gson.fromJson(resultString, type);
					DebugHelper.i(TAG, dataString.toString());
					Message message=new Message();
					message.what=10;
					// The server's message is always shown as a toast, and only status 1 then asks
					// loadPushStatus, on this same thread, for the setting to apply to the icon.
					message.obj = dataString.getData().getMsg();
					handler.sendMessage(message);
					//如果设置推送成功，再去获取Switch状态
					if (1==dataString.getStatus()) {
						loadPushStatus();
					}
				}
				
			};
			
		}.start();
		
	}

	public void setCommentMsgPush(View v){
		// With the stats switch off, tapping does nothing at all: no stored change and no icon
		// change.
		if(AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			PushAgent mPushAgent = PushAgent.getInstance(this);
			// The stored flag and icon change at once, without waiting for the SDK; the enable and
			// disable callbacks ignore both success and failure.
			if (userSettings.isCommentMsgSwitch()) {
				userSettings.setCommentMsgSwitch(false);
				pushCommentSwitch.setImageResource(R.drawable.checkobx_close);
				mPushAgent.disable(new UPushSettingCallback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onFailure(String errCode, String errDesc) {

					}
				});
			} else {
				userSettings.setCommentMsgSwitch(true);
				pushCommentSwitch.setImageResource(R.drawable.checkobx_open);
				mPushAgent.enable(new UPushSettingCallback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onFailure(String errCode, String errDesc) {

					}
				});
			}
		}
	}

	//字号设置
	public void setTextSize(View v){
		// Index order matters: the which switch below maps position 0 to size 25, 1 to 20, 2 to 15
		// and 3 to 12.
		final String[] items=new String[]{"特大号字","大号字","中号字","小号字"};
		Builder builder=new Builder(context);
		// Preselects the item whose text equals the stored label, and falls back to index 0 when
		// nothing matches.
		int selectItem=0;
		for (int i = 0; i < items.length; i++) {
			if (userSettings.getTextSizeLabel().equals(items[i])) {
				selectItem=i;
				break;
			}
		}
		builder.setTitle("正文字体");
		// Tapping an item saves the size right away, before either button is pressed.
		builder.setSingleChoiceItems(items, selectItem, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					userSettings.setTextSize(25);
					break;
				case 1:
					userSettings.setTextSize(20);
					break;
				case 2:
					userSettings.setTextSize(15);
					break;	
				case 3:
					userSettings.setTextSize(12);
					break;		
				default:
					break;
				}
			}
		});
		
		// Only 确定 refreshes the label from the stored size.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				textSizeLabel.setText(userSettings.getTextSizeLabel());
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		builder.create();
		// The window is set up on this second dialog, the one actually shown, so it is centred and
		// uses the custom animation.
		AlertDialog dialog = builder.create();
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialog_animation);
		dialog.show();
	}

	//修改密码
	public void showPasswordDialog(){

		// Logged-out users get a toast and the login screen instead of the dialog.
		if(!userSettings.isLogined()){
			App.showToast(context,"请您登录");
			startActivity(new Intent(context, LoginPeldeDexActivity.class));
			return;
		}
		final View dialogView = LayoutInflater.from(context).inflate(R.layout.activity_update_pwd_check_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("为保障您的数据安全，修改密码前请填写原密码");
		builder.setView(dialogView);
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {

			}
		});
		builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The input is trimmed, so a password made only of spaces counts as empty and gets
				// the warning dialog instead of a server check.
				String passwordString=((EditText) dialogView.findViewById(R.id.et_update_pwd_check_dialog_pwd)).getText().toString().trim();
				if ("".equals(passwordString)) {
					Builder builder=new Builder(context);
					builder.setTitle(getString(R.string.hint));
					builder.setMessage("密码不能为空，请您输入密码");
					builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					builder.show();
				}else {
					// Starts the background check, whose result comes back as what=1 in the
					// handler.
					checkPassword(passwordString);
				}

			}
		});
		builder.show();

	}

	/*******************组件事件(与组件ID对应)*******************/
	
	public void myOnClick(View v) {
		DebugHelper.v(TAG, "myOnClick");
		// Dispatches on view id; ids not listed here are ignored.
		switch (v.getId()) {
		case R.id.tv_my_setting_update_pwd:
			DebugHelper.i(TAG, "R.id.tv_my_setting_update_pwd");
			showPasswordDialog();
			break;
		case R.id.tv_my_setting_account_manager:
			DebugHelper.i(TAG, "账号管理");
			//账号管理
			startActivity(new Intent(MySettingActivity.this, AccountManagerActivity.class));
			break;
		// This case does nothing.
		case R.id.tv_my_setting_check_update:
			//检查更新
			break;
		case R.id.tv_my_setting_grade:
			//为应用评分
			openAppMarket();
			break;
		case R.id.tv_my_setting_app_recommended:
			//应用推荐
			startActivity(new Intent(context, AppRecommendedActivity.class));
			break;
		}
	}

	@Override
	public void onRestart() {
		// Runs each time the activity comes back after being stopped: it re-reads the phone bind
		// state and requests the points again.
		refreshPhoneStatus();
		//查询积分
		loadUserPoints();
		super.onRestart();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding items, so the menu is empty.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home button finishes the activity, and the call still falls through to the
		// superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	//打开用户中心
	public void openUserCenter(View v) {
		// Only the logged-out case does anything: it opens the login screen.
		if (!userSettings.isLogined()) {
			startActivity(new Intent(context, LoginPeldeDexActivity.class));
			return;
		}
	}
	
	//意见反馈
	public void sendAdvice(View v) {
		// Opens the feedback page through UrlRouter with an app-scheme link.
		UrlRouter.open(MySettingActivity.this,"jg://bbs.peldedex.org/feedback");
	}

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		// This listener is attached only to the title view, and tapping it closes the screen.
		if (v == titleName) {
			finish();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics session tracking runs only when the stats switch is on, paired with the same
		// check in onResume.
		if(AnalyticsConfig.StatsSwitch.isEnabled(this)){
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The superclass runs first, and then the analytics resume call is made under the same
		// switch as onPause.
		if(AnalyticsConfig.StatsSwitch.isEnabled(this)){
			MobclickAgent.onResume(this);
		}
	}

}
