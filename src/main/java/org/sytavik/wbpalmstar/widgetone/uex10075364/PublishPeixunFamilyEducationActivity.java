/*
 * Android screen that collects and posts a tutoring listing for the catalog passed in by the
 * starting intent. onCreate stores that catalog id in publishInfo, binds the views, starts a
 * catalog fetch and reads the current location. publish checks the fields in a fixed order, copies
 * them into publishInfo, shows a blocking progress dialog and posts the form on a worker thread.
 * Worker threads report back only through the handler: what 9 means failure and 22 carries the
 * publish result. Each message the handler receives first dismisses any open progress dialog.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.objects.PeixunTypeObject;
import org.peldedex.bbs.util.GPSUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.widget.MtitlePopupWindow;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class PublishPeixunFamilyEducationActivity extends BaseAct implements
		View.OnClickListener {

	/**
	 * Log tag for every DebugHelper call in this class, including those made from the handler and
	 * the worker threads.
	 */
	public static String TAG = "PublishPeixunActivity";
	
	public Context context;
	public TextView titleName;
	public TextView titleSubject;
	public ImageView titleIconLeft;
	public ImageView titleIconMiddle;
	public ImageView titleIconRight;
	public UserPrefs userSession;
	/**
	 * Starts as an empty MsgObject, so showPeixunTypeList can read it before any fetch. The
	 * catalog thread replaces it through setMsgObject once the server returns a non-empty type
	 * list.
	 */
	public MsgObject msgObject = new MsgObject();
	
	/**
	 * The listing being built. onCreate creates it and sets the catalog; fetchCurrentLocation or
	 * handler case 48 set lat, lng and area; publish sets the text fields; the posting thread
	 * reads them all back.
	 */
	public PeixunListObject publishInfo;
	
	public TextView publishButton;
	public EditText titleInput;
	
	public EditText courseNameInput;
	public EditText expectedPriceInput;
	
	public EditText mailInput;
	public EditText phoneInput;
	
	public TextView areaText;
	public EditText locationInput;
	public EditText contentInput;
	
	public PeixunTypeObject peixunType;
	
	
	public GPSUtil gpsUtil;
	public MtitlePopupWindow typePopupWindow;

	/**
	 * Only publish creates this dialog, so it is null until the first publish attempt.
	 */
	public ProgressDialog progressDialog;

	/**
	 * The null and isShowing checks matter because the handler calls this for every message,
	 * including failures that arrive when no dialog was ever opened.
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the activity, normally
	 * the main thread. Worker threads can therefore post here, and the cases below may touch
	 * views.
	 */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			dismissProgressDialog();
			switch (msg.what) {
			case 1:
				// The popup is built only when arg1 is 1; any other arg1 ignores the message.
				if (msg.arg1 == 1) {
					showPeixunTypeList();
				}
				break;
			case 9:
				DebugHelper.e(TAG, "unknow data error!");
				break;
			case 48:
				// obj must be a BDLocation. Unlike fetchCurrentLocation, the coordinates here are
				// turned into strings straight from double, without a float cast.
				BDLocation location = (BDLocation) msg.obj;
				getAreaText(PublishPeixunFamilyEducationActivity.this).setText(location.getAddrStr());
				getPublishInfo(PublishPeixunFamilyEducationActivity.this).setLat(location.getLatitude() + "");
				getPublishInfo(PublishPeixunFamilyEducationActivity.this).setLng(location.getLongitude() + "");
				getPublishInfo(PublishPeixunFamilyEducationActivity.this).setWeizhiString(location.getAddrStr());
				break;
			case 22:
				// arg1 is the server status and obj is the server message text. Status 1 opens a
				// dialog whose OK button closes the screen; any other status only shows the text
				// as a toast.
				int status = msg.arg1;
				if (1 == status) { // 发送成功
					showMessageDialog((String) msg.obj);
				} else {
					App.showToast(getActivityContext(PublishPeixunFamilyEducationActivity.this), (String) msg.obj);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Starts the location client and requests a fix if it is not running. It then uses only the
	 * location gpsUtil holds at this moment. With no location yet, lat and lng become "0" and the
	 * area becomes "", which publish treats as a missing area. gpsUtil must be assigned before
	 * this is called.
	 */
	public void fetchCurrentLocation() {
		DebugHelper.v(TAG, "getCurrentLoction called!");
		if (!gpsUtil.mLocationClient.isStarted()) {
			gpsUtil.mLocationClient.start();
			gpsUtil.mLocationClient.requestLocation();
		} else {
			DebugHelper.i("LocSDK3", "locClient is null or not started");
		}
		if (gpsUtil.getBdLocation() != null) {
			areaText.setText(gpsUtil.getBdLocation().getAddrStr());
			// The float cast trims precision before the string is built, so a latitude such as
			// 39.904211 is stored as "39.90421".
			publishInfo.setLat((float)gpsUtil.getBdLocation().getLatitude() + "");
			publishInfo.setLng((float)gpsUtil.getBdLocation().getLongitude() + "");
			publishInfo.setWeizhiString(gpsUtil.getBdLocation().getAddrStr());
		} else {
			publishInfo.setLat("0");
			publishInfo.setLng("0");
			publishInfo.setWeizhiString("");
			DebugHelper.i("LocSDK3", "locClient is null or not started");
		}
	}

	/**
	 * Does nothing unless the user is logged in. On a 200 reply with a non-empty type list it
	 * stores the list through setMsgObject from this worker thread. It posts no message on
	 * success, so the popup is not built from here.
	 */
	public void loadPeixunTypes() {
		if (!userSession.isLogined()) {
			return;
		}
		DebugHelper.v(TAG, "getPeixunTypeData called!");
		Thread thread = new Thread() {
			@Override
			public void run() {
				String httpURL = "https://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc&op=publish_peixun_catalog&uid="
						+ userSession.getUid() + "&token="
						+ userSession.getToken();
				// log the request without the token
				DebugHelper.i(TAG, httpURL.substring(0, httpURL.indexOf("&token=")));
				HttpClient httpClient = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(httpURL);
				HeaderUtil.with(App.getContext()).setHeader(httpGet);
				try {
					HttpResponse hp = httpClient.execute(httpGet);
					// A status other than 200 falls through without sending any message.
					if (hp.getStatusLine().getStatusCode() == 200) {
						InputStream is = hp.getEntity().getContent();
						String resultString = HttpServer.inStream2String(is);
						DebugHelper.i(TAG, "resultString:" + resultString);

						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
								.analysesResultDataObjcet(resultString,
										"PeixunTypeObject");
						// A missing object at any level, or an empty list, counts as failure and
						// sends what 9.
						if (dataAndStatusObjcet != null
								&& dataAndStatusObjcet.getDataObject() != null
								&& dataAndStatusObjcet.getDataObject()
										.getMsgObject() != null
								&& dataAndStatusObjcet.getDataObject()
										.getMsgObject()
										.getPeixunTypeObjectList() != null
								&& dataAndStatusObjcet.getDataObject()
										.getMsgObject()
										.getPeixunTypeObjectList().size() != 0) {
							setMsgObject(PublishPeixunFamilyEducationActivity.this,
									dataAndStatusObjcet.getDataObject()
											.getMsgObject());
						} else {
							Message msg = new Message();
							msg.what = 9;
							getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendMessage(msg);
							return;
						}

					}
				} catch (ClientProtocolException e) {
					// Every exception type is handled the same way: print the trace and send what
					// 9.
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendMessage(msg);
				}
			}
		};
		thread.start();
	}

	/**
	 * Returns the handler so other callers can post messages to it.
	 */
	public Handler getHandler() {
		return handler;
	}

	/**
	 * Fields are checked in this order: title, mail, phone, catalog, area, detail location,
	 * content, course, price. The first empty one shows a toast, takes focus where it is an input,
	 * and ends the call. Values that pass are copied into publishInfo before the next check, so an
	 * early return can leave publishInfo partly updated.
	 */
	public void publish() {
		DebugHelper.v(TAG, "publishPeixun");
		String temp;
		temp = titleInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, getString(R.string.title_hint));
			titleInput.requestFocus();
			return;
		}
		publishInfo.setSubjectString(temp);
		
		temp = mailInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, getString(R.string.email_hint));
			mailInput.requestFocus();
			return;
		}
		publishInfo.setMailString(temp);
		
		temp = phoneInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, getString(R.string.phone_home_hint));
			phoneInput.requestFocus();
			return;
		}
		publishInfo.setPhoneString(temp);
		
		// The catalog check returns without a toast. Any id whose decimal text ends in 0, such as
		// "0" or "10", stops the call here.
		if (publishInfo.getCatalog().endsWith("0")) {
			return;
		}
		// An empty area starts a new location read and asks the user to try again; the user has to
		// tap publish a second time. A null area passes this check.
		if (publishInfo.getWeizhiString() != null&&publishInfo.getWeizhiString().equals("")) {
			fetchCurrentLocation();
			App.showToast(context, getString(R.string.area_hint));
			return;
		}
		
		temp = locationInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, getString(R.string.loction_hint));
			locationInput.requestFocus();
			return;
		}
		// The area address and the typed detail are joined with no separator. For example, "Main
		// Rd" and "No. 5" give "Main RdNo. 5".
		final String weizhiText = publishInfo.getWeizhiString() + temp;
		
		temp = contentInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, getString(R.string.content_hint));
			contentInput.requestFocus();
			return;
		}
		publishInfo.setContentString(temp);
		
		temp = courseNameInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, "请输入辅导科目！");
			courseNameInput.requestFocus();
			return;
		}
		publishInfo.setCoach_course(temp);
		
		temp = expectedPriceInput.getText().toString().trim();
		if (temp.equals("")) {
			App.showToast(context, "请输入期望报酬！");
			expectedPriceInput.requestFocus();
			return;
		}
		publishInfo.setPrice(temp);
		
		// Indeterminate and not cancelable. It stays open until the handler receives a message
		// from the posting thread.
		progressDialog = ProgressDialog.show(context, null,
				"正在发布...", true, false);

		// Runs the POST off the main thread. It reads publishInfo through the static accessors,
		// and weizhiText is captured as a final local.
		Thread thThread = new Thread() {
			@Override
			public void run() {
				String httpURL = "https://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc";
				DebugHelper.i(TAG, httpURL);
				DebugHelper.i(TAG, publishInfo.toString());
				
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost httpPost = new HttpPost(httpURL);
				List<NameValuePair> pairList = new ArrayList<NameValuePair>();
				pairList.add(new BasicNameValuePair("coach_course", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getCoach_course()));
				pairList.add(new BasicNameValuePair("price", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getPrice()));
				pairList.add(new BasicNameValuePair("subject",
						getPublishInfo(PublishPeixunFamilyEducationActivity.this).getSubjectString()));
				pairList.add(new BasicNameValuePair("mail", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getMailString()));
				pairList.add(new BasicNameValuePair("phone", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getPhoneString()));
				pairList.add(new BasicNameValuePair("catalog", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getCatalog() + ""));
				// Unlike the catalog GET, which sends uid and token in the URL, the token goes in
				// the form body here.
				pairList.add(new BasicNameValuePair("token", getUserPrefs(PublishPeixunFamilyEducationActivity.this).getToken()));
				pairList.add(new BasicNameValuePair("lng", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getLng()));
				pairList.add(new BasicNameValuePair("lat", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getLat()));
				pairList.add(new BasicNameValuePair("weizhi", weizhiText));
				pairList.add(new BasicNameValuePair("content", getPublishInfo(PublishPeixunFamilyEducationActivity.this).getContentString()));
				pairList.add(new BasicNameValuePair("op", "publish_peixun"));
				pairList.add(new BasicNameValuePair("uid", getUserPrefs(PublishPeixunFamilyEducationActivity.this).getUid() + ""));
				
				try {
					// Encodes the pairs as an application/x-www-form-urlencoded body in UTF-8.
					httpPost.setEntity(new UrlEncodedFormEntity(pairList,
							HTTP.UTF_8));
					HttpResponse hp = httpClient.execute(httpPost);
					if (hp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream is = hp.getEntity().getContent();
						String resultString = HttpServer.inStream2String(is);
						DebugHelper.i(TAG, "resultString:" + resultString);
						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
								.analysesResultDataObjcet(resultString);
						// If the reply has a message object, its status and text go to handler
						// case 22. Otherwise, or on a status other than 200 or any exception, what
						// 9 is sent. Either way the progress dialog is dismissed.
						if (dataAndStatusObjcet != null
								&& dataAndStatusObjcet.getDataObject() != null
								&& dataAndStatusObjcet.getDataObject()
										.getMsgObject() != null) {
							Message msg = new Message();
							msg.what = 22;
							msg.arg1 = dataAndStatusObjcet.getStatus();
							msg.obj = dataAndStatusObjcet.getDataObject()
									.getMsgObject().getMsgString();
							getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendMessage(msg);
						} else {
							getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(
									9);
							return;
						}
					} else {
						getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(9);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(9);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(9);
				} catch (IOException e) {
					e.printStackTrace();
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(9);
				} catch (Exception e) {
					e.printStackTrace();
					getMessageHandler(PublishPeixunFamilyEducationActivity.this).sendEmptyMessage(9);
				}
			}
		};
		thThread.start();
	}

	/**
	 * Builds the popup and fills it with the current msgObject types. The click listener only logs
	 * the position. Nothing here shows the popup or changes publishInfo's catalog. Once this has
	 * run, typePopupWindow is non-null, so onClick(null) stops fetching.
	 */
	public void showPeixunTypeList() {
		DebugHelper.v(TAG, "setPeixunTypeList called!");
		typePopupWindow = new MtitlePopupWindow(context);
		typePopupWindow.changeData(msgObject.getPeixunTypeObjects());
		typePopupWindow
				.setOnPopupWindowClickListener(new MtitlePopupWindow.OnPopupWindowClickListener() {

					@Override
					public void onPopupWindowItemClick(int position) {
						DebugHelper.i(TAG, "onPopupWindowItemClick:" + position);
					}
				});

	}

	/**
	 * The OK button finishes the activity. Closing the dialog any other way leaves the screen
	 * open.
	 */
	public void showMessageDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.hint));
		builder.setMessage(message);
		builder.setPositiveButton(getString(R.string.sure),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		builder.show();

	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// A null view comes only from callers outside the shown listeners. It loads the types if
		// the popup does not exist yet, or opens the login screen when the user is logged out.
		if (v == null) {
			if (typePopupWindow == null) {
				if (userSession.isLogined()) {
					loadPeixunTypes();
				} else {
					Intent intent = new Intent(context, LoginPeldeDexActivity.class);
					startActivity(intent);
				}
			}
		} else if (v == areaText) {
			fetchCurrentLocation();
		} else if (v == titleName) {
			finish();
		} else if (v == publishButton) {
			publish();
		} else {
			DebugHelper.e(TAG, "unknown view onClick  error!");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, which Android requires for window
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		context = this;
		userSession = UserPrefs.getInstance(this);
		publishInfo = new PeixunListObject();
		// The starting intent must carry a PeixunTypeObject extra; without one, reading its id on
		// the next line throws.
		peixunType = (PeixunTypeObject) getIntent().getSerializableExtra(
				"PeixunTypeObject");
		publishInfo.setCatalog(peixunType.getId() + "");
		
		setContentView(R.layout.activity_publish_peixun_family_education);

		titleName = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubject = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText("发布培训-家教");
		titleName.setOnClickListener(this);

		publishButton = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		publishButton.setText("发布");
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setOnClickListener(this);
		
		
		titleInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_title);
		mailInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_mail);
		phoneInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_phone);
		courseNameInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_class_name);
		expectedPriceInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_want_price);
		areaText = (TextView) findViewById(R.id.tv_publish_peixun_family_education_area);
		locationInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_loction);
		contentInput = (EditText) findViewById(R.id.et_publish_peixun_family_education_content);
		
		// Safe to call before gpsUtil is assigned because the catalog fetch does not use it.
		// fetchCurrentLocation does use it, which is why it runs only after the next line.
		loadPeixunTypes();
		gpsUtil = ((App) getApplication()).getGpsUtil();
		fetchCurrentLocation();

		areaText.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics session tracking runs only while the stats switch is enabled. onResume checks
		// the same switch, so the pause and resume calls stay paired.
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

	/**
	 * These static accessors give the handler and the anonymous thread classes access to the
	 * activity's fields.
	 */
	public static TextView getAreaText(PublishPeixunFamilyEducationActivity activity) {
		return activity.areaText;
	}

	public static Context getActivityContext(PublishPeixunFamilyEducationActivity activity) {
		return activity.context;
	}

	public static Handler getMessageHandler(PublishPeixunFamilyEducationActivity activity) {
		return activity.handler;
	}

	public static PeixunListObject getPublishInfo(PublishPeixunFamilyEducationActivity activity) {
		return activity.publishInfo;
	}

	public static UserPrefs getUserPrefs(PublishPeixunFamilyEducationActivity activity) {
		return activity.userSession;
	}

	/**
	 * Called from the catalog worker thread, so msgObject is replaced off the main thread.
	 */
	public static void setMsgObject(PublishPeixunFamilyEducationActivity activity, MsgObject msgObject) {
		activity.msgObject = msgObject;
	}

}
