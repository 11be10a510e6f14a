/*
 * Collects a training requirement text, a phone number and an email from three fields, then posts
 * them as a form to the server on a background thread. Tapping the title-bar submit view runs
 * submitRequire, which checks the fields, shows a blocking progress dialog and starts the request
 * thread. The thread reports back only through handler messages: what 9 for any failure, and what
 * 22 with the server status and message text. handleMessage always dismisses the dialog first,
 * then shows a closing confirmation on status 1 or a toast for any other status.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.util.HeaderUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class PublishPeixunRequireActivity extends BaseAct implements
		OnClickListener {

	/**
	 * Log tag passed to every DebugHelper call in this class.
	 */
	public static String TAG = "PublishPeixunRequireActivity";

	// 界面元素相关

	public TextView backView;

	public TextView titleView;

	public ImageView leftImage;

	public ImageView rightImage;

	public ImageView bottomImage;
	
	public EditText contentEdit;

	public EditText phoneEdit;

	public EditText emailEdit;

	/**
	 * The title bar's edit slot, reused as the submit button; onCreate gives it its label, makes
	 * it visible and routes its clicks to onClick.
	 */
	public TextView submitView;
	
	// 共享属性
	public UserPrefs userConfig;

	// 网络访问
	public ProgressDialog progressDialog;

	/**
	 * Set to this in onCreate; used for toasts, the progress dialog, the result dialog and the
	 * static getContext accessor.
	 */
	public Context context;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		userConfig = UserPrefs.getInstance(this);
		setContentView(R.layout.activity_publish_peixun_require);
		backView = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
		titleView = (TextView) this
				.findViewById(R.id.tv_peldedex_title_subject);
		titleView.setText(R.string.title_activity_publish_peixun_require);
		backView.setOnClickListener(this);
		submitView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		submitView.setText(R.string.submit);
		submitView.setVisibility(View.VISIBLE);
		submitView.setOnClickListener(this);
		contentEdit = (EditText) this.findViewById(R.id.et_publish_peixun_require_content);
		phoneEdit = (EditText) this.findViewById(R.id.et_publish_peixun_require_phone);
		emailEdit =  (EditText) this.findViewById(R.id.et_publish_peixun_require_email);
	}

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		// A reference comparison is enough, because this activity is the click listener for both
		// the back and the submit views.
		if (v == backView) {
			this.finish();
		} else if (v == submitView) {// 提交请求
			submitRequire();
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
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * Every handler message calls this; the null and isShowing checks let it run when no dialog
	 * was ever shown or the dialog is already gone.
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Fields are checked in the order content, phone, email, and the first empty one gets a toast
	 * and focus with no request sent. Because the text is trimmed, input of "   " becomes "" and
	 * counts as empty.
	 */
	public void submitRequire(){
		final String content = this.contentEdit.getText().toString().trim();
		if (content.equals("")) {
			App.showToast(context, getString(R.string.content_hint));
			contentEdit.requestFocus();
			return;
		}
		final String phone = this.phoneEdit.getText().toString().trim();
		if (phone.equals("")) {
			App.showToast(context, getString(R.string.phone_hint));
			phoneEdit.requestFocus();
			return;
		}
		final String email = this.emailEdit.getText().toString().trim();
		if (email.equals("")) {
			App.showToast(context, getString(R.string.email_hint));
			emailEdit.requestFocus();
			return;
		}
		// The dialog is indeterminate and not cancelable, so only dismissProgressDialog closes it;
		// each path in the thread below therefore sends a handler message.
		progressDialog = ProgressDialog.show(context, null, "正在发布...", true,
						false);
		// The request runs off the main thread, where Android forbids network calls; the validated
		// strings reach it as final locals.
		new Thread() {
			public void run() {
				String url = "http://api.app.example/appapi.php?utfencoded=1&client=android&ac=misc";
				DebugHelper.i(TAG, url);
				HttpClient client = new DefaultHttpClient();
				HttpPost post = new HttpPost(url);
				HeaderUtil.with(App.getInstance()).setHeader(post);
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("token", userConfig
						.getToken()));
				// The uid is joined to "" to turn it into the string value the form parameter
				// needs.
				params.add(new BasicNameValuePair("uid", "" + userConfig.getUid()));
				params.add(new BasicNameValuePair("op", "submit_peixun_need"));
				params.add(new BasicNameValuePair("content", content));
				params.add(new BasicNameValuePair("phone", phone));
				params.add(new BasicNameValuePair("mail", email));
				try {
					// The fields are sent URL-form-encoded as UTF-8 in the POST body, not in the
					// query string.
					post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
					HttpResponse response = client.execute(post);
					// Any status other than 200 sends message 9 without reading the body.
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						String resultString = HttpServer.inStream2String(response.getEntity().getContent());
						DebugHelper.i(TAG, "resultString:" + resultString);
						DataAndStatusObjcet dataObjcet = AnalysesDataUtil.analysesResultDataObjcet(resultString);
						// If any layer of the parsed result is missing, message 9 is sent, so a
						// what 22 message always carries a status and a message string.
						if (dataObjcet == null || dataObjcet.getDataObject() == null || dataObjcet.getDataObject().getMsgObject() == null) {
							handler.sendEmptyMessage(9);
						} else {
							// Message 22 carries the server status in arg1 and the server's
							// message text in obj.
							Message msg = new Message();
							msg.what = 22;
							msg.arg1 = dataObjcet.getStatus();
							msg.obj = dataObjcet.getDataObject().getMsgObject().getMsgString();
							handler.sendMessage(msg);
						}
					} else {
						handler.sendEmptyMessage(9);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				}catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} 
			}
		}.start();
	}
	
	/**
	 * The only button finishes the activity, so after a successful submit the user confirms and is
	 * taken back to the previous screen.
	 */
	public void showResultDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.hint));
		builder.setMessage(msg);
		builder.setPositiveButton(getString(R.string.sure),new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		builder.show();
	}
									
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs on the
	 * UI thread, where dialogs and toasts can be shown.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			dismissProgressDialog();
			switch (msg.what) {
			case 1:
				
				break;
			// A failure is only logged; the user just sees the progress dialog close, and the
			// entered text stays for another try.
			case 9:
				DebugHelper.e(TAG, "unknow data error!");
				break;
			case 22:
				// Status 1 opens the closing dialog; any other status shows the server's message
				// as a toast and keeps the form open so it can be edited and sent again.
				if (1 == msg.arg1) {
					showResultDialog((String) msg.obj);
				}else{
					App.showToast(getContext(PublishPeixunRequireActivity.this), (String) msg.obj);
				}
				break;
			default:
				break;
			}
		}
	};
									
	// static相关属性
	public static Context getContext(PublishPeixunRequireActivity act) {
		// These static accessors return the instance fields of the activity passed in;
		// handleMessage uses getContext for its toast.
		return act.context;
	}

	public static Handler getHandler(PublishPeixunRequireActivity act) {
		return act.handler;
	}

	public static UserPrefs getUserConfig(PublishPeixunRequireActivity act) {
		return act.userConfig;
	}
}
