/*
 * Lets the signed-in user spend credits to remove ads for a number of days. Typing a day count
 * updates the cost shown, at 20 per day. Submit posts op, daynum, uid and token on a worker thread
 * and reports back through the main-thread handler. On status 1 it logs in again through
 * HttpServer, then message 1 sets result 214 and closes the screen. The title-bar exchange view
 * opens CreditexChangeActivity with request code 227, and analytics pause and resume run only
 * while the stats switch is on.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class RemoveAdActivity extends BaseAct implements OnClickListener {

	public static String TAG = "RemoveAdActivity";
	public TextView backTextView, subjectView, requestCoinView, currentCoinView;
	public TextView exchangeView;
	public EditText dayNumEdit;
	public ImageView firstImageView, secondImageView, thirdImageView;
	public Button submitButton;
	public ProgressDialog dialog;
	/**
	 * Set to this activity in onCreate; it is used for toasts, the dialog and HttpServer.
	 */
	public Context context;
	/**
	 * Source of uid and token for the request and of the credit count shown.
	 */
	public UserPrefs mSession;

	public RemoveAdActivity() {
		super();
	}

	/**
	 * Only afterTextChanged acts. With up to 7 characters the cost is days times 20: "15" shows
	 * 300, and the largest, 9999999, gives 199999980, still within int. Longer text clears the
	 * field, which calls this again with empty text and shows 0.
	 */
	public class DayNumWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable paramEditable) {

			DebugHelper.v(TAG, "afterTextChanged called!");
			int dayNum = 0;
			String str = paramEditable.toString().trim();
			if (!str.equals("") && str.length() <= 7) {
				dayNum = Integer.valueOf(str);
				requestCoinView.setText(dayNum * 20 + "");
			} else if (str.length() > 7) {
				dayNumEdit.setText("");
			} else {
				requestCoinView.setText("0");
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			DebugHelper.v(TAG, "beforeTextChanged called!");

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

			DebugHelper.v(TAG, "onTextChanged called!");

		}

	}

	/**
	 * Does nothing when no dialog has been shown or it has already closed.
	 */
	public void dismissProgress() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Built as a field while the activity is constructed on the main thread, so messages from the
	 * worker thread are handled there. Each one first closes the progress dialog: 9 means no
	 * usable reply, 38 carries the server's text for a toast, and 1 ends the screen with result
	 * 214.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message paramMessage) {
			DebugHelper.i(TAG, "-----------handleMessage:" + paramMessage);
			dismissProgress();
			switch (paramMessage.what) {
			case 9:
				DebugHelper.e(TAG, "msg-->" + paramMessage);
				break;

			case 38:
				App.showToast(context, (String) paramMessage.obj);
				break;

			case 1:
				setResult(214);
				finish();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * The empty check runs before the dialog appears. The dialog is indeterminate and not
	 * cancelable, so it stays until the handler dismisses it.
	 */
	public void postDayNumToService() {
		DebugHelper.v(TAG, "postDayNumToService called!");
		if (dayNumEdit.getText().toString().trim().equals("")) {
			App.showToast(context, "请输入去广告天数！");
			dayNumEdit.requestFocus();
			return;
		}
		dialog = ProgressDialog.show(context, null, "正在处理中...", true, false);
		new Thread() {
			@Override
			public void run() {
				List<NameValuePair> parameters = new ArrayList<NameValuePair>();
				parameters.add(new BasicNameValuePair("op", "remove_ad"));
				parameters.add(new BasicNameValuePair("daynum", dayNumEdit.getText().toString()
						.trim()));
				parameters.add(new BasicNameValuePair("uid", "" + mSession.getUid()));
				parameters.add(new BasicNameValuePair("token", mSession.getToken()));
				String resultstring = HttpServer.postHttpClient(handler,
						"https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc",
						parameters);
				DataAndStatusObjcet data = AnalysesDataUtil.analysesResultDataObjcet(resultstring);
				// If any level of the parsed reply is missing, message 9 is sent instead.
				if (data != null && data.getDataObject() != null
						&& data.getDataObject().getMsgObject() != null) {
					MsgObject msg = data.getDataObject().getMsgObject();
					Message message = new Message();
					// The toast message goes out for both success and failure, with the status in
					// arg1.
					message.what = 38;
					message.arg1 = data.getStatus();
					message.obj = msg.getMsgString();
					handler.sendMessage(message);
					// login runs on this worker thread before message 1 is queued, and message 38
					// was queued first, so the toast is handled before the screen finishes.
					if (data.getStatus() == 1) {
						new HttpServer(context, handler).login();
						handler.sendEmptyMessage(1);
					}
				} else {
					handler.sendEmptyMessage(9);
				}
			};

		}.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so no menu items appear.
		return true;
	}

	@Override
	public void onClick(View paramView) {
		DebugHelper.v(TAG, "onClick called!");
		if (paramView == backTextView) {
			finish();
		} else if (paramView == exchangeView) {
			Intent intent = new Intent(context, CreditexChangeActivity.class);
			startActivityForResult(intent, 227);
		} else if (paramView == submitButton) {
			postDayNumToService();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before the content is set, as Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_remove_ad);
		backTextView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		subjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		subjectView.setText(R.string.title_activity_remove_ad);
		backTextView.setOnClickListener(this);

		exchangeView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		exchangeView.setText(R.string.exchange);
		exchangeView.setVisibility(View.VISIBLE);
		exchangeView.setOnClickListener(this);

		dayNumEdit = (EditText) findViewById(R.id.et_remove_ad_day);
		dayNumEdit.addTextChangedListener(new DayNumWatcher());

		requestCoinView = (TextView) findViewById(R.id.tv_remove_ad_request_coin);
		currentCoinView = (TextView) findViewById(R.id.tv_remove_ad_current_coin);
		submitButton = (Button) findViewById(R.id.btn_remove_ad_submit);
		submitButton.setOnClickListener(this);

		mSession = UserPrefs.getInstance(this);
		// The credit balance is read once, here.
		currentCoinView.setText(mSession.getCredits() + "");

	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are reported only while the stats switch is enabled.
		boolean bo = AnalyticsConfig.StatsSwitch.isEnabled(this);
		if (bo) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		boolean bo = AnalyticsConfig.StatsSwitch.isEnabled(this);
		if (bo) {
			MobclickAgent.onResume(this);
		}
	}

}
