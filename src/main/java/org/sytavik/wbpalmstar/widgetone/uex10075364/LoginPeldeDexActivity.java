/*
 * Runs a forum login screen that offers password login and Sina, QQ and WeChat login. Each kind of
 * login runs its network request on a background thread, parses the JSON reply, writes the user
 * fields into accountStore, and posts a numbered Message to messageHandler, which handles it on
 * the UI thread. A success posts 1, which calls loadFavoriteForums; that replaces the local
 * favorite-forum table with the server's list and then finishes with result 207. Third-party login
 * begins in getUserInfo, which records loginModeInfor and calls loginWithUrl; a status of 2 opens
 * a bind dialog, and from then on login() posts the username and password to that platform's bind
 * endpoint. progressDialog is shared: showProgressDialog reuses it, and colsedProgressDialog
 * dismisses it and sets it to null.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.CreditsInfo;
import org.peldedex.bbs.objects.LoginModeInforObject;
import org.peldedex.bbs.objects.MyForum;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAuthorizationLoginAct;

import unnamed.AnalyticsConfig;
import unnamed.FavoriteManager;
import unnamed.UserPrefs;

/**
 * 应用内登陆界面
 */
public class LoginPeldeDexActivity extends BaseAuthorizationLoginAct {

	/**
	 * Tag passed to DebugHelper log calls in this class.
	 */
	public static String TAG = "LoginPeldeDexActivity";
	public Context context;
	public TextView titleNameView;
	public TextView titleSubjectView;
	public TextView registerView;
	public EditText usernameEdit;
	public EditText passwordEdit;
	public ImageView weiboLoginView;
	public ImageView qqLoginView;
	public TextView forgotPwdView;
	public Button loginButton;
	/**
	 * Local store of favorite forums; loadFavoriteForums opens it, empties it, refills it and
	 * closes it.
	 */
	public FavoriteManager sessionHelper;
	/**
	 * Null whenever no dialog is held; showProgressDialog creates it lazily and
	 * colsedProgressDialog or onDestroy clears it.
	 */
	public ProgressDialog progressDialog;
	/**
	 * Shared account preferences. Both login paths write uid, token and profile fields here, and
	 * loadFavoriteForums reads uid and token back.
	 */
	public UserPrefs accountStore;
	public ImageView weiboLoginIcon, qqLoginIcon, wxLoginIcon;
 
	/**
	 * Static, so it is shared by every instance of this activity; onStart sets it and onStop
	 * clears it, and handler case 1 checks it before updating the dialog.
	 */
	public static boolean isVisible = true;

	@Override
	public void onDestroy() {
		// With the field null, handler messages that arrive after destruction skip both the
		// dismiss in colsedProgressDialog and the text update in case 1.
		progressDialog = null;
		super.onDestroy();
	}

