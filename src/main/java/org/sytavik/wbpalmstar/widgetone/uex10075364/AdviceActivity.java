/*
 * Shows a feedback form with the signed-in username and closes on the title back text or the
 * action-bar home item. It reports pause and resume to MobclickAgent only while
 * AnalyticsConfig.StatsSwitch is enabled. When the trimmed text is non-empty, submit clears it,
 * thanks the user and closes the screen; otherwise it shows the comment_null string and stays
 * open.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.helper.DebugHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class AdviceActivity extends BaseAct implements View.OnClickListener {
	public static String TAG = "MySettingActivity";
	public Context context;
	public UserPrefs userHelper;

	public EditText adviceEdit;
	public TextView userNameView;
	public Button submitButton;

	public TextView titleBack;
	public TextView titleSubject;

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		if (v == titleBack) {
			finish();
		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {


		// The window feature is requested before super.onCreate and setContentView because Android
		// rejects feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advice);

		// The title name view acts as the back button, and onClick finishes only for that view.
		titleBack = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubject = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText(R.string.title_activity_advice);
		
		titleBack.setOnClickListener(this);

		context = this;
		userHelper = UserPrefs.getInstance(this);

		adviceEdit = (EditText) findViewById(R.id.et_advice);
		userNameView = (TextView) findViewById(R.id.tv_advice_email);
		submitButton = (Button) findViewById(R.id.btn_advice);
		// The username is read from UserPrefs once here, so it is not refreshed while the screen
		// stays open.
		userNameView.setText("您的用户名：" + userHelper.getUsername());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pause and resume both check the same switch, so the reports stay paired.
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

	public void submit(View view) {
		// Whitespace-only text counts as empty and takes the else branch.
		if (adviceEdit.getText().toString().trim() != null && !adviceEdit.getText().toString().trim().equals("")) {
		
			// TODO 提交到服务器
			adviceEdit.setText("");
			Toast.makeText(context, "意见提交成功，非常感谢您的反馈！！", Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		} else {
			Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
			return;
		}
	}

	/**
	 * Returning true without inflating anything leaves the options menu empty.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

}
