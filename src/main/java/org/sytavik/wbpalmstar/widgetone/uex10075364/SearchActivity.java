/*
 * Runs a keyword search screen with four result kinds chosen by tabs: thread posts (type 0),
 * articles (1), a single user (2) and peixun entries (3). A search can start from the enter key, a
 * history suggestion, a tab switch or a scroll to the list bottom. Each one resets or advances the
 * shared page counter and result lists, then starts one worker thread: types 0 to 2 through
 * loadSearchResults over HttpServer, type 3 through loadPeixunList over HttpClient. Workers never
 * touch views; they post list additions to the main-thread handler, then send a numbered message
 * whose case binds or refreshes the adapter and advances page. Search history is kept in UserPrefs
 * as one comma-joined string, newest first.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MySendPostObject;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.SendPostObject;
import org.peldedex.bbs.objects.UserObject;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.widget.SearchText;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.MySendPostAdapter;
import unnamed.PeixunListAdapter;
import unnamed.PostAdapter;
import unnamed.UserAdapter;
import unnamed.UserPrefs;

/**
 * Registers itself as the click listener for the title back view and the send-thread icon.
 */
public class SearchActivity extends BaseAct implements OnClickListener {
	public static String TAG = "SearchActivity";
	/**
	 * Set true by the handler when a page after the first comes back empty; while true the scroll
	 * listener starts no further loads. Every fresh search or tab choice sets it back to false.
	 */
	private boolean loading;

	private TextView titleBackView;
	private ImageView sendThreadView;
	private ImageView searchIconView;
	private TextView threadTab, articleTab, peixunTab, userTab;
	private String keyword, searchTypes[];
	private ListView resultListView;
	private LinearLayout footerView, footerProgressView, footerButtonLayout;
	private ProgressBar footerProgressBar;
	private Button footerButton;
	private ProgressDialog progressDialog;
	/**
	 * Supplies login state, uid and token for every request URL, the auto-load setting and the
	 * stored search history string.
	 */
	public UserPrefs sessionManager;
	private UserAdapter userAdapter;
	private UserObject user;
	private PeixunListAdapter peixunAdapter;
	/**
	 * The three result lists are what the adapters display and belong to the main thread: workers
	 * add to them only through handler.post, never directly.
	 */
	private List<MySendPostObject> mySendPostObjects;
	private List<Post> posts;
	private List<PeixunListObject> peixunList;

	private PostAdapter postAdapter;
	private MySendPostAdapter mySendPostAdapter;
	private Context context;
	/**
	 * page is the next page to request, starting at 1; it grows by one after each page that
	 * returned rows. scrollState holds the last state reported by the scroll listener, so onScroll
	 * can ignore bottom hits while the list is idle.
	 */
	private int page = 1, scrollState;
	/**
	 * Active result kind: 0 threads, 1 articles, 2 user, 3 peixun, matching the tabs and the
	 * worker branches. It picks the request URL, the list that is filled and the adapter that is
	 * bound.
	 */
	private int searchType = 0;
	/**
	 * Set only by the delayed runnable in onCreate, so it stays null for the first 500 ms of the
	 * screen; the search methods read the keyword from it.
	 */
	private SearchText searchText;

	private ViewStub searchViewStub;

