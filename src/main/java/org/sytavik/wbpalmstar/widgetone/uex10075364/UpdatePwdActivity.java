/*
 * Lets a signed-in user set a new password. onCreate takes the old password from the "Pwd" intent
 * extra and binds the title bar and two inputs. Tapping the title edit view runs updatePwd, which
 * checks the inputs, shows a progress dialog and POSTs an editpwd form with uid, token and three
 * passwords from a worker thread. The worker replies through the handler with what 1, carrying the
 * server status and message, or what 9 for any failure. The handler first dismisses the dialog,
 * and on status 1 it opens the login screen and closes this one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.Context;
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

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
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

public class UpdatePwdActivity extends BaseAct implements View.OnClickListener
{
	public static String TAG = "UpdatePwdActivity";
	public TextView titleName,titleSubject,titleEdit;
	public ImageView mapIcon,leftIcon,rightIcon;
	
	public EditText newPwdInput,confirmPwdInput;
	public ProgressDialog progressDialog;
	
	public Context context;
	public UserPrefs userInfo;
	public String oldPassword = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		// The window feature must be requested before super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		userInfo = UserPrefs.getInstance(this);
		// getStringExtra gives null when the extra is absent. URLEncoder.encode then throws in
		// updatePwd, and the catch-all reports what 9.
		oldPassword = this.getIntent().getStringExtra("Pwd");
		setContentView(R.layout.activity_update_pwd);
		
		titleName = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
		titleSubject = (TextView) this.findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText(R.string.title_activity_update_pwd);
		titleName.setOnClickListener(this);
		titleEdit = (TextView) this.findViewById(R.id.tv_peldedex_title_edit);
		titleEdit.setText(R.string.finish);
		titleEdit.setVisibility(View.VISIBLE);
		// The activity is the listener for both title views, and onClick tells them apart by
		// identity.
		titleEdit.setOnClickListener(this);

		newPwdInput = (EditText) this.findViewById(R.id.et_update_pwd);
		confirmPwdInput = (EditText) this.findViewById(R.id.et_update_pwd_again);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
		{
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
		{
			MobclickAgent.onResume(this);
		}
	}
		
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			DebugHelper.i(TAG, "-----------handleMessage:"+msg);
			// The dialog is dismissed before the switch, so every reply clears it, failures
			// included.
			dismissProgressDialog();
			switch (msg.what) {
			case 1:
				App.showToast(context, (String)msg.obj);
				// Status 1 counts as success. The login screen is started and this activity is
				// finished, so Back does not return here.
				if(msg.arg1 == 1){
					Intent intent = new Intent(context,LoginPeldeDexActivity.class);
					startActivity(intent);
					finish();
				}
				break;

			// A failed request, a non-200 answer, or a response that cannot be parsed or lacks the
			// msg object, arrives as what == 9.
			case 9:
				App.showToast(context, "设置密码失败，请重试！");
				break;
			}
		}
		
	};
	
	public void dismissProgressDialog(){
		// progressDialog is only set by updatePwd, so it is null if no request was made.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onClick(View v) 
	{
		DebugHelper.v(TAG, "onClick called!");
		if (v == titleName)	finish();	//返回
		else if (v == titleEdit)
		{
			updatePwd();
		}
	}
	
	public final void updatePwd(){
		DebugHelper.v(TAG, "updatePwd called!");
		// Both inputs are trimmed, so an input of only spaces counts as empty, and edge spaces are
		// never sent.
		final String newPwd = newPwdInput.getText().toString().trim();
		final String confirmPwd = confirmPwdInput.getText().toString().trim();
		if("".equals(newPwd)){
			App.showToast(context, "请您输入新密码");
			newPwdInput.requestFocus();
			return;
		}
		if("".equals(confirmPwd)){
			App.showToast(context, "请您再次输入新密码");
			confirmPwdInput.requestFocus();
			return;
		}
		// The comparison uses the trimmed text, so "abc " and "abc" match.
		if(!confirmPwd.equals(newPwd)){
			App.showToast(context, "您两次输入密码不一致，请重新输入");
			return;
		}
		// The dialog is indeterminate and cannot be cancelled, so the user cannot submit again
		// until the handler dismisses it.
		progressDialog = ProgressDialog.show(context, null, "正在提交新密码中...", true, false);
		
		new Thread(){
			@Override
			public void run(){
				DebugHelper.i(TAG,"https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc");
				try {
					HttpClient httpClient = new DefaultHttpClient();
					HttpPost post = new HttpPost("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc");
					HeaderUtil.with(App.getInstance()).setHeader(post);
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("op","editpwd"));
					params.add(new BasicNameValuePair("uid",userInfo.getUid()+""));
					params.add(new BasicNameValuePair("token",userInfo.getToken()));
					// Each password is URL-encoded here and then encoded again by
					// UrlEncodedFormEntity. For example, "a b" becomes "a+b" and is sent as
					// "a%2Bb".
					params.add(new BasicNameValuePair("oldpassword",URLEncoder.encode(oldPassword, "utf-8")));
					params.add(new BasicNameValuePair("newpassword",URLEncoder.encode(newPwd, "utf-8")));
					params.add(new BasicNameValuePair("newpassword2",URLEncoder.encode(confirmPwd, "utf-8")));
					post.setEntity(new UrlEncodedFormEntity(params));
					HttpResponse httpResponse = httpClient.execute(post);
					// Only a 200 response is parsed. Any other code is reported as a failure.
					if(httpResponse.getStatusLine().getStatusCode() == 200){
						String resultString = HttpServer.inStream2String(httpResponse.getEntity().getContent());
						DebugHelper.i(TAG, "resultString:"+resultString);
						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil.analysesResultDataObjcet(resultString);
						// A reply is used only if the result, its data object and its msg object
						// all exist. Anything less is reported as what 9, and the return skips the
						// success message.
						if(dataAndStatusObjcet == null || dataAndStatusObjcet.getDataObject() == null
								|| dataAndStatusObjcet.getDataObject().getMsgObject() == null){
							Message message = new Message();
							message.what = 9;
							handler.sendMessage(message);
							return;
						}
						Message message = new Message();
						message.what = 1;
						// The server status goes in arg1 for the handler's success check, and the
						// message text goes in obj for the toast.
						message.arg1 = dataAndStatusObjcet.getStatus();
						message.obj = dataAndStatusObjcet.getDataObject().getMsgObject().getMsgString();
						handler.sendMessage(message);
					}else{
						handler.sendEmptyMessage(9);
					}
				}catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch(Exception e){
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				}
			}
		}.start();
		
	}
}