	/**
	 * 向用户显示提示消息
	 */
	public void showMessage(String msg) {
		// Relies on the context field assigned in onCreate, so it must not run before onCreate.
		Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 收藏版面同步handler
	 */
	public Handler messageHandler = new Handler() {
		// Codes: 1 means logged in, so sync favorites; 8 means show the server text carried in
		// msg.obj; 9 is a generic failure; 10 and 25 finish with result 207; 43 means a
		// third-party account with no bound forum account. Code 6, posted by loadFavoriteForums,
		// matches no case and leaves the dialog as it is.
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1 :
					// Only an existing dialog gets new text, and only while the activity is
					// visible, so no new dialog is created here; the favorite sync starts either
					// way.
					if (progressDialog != null && isVisible) {
						showProgressDialog(getString(R.string.update_forum));
					}
					loadFavoriteForums();
					break;

				case 8 :
					colsedProgressDialog();
					showMessage((String) msg.obj);
					break;

				case 9 :
					colsedProgressDialog();
					showMessage(getString(R.string.login_failure));
					break;

				case 10 :
					// 207 is the result code the caller receives after a successful login, whether
					// or not any favorites were synced.
					LoginPeldeDexActivity.this.setResult(207);

					colsedProgressDialog();
					finish();

					break;

				case 25 :
					showMessage("登录成功");

					setResult(207);
					colsedProgressDialog();
					finish();
					break;

				case 43 :
					colsedProgressDialog();
					showBindAccountDialog();
					break;
			}

		}
	};

	/**
	 * Fetches the user's favorite forums with the stored uid and token, then posts 25 after the
	 * local table is rebuilt. It posts 10 when there is nothing to sync, 9 on a non-1 status or on
	 * any parse, IO or null failure, 8 on a null line and 6 when no connection is returned.
	 */
	public void loadFavoriteForums() {
		new Thread() {

			@Override
			public void run() {
				HttpServer server = new HttpServer(context, messageHandler);
				String url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=forum"
						+ "&uid="
						+ accountStore.getUid()
						+ "&token="
						+ accountStore.getToken();

				HttpURLConnection connection = server.getHttpService(url);
				try {
					if (connection != null) {
						BufferedReader input =
								new BufferedReader(new InputStreamReader(connection.getInputStream()));
						// Only the first line of the reply is read. A null line throws
						// NullPointerException here, and the catch below turns that into message
						// 9.
						String result = input.readLine().toString().trim();
						if (result != null) {
							JSONObject jsonFull = new JSONObject(result);
							int status = jsonFull.getInt("status");
							if (1 == status) {
								JSONObject dataObject = new JSONObject(jsonFull.getString("data"));
								String msg = dataObject.getString("msg");

								// msg is read as a string before it is treated as an array.
								// Anything under six characters counts as "no favorites". For
								// example, an empty JSON array serialises as "[]", length 2, and
								// the method finishes with code 10 without touching the local
								// table.
								if (msg.equals("") || msg.length() < 6) {
									Message msgintent = new Message();
									msgintent.what = 10;
									messageHandler.sendMessage(msgintent);
									return;
								}
								// The data object is parsed again so that the same msg key can be
								// read as an array.
								JSONArray msgJsonArray = new JSONObject(jsonFull.getString("data")).getJSONArray("msg");
								MyForum[] myForums = AnalysesDataUtil.analyseMyForum(msgJsonArray);

								// 清空本地之前存储的收藏版面。
								sessionHelper.open();
								// deleteAll runs before the loop, so afterwards the local table
								// holds exactly the forums in this reply.
								sessionHelper.deleteAll();

								for (int i = 0; i < myForums.length; i++) {
									MyForum newForum = myForums[i];

									// The table was just emptied, so this count check only skips a
									// forum id that appears twice in the reply. The same 0 is
									// passed as the last argument when saving.
									if (sessionHelper.getFavoriteCount(String.valueOf(newForum.getId()), 0) == 0) {
										// 版面之前未收藏，保存本地；
										sessionHelper.addFavorite(newForum.getFavId(),
												"" + newForum.getId(),
												newForum.getTitleString(),
												"" + accountStore.getUid(),
												0);
									}
								}

								// The store is closed before message 25 is posted, so the UI
								// thread finishes the activity only after the writes.
								sessionHelper.close();
								Message message = new Message();
								message.what = 25;
								messageHandler.sendMessage(message);
							} else {
								Message message = new Message();
								message.what = 9;
								messageHandler.sendMessage(message);

							}

						}
						else {
							Message message = new Message();
							message.what = 8;
							messageHandler.sendMessage(message);
						}

					}
					else {
						Message message = new Message();
						// No handler case exists for 6, so a missing connection shows nothing and
						// leaves the dialog open.
						message.what = 6;
						messageHandler.sendMessage(message);
					}
				}
				catch (NullPointerException e1) {
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
					e1.printStackTrace();
				}
				catch (IOException e1) {
					e1.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}
				catch (JSONException e1) {
					e1.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}
			}

		}
		.start();
	}

	@SuppressWarnings("deprecation")
	public void openForgotPasswordPage() {
		try {
			Uri uri = Uri.parse("http://bbs.peldedex.org/member.php?mod=logging&action=login&viewlostpw=1&mobile=no");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			it.setDataAndType(uri, "text/html");
			startActivity(it);
		} catch (Exception e) {
			DebugHelper.e(TAG, e.toString());
		}
	}

	public void colsedProgressDialog () {
		// A dialog that exists but is no longer showing, for example after the user cancels it
		// with back, is neither dismissed nor cleared here.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * 用第三方平台的绑定状态地址登录
	 */
	public void loginWithUrl(final String url) {
		showProgressDialog("正在处理中...");

		new Thread() {

			@Override
			public void run() {
				HttpServer server = new HttpServer(LoginPeldeDexActivity.this, messageHandler);
				try {
					HttpURLConnection connection = server.postHttpService(url);

					if (connection != null) {

						BufferedReader input =
								new BufferedReader(new InputStreamReader(connection.getInputStream()));
						String result = input.readLine();
						// readLine returns null at end of stream, so the line is trimmed only when
						// it exists.
						if (result != null) result = result.trim();
						
						org.peldedex.bbs.util.LogUtils.i("第三方登录第一步:" + result);		
						
						DebugHelper.i(LoginPeldeDexActivity.TAG, "result:" + result);

						if (result != null) {
							JSONObject jsonFull = new JSONObject(result);

							int status = jsonFull.getInt("status");
							if (1 == status) {
								
								org.peldedex.bbs.util.LogUtils.i("第三方登录第一步:1");
								
								JSONObject data = new JSONObject(jsonFull.getString("data"));

								// Stores the same fields as password login, except that no account
								// name or password is saved on this path.
								accountStore.setUid(data.getInt("uid"));
								accountStore.setToken(data.getString("token"));
								JSONObject userInfor = new JSONObject(data.getString("userinfo"));
								accountStore.setGender(userInfor.getInt("gender"));
								accountStore.setEmail(userInfor.getString("email"));
								accountStore.setEmailStatus(userInfor.getString("emailstatus"));
								accountStore.setGroupId(userInfor.getInt("groupid"));
								accountStore.setUsername(userInfor.getString("username"));
								accountStore.setCredits(userInfor.getInt("credits"));
								
								org.peldedex.bbs.util.LogUtils.i("第三方登录第一步:2");
								
								accountStore.setExtcredits1(userInfor.getInt("extcredits1"));
								accountStore.setExtcredits2(userInfor.getInt("extcredits2"));
								accountStore.setExtcredits3(userInfor.getInt("extcredits3"));
								accountStore.setExtcredits4(userInfor.getInt("extcredits4"));
								accountStore.setExtcredits5(userInfor.getInt("extcredits5"));
								accountStore.setExtcredits6(userInfor.getInt("extcredits6"));
								accountStore.setExtcredits7(userInfor.getInt("extcredits7"));
								accountStore.setExtcredits8(userInfor.getInt("extcredits8"));
								accountStore.setLingyu(userInfor.getString("lingyu"));
								accountStore.setZhuanchang(userInfor.getString("zhuanchang"));
								accountStore.setGroupTitle(userInfor.getString("grouptitle"));
								accountStore.setAvatar(userInfor.getString("avatar"));
								accountStore.setPhoneNumber(userInfor.getString("phonenumber"));
								accountStore.setVerify(userInfor.getString("verify"));
								
								org.peldedex.bbs.util.LogUtils.i("第三方登录第一步:3");
								// The logged-in flag is set once the user fields are stored,
								// before credits info is parsed.
								accountStore.setLogined(true);
								CreditsInfo creditsInfo = new CreditsInfo(LoginPeldeDexActivity.this);
								JSONObject jsonObject = new JSONObject(data.getString("creditsinfo"));
								// The ratios arrive as doubles and are narrowed to float.
								creditsInfo.setTocreditsRatio((float) jsonObject.getDouble("tocredits_ratio"));
								creditsInfo.setFromCreditsRatio((float) jsonObject.getDouble("fromcredits_ratio"));
								creditsInfo.setCreditStax(jsonObject.getInt("creditstax"));
								accountStore.setCreditsInfo(creditsInfo);
								Message intent = new Message();
								intent.what = 1;
								// Message 1 moves the UI thread on to the favorite sync, which
								// ends the activity.
								messageHandler.sendMessage(intent);
								org.peldedex.bbs.util.LogUtils.i("第三方登录第一步:4");
							}
							else if (status == 0) {
								JSONObject jsonObject = new JSONObject(jsonFull.getString("data"));
								String msg = jsonObject.getString("msg");

								Message msgintent = new Message();
								msgintent.what = 8;
								msgintent.obj = msg;
								messageHandler.sendMessage(msgintent);
							}else if (2 == status){  //没有绑定账号
								
								JSONObject jsonObject = new JSONObject(jsonFull.getString("data"));
								String msg = jsonObject.getString("msg");
								
								Message intent = new Message();
								// Code 43 opens showBindAccountDialog; the server text in obj is
								// not shown by that case.
								intent.what = 43;
								intent.obj = msg;
								messageHandler.sendMessage(intent);
								
							} else {
								// Statuses other than 0, 1 and 2 only build an unused string in
								// debug builds; no message is posted.
								if (App.isDebug) {
									new StringBuilder().append("login result status:").append(status);
								}
							}
						}
					}
				}
				catch (JSONException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}
				catch (IOException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}
			}

		}
		.start();
		// Recorded on the UI thread as soon as the thread starts, whatever the outcome, and only
		// when the stats switch is on.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) MobclickAgent.onEvent(context, "peldedex_login");
	}

	/**
	 * The static volatile QQ credentials are set by a QQ_TYPE 0 callback and read by a later
	 * callback with a nonzero QQ_TYPE. They outlive this instance and are written on one thread
	 * and read on another.
	 */
	public static volatile String qqOpenId;
	public static volatile String qqAccessToken;
	/**
	 * Stays null until getUserInfo runs. Once set, login() posts to the matching bind endpoint
	 * instead of plain login.
	 */
	public LoginModeInforObject loginModeInfor;

	/**
	 * 当返回没有绑定的时候
	 */
	public void showBindAccountDialog() {

		// Gives three choices: register a new account carrying loginModeInfor, bind an existing
		// one, or, except for WeChat, recover a QQ binding through qq_umen_login. "Bind existing"
		// only relabels the button; because loginModeInfor is already set, the next login() call
		// goes to the bind endpoint.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.hint));
		builder.setMessage("您还没有绑定论坛账号，请进行绑定！");
		builder.setPositiveButton("绑定新账号", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Intent intent = new Intent(context, RegisterActivity.class);
				if (loginModeInfor != null) intent.putExtra("loginModeInforObject", loginModeInfor);
				startActivity(intent);
			}
		});
		builder.setNegativeButton("绑定现有账号", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				colsedProgressDialog();
				loginButton.setText("绑定账号");
			}
		});  
		if(!loginModeInfor.getLoginModeString().equals("wx"))
			builder.setNeutralButton("找回已有qq绑定", new DialogInterface.OnClickListener() {
			
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						colsedProgressDialog();
						qq_umen_login();
					}
			});
		builder.show();
	}

	@Override
	public void getUserInfo(SHARE_MEDIA platform, Map data) {
		LogUtils.i("第三方登录获取到用户信息");
		
		if (platform == SHARE_MEDIA.SINA) {
			loginModeInfor = new LoginModeInforObject();
			loginModeInfor.setLoginModeString("sina");
			loginModeInfor.setLoginModeInfor(data);
			String url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=weibo_bind_status1"
					+ "&usid="
					+ data.get("uid").toString()
					+ "&access_token="
					+ data.get("access_token").toString();
			try {
				loginWithUrl(url);
			}
			catch (UndeclaredThrowableException e1) {
				e1.printStackTrace();
			}
			// Debug builds concatenate the map into a string that is never logged.
			if (App.isDebug) {
				Set<String> set = data.keySet();
				String Stringkey, Stringvalue;
				String stirng = "data:\r\n";
				for (Iterator<String> it = set.iterator(); it.hasNext();) {
					Stringkey = it.next();
					Stringvalue = data.get(Stringkey).toString();
					stirng = stirng + Stringkey + "=" + Stringvalue + "\r\n";
				}
			}
		} else if (platform == SHARE_MEDIA.QQ) {
				String url = null;
				// QQ_TYPE 0 means data came straight from the QQ login, so its openid and token
				// are saved to the statics. Any other value sends those saved values plus this
				// map's pair as um_ parameters; if no QQ_TYPE 0 round ran first, the statics are
				// null and concatenate as "null". loginModeInfor keeps its previous value in that
				// branch.
				if(BaseAuthorizationLoginAct.QQ_TYPE == 0){//腾讯登录返回的数据
					loginModeInfor = new LoginModeInforObject();
					loginModeInfor.setLoginModeString("qq");
					loginModeInfor.setLoginModeInfor(data);
					qqOpenId = data.get("openid").toString();
					qqAccessToken = data.get("access_token").toString();
					url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=qq_bind_status1"
							+ "&openid="
							+ data.get("openid").toString()
							+ "&access_token="
							+ data.get("access_token").toString();
				}
				else{ //友盟授权返回的数据
					url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=qq_bind_status1"
							+ "&type=um"
							+ "&openid="
							+ qqOpenId
							+ "&access_token="
							+ qqAccessToken
							+ "&um_opendid="
							+ data.get("openid").toString()
							+ "&um_access_token="
							+ data.get("access_token").toString();
				}
			// Called for both QQ branches; the debug dump below logs the whole map and the url.
			loginWithUrl(url);
			if (App.isDebug) {
				Set<String> set = data.keySet();
				String Stringkey, Stringvalue;
				StringBuilder stirng = new StringBuilder();
				for (Iterator<String> it = set.iterator(); it.hasNext();) {
					Stringkey = it.next();
					Stringvalue = data.get(Stringkey).toString();
					stirng.append( Stringkey + "=" + Stringvalue + "\r\n");
				}
				DebugHelper.i("TestData",stirng.toString());
				DebugHelper.i(TAG, "qq login-->"+url);
			}
		}
		else if(platform == SHARE_MEDIA.WEIXIN){
			// WeChat login records mode "wx", which also hides the QQ recovery button in the bind
			// dialog.
			loginModeInfor = new LoginModeInforObject();
			loginModeInfor.setLoginModeString("wx");
			loginModeInfor.setLoginModeInfor(data);

			String url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=wechat_bind_status1"
					+ "&openid="
					+ data.get("openid").toString()
					+ "&access_token="
					+ data.get("access_token").toString();
			loginWithUrl(url);
		}
	}

	/**
	 * Creates the dialog once; later calls only change its text, so overlapping operations share
	 * one dialog. It is cancelable, so back can dismiss it.
	 */
	public void showProgressDialog(String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(message);
			progressDialog.setCancelable(true);
			progressDialog.show();
		}
		else {
			progressDialog.setMessage(message);
		}
	}

	/**
	 * 前往注册界面
	 */
	public void gotoRegister(View view) { // 注册
		startActivity(new Intent(this, RegisterActivity.class));
	}

	/**
	 * Checks the trimmed fields on the UI thread, username first, and focuses the first empty one.
	 * The thread then reads the fields again and posts to plain login or a bind endpoint.
	 */
	public void login(View view) {
		String username = usernameEdit.getText().toString().trim();
		String userpwd = passwordEdit.getText().toString().trim();
		LogUtils.i(username);

		if (username == null || username.equals("")) {
			Toast.makeText(this, "请输入论坛账号！", Toast.LENGTH_SHORT).show();
			usernameEdit.requestFocus();
			return;
		}
		if (userpwd == null || userpwd.equals("")) {
			passwordEdit.requestFocus();
			Toast.makeText(this, "请输入论坛账号密码！", Toast.LENGTH_SHORT).show();
			return;
		}

		showProgressDialog("正在登录...");
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) MobclickAgent.onEvent(context, "peldedex_login");
		new Thread() {

			@Override
			public void run() {
				try {
					// Read again on the background thread, so an edit made after validation is
					// what gets sent.
					String username_  = usernameEdit.getText().toString().trim();
					String userpwd_   = passwordEdit.getText().toString().trim();
					String url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=login";
					List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
					postParameters.add(new BasicNameValuePair("username", username_));
					postParameters.add(new BasicNameValuePair("password", userpwd_));
					
					//处理登录信息
					if(loginModeInfor != null && loginModeInfor.getLoginModeString().equals("sina")){
						url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=weibo_bind_status2";
						postParameters.clear();
						postParameters.add(new BasicNameValuePair("usid", loginModeInfor.getUidString()));
						postParameters.add(new BasicNameValuePair("access_token", loginModeInfor.getAccessToken()));
						postParameters.add(new BasicNameValuePair("username", username_));
						postParameters.add(new BasicNameValuePair("password", userpwd_));
					}else if(loginModeInfor != null && loginModeInfor.getLoginModeString().equals("qq")){
						url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=qq_bind_status2";
						postParameters.clear();
						postParameters.add(new BasicNameValuePair("openid", loginModeInfor.getUidString()));
						postParameters.add(new BasicNameValuePair("access_token", loginModeInfor.getAccessToken()));
						postParameters.add(new BasicNameValuePair("username", username_));
						postParameters.add(new BasicNameValuePair("password", userpwd_));
					}else if(loginModeInfor != null && loginModeInfor.getLoginModeString().equals("wx")){
						url = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=wechat_bind_status2";
						postParameters.clear();
						postParameters.add(new BasicNameValuePair("openid", loginModeInfor.getUidString()));
						postParameters.add(new BasicNameValuePair("access_token", loginModeInfor.getAccessToken()));
						postParameters.add(new BasicNameValuePair("username", username_));
						postParameters.add(new BasicNameValuePair("password", userpwd_));
					}
					org.peldedex.bbs.util.LogUtils.e("参数");
					// A null reply becomes message 9.
					String result = HttpServer.postHttpClient(url, postParameters);
						LogUtils.i("请求得到数据");
					LogUtils.i(result);
					
					String deviceToken=null;
					if (result == null) {
						Message message = new Message();
						message.what = 9;
						messageHandler.sendMessage(message);
					} else {
						
						JSONObject jsonFull = new JSONObject(result);
						// Status is read as a string here, while loginWithUrl reads an int. A
						// status other than "1" or "0" posts nothing.
						String status = jsonFull.getString("status");
						if (status.equals("1")) {
							JSONObject data = new JSONObject(jsonFull.getString("data"));
							accountStore.setUid(data.getInt("uid"));
							accountStore.setToken(data.getString("token"));
							JSONObject userInfo = new JSONObject(data.getString("userinfo"));
							accountStore.setGender(userInfo.getInt("gender"));
							accountStore.setEmail(userInfo.getString("email"));
							accountStore.setEmailStatus(userInfo.getString("emailstatus"));
							accountStore.setGroupId(userInfo.getInt("groupid"));
							accountStore.setUsername(userInfo.getString("username"));
							// Only this path saves the typed account and password into the store.
							accountStore.setAccount(username_);
							accountStore.setUserPwd(userpwd_);
							accountStore.setCredits(userInfo.getInt("credits"));
							accountStore.setExtcredits1(userInfo.getInt("extcredits1"));
							accountStore.setExtcredits2(userInfo.getInt("extcredits2"));
							accountStore.setExtcredits3(userInfo.getInt("extcredits3"));
							accountStore.setExtcredits4(userInfo.getInt("extcredits4"));
							accountStore.setExtcredits5(userInfo.getInt("extcredits5"));
							accountStore.setExtcredits6(userInfo.getInt("extcredits6"));
							accountStore.setExtcredits7(userInfo.getInt("extcredits7"));
							accountStore.setExtcredits8(userInfo.getInt("extcredits8"));
							accountStore.setLingyu(userInfo.getString("lingyu"));
							accountStore.setZhuanchang(userInfo.getString("zhuanchang"));
							accountStore.setGroupTitle(userInfo.getString("grouptitle"));
							accountStore.setAvatar(userInfo.getString("avatar"));
							accountStore.setPhoneNumber(userInfo.getString("phonenumber"));
							accountStore.setVerify(userInfo.getString("verify"));
							accountStore.setLogined(true);
							CreditsInfo creditsInfo = new CreditsInfo(LoginPeldeDexActivity.this);
							JSONObject jsonObject = new JSONObject(data.getString("creditsinfo"));
							creditsInfo.setTocreditsRatio((float) jsonObject.getDouble("tocredits_ratio"));
							creditsInfo.setFromCreditsRatio((float) jsonObject.getDouble("fromcredits_ratio"));
							creditsInfo.setCreditStax(jsonObject.getInt("creditstax"));
							accountStore.setCreditsInfo(creditsInfo);
							if (App.isDebug) {
								accountStore.toString();
								creditsInfo.toString();
							}
							// Registers push alias "u" plus uid (uid 42 gives "u42") and reads the
							// registration id. Any exception is swallowed so login still
							// completes; deviceToken stays null when stats are off.
							try {
								//友盟推送.
								if(AnalyticsConfig.StatsSwitch.isEnabled(context))
                				{  //获取一个标示设备唯一的身份ID...
                					PushAgent mPushAgent = PushAgent.getInstance(LoginPeldeDexActivity.this);
                					mPushAgent.addAlias("u"+ accountStore.getUid(), "UMessageAliasTypeBBSApp", new UPushAliasCallback() {
										@Override
										public void onMessage(boolean b, String s) {
										}
									});
                					deviceToken = PushAgent.getInstance(context).getRegistrationId();
                				}
            				} catch (Exception e) {
            					e.printStackTrace();
            				}
							
							 // Reuses the parameter list to report the device token. Its reply is
							 // ignored before message 1 starts the favorite sync.
							 postParameters.clear();
							 postParameters.add(new BasicNameValuePair("deviceToken", deviceToken));
							 postParameters.add(new BasicNameValuePair("client", "android"));
							 postParameters.add(new BasicNameValuePair("uid", "" + accountStore.getUid()));
							 postParameters.add(new BasicNameValuePair("token", accountStore.getToken()));
							 String addDeviceToken = "http://appapi.peldedex.org/appapi.php?utfencoded=1&client=android&ac=add_deviceToken";
							 HttpServer.postHttpClient(addDeviceToken, postParameters);
							
							 Message message = new Message();
							 message.what = 1;
							 messageHandler.sendMessage(message);
						} else if(status.equals("0")){
							
							JSONObject jsonObject = new JSONObject(jsonFull.getString("data"));
							String msg = jsonObject.getString("msg");
							
							Message message = new Message();
							message.what = 8;
							message.obj = msg;
							messageHandler.sendMessage(message);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}catch (NullPointerException nullExp){
					nullExp.printStackTrace();
					Message message = new Message();
					message.what = 9;
					messageHandler.sendMessage(message);
				}
			}
		}.start();
	}

	/**
	 * Routes taps from the third-party icons, the forgot-password link and the title bar. The
	 * title name acts as back, and the title edit view opens registration with showType
	 * "register".
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_login_wx:
				wx_login();
				break;
			case R.id.iv_login_weibo:
				LogUtils.i("新浪登录");
				wb_login();
				break;
			case R.id.iv_login_qq:
				qq_login();
				break;
			case R.id.iv_login_unknow_pwd:
				openForgotPasswordPage();
				break;
			case R.id.tv_peldedex_title_name:
				finish();
				break;
			case R.id.tv_peldedex_title_edit:
				// 注册
				Intent registerIntent = new Intent(LoginPeldeDexActivity.this.context, RegisterActivity.class);
				registerIntent.putExtra("showType", "register");
				startActivity(registerIntent);
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before content is set, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// context must be assigned before the store, the favorite manager and any handler or toast
		// use it.
		context = this;
		accountStore = UserPrefs.getInstance(this);
		sessionHelper = new FavoriteManager(context);
		setContentView(R.layout.activity_login);
		titleNameView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText(R.string.login);

		titleNameView.setOnClickListener(clickListener);
		registerView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		registerView.setText(R.string.register);
		registerView.setVisibility(View.VISIBLE);
		registerView.setOnClickListener(clickListener);
		usernameEdit = (EditText) findViewById(R.id.et_la_name);

		passwordEdit = (EditText) findViewById(R.id.et_la_pwd);
		weiboLoginView = (ImageView) findViewById(R.id.iv_login_weibo);
		qqLoginView = (ImageView) findViewById(R.id.iv_login_qq);
		forgotPwdView = (TextView) findViewById(R.id.iv_login_unknow_pwd);
		loginButton = (Button) findViewById(R.id.btn_la_login1);
		weiboLoginView.setOnClickListener(clickListener);
		qqLoginView.setOnClickListener(clickListener);
		forgotPwdView.setOnClickListener(clickListener);
		findViewById(R.id.iv_login_wx).setOnClickListener(clickListener);

		// Pre-fills the stored forum username, not the typed account saved by login().
		usernameEdit.setText(accountStore.getUsername());

		accountStore.isLogined();

	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) MobclickAgent.onResume(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI so third-party authorization can finish and reach
		// getUserInfo.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart() {
		// Set before super.onStart so handler case 1 sees the activity as visible again.
		isVisible = true;
		super.onStart();
	}

	@Override
	public void onStop() {
		isVisible = false;
		super.onStop();
	}
}