	@Override
	public void onCreate(Bundle arg0) {
		// Must come before super.onCreate and setContentView, because window features can only be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(arg0);
		context = this;
		sessionManager = UserPrefs.getInstance(this);
		peixunList = new ArrayList<PeixunListObject>();
		setContentView(R.layout.activity_search);
		titleBackView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleBackView.setOnClickListener(this);
		((TextView) findViewById(R.id.tv_peldedex_title_subject))
				.setText(R.string.search);
		sendThreadView = (ImageView) findViewById(R.id.iv_peldedex_title_send_thread);
		sendThreadView.setOnClickListener(this);
		sendThreadView.setVisibility(View.VISIBLE);

		threadTab = (TextView) findViewById(R.id.tv_search_thread);
		articleTab = (TextView) findViewById(R.id.tv_search_articel);
		peixunTab = (TextView) findViewById(R.id.tv_search_peixun);
		userTab = (TextView) findViewById(R.id.tv_search_user);
		resultListView = (ListView) findViewById(R.id.lv_search_result);
		// The footer is built first because addFooterView needs the view; as a footer it counts in
		// the list's positions and item total, which onScroll and the item click depend on.
		initFooterView();
		resultListView.addFooterView(footerView);
		resultListView.setOnItemClickListener(resultItemClickListener);
		resultListView.setOnScrollListener(scrollListener);

		searchTypes = context.getResources().getStringArray(
				R.array.search_type);
		mySendPostObjects = new ArrayList<MySendPostObject>();
		posts = new ArrayList<Post>();

		searchViewStub = (ViewStub) this.findViewById(R.id.viewStub);
		// The search field lives in a ViewStub that is inflated 500 ms later on the main thread;
		// only then are the enter-key and suggestion-click listeners attached, so keys typed
		// before that start no search.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				searchViewStub.inflate();
				searchText = (SearchText) findViewById(R.id.st_search);
				searchText.getAutoCompleteTextView().setOnKeyListener(
						keyListener);
				searchText
						.getAutoCompleteTextView()
						.setOnItemClickListener(autoCompleteItemClickListener);
			}
		}, 500);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are reported only when the stats switch is on; both use the
		// same switch so the calls stay paired.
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
	 * Restarts from page 1 with the keyword already stored in the keyword field, which this method
	 * does not read from the input box. The lists are emptied and the current adapters notified
	 * first, so old rows disappear before the new page arrives; with no keyword only a toast is
	 * shown.
	 */
	public void startSearch(View view) {

		onSearchRequested();

		page = 1;
		mySendPostObjects.clear();

		posts.clear();

		if (userAdapter != null) {
			userAdapter.notifyDataSetChanged();
		}
		if (postAdapter != null) {
			postAdapter.notifyDataSetChanged();
		}
		if (mySendPostAdapter != null) {
			mySendPostAdapter.notifyDataSetChanged();
		}

		if (keyword != null && !keyword.equals("")) {
			showProgressDialog();
			// Type 3 has its own loader that takes the keyword as an argument; loadSearchResults
			// re-reads it from the input box.
			if (searchType == 3) {
				loadPeixunList(keyword);
			} else {
				loadSearchResults();
			}
			// The keyboard is hidden through the focused view's window token, so some view has to
			// hold focus at this point.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			Toast.makeText(context, getString(R.string.comment_null),
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * 选择搜索类型
	 */
	public void selectSearchType(View view) {
		DebugHelper.v(TAG, "selectSearchType called!--mSingleChoiceID:"
				+ searchType);
		// Any tab tap re-enables auto-loading. Each branch paints the tapped tab white with the
		// highlight text colour and the others gray, then reloads only when the type really
		// changes; tapping the active tab just restyles it.
		loading = false;
		if (view == threadTab) {
			threadTab.setBackgroundResource(R.drawable.search_left_white);
			articleTab.setBackgroundResource(R.drawable.search_middle_gray);
			peixunTab.setBackgroundResource(R.drawable.search_middle_gray);
			userTab.setBackgroundResource(R.drawable.search_right_gray);

			threadTab.setTextColor(getResources().getColor(
					R.color.search_text_type));
			articleTab.setTextColor(Color.WHITE);
			peixunTab.setTextColor(Color.WHITE);
			userTab.setTextColor(Color.WHITE);

			// On a real change the old results and page are reset and the keyword is re-read from
			// the box. The other types' adapter fields are nulled so the first-page handler case
			// creates and binds a new adapter instead of notifying one that is not shown.
			if (searchType != 0) {
				searchType = 0;

				mySendPostObjects.clear();
				posts.clear();
				peixunList.clear();
				page = 1;
				keyword = searchText.getAutoCompleteTextView().getText()
						.toString().trim();
				if (keyword == null || keyword.equals("")) {
					return;
				}

				showProgressDialog();
				postAdapter = null;
				userAdapter = null;
				loadSearchResults();
			}

		} else if (view == articleTab) {
			threadTab.setBackgroundResource(R.drawable.search_left_gray);
			articleTab.setBackgroundResource(R.drawable.search_middle_white);
			peixunTab.setBackgroundResource(R.drawable.search_middle_gray);
			userTab.setBackgroundResource(R.drawable.search_right_gray);
			threadTab.setTextColor(Color.WHITE);
			articleTab.setTextColor(getResources().getColor(
					R.color.search_text_type));
			peixunTab.setTextColor(Color.WHITE);
			userTab.setTextColor(Color.WHITE);

			if (searchType != 1) {
				searchType = 1;

				posts.clear();
				mySendPostObjects.clear();
				peixunList.clear();
				page = 1;
				keyword = searchText.getAutoCompleteTextView().getText()
						.toString().trim();
				if (keyword == null || keyword.equals("")) {
					return;
				}
				showProgressDialog();
				mySendPostAdapter = null;
				userAdapter = null;
				loadSearchResults();
			}

		} else if (view == userTab) {
			threadTab.setBackgroundResource(R.drawable.search_left_gray);
			articleTab.setBackgroundResource(R.drawable.search_middle_gray);
			peixunTab.setBackgroundResource(R.drawable.search_middle_gray);
			userTab.setBackgroundResource(R.drawable.search_right_white);
			threadTab.setTextColor(Color.WHITE);
			articleTab.setTextColor(Color.WHITE);
			peixunTab.setTextColor(Color.WHITE);
			userTab.setTextColor(getResources().getColor(
					R.color.search_text_type));

			if (searchType != 2) {
				searchType = 2;

				mySendPostObjects.clear();
				posts.clear();
				peixunList.clear();
				page = 1;
				// A user search needs a login: without one the tab is still selected, the login
				// screen opens with request code 217 and no request is sent.
				if (!sessionManager.isLogined()) {
					Toast.makeText(context, "请您登录！", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context, LoginPeldeDexActivity.class);
					startActivityForResult(intent, 217);
					return;
				}
				keyword = searchText.getAutoCompleteTextView().getText()
						.toString().trim();
				if (keyword == null || keyword.equals("")) {
					return;
				}
				showProgressDialog();
				postAdapter = null;
				mySendPostAdapter = null;
				loadSearchResults();
			}

		} else if (view == peixunTab) {
			threadTab.setBackgroundResource(R.drawable.search_left_gray);
			articleTab.setBackgroundResource(R.drawable.search_middle_gray);
			peixunTab.setBackgroundResource(R.drawable.search_middle_white);
			userTab.setBackgroundResource(R.drawable.search_right_gray);
			threadTab.setTextColor(Color.WHITE);
			articleTab.setTextColor(Color.WHITE);
			peixunTab.setTextColor(getResources()
					.getColor(R.color.search_text_type));
			userTab.setTextColor(Color.WHITE);

			// Here page is reset only after the keyword check, and loadPeixunList receives the
			// keyword directly.
			if (searchType != 3) {
				searchType = 3;
				posts.clear();
				mySendPostObjects.clear();

				keyword = searchText.getAutoCompleteTextView().getText()
						.toString().trim();
				if (keyword == null || keyword.equals("")) {
					return;
				}
				showProgressDialog();
				postAdapter = null;
				userAdapter = null;
				page = 1;
				loadPeixunList(keyword);
			}
		} else if (view == null) {

			// A null view resets the thread and article lists and the page without choosing a
			// type, and logs an error.
			mySendPostObjects.clear();
			posts.clear();
			page = 1;
			DebugHelper.e(TAG, "unknown error search type--");
		}
	}

	@Override
	public void onClick(View view) {
		// The send-thread icon opens the post editor with an empty SendPostObject and closes this
		// screen, so going back from the editor does not land here.
		if (view == titleBackView) {
			finish();
		} else if (view == sendThreadView) {
			SendPostObject object = new SendPostObject();
			Intent intent = new Intent(context, SendPostActivity.class);
			intent.putExtra("SendPostObject", object);
			startActivity(intent);
			finish();
		} else if (view == searchIconView) {
			Intent intent = new Intent(this, SearchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Adds nothing to the menu and returns true, which lets the system show it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Builds the list footer from its own layout: one part holds a progress bar, the other a
	 * load-more button. onScroll switches between the two parts, and the button reruns the loader
	 * for the current type.
	 */
	public void initFooterView() {
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.fragment_post_lv_footer, null);
		footerProgressView = (LinearLayout) footerView
				.findViewById(R.id.ll_fragment_post_lv_footer_pb);
		footerButtonLayout = (LinearLayout) footerView
				.findViewById(R.id.ll_fragment_post_lv_footer_btn);
		footerButton = (Button) footerView
				.findViewById(R.id.btn_fragment_post_lv_footer);
		footerButton.setOnClickListener(footerButtonClickListener);
		footerProgressBar = (ProgressBar) footerView
				.findViewById(R.id.pb_fragment_post_lv_btn);

	}

	/**
	 * Shows at most one indeterminate, non-cancelable dialog; a new one is made only when none
	 * exists or the last one is hidden. The handler dismisses it on every message, so every worker
	 * path has to send one.
	 */
	public void showProgressDialog() {
		if ((progressDialog == null) || (!progressDialog.isShowing())) {
			progressDialog = ProgressDialog.show(context, null, "正在搜索...",
					true, false);
		}
	}

	public void dismissProgressDialog() {
		if ((progressDialog != null) && (progressDialog.isShowing())) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Worker for the current request, or null. The handler nulls it on any message, and
	 * loadSearchResults refuses to start while it is set, which keeps types 0 to 2 to one request
	 * at a time.
	 */
	private Thread searchThread;

	/**
	 * Created with the activity on the main thread, so handleMessage and the runnables the workers
	 * post run there in queue order. Every message, whatever its code, first hides the footer,
	 * frees searchThread and drops the progress dialog; codes the switch does not list, such as 6,
	 * stop there.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			footerView.setVisibility(View.GONE);

			searchThread = null;

			dismissProgressDialog();

			switch (msg.what) {
			case 31:// 数据分析异常
				Toast.makeText(context, "获取数据异常，请您重试！",
						Toast.LENGTH_LONG).show();
				break;

			case 10:// 没有数据
				// An empty later page means the end was reached, and loading blocks further scroll
				// loads. An empty first page binds a PostAdapter over the cleared posts list, so
				// the view shows no rows.
				if (page > 1) {
					loading = true;
					Toast.makeText(context, "数据加载完成！", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(context, "暂无此数据", Toast.LENGTH_SHORT).show();

					postAdapter = new PostAdapter(context, posts);
					resultListView.setAdapter(postAdapter);
				}

				footerView.setVisibility(View.GONE);
				break;

			case 9:
				App.showToast(context, "获取数据异常,请重试！");
				break;

			case 11:// 加载下一页

				// Later pages: the worker queued the list append ahead of this message, so
				// notifying whichever adapter is set shows the new rows. The footer stays on its
				// progress bar and page moves on, e.g. from 2 to 3.
				if (userAdapter != null) {
					userAdapter.notifyDataSetChanged();
				}
				
				if (postAdapter != null) {
					postAdapter.notifyDataSetChanged();
				}
				if (mySendPostAdapter != null) {
					mySendPostAdapter.notifyDataSetChanged();
				}
				
				if (peixunAdapter != null) {
					peixunAdapter.notifyDataSetChanged();
				}
				
				footerButton.setVisibility(View.GONE);
				footerProgressBar.setVisibility(View.VISIBLE);
				page++;
				break;

			case 33:
				// First page of thread results. The other adapter fields are nulled so only the
				// bound adapter stays set; the first time, a MySendPostAdapter is bound over
				// mySendPostObjects, and page goes from 1 to 2.
				userAdapter = null;
				postAdapter = null;
				peixunAdapter = null;

				if (mySendPostAdapter == null) {
					mySendPostAdapter = new MySendPostAdapter(context,
							mySendPostObjects);
					resultListView.setAdapter(mySendPostAdapter);
				} else {// 下载下一页的时候

					mySendPostAdapter.notifyDataSetChanged();
				}

				page++;
				break;
			case 34:
				DebugHelper.i(TAG, "--------mySendPostObjectsL:"
						+ posts.size());
				// Same as 33 but for articles: binds or refreshes a PostAdapter over posts and
				// advances page.
				userAdapter = null;
				peixunAdapter = null;
				mySendPostAdapter = null;

				if (postAdapter == null) {
					DebugHelper.i(TAG, "--------postAdapter is  null!");
					postAdapter = new PostAdapter(context, posts);
					resultListView.setAdapter(postAdapter);
				} else {// 下载下一页的时候
					DebugHelper.i(TAG, "--------postAdapter is not null!");
					postAdapter.notifyDataSetChanged();
				}

				page++;
				break;

			case 35:// user search result

				// arg1 of 1 means the server found no such user. Otherwise obj carries the
				// UserObject, kept in user for the item click and handed to a new or existing
				// UserAdapter; this case leaves page unchanged.
				if (1 == msg.arg1) {
					Toast.makeText(context, "没有此用户的相关信息，请您核对后重试！",
							Toast.LENGTH_LONG).show();
				} else {
					postAdapter = null;
					peixunAdapter = null;
					mySendPostAdapter = null;
					user = (UserObject) msg.obj;
					if (userAdapter == null) {
						userAdapter = new UserAdapter(context, handler, user);
						resultListView.setAdapter(userAdapter);
					} else {
						userAdapter.setUser(user);
					}

				}

				break;
			case 216:// 没有登录或者登陆超时
				// Sent by the worker when a user search is tried without login; the login screen
				// opens with request code 217 only if still logged out.
				if (!sessionManager.isLogined()) {
					Toast.makeText(context, "请您登录！", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(context, LoginPeldeDexActivity.class);
					startActivityForResult(intent, 217);
				}
				break;
			case 61:// 培训搜索结果

				// The runnable posted before this message already raised page and appended the
				// rows, so this only binds a PeixunListAdapter the first time or notifies it.
				userAdapter = null;
				postAdapter = null;
				mySendPostAdapter = null;

				if (peixunAdapter == null) {
					peixunAdapter = new PeixunListAdapter(context, peixunList,
							null);
					resultListView.setAdapter(peixunAdapter);
				} else {
					peixunAdapter.notifyDataSetChanged();
				}

				break;

			default:
				break;
			}

		}

	};

	/**
	 * Serves types 0 to 2. It re-reads and trims the keyword from the input box into the keyword
	 * field and does nothing when that is empty or a worker is still running. The worker builds
	 * the URL, reads the first non-empty reply line as JSON and reports back only through handler
	 * messages.
	 */
	public void loadSearchResults() {
		keyword = searchText.getAutoCompleteTextView().getText().toString()
				.trim();
		if (keyword == null || keyword.equals("") || (searchThread != null)) {
			return;
		}
		searchThread = new Thread() {
			@Override
			public void run() {
				try {

					String keywordURLEncoded = "", urlString;

					// The keyword is UTF-8 URL encoded so spaces and non-ASCII text survive in the
					// query string.
					keywordURLEncoded = URLEncoder.encode(keyword, "utf-8");
					urlString = "http://s.bbs-site.example/search.php?mod=forum&searchsubmit=true&searchmodel=appapi&stype=thread&srchtxt="
							+ keywordURLEncoded + "&uid="
							+ sessionManager.getUid() + "&token="
							+ sessionManager.getToken();

					// The URL is rebuilt with the current page; the type 1 and 2 branches below
					// then replace it with their own endpoint, and the type 2 form puts page last.
					if (page >= 1) {
						urlString = "http://s.bbs-site.example/search.php?mod=forum&searchsubmit=true&searchmodel=appapi&stype=thread&srchtxt="
								+ keywordURLEncoded + "&page=" + page + "&uid="
								+ sessionManager.getUid() + "&token="
								+ sessionManager.getToken();
					}

					if (1 == searchType) {// 资讯
						if (page >= 1) {
							urlString = "http://www.bbs-site.example/index.php?m=portal&c=appapi&a=searchnews&keyworld="
									+ URLEncoder.encode(keyword, "utf-8")
									+ "&page=" + page + "&uid="
									+ sessionManager.getUid()
									+ "&token=" + sessionManager.getToken();
						} else {
							urlString = "http://www.bbs-site.example/index.php?m=portal&c=appapi&a=searchnews&keyworld="
									+ URLEncoder.encode(keyword, "utf-8")
									+ "&uid=" + sessionManager.getUid()
									+ "&token=" + sessionManager.getToken();
						}

					} else if (2 == searchType) {// 用户
						if (page >= 1) {

							urlString = "http://s.bbs-site.example/search.php?mod=forum&searchsubmit=true&searchmodel=appapi&stype=user&srchtxt="
									+ URLEncoder.encode(keyword, "utf-8")
									+ "&uid=" + sessionManager.getUid()
									+ "&token=" + sessionManager.getToken()
									+ "&page=" + page;

						} else {

							urlString = "http://s.bbs-site.example/search.php?mod=forum&searchsubmit=true&searchmodel=appapi&stype=user&srchtxt="
									+ URLEncoder.encode(keyword, "utf-8")
									+ "&uid=" + sessionManager.getUid()
									+ "&token=" + sessionManager.getToken();

						}
						// The login check follows the URL build and sends 216 instead of a
						// request; the handler then clears searchThread so a later try can start.
						if (!sessionManager.isLogined()) {
							Message msg = new Message();
							msg.what = 216;
							handler.sendMessage(msg);
							return;
						}
					}

					// 日志中隐藏 token
					DebugHelper.i(TAG, urlString.replaceAll("token=[^&]*", "token=***"));

					// A null connection from HttpServer is answered with message 6, which the
					// handler uses only to reset the footer, thread slot and dialog.
					HttpServer httpService = new HttpServer(context,
							handler);
					HttpURLConnection httpURLConnection = httpService
							.getHttpService(urlString);
					BufferedReader bufferedReader;
					String lineString;
					if (httpURLConnection != null) {

						bufferedReader = new BufferedReader(
								new InputStreamReader(
										httpURLConnection.getInputStream()));

						String jsonString;// 数据分析前处理：取第一行非空内容
						lineString = "";
						// Lines are read until some text has been collected, so blank lines before
						// the JSON are skipped.
						while (lineString.equals("")) {
							jsonString = bufferedReader.readLine().toString()
									.trim();
							if (jsonString == null) {
								break;
							}
							lineString += lineString + jsonString;
						}

						Iterator<String> iterator1, iterator2;
						JSONObject jsonObject1, jsonObject2, jsonObject3;
						// Expected shape: an object whose data value is itself an object holding
						// msg; the per-type handling happens only under msg.
						jsonObject1 = new JSONObject(lineString);
						iterator1 = jsonObject1.keys();
						while (iterator1.hasNext()) {
							String keyString = iterator1.next();
							if (("status").equals(keyString)) {
								int status = jsonObject1.getInt(keyString);
							} else if (("data").equals(keyString)) {
								jsonObject2 = new JSONObject(
										jsonObject1.getString(keyString));
								iterator2 = jsonObject2.keys();
								while (iterator2.hasNext()) {
									keyString = iterator2.next();
									if ("msg".equals(keyString)) {

										if (searchType == 0) {// 帖子
											JSONArray jsonArray = jsonObject2
													.getJSONArray(keyString);
											if ((jsonArray != null)
													&& (jsonArray.length() != 0)) {

												MySendPostObject[] msgObjcet = AnalysesDataUtil
														.analyseMySendPostObjects(jsonArray);
												// the shown list grows on the main thread, just before the message that tells it
												handler.post(() -> java.util.Collections.addAll(mySendPostObjects, msgObjcet));
												// page is read on this worker while the main thread
												// increments it; at 1 the first-page code 33 binds
												// the adapter, at 2 or more code 11 only refreshes
												// it.
												if (page > 1) { // 下一页

													Message msg = new Message();
													msg.what = 11;
													handler.sendMessage(msg);
												} else {// 第一页

													Message msg = new Message();
													msg.what = 33;
													handler.sendMessage(msg);
												}
											} else { // 为空,没有数据了
												// An empty or missing msg array ends the worker with
												// code 10, which the handler treats as end of list
												// or as no results depending on page.
												Message msg = new Message();
												msg.what = 10;
												handler.sendMessage(msg);
												return;
											}
										} else if (1 == searchType) {// 资讯
											JSONArray jsonArray = jsonObject2
													.getJSONArray(keyString);
											if ((jsonArray != null)
													&& (jsonArray.length() != 0)) {

												Post[] posts1 = AnalysesDataUtil
														.analysePosts(jsonArray);
												// Same order as for threads: the append is posted
												// before the message, so the handler already sees
												// the new posts.
												handler.post(() -> java.util.Collections.addAll(posts, posts1));

												if (page > 1) { // 下一页

													Message msg = new Message();
													msg.what = 11;
													handler.sendMessage(msg);
												} else {// 第一页

													Message msg = new Message();
													msg.what = 34;
													handler.sendMessage(msg);
												}

											} else { // 为空,没有数据了
												Message msg = new Message();
												msg.what = 10;
												handler.sendMessage(msg);
												return;
											}
										} else if (2 == searchType) {// 用户

											// For users msg is either the text false, passed on as
											// code 35 with arg1 1, or one object with uid and
											// username; the avatar URL comes from HttpServer by
											// uid. Only one user is ever shown.
											if (jsonObject2.getString(keyString)
													.equals("false")) {
												Message msg = new Message();
												msg.what = 35;
												msg.arg1 = 1;
												handler.sendMessage(msg);
												return;
											}

											jsonObject3 = jsonObject2
													.getJSONObject(keyString);
											UserObject user = new UserObject();
											user.setUid(jsonObject3
													.getInt("uid"));
											user.setUserName(jsonObject3
													.getString("username"));
											user.setAvatarUrl(httpService
													.getAvatarUrl(user.getUid()));
											Message msg = new Message();
											msg.what = 35;
											msg.obj = user;
											handler.sendMessage(msg);
										}
									}
								}
							}
						}
						// After a parsed reply the worker simply ends; every result has already
						// gone out through the handler.
						return;
					} else {
						Message msg = new Message();
						msg.what = 6;
						handler.sendMessage(msg);
					}
				} catch (IOException e) {
					// Network failures send 9, which shows a retry toast; parse failures and null
					// values send 31. Either way the handler then clears searchThread.
					e.printStackTrace();
					handler.sendEmptyMessage(9);
				} catch (NullPointerException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 31;
					handler.sendMessage(msg);
				} catch (JSONException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 31;
					handler.sendMessage(msg);
				}
			}
		};
		searchThread.start();
		
	}

	/**
	 * Type 3 loader. Unlike loadSearchResults it does not check searchThread and replaces the
	 * field with its own thread; only the scroll listener checks it before calling. It sends a GET
	 * with the app headers from HeaderUtil and parses the body through AnalysesDataUtil.
	 */
	public void loadPeixunList(final String keyword) {
		DebugHelper.v(TAG, "getSearchData called!");
		searchThread = new Thread() {
			public void run() {
				try {
					String urlString = "http://appapi.bbs-site.example/appapi.php"
							+ "?utfencoded=1&client=android&ac=publish_peixun_list&keyword="
							+ URLEncoder.encode(keyword, "utf-8") + "&page="
							+ page + "&uid=" + sessionManager.getUid()
							+ "&token=" + sessionManager.getToken();

					// 日志中隐藏 token
					DebugHelper.i(TAG, urlString.replaceAll("token=[^&]*", "token=***"));
					HttpGet httpGet = new HttpGet(urlString);
					HttpClient httpClient = new DefaultHttpClient();
					HeaderUtil.with(App.getInstance()).setHeader(httpGet);
					HttpResponse httpResponse = httpClient.execute(httpGet);
					// Only status 200 is parsed; any other status, and any exception at all, sends
					// code 9.
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String resultString = HttpServer.inStream2String(
								httpResponse.getEntity().getContent());
						DebugHelper.i(TAG, "resultString:" + resultString);
						DataAndStatusObjcet result = AnalysesDataUtil
								.analysesResultDataObjcet(resultString,
										"PeixunListObject");
						// Rows are used only when every level down to a non-empty peixun list is
						// present; otherwise code 10 is sent.
						if ((result != null)
								&& (result.getDataObject() != null)
								&& (result.getDataObject().getMsgObject() != null)
								&& (result.getDataObject().getMsgObject()
										.getPeixunListObjectList() != null)
								&& (result.getDataObject().getMsgObject()
										.getPeixunListObjectList().size() != 0)) {
							final List<PeixunListObject> items = result.getDataObject()
									.getMsgObject().getPeixunListObjectList();
							// page and the list change together on the main thread, queued before
							// message 61, so the next load asks for the following page: page 1
							// loaded makes the next request page 2.
							handler.post(() -> {
								page++;
								peixunList.addAll(items);
							});
							Message msg = new Message();
							msg.what = 61;// 刷新到下一页
							msg.arg1 = result.getStatus();
							handler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.what = 10;// 到底了
							msg.arg1 = result.getStatus();
							handler.sendMessage(msg);
						}

					} else {
						handler.sendEmptyMessage(9);
					}
				} catch (ClientProtocolException e) {
					handler.sendEmptyMessage(9);
					e.printStackTrace();
				} catch (IOException e) {
					handler.sendEmptyMessage(9);
					e.printStackTrace();
				} catch (Exception e) {
					handler.sendEmptyMessage(9);
					e.printStackTrace();
				}

			};
		};
		searchThread.start();
	}

	/************************** search function **/
	private void initAutoComplete2(AutoCompleteTextView autoCompleteTextView) {
		// Fills the suggestions from the stored history split on commas, with the clear-history
		// entry added at the end. Above 50 entries only the first 50 are kept, so 60 entries give
		// 51 items; with one entry or none the array is used as is, without the clear entry. Focus
		// opens the drop-down unless the activity is finishing.
		String history = sessionManager.getPeldedexSearchHistory();
		String[] hisArrays = history.split(",");
		ArrayAdapter<String> adapter;
		if (hisArrays.length > 50) {// 如果超过了50条，只保留50条
			String[] newArrays = new String[51];
			System.arraycopy(hisArrays, 0, newArrays, 0, 50);
			newArrays[50] = "清除历史记录";
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line, newArrays);

		} else if (hisArrays.length > 1) {
			String[] newArrays = new String[hisArrays.length + 1];
			System.arraycopy(hisArrays, 0, newArrays, 0, hisArrays.length);
			newArrays[hisArrays.length] = "清除历史记录";
			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line, newArrays);
		} else {

			adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_dropdown_item_1line, hisArrays);
		}

		autoCompleteTextView.setAdapter(adapter);

		autoCompleteTextView
				.setOnFocusChangeListener(new OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						DebugHelper.v(TAG, "onFocusChange called!");
						AutoCompleteTextView view = (AutoCompleteTextView) v;
						if (hasFocus && !isFinishing()) {
							view.showDropDown();
						}
					}
				});
	}

	/**
	 * 底部加载更多按钮的点击监听
	 */
	private OnClickListener footerButtonClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Swaps the button for the progress bar, then loads the page held in page with the
			// stored keyword.
			footerButton.setVisibility(View.GONE);
			footerProgressBar.setVisibility(View.VISIBLE);
			if (searchType == 3) {
				loadPeixunList(keyword);
			} else {
				loadSearchResults();
			}
		}
	};

	/**
	 * Saves the keyword to history, then starts a fresh search from page 1. History is a
	 * comma-terminated list, newest first: with history "a,b," and keyword "c" the stored value
	 * becomes "c,a,b,". A keyword already followed by a comma in the history, or the clear-history
	 * label itself, is not stored again.
	 */
	private void performSearch() {
		String keywordTemp = searchText.getAutoCompleteTextView().getText()
				.toString().trim();
		if (keywordTemp != null && !keywordTemp.equals("")) {
			/** 保存搜索纪录 */
			String history = sessionManager.getPeldedexSearchHistory();
			String[] hisArrays = history.split(",");
			if (!history.contains(keywordTemp + ",")
					&& !("清除历史记录").equals(keywordTemp)) {
				StringBuilder sb = new StringBuilder(history);
				sb.insert(0, keywordTemp + ",");
				sessionManager.setPeldedexSearchHistory(sb.toString());
			}

			mySendPostObjects.clear();
			posts.clear();
			peixunList.clear();
			page = 1;
			// Clearing loading lets scrolling fetch more pages again after an earlier search hit
			// its end.
			loading = false;
			keyword = keywordTemp;
			showProgressDialog();

			if (searchType == 3) {
				loadPeixunList(keyword);
			} else {

				loadSearchResults();
			}

		} else {
			App.showToast(context, "请输入帖子关键字！");
		}
	}

	/********************** inner class ************************************/

	/**
	 * 键盘回车键的监听器
	 */
	private OnKeyListener keyListener = new OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			DebugHelper.v(TAG, "onKeyListener called!");
			// Only the key-down half of enter searches, so one press starts one search. The
			// suggestions are rebuilt afterwards so the keyword just saved is listed first;
			// returning false lets the field handle the key as well.
			if (keyCode == KeyEvent.KEYCODE_ENTER
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				performSearch();
				searchText.initAutoComplete(searchText.getAutoCompleteTextView()); // 查询历史记录重新按照先后顺序排列
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
			return false;
		}
	};

	/**
	 * 上面的AutoCompleteTextView的点击监听
	 */
	private OnItemClickListener autoCompleteItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {

			DebugHelper.i(TAG, "arg2:" + arg2);

			// Reads the box, which the drop-down has just filled with the chosen entry. The
			// clear-history entry empties the stored history and the box; any other entry starts a
			// fresh search but, unlike performSearch, adds nothing to history.
			String keyword = searchText.getAutoCompleteTextView().getText()
					.toString().trim();
			if (keyword.equals("")) {
				App.showToast(context, "请输入关键字进行查询！");
			} else if (keyword.equals("清除历史记录")) {

				sessionManager.setPeldedexSearchHistory("");
				searchText.initAutoComplete(searchText
						.getAutoCompleteTextView());
				searchText.getAutoCompleteTextView().setText("");
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				posts.clear();
				mySendPostObjects.clear();
				peixunList.clear();
				// The local keyword shadows the field, so it is copied into the activity's field
				// for later page loads.
				SearchActivity.this.keyword = keyword;
				page = 1;
				loading = false;
				showProgressDialog();

				if (searchType == 3) {
					loadPeixunList(keyword);
				} else {
					loadSearchResults();
				}

			}

		}
	};

	/**
	 * The position indexes straight into the active type's list; the footer sits past the end of
	 * that list, and the IndexOutOfBoundsException it raises is caught and logged. For type 0 a
	 * Post is built from the thread's tid and author fields because PostActivity takes a Post;
	 * type 2 ignores the position and opens the one stored user.
	 */
	private OnItemClickListener resultItemClickListener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.v(TAG, "arg2:" + arg2 + "mySendPostObjectsL列数："
					+ mySendPostObjects.size() + " postsL:" + posts.size());
			try {
				if (searchType == 0) {
					MySendPostObject object = mySendPostObjects.get(arg2);
					Post post1 = new Post();
					post1.setTidPostString(object.getTid() + "");
					post1.setAuthorIdPostString(object.getAuthorId() + "");
					post1.setAuthorPostString(object.getAuthorString());
					Intent intent = new Intent(context, PostActivity.class);
					intent.putExtra("post", post1);
					startActivity(intent);

				} else if (1 == searchType) {// 资讯列表,跳转到详细页面
					Intent intent = new Intent(context, PostActivity.class);
					intent.putExtra("post", (Serializable) posts.get(arg2));
					startActivity(intent);
				} else if (2 == searchType) {// 跳转到用户中心
					Intent intent = new Intent(context,
							OtherUserCenterActivity.class);
					intent.putExtra("uid", user.getUid());
					startActivity(intent);
					return;
				} else if (3 == searchType) {
					Intent intent = new Intent(context,
							PeixunDetailsActivity.class);
					intent.putExtra("id", peixunList.get(arg2).getId());
					startActivity(intent);
				} else {
					DebugHelper.e(TAG, "unknown error search type onclick--");
				}
			} catch (IndexOutOfBoundsException e) {
				DebugHelper.e(TAG, "searchResultItemCL error!");
				e.printStackTrace();
			}

		}
	};

	private OnScrollListener scrollListener = new OnScrollListener() {
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Remembered so onScroll can skip bottom hits while the list is idle and only react
			// while the user is scrolling.
			SearchActivity.this.scrollState = scrollState;
		}

		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			if (loading) {
				return;
			}
			// The last visible position equals the last item, footer included: first 10, 5
			// visible, 15 in total gives 14 == 14. With auto-load on, the progress half of the
			// footer shows and the next page loads; otherwise the button half shows and waits for
			// a tap.
			if ((scrollState != OnScrollListener.SCROLL_STATE_IDLE)
					&& (firstVisibleItem + visibleItemCount - 1 == totalItemCount - 1)) {// 滑动到底
				footerView.setVisibility(View.VISIBLE);
				if (sessionManager.isAutoLoadMore()) {
					footerButtonLayout.setVisibility(View.GONE);
					footerProgressView.setVisibility(View.VISIBLE);
					if (searchType == 3) {
						if (searchThread == null) {
							loadPeixunList(keyword);
						}
					} else {
						// No guard is needed here because loadSearchResults itself returns while
						// searchThread is set.
						loadSearchResults();
					}
				} else {
					footerProgressView.setVisibility(View.GONE);
					footerButtonLayout.setVisibility(View.VISIBLE);

				}
			}
		}
	};

}
