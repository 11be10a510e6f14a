/*
 * Lets the user submit a username, a password and an optional security question and answer to a
 * forum endpoint, and fills the question spinner from the same endpoint. initUI binds the views
 * and hides the answer field, then initData registers updateDataListener, starts the question
 * download and prefills the username when an Account extra is present. Both network calls run on a
 * background thread and hand a Message back through sendMessage, and updateDataListener tells them
 * apart by what: 10 for submit, 20 for the question list. The questions list and the spinner are
 * offset by one, because spinner entry 0 is a placeholder.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.Account;
import org.peldedex.bbs.objects.Question;
import org.peldedex.bbs.objects.ResultDataObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActivity;

public class AddAccount extends BaseActivity {

	public static final String TAG = "AddAccount";

	public EditText usernameEdit;
	public EditText passwordEdit;
	public Spinner questionSpinner;
	public EditText answerEdit;

	/**
	 * Set only from the question-list reply and null until then, so spinner positions above 0
	 * exist only after it has been filled.
	 */
	public List<Question> questions = null;

	/**
	 * Showing the answer field also marks that a question is chosen: postData requires an answer
	 * and sends the question id only while the field is visible.
	 */
	public AdapterView.OnItemSelectedListener questionSelectedListener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int selecttedItem, long arg3) {
			DebugHelper.i(TAG, "onItemSelected called!");

			// the first entry is the "optional" placeholder, so no answer is needed
			if (selecttedItem == 0) {
				answerEdit.setVisibility(View.GONE);
			} else {
				answerEdit.setVisibility(View.VISIBLE);
				DebugHelper.i(TAG, "ItemPosition:" + questionSpinner.getSelectedItemPosition());
				// Spinner position p maps to questions.get(p - 1), so position 2 logs the second
				// question.
				DebugHelper.i(TAG, "question:"
						+ questions.get(questionSpinner.getSelectedItemPosition() - 1).getValString());
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	@Override
	public void initUI() {
		super.initUI();

		setContentView(R.layout.activity_add_account);

		showTitle();
		setTitleName("添加账号");
		setEditName("添加");
		setEditOnClickListener(submitListener);

		usernameEdit = (EditText) findViewById(R.id.et_add_account_username);
		passwordEdit = (EditText) findViewById(R.id.et_add_account_userpwd);
		questionSpinner = (Spinner) findViewById(R.id.spinner_add_account_question);
		questionSpinner.setOnItemSelectedListener(questionSelectedListener);
		answerEdit = (EditText) findViewById(R.id.et_add_account_answer);
		answerEdit.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		super.initData();

		// Registered before loadQuestionList starts its thread, so the reply with what 20 reaches
		// updateDataListener.
		setUpdateData(updateDataListener);
		loadQuestionList();

		Account account = (Account) getIntent().getSerializableExtra("Account");

		// With an Account extra the screen acts as an edit form, but only the label and the
		// username change, and postData sends the same op either way.
		if (account != null) {
			setEditName("完成");
			usernameEdit.setText(account.getUserNameString());
		}
	}

	public View.OnClickListener submitListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			DebugHelper.v(TAG, "onClickListener called!");
			postData();
		}
	};

	public IUpdateData updateDataListener = new IUpdateData() {

		@Override
		public void updateData(Message msg) {
			colsedProgressDialog();
			// what 10 comes from postData and 20 from loadQuestionList, and arg1 holds the status
			// that AnalysesDataUtil parsed from the reply.
			switch (msg.what) {
			case 10:
				colsedProgressDialog();

				showToastShort((String) msg.obj);
				// Status 1 closes the screen after showing the server message; any other status
				// keeps the form open for another try.
				if (msg.arg1 == 1) {
					finish();
				}
				break;
			case 20:
				colsedProgressDialog();
				switch (msg.arg1) {
				case 1:
					// The list is null when parseQuestions hit a JSON error, and in that case the
					// spinner keeps whatever it had.
					if (msg.obj != null) {
						questions = (List<Question>) msg.obj;
						setSpinnerAdapter();
					}
					break;
				// For status 0, loadQuestionList put the server's message text in obj instead of a
				// list.
				case 0:
					showToastShort((String) msg.obj);
					break;
				// Other statuses also carried a parsed list, because loadQuestionList treats only
				// 0 as an error, but here it is dropped and a generic retry message is shown.
				default:
					showToastShort("数据错误，请重试！");
					break;
				}

				break;
			default:
				break;
			}
		}
	};

	/**
	 * Reads a JSON array of objects with the string fields key and val into Question objects, in
	 * array order. An empty array gives an empty list. Any malformed element or missing field
	 * makes the whole result null, even when earlier items parsed.
	 */
	public List<Question> parseQuestions(String jsonString) {
		DebugHelper.v(TAG, "analysesMsg called!");
		List<Question> questions = new ArrayList<Question>();

		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonString);
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Question question = new Question();
				question.setKeyString(jsonObject.getString("key"));
				question.setValString(jsonObject.getString("val"));
				DebugHelper.i(TAG, question.toString());
				questions.add(question);
			}
			return questions;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public void loadQuestionList() {
		DebugHelper.v(TAG, "getQuestionList called!");
		// Without a network no request is made, so questions stays null and the spinner gets no
		// question entries.
		if (!App.isNetworkAvailable(this)) {
			showToastShort("网络不可用，请检查网络设置！");
			return;
		}

		showProgressDialog(null, "正在加载...");

		// The HTTP call runs off the UI thread, and its result comes back only as a Message.
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("op", "questionlist"));
				params.add(new BasicNameValuePair("uid", "" + getUserHelper().getUid()));
				params.add(new BasicNameValuePair("token", getUserHelper().getToken()));

				String result = HttpServer.postHttpClient(
						"http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=myrepeats", params);

				ResultDataObject resultDataObject = AnalysesDataUtil.analysesResultData(result);
				Message msg = new Message();
				msg.what = 20;
				msg.arg1 = resultDataObject.getStatus();

				// Only status 0 counts as an error; for every other status the message string is
				// parsed as question JSON.
				if (msg.arg1 == 0) {
					msg.obj = resultDataObject.getDataObject().getMsgString();
				} else {
					msg.obj = parseQuestions(resultDataObject.getDataObject().getMsgString());
				}

				sendMessage(msg);

			}
		}).start();
	}

	/**
	 * Checks the network, then the username, the password and, if the answer field is shown, the
	 * answer. It stops at the first failure with a toast and focuses that field.
	 */
	public void postData() {
		DebugHelper.v(TAG, "postData called!");
		if (!App.isNetworkAvailable(this)) {
			showToastShort("网络不可用，请检查网络设置！");
			return;
		}
		// Values are trimmed, so input of only spaces counts as empty; these final copies are what
		// the background thread sends.
		final String username = usernameEdit.getText().toString().trim();
		if (username.equals("")) {
			showToastShort("请输入用户名");
			usernameEdit.requestFocus();
			return;
		}

		final String password = passwordEdit.getText().toString().trim();
		if (password.equals("")) {
			showToastShort("请输入密码");
			passwordEdit.requestFocus();
			return;
		}
		if (answerEdit.getVisibility() == View.VISIBLE) {
			if (answerEdit.getText().toString().trim().equals("")) {
				showToastShort("请输入答案");
				answerEdit.requestFocus();
				return;
			}
		}

		showProgressDialog(null, "正在提交...");
		new Thread(new Runnable() {

			@Override
			public void run() {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				params.add(new BasicNameValuePair("op", "addoredit"));
				params.add(new BasicNameValuePair("uid", "" + getUserHelper().getUid()));
				params.add(new BasicNameValuePair("token", getUserHelper().getToken()));
				params.add(new BasicNameValuePair("usernamenew", username));
				params.add(new BasicNameValuePair("passwordnew", password));
				// The question pair is added only when a question is selected; at position 0 the
				// request carries no question fields.
				if (answerEdit.getVisibility() == View.VISIBLE) {
					// The key of questions.get(position - 1) is sent, not the visible text, so
					// position 1 sends the first question's key.
					if (questionSpinner.getSelectedItemPosition() > 0) {
						params.add(new BasicNameValuePair("questionidnew",
								questions.get(questionSpinner.getSelectedItemPosition() - 1).getKeyString()));
						params.add(new BasicNameValuePair("answernew", answerEdit.getText().toString().trim()));
					}
				}

				String result = HttpServer.postHttpClient(
						"http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=myrepeats", params);

				ResultDataObject resultDataObject = AnalysesDataUtil.analysesResultData(result);
				Message msg = new Message();
				msg.what = 10;
				msg.arg1 = resultDataObject.getStatus();
				// The server message is always passed on, and the handler shows it whether or not
				// the save succeeded.
				msg.obj = resultDataObject.getDataObject().getMsgString();

				sendMessage(msg);

			}
		}).start();
	}

	/**
	 * Builds a new adapter with the placeholder first, so each call replaces the earlier entries
	 * and keeps the position-minus-one mapping.
	 */
	public void setSpinnerAdapter() {
		DebugHelper.v(TAG, "setAdapterSpinner called!");

		List<String> list = new ArrayList<String>();
		list.add("安全问题（可选）");

		for (Question q : questions) {
			list.add(q.getValString());
		}

		// 适配器
		ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
				list);

		// 将adapter 添加到spinner中
		questionSpinner.setAdapter(arr_adapter);

	}
}
