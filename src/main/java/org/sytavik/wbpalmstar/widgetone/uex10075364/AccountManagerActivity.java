/*
 * Shows the signed-in user's linked accounts in a list and lets the user switch to one, delete
 * one, or open AddAccount. getData, deleteAccount and changeAccount each check the network, then
 * run their request on a new thread. Each packs the parsed reply into a Message with what 11, 10
 * or 20 and hands it to sendMessage. The updateData callback registered in initData branches on
 * that code. The fields accounts, editMode and selectedPosition are shared by the listeners, the
 * callback and the adapter, which reads them whenever it draws rows.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.Serializable;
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
import org.peldedex.bbs.objects.Account;
import org.peldedex.bbs.objects.ResultDataObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseActivity;

public class AccountManagerActivity extends BaseActivity {

	private static String TAG = "AccountManagerActivity";
	private ProgressBar progressBar;
	private ListView listView;
	/**
	 * Replaced only by a successful code-11 reply; the adapter reads this field directly, so a new
	 * reference plus notifyDataSetChanged is enough to redraw.
	 */
	private List<Account> accounts;
	private AccountAdapter adapter;
	/**
	 * While true, rows show their delete view and taps on account rows are ignored; the footer
	 * still works.
	 */
	private boolean editMode = false;
	/**
	 * Index of the last tapped account, read again when a status-0 switch reply asks to open
	 * AddAccount with that account.
	 */
	private int selectedPosition = 0;

	@Override
	public void initUI() {
		setContentView(R.layout.activity_account_manager);
		showTitle();
		setTitleName("我的账号");
		setEditName(null);
		setEditOnClickListener(editOnClickListener);

		progressBar = (ProgressBar) findViewById(R.id.pb_account_manager);
		listView = (ListView) findViewById(R.id.lv_account_manager);
		// The footer comes after all data rows, so its position equals accounts.size(); with 3
		// accounts the rows are 0 to 2 and the footer is 3, which onItemClick relies on.
		View footerView = LayoutInflater.from(this).inflate(
				R.layout.activity_account_manager_lv_footer, null);
		listView.addFooterView(footerView);
		listView.setOnItemClickListener(itemClickListener);
	}

	/**
	 * Decides by the title button's current text: "编辑" enters edit mode and relabels it "完成",
	 * while "完成" leaves edit mode and clears the label; the adapter is then refreshed so rows show
	 * or hide their delete views.
	 */
	public View.OnClickListener editOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "editOnClickListener called!");
			editMode = true;
			String editString = getEditText().getText().toString().trim();
			if (editString.equals("编辑")) {
				editMode = true;
				setEditName("完成");
			} else if (editString.equals("完成")) {
				editMode = false;
				setEditName(null);
			}
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	};

	public android.widget.AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.v(TAG, "onItemClickListener called! arg2:" + arg2);
			// A position equal to the list size can only be the footer, so AddAccount opens with
			// no account extra.
			if (accounts.size() == arg2) {
				Intent intent = new Intent(AccountManagerActivity.this,
						AddAccount.class);
				startActivity(intent);
			} else {
				if (editMode) {
					return;
				}
				changeAccount(accounts.get(arg2));
				// Kept so the code-20 handler can find the same account if the server answers with
				// status 0.
				selectedPosition = arg2;
			}
		}
	};

	@Override
	public void initData() {
		// Registered before getData so the first reply has a receiver.
		setUpdateData(updateData);
		getData();
	}

	public IUpdateData updateData = new IUpdateData() {

		@Override
		public void updateData(Message msg) {
			DebugHelper.v(TAG, "updateData called!");
			// Any reply hides the loading bar shown before the first load.
			progressBar.setVisibility(View.GONE);
			switch (msg.what) {
			// List load: arg1 0 carries an error string in obj, otherwise obj is the account list;
			// the adapter is created on the first successful load and only notified afterwards.
			case 11:
				colsedProgressDialog();
				if (msg.arg1 == 0) {
					showToastShort((String) msg.obj);
				} else {
					accounts = (List<Account>) msg.obj;
					DebugHelper.i(TAG, "accounts:" + accounts.size());
					if (adapter == null) {
						adapter = new AccountAdapter(
								AccountManagerActivity.this);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
				}
				break;
			case 10:
				showToastShort((String) msg.obj);
				// After a successful delete the progress dialog stays open; the reload's code-11
				// reply closes it.
				if (msg.arg1 == 1) {// 刷新账号
					getData();
				} else {
					colsedProgressDialog();
				}
				break;
			// Switch reply: 0 shows the server text and opens AddAccount for the selected account,
			// 1 reloads the list (its code-11 reply closes the dialog), and 2, set by
			// changeAccount when the login data can't be read, falls to the generic error.
			case 20:
				switch (msg.arg1) {
				case 0:
					colsedProgressDialog();
					showToastShort((String) msg.obj);
					Intent intent = new Intent(AccountManagerActivity.this,
							AddAccount.class);
					intent.putExtra("Account", (Serializable) accounts
							.get(selectedPosition));
					startActivity(intent);
					break;
				case 1:
					getData();
					break;
				default:
					colsedProgressDialog();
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
	 * Sends uid and token in a GET. An empty or null response becomes arg1 0 with the
	 * network-error text, and a status-1 reply whose list can't be parsed is downgraded to arg1 0
	 * with the generic error.
	 */
	private void getData() {
		DebugHelper.v(TAG, "getData called!");
		if (!App.isNetworkAvailable(this)) {
			showToastShort("网络不可用，请检查网络设置！");
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					String url = "https://appapi.bbs.example/appapi.php"
							+ "?utfencoded=1&client=android&ac=myrepeats"
							+ "&uid=" + getUserHelper().getUid() + "&token="
							+ getUserHelper().getToken();
					String result = HttpServer.getHttpClient(url);
					Message msg = new Message();
					msg.what = 11;
					if (result != null && !result.equals("")) {
						ResultDataObject resultDataObject = AnalysesDataUtil
								.analysesResultData(result);
						msg.arg1 = resultDataObject.getStatus();
						if (resultDataObject.getStatus() == 0) {
							msg.obj = resultDataObject.getDataObject()
									.getMsgString();
						} else if (resultDataObject.getStatus() == 1) {
							msg.obj = analysesMsg(resultDataObject
									.getDataObject().getMsgString());
							if (msg.obj == null) {
								msg.arg1 = 0;
								msg.obj = "数据错误，请重试！";
							}
						}
						sendMessage(msg);
					} else {
						msg.arg1 = 0;
						msg.obj = "网络不可用，请检查网络设置！";
						sendMessage(msg);
					}
				}
			}).start();
		}
	}

	/**
	 * Each array element becomes one Account, filled from its "uid" and "username" keys. Any other
	 * key is only logged, and a missing key leaves that field unset. For example,
	 * [{"uid":"5","username":"a"}] gives one Account, and [] gives an empty list. Any
	 * JSONException returns null instead of a partial list.
	 */
	public List<Account> analysesMsg(String msgString) {
		DebugHelper.v(TAG, "analysesMsg called!");
		List<Account> accounts = new ArrayList<Account>();

		try {
			JSONArray jsonArray = new JSONArray(msgString);
			Account item = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				item = new Account();
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Iterator it = jsonObject.keys();
				while (it.hasNext()) {
					String key = (String) it.next();
					if ("uid".equals(key)) {
						item.setUidString(jsonObject.getString(key));
					} else if ("username".equals(key)) {
						item.setUserNameString(jsonObject.getString(key));
					} else {
						DebugHelper
								.e(TAG,
										"-------------------analysesResultDataObjcet出现未知键名："
												+ key);
					}
				}
				DebugHelper.i(TAG, item.toString());
				accounts.add(item);
			}
			return accounts;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Holds no copy of the data: getCount and getView read the activity's accounts and editMode at
	 * draw time. The count covers account rows only, because ListView adds the footer itself.
	 */
	public class AccountAdapter extends BaseAdapter {
		private Context context;

		public AccountAdapter(Context context) {
			super();
			this.context = context;
		}

		@Override
		public int getCount() {
			return accounts.size();
		}

		@Override
		public Object getItem(int position) {
			return accounts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Child views are looked up once per inflated row and kept in its tag, so recycled
			// rows skip findViewById.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.activity_account_manager_lv_item, parent,
						false);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.iv_account_manager_lv_item);
				holder.accountName = (TextView) convertView
						.findViewById(R.id.tv_account_manager_lv_item_account);
				holder.editView = (TextView) convertView
						.findViewById(R.id.tv_account_manager_lv_item_edit);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Account account = accounts.get(position);
			holder.accountName.setText(account.getUserNameString());
			// Both branches set visibility because a recycled row keeps whatever state its
			// previous account left.
			if (editMode) {
				holder.editView.setVisibility(View.VISIBLE);
			} else {
				holder.editView.setVisibility(View.GONE);
			}

			// The currently logged-in account shows the marker and cannot be deleted
			if (String.valueOf(getUserHelper().getUid()).equals(
					account.getUidString())) {
				holder.icon.setVisibility(View.VISIBLE);
				holder.editView.setVisibility(View.GONE);
			} else {
				holder.icon.setVisibility(View.GONE);
			}

			// The listener is replaced on every bind, so a recycled row deletes the account at its
			// current position.
			holder.editView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					DebugHelper.v(TAG,
							"editTextView.setOnClickListener called! position:"
									+ position);
					deleteAccount(accounts.get(position));
				}
			});
			return convertView;
		}

		public final class ViewHolder {
			public ImageView icon;
			public TextView accountName;
			public TextView editView;
		}
	}

	/**
	 * Posts op=del with deleteusername alongside the current uid and token. The progress dialog
	 * opened here is closed by the code-10 handler, or by the reload it triggers.
	 */
	public void deleteAccount(final Account account) {
		DebugHelper.v(TAG, "deleteAccount called!");
		DebugHelper.i(TAG, "account :" + account.getUserNameString());
		if (!App.isNetworkAvailable(this)) {
			showToastShort("网络不可用，请检查网络设置！");
		} else {
			showProgressDialog(null, "正在提交...");
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("op", "del"));
					params.add(new BasicNameValuePair("uid", getUserHelper()
							.getUid() + ""));
					params.add(new BasicNameValuePair("token", getUserHelper()
							.getToken()));
					params.add(new BasicNameValuePair("deleteusername", account
							.getUserNameString()));
					String result = HttpServer
							.postHttpClient(
									"http://appapi.bbs.example/appapi.php"
											+ "?utfencoded=1&client=android&ac=myrepeats",
									params);
					ResultDataObject resultDataObject = AnalysesDataUtil
							.analysesResultData(result);
					Message msg = new Message();
					msg.what = 10;
					msg.arg1 = resultDataObject.getStatus();
					msg.obj = resultDataObject.getDataObject().getMsgString();
					sendMessage(msg);
				}
			}).start();
		}
	}

	/**
	 * Posts op=switching with repeatname. On status 1 the reply's uid and token are stored through
	 * analysesMsgUser; only if that succeeds is the username updated, otherwise arg1 becomes 2.
	 * Other statuses pass the server text along in obj.
	 */
	private void changeAccount(final Account account) {
		DebugHelper.v(TAG, "changeAccount called!");
		DebugHelper.i(TAG, "account :" + account.getUserNameString());
		if (!App.isNetworkAvailable(this)) {
			showToastShort("网络不可用，请检查网络设置！");
		} else {
			showProgressDialog(null, "正在提交...");
			new Thread(new Runnable() {

				@Override
				public void run() {
					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("op", "switching"));
					params.add(new BasicNameValuePair("uid", getUserHelper()
							.getUid() + ""));
					params.add(new BasicNameValuePair("token", getUserHelper()
							.getToken()));
					params.add(new BasicNameValuePair("repeatname", account
							.getUserNameString()));
					String result = HttpServer
							.postHttpClient(
									"http://appapi.bbs.example/appapi.php"
											+ "?utfencoded=1&client=android&ac=myrepeats",
									params);
					ResultDataObject resultDataObject = AnalysesDataUtil
							.analysesResultData(result);
					Message msg = new Message();
					msg.what = 20;
					msg.arg1 = resultDataObject.getStatus();
					if (msg.arg1 == 1) {
						if (analysesMsgUser(resultDataObject.getDataObject()
								.getMsgString())) {
							getUserHelper().setUsername(account.getUserNameString());
						} else {
							msg.arg1 = 2;
						}
					} else {
						msg.obj = resultDataObject.getDataObject().getMsgString();
					}
					sendMessage(msg);
				}
			}).start();
		}
	}

	/**
	 * Stores the reply's integer uid and then its token in the user helper, and calls
	 * HttpServer.reLogin with them. Returns true after that, or false if parsing throws.
	 */
	public boolean analysesMsgUser(String msgString) {
		DebugHelper.v(TAG, "analysesMsgUser called!");
		try {
			JSONObject jsonObject = new JSONObject(msgString);
			{
				getUserHelper().setUid(jsonObject.getInt("uid"));
				getUserHelper().setToken(jsonObject.getString("token"));
				HttpServer.reLogin(this);
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Reloads on return to this screen, so an account added in AddAccount appears in the list.
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		getData();
	}
}
