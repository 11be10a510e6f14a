/*
 * Drives a main screen with a bottom bar of sections and, above it, either a ViewPager paired with
 * a horizontal strip of text tabs or a single fragment shown in a content frame. Each bottom-bar
 * choice goes through selectItem, which records selectedTabId, restyles the bar and rebuilds the
 * strip and pager for that section. Network requests run on plain threads and report back by
 * posting numbered messages to the main-thread handler, which updates views there. The strip list
 * subforumTabs, the pager position and the lists subForums, typesProject and peixunTypes are
 * shared: strip index i is meant to match pager page i. onCreate must bind every view and create
 * httpHelper and forumDb before the first loadBbsTabs call.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.adapter.MainPagerAdapter;
import org.peldedex.bbs.fragment.DaYiFragment;
import org.peldedex.bbs.fragment.JobFragment;
import org.peldedex.bbs.fragment.KTXJJFragment;
import org.peldedex.bbs.fragment.NearbyFragment;
import org.peldedex.bbs.fragment.PeiXunListFragment;
import org.peldedex.bbs.fragment.PeiXunMapFragment;
import org.peldedex.bbs.fragment.ThreadTitlesFragment;
import org.peldedex.bbs.objects.Area;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MyForum;
import org.peldedex.bbs.objects.PeixunTypeObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.objects.SendPostObject;
import org.peldedex.bbs.objects.SubForum;
import org.peldedex.bbs.objects.TypesClassProject;
import org.peldedex.bbs.objects.TypesProject;
import org.peldedex.bbs.objects.TypesStatusProject;
import org.peldedex.bbs.widget.MtitlePopupWindow;
import org.peldedex.bbs.widget.MtitlePopupWindow.OnPopupWindowClickListener;

import unnamed.PushManager;
import unnamed.PrefsHelper;
import unnamed.DeviceInfo;
import unnamed.CookieHelper;
import unnamed.UpdateChecker;
import unnamed.ForumDbHelper;
import unnamed.StatsHelper;
import unnamed.CacheManager;
import unnamed.LogUtil;
import unnamed.PlatformChecker;
import unnamed.RefreshListener;
import unnamed.ForumConstants;
import unnamed.UserSession;
import unnamed.ImageLoader;
import unnamed.JsonParser;
import unnamed.HttpHelper;
import unnamed.PeixunTypeCache;

/**
 * Acts as the click listener for the title-bar buttons, the add button and every generated strip
 * tab, so onClick tells them apart by comparing the clicked view with each field.
 */
public class MainActivity extends FragmentActivity implements OnClickListener {
	public static String logTag = "MainActivity";
	public ViewPager viewPager = null;

	public FrameLayout contentFrame = null;
	public List<Fragment> fragments = null;
	public MainPagerAdapter pagerAdapter = null;
	/**
	 * Starts on the bbs id, so the first bbs tap in selectItem returns early; selectItem,
	 * selectTab, jumpToSend and onActivityResult all branch on this value.
	 */
	public int selectedTabId = R.id.ll_main_bbs;
	public Context context;
	/**** 个人中心 ********/
	public UserSession userSession;
	public View titleBar;
	public ImageView userAvatar;// 用户头像
	public TextView titleText;// 标题文本
	public ImageView msgHint;// 消息提示标志
	public ImageView sendButton;
	public ImageView searchButton;
	public ImageView menuButton;
	public RelativeLayout forumLayout;
	public HorizontalScrollView typeScroll;
	public LinearLayout subforumContainer;
	/**
	 * Strip tabs in display order, rebuilt by buildTabs, buildPeixunTabs and buildProjectTabs;
	 * selectTab and onClick treat list index i as pager position i.
	 */
	public List<TextView> subforumTabs;
	public ImageView addButton;

	public HttpHelper httpHelper;
	public PushManager pushManager;
	public App app;

	public ForumDbHelper forumDb;

	public CacheManager cacheManager;

	public PeixunTypeCache peixunTypeCache;

	public ImageView bbsIcon;
	public ImageView jobIcon;
	// 测试日历
	public ImageView dayiIcon;

	public ImageView peixunIcon;
	public ImageView projectIcon;

	public TextView bbsLabel;
	public TextView jobLabel;
	public TextView calendarLabel;
	public TextView peixunLabel;
	public TextView projectLabel;
	/**
	 * Static, so the name of the last swiped-to tab outlives this activity instance; only the
	 * page-change listener writes it.
	 */
	public static String currentTabName = "";
	public ProgressDialog progressDialog;

	public TabPagerAdapter bbsAdapter;

	public TabPagerAdapter articleAdapter;

	/**
	 * Favourite subforums read from forumDb; in bbs mode they follow the fixed tabs, which is why
	 * selectTab and jumpToSend subtract 3 from the pager position to index this list.
	 */
	public List<SubForum> subForums;
	public List<Area> areas;

	/**
	 * Built as a field during construction on the main thread, so handleMessage runs on the UI
	 * thread and the worker threads below reach views only by sending a code here. Codes those
	 * threads also send, such as 2, 6, 9, 10, 12, 25 and 300, have no case and fall to default.
	 */
	public Handler handler = new Handler() {
		@SuppressLint("ResourceAsColor")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 31:
				dismissProgress();
				Toast.makeText(context, "", Toast.LENGTH_LONG).show();
				break;
			case 229:
				finish();
				break;
			// Sent by loadNewPmCount: arg1 carries the response status and obj the msg string; the
			// hint changes only when the status is 1 and a string is present.
			case 58:
				int staus = msg.arg1;
				if (1 == staus) {
					if (msg.obj != null) {
						String numString = (String) msg.obj;
						showUnreadHint(numString);
					}
				}
				break;
			// Code 21 comes from signIn with the server text in obj and its status in arg1; 38
			// shares this path. A status of 1 also starts a background refresh of the user info.
			case 21:
			case 38:
				int status = msg.arg1;
				Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG)
						.show();
				if (1 == status) {
					updateUserInfo();
				}
				break;
			case 39:
				refreshAvatar();
				break;
			// Restores the bottom bar to the bbs look and reloads the forum tabs, but leaves
			// selectedTabId as it is.
			case 40:
				bbsLabel.setTextColor(getResources().getColor(R.color.activity_title_text));
				jobLabel.setTextColor(Color.BLACK);
				peixunIcon.setImageResource(R.drawable.peixun_nor);
				peixunLabel.setTextColor(Color.BLACK);
				projectLabel.setTextColor(Color.BLACK);
				loadBbsTabs();
				break;
			// Offers the system location settings screen under request code 218, then switches the
			// view back to the forum tabs at once without waiting for the dialog.
			case 101:
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("");
				builder.setNegativeButton("", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
				builder.setPositiveButton("", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						startActivityForResult(intent, 218);
					}
				});
				builder.show();

				// 定位不可用：切换回论坛模式。
				bbsLabel.setTextColor(getResources().getColor(R.color.activity_title_text));
				jobLabel.setTextColor(Color.BLACK);
				peixunIcon.setImageResource(R.drawable.peixun_nor);
				peixunLabel.setTextColor(Color.BLACK);
				projectLabel.setTextColor(Color.BLACK);
				loadBbsTabs();
				break;
			// Sent when a sign-in request returns null or an empty body; any progress dialog is
			// closed before the toast.
			case 8:
				dismissProgress();
				Toast.makeText(context, getString(R.string.NETWORK_SERVICE_DISABLED), Toast.LENGTH_LONG).show();
				break;
			// Sent by getData after the area list has been filled.
			case 1:
				logForumLoad();
				logAppFlag();
				break;
			// Sent by parseTypesProject from its worker thread, so the project tabs are built on
			// the UI thread.
			case 59:
				buildProjectTabs();
				break;
			default:
				break;
			}
		}
	};
	/**
	 * onRegistered posts its work to the handler so refreshPushStatus runs on the main looper
	 * whatever thread delivers the callback.
	 */
	public RefreshListener pushListener = new RefreshListener() {

		@Override
		public void onRegistered(String event) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					refreshPushStatus();
				}
			});

		}
	};
	// 项目
	public TypesProject typesProject;
	/**
	 * Static, so it stays false for later activity instances in the same process and the favourite
	 * forums are fetched only on the first onCreate.
	 */
	public static boolean firstLaunch = true;
	public List<PeixunTypeObject> peixunTypes;

	/**
	 * Created once by loadPeixunData and reused, together with peixunAdapter, each time the peixun
	 * section is reopened.
	 */
	public List<Fragment> peixunFragments = null;
	public TabPagerAdapter peixunAdapter = null;
	/**
	 * Filled from a string-array resource in buildPeixunTabs; selectTab indexes it by pager
	 * position in peixun mode.
	 */
	public String[] peixunBarNames = null;

	/**
	 * 未登录时跳转到登录页面
	 */
	public OnClickListener loginClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!userSession.isLogin()) {
				Intent intent = new Intent(MainActivity.this,
						LoginPeldeDexActivity.class);
				startActivityForResult(intent, 211);
			}
		}
	};

	/**
	 * Tab页变动监听 标签切换事件
	 */
	public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			LogUtil.debug(logTag, "------\u01f0\u04bb\u04b3\ufffd\ufffd" + currentTabName);
			LogUtil.info(logTag, "---\ufffd\ufffd\u01f0\u04b3\ufffd\ufffd" + subforumTabs.get(position).getText().toString());
			// Read before selectTab runs, so an out-of-range position would fail here before
			// selectTab's own range check.
			currentTabName = subforumTabs.get(position).getText()
					.toString();
			selectTab(position);
		}
	};

	public int[] menuTextIds = { R.string.subscribe, R.string.posting,
			R.string.search, R.string.exit };
	/**
	 * Time of the last back press that showed the exit toast; onKeyDown compares the current time
	 * against it.
	 */
	public long lastBackPressTime = 0L;
	/**
	 * Checked item of the training-type dialog; it persists between openings, so the dialog
	 * reopens on the last choice.
	 */
	public int selectedPeixunIndex = 0;

	/**
	 * Does nothing when logged out; otherwise registers the alias "u" plus the user id off the
	 * main thread, and any failure is only printed.
	 */
	private void registerPushAlias() {
		if (!userSession.isLogin()) {
			return;
		}

		Thread thread = new Thread() {
			@Override
			public void run() {
				try {
					pushManager.addAlias("u" + userSession.getUid(),
							"UMessageAliasTypeBBSApp");
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		thread.start();
	}

	/**
	 * Reads the push state into a formatted string and then calls initClipboard.
	 */
	private void refreshPushStatus() {
		boolean pushEnabled = pushManager.isEnabled();
		boolean pushRegistered = pushManager.isRegistered();
		String deviceToken = pushManager.getDeviceToken();
		String str = String.format(
				"enabled:%s  isRegistered:%s  DeviceToken:%s", pushEnabled,
				pushRegistered, deviceToken);
		initClipboard();
	}

	/**
	 * Returns at once below API level 11, where the content ClipboardManager class used here is
	 * not available.
	 */
	@SuppressWarnings("deprecation")
	private void initClipboard() {
		if (Build.VERSION.SDK_INT < 11) {
			return;
		}
		final String deviceToken = pushManager.getDeviceToken();
		if (!TextUtils.isEmpty(deviceToken)) {
			ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		}
	}

	/**
	 * Takes a View so its signature fits a layout onClick attribute; it opens the credit exchange
	 * screen.
	 */
	public void exchangeCoins(View v) {
		Intent intent = new Intent(context, CreditexChangeActivity.class);
		startActivity(intent);
	}

	/**
	 * Hides the title bar and pager and puts a new JobFragment into the content frame on each
	 * call. commitAllowingStateLoss lets the commit go through after state has been saved; the
	 * catch branch retries with a plain commit.
	 */
	private void showJobFragment() {
		titleBar.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		contentFrame.setVisibility(View.VISIBLE);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		try {
			transaction.replace(R.id.content, new JobFragment())
					.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
			transaction.replace(R.id.content, new JobFragment())
					.commit();
		}
	}

	/*
	 * 设置apadpter
	 */
	private void setupPagerAdapter() {

		// A new fragment list is left empty; the loop adds nothing. On later calls only the
		// entries the list holds are checked.
		if (fragments == null) {
			fragments = new ArrayList<Fragment>();
			for (int i = 0; i < typesProject.getTypesStatusProjects().size(); i++) {
			}
		} else {
			for (int i = 0; i < fragments.size(); i++) {
				if (fragments.get(i) == null) {
					LogUtil.error(logTag, "projectFragments.get(i) is null!" + i);
				}
			}
		}
		// Built only once, so later calls keep the fragment and status lists that were passed in
		// the first time.
		if (pagerAdapter == null) {
			pagerAdapter = new MainPagerAdapter(
					getSupportFragmentManager(), fragments,
					typesProject.getTypesStatusProjects());
		}
		viewPager.setAdapter(pagerAdapter);

	}

	/**
	 * 建立配训标签条
	 */
	private void buildPeixunTabs() {

		if (subforumTabs == null) {
			subforumTabs = new ArrayList<TextView>();
		} else {
			subforumTabs.clear();
			subforumContainer.removeAllViews();
		}
		peixunBarNames = getResources().getStringArray(R.array.peixun_bars);
		for (int i = 0; i < peixunBarNames.length; i++) {
			LogUtil.debug(logTag, "typesStatusProjects i:" + i + "name:"
					+ peixunBarNames[i]);
			TextView textView = new TextView(context);
			// The list is empty only while the first tab is being made, so only position 0 starts
			// with the selected background and title colour.
			if (subforumTabs.size() == 0) {
				textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				textView.setTextColor(getResources().getColor(R.color.activity_title_text));
			}
			textView.setTag(peixunBarNames[i]);
			textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			textView.setPadding(15, 10, 15, 10);
			textView.setMaxEms(6);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine(true);
			textView.setText(peixunBarNames[i]);
			textView.setTextSize(16.0F);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(this);
			subforumContainer.addView(textView);
			subforumTabs.add(textView);
		}
	}

	/**
	 * Fetches an area list on a worker thread. A status of "1" makes it parse data.msg into areas
	 * and send code 1. Any other status sends 9, a JSON error sends 10, a read error sends 12 and
	 * a failed connection sends 6.
	 */
	public void getData() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				String strresult = "";
				String area_msg = "";
				String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&";

				HttpURLConnection httpUrlConnection = httpHelper
						.openConnection(url);

				if (httpUrlConnection != null) {
					try {
						BufferedReader br = new BufferedReader(
								new InputStreamReader(httpUrlConnection
										.getInputStream()));
						// Only the first line of the body is read, so the whole JSON reply has to
						// be on one line.
						strresult = br.readLine().toString().trim();
						// 以上是把返回的JSON 数据赋予到了strresult，下面进行JSON数据解析
						if (strresult != null) {
							JSONObject _json = new JSONObject(strresult);
							String status = _json
									.getString("status");
							if (status.equals("1")) {
								area_msg = _json
										.getString("data");
								JSONObject json = new JSONObject(area_msg);
								JSONArray arry = json
										.getJSONArray("msg");
								Area area[] = JsonParser.parseAreas(arry);
								for (int i = 0; i < area.length; i++) {
									areas.add(area[i]);
								}
								Message msg = new Message();
								msg.what = 1;
								handler.sendMessage(msg);
							} else {
								Message msg = new Message();
								msg.what = 9;
								handler.sendMessage(msg);
							}

						} else {
							Message msg = new Message();
							msg.what = 8;
							handler.sendMessage(msg);
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 10;
						handler.sendMessage(msg);
					} catch (IOException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 12;
						handler.sendMessage(msg);
					}
				} else {
					Message msg = new Message();
					msg.what = 6;
					handler.sendMessage(msg);
				}
			}

		};

		thread.start();

	}

	/**
	 * Result code 207 marks success. Request 206 comes from the add-forum screen and reloads the
	 * forum tabs, 215 reloads the article tabs, and 211 is the login screen, after which the
	 * avatar and the current section are refreshed.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 206 && resultCode == 207) {
			loadBbsTabs();
		} else if (requestCode == 215 && resultCode == 207) {
			loadArticleTabs();
		} else if (requestCode == 211 && resultCode == 207) {
			onLoginComplete();
			// 更新头像
			refreshAvatar();
			if (selectedTabId == R.id.ll_main_bbs) {
				loadBbsTabs();
			} else if (selectedTabId == R.id.ll_main_job) {
				showJobFragment();
			}
		} else if (208 == requestCode || 209 == resultCode) {
		}
		// Called after the local handling so the base class can still pass the result on to
		// fragments.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/*
	 * 点击事件
	 * 
	 * @see
	 * android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		LogUtil.info(logTag, "onClick called!");
		checkNetDialog();
		// Each title-bar button first asks httpHelper whether the network is on and silently
		// ignores the tap when it is not.
		if (v == addButton) {
			if (!httpHelper.isNetEnabled()) {
				return;
			}
			// The add button opens the forum picker only in bbs mode; its result returns under
			// request code 206.
			if (selectedTabId == R.id.ll_main_bbs) {
				Intent forumActivityIntent = new Intent(context,
						ForumActivity.class);
				forumActivityIntent.putExtra("type", 0);
				startActivityForResult(forumActivityIntent, 206);
			}
		} else if (v == userAvatar) {
			if (!httpHelper.isNetEnabled()) {
				return;
			}
			userSession.checkLogin();

		} else if (v == sendButton) {
			if (!httpHelper.isNetEnabled()) {
				return;
			}
			jumpToSend();

		} else if (v == searchButton) {
			if (!httpHelper.isNetEnabled()) {
				return;
			}
			Intent intent = new Intent(this, SearchActivity.class);
			startActivity(intent);
		} else if (v == menuButton) {
			if (!httpHelper.isNetEnabled()) {
				return;
			}
			showPeixunPopup();
		} else {
			// Any other view is treated as a strip tab. Its list index becomes the pager position,
			// but only while the pager has that many page views attached; in bbs mode loadBbsTabs
			// sets the offscreen limit to cover every page.
			for (int i = 0; i < subforumTabs.size(); i++) {
				if (subforumTabs.get(i) == v) {
					if (viewPager.getChildCount() > i) {
						viewPager.setCurrentItem(i);
					}
				}
			}
		}

	}

	/**
	 * 显示培训菜单窗口
	 */
	public void showPeixunPopup() {
		LogUtil.info(logTag, "showPeixunPopDialog called!");
		final String items[] = { "查看发布的培训", "查看关注的培训" };
		final MtitlePopupWindow menuWindow = new MtitlePopupWindow(context);
		// 设置数据
		menuWindow.changeData(Arrays.asList(items));
		// 设置点击事件
		menuWindow.setOnPopupWindowClickListener(new OnPopupWindowClickListener() {

			@Override
			public void onPopupWindowItemClick(int position) {
				LogUtil.debug(logTag, "onPopupWindowItemClick:" + items[position]);
				if (!userSession.checkLogin()) {
					return;
				}
				if (position == 0) {
					Intent intent = new Intent(context,
							PeixunOfMyPublishActivity.class);
					startActivity(intent);

				} else if (1 == position) {
					Intent intent = new Intent(context,
							PeixunOfMyAttentionActivity.class);
					startActivity(intent);
				} else {
					LogUtil.error(logTag, "unknown item error!");
				}
			}
		});
		// 设置动画
		menuWindow.setAnimationStyle(R.style.view_right_in_out);
		// Anchored below the menu button, which only the peixun section makes visible.
		menuWindow.showAsDropDown(menuButton);
		// 显示popupwindow
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView; otherwise requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LogUtil.info(logTag, "onCreate called!");
		app = (App) getApplication();
		app.getLocationService();
		super.onCreate(savedInstanceState);
		context = this;
		userSession = UserSession.getInstance(this);
		// Uses the static flag, so a recreated activity does not fetch the favourites again.
		if (firstLaunch) {
			loadFavoriteForums();
		}
		firstLaunch = false;
		syncCache();
		cacheManager = CacheManager.getInstance(this);
		// Must exist before checkNetDialog and every onClick branch, since all of them call
		// httpHelper.isNetEnabled.
		httpHelper = new HttpHelper(context, handler);
		checkNetDialog();
		StatsHelper.setDebugMode(App.isDebug);

		LogUtil.debug(logTag, App.getAppInfo(context));
		new UpdateChecker(context).check();

		pushManager = PushManager.getInstance(this);
		PushManager.getInstance(this).enable();
		pushManager.setRefreshListener(pushListener);

		// Needs pushManager from the lines above; it returns straight away for a logged-out user.
		registerPushAlias();
		String device_token = DeviceInfo.getDeviceToken(this);
		forumDb = new ForumDbHelper(this);
		// Read by TabPagerAdapter.finishUpdate, which commits fragment changes only while this
		// flag is true; finish() clears it.
		App.mainActive = true;
		// The layout has to be set before any findViewById call below.
		setContentView(R.layout.activity_main);
		titleBar = findViewById(R.id.i_main_title);
		userAvatar = (ImageView) findViewById(R.id.iv_mian_title_user);
		userAvatar.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.tv_mian_title_name);
		titleText.setText(R.string.bbs);

		msgHint = (ImageView) findViewById(R.id.iv_mian_title_msg_hint);

		sendButton = (ImageView) findViewById(R.id.iv_main_title_send);
		sendButton.setOnClickListener(this);

		searchButton = (ImageView) findViewById(R.id.iv_main_title_search);
		searchButton.setOnClickListener(this);

		menuButton = (ImageView) findViewById(R.id.iv_main_title_menu_more);
		menuButton.setOnClickListener(this);

		forumLayout = (RelativeLayout) findViewById(R.id.rl_mian_forum);
		typeScroll = (HorizontalScrollView) findViewById(R.id.horizontalsv_mian_forum_type);
		subforumContainer = (LinearLayout) findViewById(R.id.ll_mian_forum_subforums);
		addButton = (ImageView) findViewById(R.id.iv_mian_forum_add);
		addButton.setOnClickListener(this);

		bbsIcon = (ImageView) findViewById(R.id.iv_main_bbs);
		jobIcon = (ImageView) findViewById(R.id.iv_main_job);
		dayiIcon = (ImageView) findViewById(R.id.iv_main_dayi);
		peixunIcon = (ImageView) findViewById(R.id.iv_main_peixun);

		bbsLabel = (TextView) findViewById(R.id.tv_main_bbs);
		jobLabel = (TextView) findViewById(R.id.tv_main_job);
		calendarLabel = (TextView) findViewById(R.id.tv_main_test_calendar);
		peixunLabel = (TextView) findViewById(R.id.tv_main_peixun);
		projectIcon = (ImageView) findViewById(R.id.iv_main_project);
		projectLabel = (TextView) findViewById(R.id.tv_main_project);
		viewPager = (ViewPager) findViewById(R.id.viewpager);

		contentFrame = (FrameLayout) findViewById(R.id.content);
		// Runs after every view is bound because these calls touch the avatar, strip container,
		// pager and content frame. loadBbsTabs also needs forumDb, created above.
		refreshAvatar();
		loadBbsTabs();
		loadNewPmCount();
		loadPeixunCatalog();
		refreshUserSession();
	}

	/**
	 * Back needs two presses within 2000 ms. For example, with lastBackPressTime 0, a press at
	 * 10000 ms shows the toast and stores 10000, and a press at 11500 ms (1500 ms later) finishes.
	 * Returning true stops the default back handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 两秒内再次按返回键才退出
			if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
				Toast.makeText(this, "再次点击返回键退出", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Statistics pause and resume are reported only when PlatformChecker allows it.
		if (PlatformChecker.INSTANCE.isEnabled(this)) {
			StatsHelper.onPause(this);
		}
		// Stops the app's location client when it is running; any exception here is printed and
		// swallowed so onPause still completes.
		try {
			if (app.getLocationService().locationClient.isStarted()) {
				app.getLocationService().locationClient.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRestart() {
		refreshAvatar();
		loadNewPmCount();
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (PlatformChecker.INSTANCE.isEnabled(this)) {
			StatsHelper.onResume(this);
		}
	}

	/**
	 * Rebuilds the peixun strip on every call but keeps the list and map fragments, and their
	 * adapter, from the first call.
	 */
	public void loadPeixunData() {
		LogUtil.info(logTag, "loadPeixunData called！");
		viewPager.setVisibility(View.VISIBLE);
		contentFrame.setVisibility(View.GONE);
		buildPeixunTabs();

		if (peixunFragments == null) {
			peixunFragments = new ArrayList<Fragment>();
			peixunFragments.add(new PeiXunListFragment());
			peixunFragments.add(new PeiXunMapFragment());

		}

		if (peixunAdapter == null) {
			peixunAdapter = new TabPagerAdapter(getSupportFragmentManager(),
					peixunFragments);
		}
		viewPager.setAdapter(peixunAdapter);
	}

	/**
	 * 显示项目标签，项目类型未加载时先加载
	 */
	public void showProject() {
		contentFrame.setVisibility(View.GONE);
		viewPager.setVisibility(View.VISIBLE);
		if (typesProject == null) {
			loadProjects();
		} else {
			buildProjectTabs();
		}
	}

	public void showMessage(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Job mode puts one fixed tab first, bbs mode puts every TAB_NAMES entry first, and any other
	 * mode has no fixed tabs; the subForums tabs follow in each case. In bbs mode this order
	 * matches the fragment order of TabPagerAdapter(fm), as long as each subforum there gets a
	 * page.
	 */
	public void buildTabs() {
		if (subforumTabs == null) {
			subforumTabs = new ArrayList<TextView>();
		} else {
			subforumTabs.clear();
			subforumContainer.removeAllViews();
		}
		if (selectedTabId == R.id.ll_main_job) {
			TextView textView = new TextView(context);
			if (subforumTabs.size() == 0) {
				textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				textView.setTextColor(getResources().getColor(R.color.activity_title_text));
			}
			textView.setTag("最新帖子");
			textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			textView.setPadding(15, 10, 15, 10);
			textView.setText("最新帖子");
			textView.setMaxEms(6);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine(true);
			textView.setTextSize(16.0F);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(this);
			subforumContainer.addView(textView);
			subforumTabs.add(textView);
		} else if (selectedTabId == R.id.ll_main_bbs) {
			for (int i = 0; i < ForumConstants.TAB_NAMES.length; i++) {
				TextView textView = new TextView(context);
				if (subforumTabs.size() == 0) {
					textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
					textView.setTextColor(getResources().getColor(R.color.activity_title_text));
				}
				textView.setTag(ForumConstants.TAB_NAMES[i]);

				textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
				textView.setPadding(15, 10, 15, 10);
				textView.setMaxEms(6);
				textView.setEllipsize(TextUtils.TruncateAt.END);
				textView.setSingleLine(true);
				textView.setText(ForumConstants.TAB_NAMES[i]);
				textView.setTextSize(16.0F);
				textView.setGravity(Gravity.CENTER);
				textView.setOnClickListener(this);
				subforumContainer.addView(textView);
				subforumTabs.add(textView);
			}
		}
		for (int i = 0; i < subForums.size(); i++) {
			TextView textView = new TextView(context);
			if (subforumTabs.size() == 0) {
				textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				textView.setTextColor(getResources().getColor(R.color.activity_title_text));
			}
			textView.setTag(subForums.get(i).getNameSubForumString());
			textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			textView.setPadding(15, 10, 15, 10);
			textView.setMaxEms(6);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine(true);
			textView.setText(subForums.get(i).getNameSubForumString());
			textView.setTextSize(16.0F);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(this);
			subforumContainer.addView(textView);
			subforumTabs.add(textView);
		}

	}

	/**
	 * Loads the category-1 subforums for the strip. The type-only adapter constructor starts with
	 * an empty fragment list, so its getCount is 0.
	 */
	public void loadArticleTabs() {
		viewPager.setVisibility(View.VISIBLE);
		contentFrame.setVisibility(View.GONE);
		forumDb.open();
		subForums = forumDb.getSubForums(1);
		forumDb.close();
		articleAdapter = new TabPagerAdapter(getSupportFragmentManager(),
				"article");
		viewPager.setAdapter(articleAdapter);
		buildTabs();
	}

	/**
	 * 显示测试日历
	 */
	public void loadCalendarFragment() {
		LogUtil.info(logTag, "loadTestCalendar called!");
		titleBar.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
		contentFrame.setVisibility(View.VISIBLE);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		try {
			transaction.replace(R.id.content, new DaYiFragment())
					.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
			transaction.replace(R.id.content, new DaYiFragment()).commit();
		}

	}

	/**
	 * Reads the category-0 favourites, then builds a new adapter whose constructor uses subForums,
	 * so the read must come first. Any exception is printed and leaves the pager as it was.
	 */
	public void loadBbsTabs() {
		try {
			forumDb.open();
			subForums = forumDb.getSubForums(0);
			forumDb.close();
			contentFrame.setVisibility(View.GONE);
			viewPager.setVisibility(View.VISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			bbsAdapter = new TabPagerAdapter(fm);
			// The limit keeps every page alive: with 3 fixed tabs and 5 subforums it is 8, more
			// than any distance between two pages, which keeps onClick's child-count check true
			// for every tab.
			viewPager.setOffscreenPageLimit(ForumConstants.TAB_NAMES.length
					+ subForums.size());
			viewPager.setOnPageChangeListener(pageChangeListener);
			viewPager.setAdapter(bbsAdapter);
			buildTabs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reuses one KTXJJFragment from fragmentCache and replaces the content frame with it under the
	 * same tag it is stored by.
	 */
	public void showKtxjjFragment() {
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		if (!fragmentCache.containsKey("KTXJJFragment")) {
			fragmentCache.put("KTXJJFragment", new KTXJJFragment());
		}
		transaction.replace(R.id.content,
				fragmentCache.get("KTXJJFragment"), "KTXJJFragment");
		transaction.commitAllowingStateLoss();
		viewPager.setVisibility(View.GONE);
		contentFrame.setVisibility(View.VISIBLE);
	}

	/**
	 * Maps a tag to its fragment so repeat visits reuse one instance together with its state;
	 * field initializers run before any method, so declaring it here is enough.
	 */
	public HashMap<String, Fragment> fragmentCache = new HashMap<String, Fragment>();

	/**
	 * Creates NearbyFragment with the app, the handler and an empty string once, then reuses it;
	 * the catch retries the replace with a plain commit.
	 */
	public void showNearbyFragment() {
		viewPager.setVisibility(View.GONE);
		contentFrame.setVisibility(View.VISIBLE);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		if (!fragmentCache.containsKey("NearbyFragment")) {
			fragmentCache.put("NearbyFragment", new NearbyFragment(app,
					handler, ""));
		}
		try {
			transaction.replace(R.id.content,
					fragmentCache.get("NearbyFragment"), "NearbyFragment")
					.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
			transaction.replace(R.id.content,
					fragmentCache.get("NearbyFragment"), "NearbyFragment")
					.commit();
		}
	}

	private void onLoginComplete() {
	}

	/**
	 * A logged-in user gets the image at the session's avatar URL loaded into the title bar;
	 * otherwise the local placeholder drawable is shown.
	 */
	public void refreshAvatar() {
		if (userSession.isLogin()) {
			String imageUrl = userSession.getAvatarUrl();
			ImageLoader.with(context).load(imageUrl)
					.into(userAvatar);
			if (!userSession.hasAvatar()) {
				PrefsHelper.getInstance().equals(userSession.hasAvatar());
			}
		} else {
			userAvatar.setImageResource(R.drawable.peldedex_unlogin_36);
		}
	}

	public void refreshUserSession() {
		userSession.refresh();
	}

	/**
	 * Takes a View so its signature fits a layout onClick attribute; it only delegates to signIn.
	 */
	public void sign(View v) {
		signIn();
	}

	/**
	 * Sends the sign-in request on a worker thread and reports back with code 21, or with code 8
	 * when the body is null or empty. A JSONException is printed and sends nothing.
	 */
	public void signIn() {
		LogUtil.info(logTag, "userSign called!");
		Thread thread = new Thread() {
			@Override
			public void run() {
				String timeStr = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=qiandao&uid="
						+ userSession.getUid()
						+ "&token="
						+ userSession.getToken();
				// The log line is cut at "&token=", so the user id is logged but the token is not.
				LogUtil.debug(logTag, timeStr.substring(0, timeStr.indexOf("&token=")));

				String signStr = HttpHelper.get(timeStr, handler);
				if (signStr != null && !signStr.equals("")) {
					try {
						JSONObject object = new JSONObject(signStr);

						String status = object.getString("status");
						String data = object.getString("data");
						// data now holds the string stored under data.msg; on success that string
						// is itself JSON with credit and msg fields.
						data = new JSONObject(data).getString("msg");

						Message msg = new Message();
						// 1成功
						int signstatus = Integer.valueOf(status);
						msg.arg1 = signstatus;
						if (1 == signstatus) {
							JSONObject jsonObjectdata = new JSONObject(data);
							int score = jsonObjectdata.getInt("credit");

							// The credit is updated locally from the response: for example a
							// stored credit of 100 and a returned credit of 5 give 105.
							userSession.setCredit(
									userSession.getCredit() + score);
							data = jsonObjectdata.getString("msg");

						}
						// Holds either the server's plain message or, on success, the inner msg
						// text; the handler shows it as a toast.
						msg.obj = data;
						msg.what = 21;
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Message msg = new Message();
					msg.what = 8;
					handler.sendMessage(msg);

				}

			}
		};
		thread.start();
	}

	public void logAppFlag() {
		if (App.isDebug) {
		}
	}

	/**
	 * Needs typesProject to be set; it is reached through showProject or handler code 59. It
	 * returns early when the status list is null, which parseStatusTypes returns on any malformed
	 * entry.
	 */
	public void buildProjectTabs() {
		List<TypesStatusProject> typesStatusProjects = typesProject
				.getTypesStatusProjects();
		if (typesStatusProjects == null) {
			LogUtil.error(logTag, "typesStatusProjects");
			return;
		}
		if (subforumTabs == null) {
			subforumTabs = new ArrayList<TextView>();
		} else {
			subforumTabs.clear();
			subforumContainer.removeAllViews();
		}

		for (int i = 0; i < typesStatusProjects.size(); i++) {
			LogUtil.debug(
					logTag,
					"typesStatusProjects i:" + i + "name:"
							+ typesStatusProjects.get(i).getNameString());
			TextView textView = new TextView(context);
			if (subforumTabs.size() == 0) {
				textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
				textView.setTextColor(getResources().getColor(R.color.activity_title_text));
			}
			textView.setTag(typesStatusProjects.get(i).getNameString());
			textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			textView.setPadding(15, 10, 15, 10);
			textView.setMaxEms(6);
			textView.setEllipsize(TextUtils.TruncateAt.END);
			textView.setSingleLine(true);
			textView.setText(typesStatusProjects.get(i).getNameString());
			textView.setTextSize(16.0F);
			textView.setGravity(Gravity.CENTER);
			textView.setOnClickListener(this);
			subforumContainer.addView(textView);
			subforumTabs.add(textView);
		}
		// Called after the strip is rebuilt so the pager is attached to the project adapter for
		// the same list.
		setupPagerAdapter();

	}

	/**
	 * Handler for the bottom-bar items. It first restores the defaults (title bar shown, menu
	 * hidden, add button shown), then each case adjusts them. Selecting the section that is
	 * already active returns early, after those defaults and any title-bar hiding done before the
	 * check.
	 */
	@SuppressLint("ResourceAsColor")
	public void selectItem(View v) {
		titleBar.setVisibility(View.VISIBLE);
		menuButton.setVisibility(View.GONE);

		addButton.setVisibility(View.VISIBLE);
		switch (v.getId()) {
		case R.id.ll_main_bbs:
			if (selectedTabId == R.id.ll_main_bbs) {
				return;
			}
			selectedTabId = R.id.ll_main_bbs;
			titleText.setText(R.string.bbs);
			forumLayout.setVisibility(View.VISIBLE);
			bbsLabel.setTextColor(getResources().getColor(R.color.activity_title_text));
			jobLabel.setTextColor(Color.BLACK);
			calendarLabel.setTextColor(Color.BLACK);
			peixunIcon.setImageResource(R.drawable.peixun_nor);
			peixunLabel.setTextColor(Color.BLACK);
			projectLabel.setTextColor(Color.BLACK);
			loadBbsTabs();
			break;
		case R.id.ll_main_job:
			titleBar.setVisibility(View.GONE);
			if (selectedTabId == R.id.ll_main_job) {
				return;
			}
			selectedTabId = R.id.ll_main_job;
			titleText.setText("经管招聘");
			forumLayout.setVisibility(View.GONE);
			bbsLabel.setTextColor(Color.BLACK);
			jobLabel.setTextColor(getResources().getColor(R.color.activity_title_text));
			calendarLabel.setTextColor(Color.BLACK);
			peixunIcon.setImageResource(R.drawable.peixun_nor);
			peixunLabel.setTextColor(Color.BLACK);
			projectLabel.setTextColor(Color.BLACK);
			showJobFragment();
			break;
		case R.id.ll_main_dayi:
			LogUtil.debug(logTag, "selectItem called!ll_main_test_calendar");
			titleBar.setVisibility(View.GONE);
			if (selectedTabId == R.id.ll_main_dayi) {
				return;
			}
			selectedTabId = R.id.ll_main_dayi;
			titleText
					.setText(R.string.test_calendar);
			forumLayout.setVisibility(View.GONE);
			bbsLabel.setTextColor(Color.BLACK);
			jobLabel.setTextColor(Color.BLACK);
			calendarLabel.setTextColor(getResources().getColor(
					R.color.activity_title_text));
			peixunIcon.setImageResource(R.drawable.peixun_nor);
			peixunLabel.setTextColor(Color.BLACK);
			projectLabel.setTextColor(Color.BLACK);
			loadCalendarFragment();
			break;
		case R.id.ll_main_peixun:
			if (selectedTabId == R.id.ll_main_peixun) {
				return;
			}
			selectedTabId = R.id.ll_main_peixun;
			titleText.setText(R.string.peixun);
			// Only the peixun section shows the menu button and hides the add button; the project
			// case hides the add button too.
			menuButton.setVisibility(View.VISIBLE);

			addButton.setVisibility(View.GONE);
			forumLayout.setVisibility(View.VISIBLE);
			bbsLabel.setTextColor(Color.BLACK);
			jobLabel.setTextColor(Color.BLACK);
			dayiIcon.setImageResource(R.drawable.main_calender_nor);
			calendarLabel.setTextColor(Color.BLACK);
			peixunIcon.setImageResource(R.drawable.peixun_pressed);
			peixunLabel.setTextColor(getResources().getColor(
					R.color.activity_title_text));
			projectLabel.setTextColor(Color.BLACK);
			loadPeixunData();
			break;
		case R.id.ll_main_project:
			LogUtil.debug(logTag, "1 selectItem called!ll_main_project");
			if (selectedTabId == R.id.ll_main_project) {
				return;
			}
			selectedTabId = R.id.ll_main_project;
			titleText.setText(R.string.project);
			addButton.setVisibility(View.GONE);
			forumLayout.setVisibility(View.VISIBLE);
			bbsLabel.setTextColor(Color.BLACK);
			jobLabel.setTextColor(Color.BLACK);
			calendarLabel.setTextColor(Color.BLACK);
			peixunIcon.setImageResource(R.drawable.peixun_nor);
			peixunLabel.setTextColor(Color.BLACK);
			projectLabel.setTextColor(getResources().getColor(R.color.activity_title_text));
			showProject();
			break;

		default:
			break;
		}
	}

	/**
	 * Highlights the strip tab that matches pager position arg0 and scrolls the strip toward it.
	 * Every tab is reset to the plain style while the loop adds tab widths up to and including the
	 * match, and only the first matching tab is highlighted.
	 */
	public void selectTab(int arg0) {
		LogUtil.info(logTag, "setSelectedType called!");
		// An out-of-range position returns before any styling changes, so the old highlight stays.
		if (arg0 >= subforumTabs.size()) {
			LogUtil.error(logTag, "setSelectedType");
			LogUtil.debug(logTag, "arg0:" + arg0);
			LogUtil.debug(logTag, "typeList:" + subforumTabs.size());
			return;
		}
		int i = 0;
		boolean selected = false;
		int width = 0;
		for (i = 0; i < subforumTabs.size(); i++) {
			TextView textView = subforumTabs.get(i);
			LogUtil.debug(logTag, i + "textView:" + textView.getWidth());
			width = width + textView.getWidth();
			textView.setBackgroundResource(R.drawable.tabs_bg_main_peldedex);
			textView.setTextColor(Color.BLACK);
			// Matching goes by tag per mode. bbs compares TAB_NAMES[arg0] for positions below 3
			// and otherwise subForums[arg0 - 3], job compares a fixed tag at 0 and otherwise
			// subForums[arg0 - 1], project compares the status name at arg0, and peixun compares
			// peixunBarNames[arg0].
			if (!selected) {
				if ((selectedTabId == R.id.ll_main_bbs
						&& (arg0 < 3 && ForumConstants.TAB_NAMES[arg0].equals(textView
								.getTag().toString())
								|| arg0 >= 3
										&& subForums
												.get(arg0 - 3)
												.getNameSubForumString()
												.equals(textView.getTag()
														.toString()) || arg0 >= 3
								&& subForums
										.get(arg0 - 3)
										.getNameSubForumString()
										.equals(textView.getTag().toString())))
						|| (selectedTabId == R.id.ll_main_job
								&& (arg0 == 0 && "\ufffd\u0f2d\ufffd\ufffd\u0461".equals(textView.getTag()
										.toString()) || arg0 >= 1
										&& subForums
												.get(arg0 - 1)
												.getNameSubForumString()
												.equals(textView.getTag()
														.toString()) || arg0 >= 1
								&& subForums
										.get(arg0 - 1)
										.getNameSubForumString()
										.equals(textView.getTag().toString())))

						|| (selectedTabId == R.id.ll_main_project
								&& typesProject != null
								&& typesProject.getTypesStatusProjects().get(
										arg0).getNameString()
										.equals(textView.getTag().toString()) || selectedTabId == R.id.ll_main_peixun
								&& peixunBarNames[arg0].equals(textView.getTag()
										.toString()))) {
					LogUtil.debug(logTag, " \ufffd\ufffd\u01f0\u04b3\ufffd\u68fa" + textView.getTag().toString());
					int width2 = getWindow().getWindowManager()
							.getDefaultDisplay().getWidth();
					// wh is half the display width. For example, on a 1080-pixel screen wh is 540;
					// with 200-pixel tabs and a match at index 3, width is 800, xDistenc is 800 -
					// 100 = 700, and the strip scrolls to 160. A match at index 1 gives width 400,
					// below 540, so the strip scrolls to 0.
					int wh = width2 / 2;
					if (width >= wh) {
						int xDistenc = width - textView.getWidth() / 2;
						if (xDistenc > wh) {
							typeScroll.scrollTo(xDistenc - wh, 0);
							LogUtil.debug(logTag, "width:" + width + " "
									+ textView.getWidth() + " wh:" + wh
									+ " " + (xDistenc - wh));
						} else {
							typeScroll.scrollTo(wh - xDistenc, 0);
							LogUtil.debug(logTag, "width:" + width + " "
									+ textView.getWidth() + " wh:" + wh
									+ " " + (wh - xDistenc));
						}
					} else {
						typeScroll.scrollTo(0, 0);
					}

					textView.setBackgroundResource(R.drawable.base_tabpager_indicator_selected);
					textView.setTextColor(getResources().getColor(R.color.activity_title_text));
					textView.setPadding(15, 10, 15, 10);
					selected = true;
				}
			}
		}
	}

	/**
	 * Clearing mainActive after finishing stops TabPagerAdapter from committing further fragment
	 * transactions for this activity.
	 */
	@Override
	public void finish() {
		super.finish();
		App.mainActive = false;
	}

	/**
	 * 显示新的消息
	 * 
	 * @param numString
	 */
	public void showUnreadHint(String numString) {
		LogUtil.info(logTag, "showUnreadHint called\ufffd\ufffdnumString-->" + numString);
		msgHint.setVisibility(View.GONE);
		if (numString != null && !numString.equals("")
				&& !numString.equals("0")) {
			msgHint.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Safe to call when no dialog was created or it is already closed; both checks skip the
	 * dismiss.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	public void checkNetDialog() {
		LogUtil.info(logTag, "isNetEnableDialog called!");
		if (httpHelper.isNetEnabled()) {
		}
	}

	/**
	 * A logged-out user is sent to login under request code 211. In bbs mode, or with
	 * selectedTabId 0, the post screen opens under request code 208 with a SendPostObject.
	 */
	public void jumpToSend() {
		LogUtil.info(logTag, "jumpSendThreadActivity");
		if (userSession.isLogin()) {
			if (R.id.ll_main_bbs == selectedTabId || 0 == selectedTabId) {
				SendPostObject sendPostObject = new SendPostObject();

				// Only pager positions from 3 on carry a subforum fid, and they map to subForums at
				// index position - 3. A subforum with favid 0 leaves the fid unset, so the post is
				// sent without a preset forum.
				if (viewPager.getCurrentItem() >= 3
						&& subForums.get(viewPager.getCurrentItem() - 3)
								.getFavid() != 0) {
					// The subforum keeps its fid as a string; Integer.valueOf turns it into the
					// number that setFid takes.
					sendPostObject.setFid(Integer.valueOf(subForums
							.get(viewPager.getCurrentItem() - 3)
							.getFidSubForumString()));
				}
				Intent send = new Intent(context, SendPostActivity.class);
				send.putExtra("SendPostObject", sendPostObject);
				startActivityForResult(send, 208);
			} else if (viewPager.getCurrentItem() == 3) {
				Intent publishArticleIntent = new Intent(context,
						PublishArticleActivity.class);
				startActivity(publishArticleIntent);
			} else if (R.id.ll_main_project == selectedTabId) {
				Intent publishArticleIntent = new Intent(context,
						PublishNewProjectActivity.class);
				startActivity(publishArticleIntent);

			} else if (R.id.ll_main_peixun == selectedTabId) {

			} else {
				LogUtil.error(logTag, "unknown index value!");
			}
		} else {

			Intent intent = new Intent(context, LoginPeldeDexActivity.class);
			startActivityForResult(intent, 211);

		}
	}

	/**
	 * Asks for confirmation; confirming only marks the session logged out and swaps the avatar
	 * back to the placeholder.
	 */
	public void unLogin(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.hint));

		builder.setNegativeButton(getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
					}
				});
		builder.setPositiveButton(getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						userSession.setLogin(false);
						refreshAvatar();
					}
				});
		builder.show();
	}

	/**
	 * 显示发布方式选择
	 */
	public void showPublishChoice() {
		LogUtil.info(logTag, "choosePublishWay called!");
		final String items[] = { "发布培训", "发布培训需求" };
		final MtitlePopupWindow menuWindow = new MtitlePopupWindow(context);
		// 设置数据
		menuWindow.changeData(Arrays.asList(items));
		// 设置点击事件
		menuWindow.setOnPopupWindowClickListener(new OnPopupWindowClickListener() {

			@Override
			public void onPopupWindowItemClick(int position) {
				LogUtil.debug(logTag, "onPopupWindowItemClick:" + items[position]);
				if (position == 0) {
					showPeixunTypeDialog();
				} else if (1 == position) {
					Intent intent = new Intent(context,
							PublishPeixunRequireActivity.class);
					startActivity(intent);
				} else {
					LogUtil.error(logTag, "unknown item error!");
				}
			}
		});
		// 设置动画
		menuWindow.setAnimationStyle(R.style.view_right_in_out);
		menuWindow.showAsDropDown(sendButton);
		// 显示popupwindow
	}

	/**
	 * 显示培训类型选择对话框
	 */
	public void showPeixunTypeDialog() {
		LogUtil.info(logTag, "showPeixunTypeDialog called!");
		if (peixunTypes == null) {
			return;
		}
		int size = peixunTypes.size();
		String mxgItems[] = new String[size];
		for (int i = 0; i < mxgItems.length; i++) {
			mxgItems[i] = peixunTypes.get(i).getNameString();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// The checked row starts at the remembered index; tapping a row only updates
		// selectedPeixunIndex, and the positive button acts on it.
		builder.setSingleChoiceItems(mxgItems, selectedPeixunIndex,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LogUtil.info(logTag, "setSingleChoiceItems called!"
								+ "whichButton:" + which);
						selectedPeixunIndex = which;

					}
				});

		builder.setPositiveButton(
				getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LogUtil.info(logTag, "setPositiveButton called!"
								+ "mSingleChoiceID:" + selectedPeixunIndex);
						// Only indexes 0 and 1 open a screen, each receiving the chosen
						// PeixunTypeObject; any later type is just logged.
						if (selectedPeixunIndex == 0) {
							Intent helpText = new Intent(context,
									PeixunPublishMaster1To1Activity.class);
							helpText.putExtra("PeixunTypeObject",
									peixunTypes.get(selectedPeixunIndex));
							startActivity(helpText);

						} else if (selectedPeixunIndex == 1) {
							Intent helpText = new Intent(
									context,
									PublishPeixunFamilyEducationActivity.class);
							helpText.putExtra("PeixunTypeObject",
									peixunTypes.get(selectedPeixunIndex));
							startActivity(helpText);
						} else {
							LogUtil.error(logTag,
									"unknowed item showPeixunTypeDialog!");
						}
					}
				});
		builder.setNegativeButton(
				getResources().getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LogUtil.info(logTag, "setNegativeButton called!");
					}
				});
		builder.create();
		AlertDialog dialog = builder.create();
		// Gravity and animation are set on the dialog's window before show so they apply to this
		// showing.
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialog_animation);
		dialog.show();
	}

	/**
	 * The local cacheManager shadows the field, which onCreate assigns later through getInstance.
	 * Syncing happens only when the network is up and the session is not yet synced.
	 */
	public void syncCache() {
		CacheManager cacheManager = CacheManager.create(this);
		if (App.isNetworkAvailable(this)) {
			if (!userSession.isSynced()) {
				cacheManager.sync();
			}
		}
	}

	/**
	 * Fetches the user's favourite forums on a worker thread and replaces the category-0 rows in
	 * forumDb, then sends code 25. A short msg sends 10, a failure sends 9 and a failed connection
	 * sends 6.
	 */
	public void loadFavoriteForums() {
		Thread thread = new Thread() {
			@Override
			public void run() {
				String strresult = "";
				String area_msg = "";

				String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=forum"
						+ "&uid=" + userSession.getUid() + "&token="
						+ userSession.getToken();
				LogUtil.debug(logTag, url.substring(0, url.indexOf("&token=")));
				// A separate helper is made here because onCreate calls this method before it
				// assigns the httpHelper field.
				HttpHelper httpHelper = new HttpHelper(context, handler);

				HttpURLConnection httpUrlConnection = httpHelper
						.openConnection(url);

				if (httpUrlConnection != null) {
					try {
						BufferedReader br = new BufferedReader(
								new InputStreamReader(httpUrlConnection
										.getInputStream()));
						strresult = br.readLine().toString().trim();
						LogUtil.debug(logTag, "---------------" + strresult);
						// 以上是把返回的JSON 数据赋予到了strresult，下面进行JSON数据解析
						if (strresult != null) {
							JSONObject _json = new JSONObject(strresult);
							int status = _json
									.getInt("status");
							if (1 == status) {
								area_msg = _json
										.getString("data");
								area_msg = new JSONObject(area_msg)
										.getString("msg");
								// A msg shorter than 6 characters counts as no favourites and the
								// table is left untouched: for example "[]" has length 2 and sends
								// code 10.
								if (area_msg.equals("")
										|| area_msg.length() < 6) {
									Message msg = new Message();
									msg.what = 10;
									handler.sendMessage(msg);
								} else {
									JSONObject json = new JSONObject(
											_json.getString("data"));
									JSONArray arry = json
											.getJSONArray("msg");
									MyForum area[] = JsonParser.parseMyForums(arry);
									forumDb.open();
									// The table is cleared before inserting, and the getTableId
									// check of 0 skips an id already inserted, so a duplicate id
									// in the reply is stored once.
									forumDb.clear();
									for (int i = 0; i < area.length; i++) {
										MyForum myForum = area[i];
										if (forumDb
												.getTableId(String
														.valueOf(myForum
																.getId()),
														0) == 0) {
											forumDb.insertForum(myForum.getFavId(),
													"" + myForum.getId(),
													myForum.getTitleString(),
													"" + userSession.getUid(),
													0);
										}

									}
									forumDb.close();
									Message msg = new Message();
									msg.what = 25;
									handler.sendMessage(msg);
								}
							} else {
								Message msg = new Message();
								msg.what = 9;
								handler.sendMessage(msg);
							}

						} else {
							Message msg = new Message();
							msg.what = 8;
							handler.sendMessage(msg);
						}
					} catch (NullPointerException e) {
						Message msg = new Message();
						msg.what = 9;
						handler.sendMessage(msg);
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 9;
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 9;
						handler.sendMessage(msg);
					}
				} else {
					Message msg = new Message();
					msg.what = 6;
					handler.sendMessage(msg);
				}
			}

		};

		thread.start();

	}

	public void logForumLoad() {
		LogUtil.info(logTag, "-----------loadForumData called!");
	}

	/**
	 * 加载培训类型列表
	 */
	public void loadPeixunCatalog() {
		if (!userSession.isLogin()) {
			return;
		}
		Thread thread = new Thread() {
			@Override
			public void run() {
				String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=publish_peixun_catalog&uid="
						+ userSession.getUid() + "&token="
						+ userSession.getToken();
				LogUtil.debug(logTag, url.substring(0, url.indexOf("&token=")));

				HttpClient client = new DefaultHttpClient();
				HttpGet get = new HttpGet(url);
				// The stored cookies are added to the request before it is executed.
				CookieHelper.getInstance(
						App.getContext())
						.addCookies(get);
				try {
					HttpResponse response = client.execute(get);
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						InputStream is = response.getEntity().getContent();
						String resultString = HttpHelper.readStream(is);
						LogUtil.debug(logTag, "resultString:" + resultString);
						DataAndStatusObjcet objcet = JsonParser.parseDataAndStatus(resultString, "PeixunTypeObject");
						// A missing object at any level, or an empty list, is reported as code 9
						// and leaves peixunTypes as it was.
						if (objcet == null
								|| objcet.getDataObject() == null
								|| objcet.getDataObject().getMsgObject() == null
								|| objcet.getDataObject().getMsgObject()
										.getPeixunTypeObjectList() == null
								|| objcet.getDataObject().getMsgObject()
										.getPeixunTypeObjectList().size() == 0) {
							Message msg = new Message();
							msg.what = 9;
							handler.sendMessage(msg);
						} else {
							peixunTypes = objcet.getDataObject().getMsgObject()
									.getPeixunTypeObjectList();
						}
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					handler.sendMessage(msg);
				} catch (IOException e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					Message msg = new Message();
					msg.what = 9;
					handler.sendMessage(msg);
				}

			}

		};
		thread.start();
	}

	/**
	 * 加载项目列表
	 */
	public void loadProjects() {

		Thread thread = new Thread() {
			@Override
			public void run() {
				String result = "";
				if (!App.isNetworkAvailable(MainActivity.this.context)) {
					handler.sendEmptyMessage(2);
					result = cacheManager
							.get("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=prj");
					LogUtil.debug(logTag, result);
				} else {
					result = HttpHelper
							.fetch("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=prj"
									+ "&uid=" + userSession.getUid()
									+ "&token="
									+ userSession.getToken());

					// The cache key is the base URL without the user id and token, so the offline
					// branch reads it back under the same key; an empty reply is not cached.
					if (!result.equals("")) {
						cacheManager.put("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=prj",
								result);
					}
				}
				if (!result.equals("")) {
					ResultDataObject resultDataObject = JsonParser.parseResult(result);
					if (resultDataObject.getStatus() == 1) {
						parseTypesProject(resultDataObject.getDataObject()
								.getMsgString());
					}
				} else {
					LogUtil.error(logTag, "\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d\uff0d");
				}
			}

		};

		thread.start();
	}

	/**
	 * Replaces typesProject with a new object before parsing, reads only the "status" key and
	 * skips "classid". Code 59 is sent after the loop whether or not "status" was present; a
	 * JSONException sends nothing.
	 */
	public void parseTypesProject(String msgString) {
		try {
			JSONObject object = new JSONObject(msgString);
			typesProject = new TypesProject();
			for (Iterator<String> iterator = object.keys(); iterator.hasNext();) {
				String key = iterator.next();
				if ("status".equals(key)) {
					List<TypesStatusProject> typesStatusProjects = parseStatusTypes(object
							.getJSONArray(key));
					typesProject.setTypesStatusProjects(typesStatusProjects);
				} else if ("classid".equals(key)) {
				}
			}
			handler.sendEmptyMessage(59);
		} catch (JSONException e) {
			LogUtil.error(logTag, "JSONException");
			e.printStackTrace();
		}
	}

	/**
	 * Builds one TypesStatusProject per array element from its name, value and classid keys,
	 * logging any other key. Any JSONException makes the whole result null rather than a partial
	 * list.
	 */
	public List<TypesStatusProject> parseStatusTypes(JSONArray jsonArray) {
		List<TypesStatusProject> typesStatusProjects = new ArrayList<TypesStatusProject>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject statusTypeObject = jsonArray.getJSONObject(i);
				TypesStatusProject statusTypesProject = new TypesStatusProject();
				for (Iterator<String> iterator = statusTypeObject.keys(); iterator
						.hasNext();) {
					String key = iterator.next();
					if ("name".equals(key)) {
						statusTypesProject.setNameString(statusTypeObject
								.getString(key));
					} else if ("value".equals(key)) {
						statusTypesProject.setValue(statusTypeObject
								.getInt(key));
					} else if ("classid".equals(key)) {
						statusTypesProject
								.setTypesClassProjects(parseClassTypes(statusTypeObject
										.getJSONArray(key)));
					} else {
						LogUtil.error(logTag, "analysesStatusTypes" + key);

					}
				}
				typesStatusProjects.add(statusTypesProject);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		return typesStatusProjects;
	}

	/**
	 * Same per-element pattern for the nested class entries, using only name and value; a
	 * JSONException here also yields null.
	 */
	public List<TypesClassProject> parseClassTypes(JSONArray jsonArray) {
		List<TypesClassProject> typesClassProjects = new ArrayList<TypesClassProject>();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				JSONObject statusTypeObject = jsonArray.getJSONObject(i);
				TypesClassProject typesClassProject = new TypesClassProject();
				for (Iterator<String> iterator = statusTypeObject.keys(); iterator
						.hasNext();) {
					String key = iterator.next();
					if ("name".equals(key)) {
						typesClassProject.setNameString(statusTypeObject
								.getString(key));
					} else if ("value".equals(key)) {
						typesClassProject.setValue(statusTypeObject.getInt(key));
					} else {
						LogUtil.error(logTag, "analysesClassTypes" + key);
					}
				}
				LogUtil.debug(logTag, typesClassProject.toString());
				typesClassProjects.add(typesClassProject);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}
		return typesClassProjects;
	}

	/**
	 * Creates httpHelper if it is still null, updates the user info off the main thread, and sends
	 * code 300 when the session ends up logged out.
	 */
	public void updateUserInfo() {
		LogUtil.info(logTag, "updateUserInfor called!");
		Thread thread = new Thread() {
			@Override
			public void run() {
				if (httpHelper == null) {
					httpHelper = new HttpHelper(context, handler);
				}
				httpHelper.updateUserInfo();
				if (!userSession.isLogin()) {
					Message message = new Message();
					message.what = 300;
					handler.sendMessage(message);
				}
			}
		};
		thread.start();

	}

	/**
	 * Returns early only when the user is logged out and the network is off together; either
	 * condition alone still starts the request.
	 */
	public void loadNewPmCount() {
		if (!userSession.isLogin()
				&& !httpHelper.isNetEnabled()) {
			return;
		}

		Thread thread = new Thread() {
			@Override
			public void run() {
				String checkURL = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=checknewpm_num"
						+ "&uid="
						+ userSession.getUid()
						+ "&token="
						+ userSession.getToken();
				String result = HttpHelper
						.fetch(checkURL);
				// A non-empty reply that parses to an object becomes code 58 with its status and
				// msg; a null or empty reply sends code 10.
				if (result != null && !result.equals("")) {
					ResultDataObject resultDataObject = JsonParser
							.parseResult(result);
					if (resultDataObject != null) {
						Message msg = new Message();
						msg.what = 58;
						msg.arg1 = resultDataObject.getStatus();
						if (resultDataObject.getDataObject() != null) {
							msg.obj = resultDataObject.getDataObject()
									.getMsgString();
						}
						handler.sendMessage(msg);
					}
				} else {
					handler.sendEmptyMessage(10);
				}
			}

		};

		thread.start();
	}

	/**
	 * 标签页适配器，按标签查找并复用已添加的Fragment
	 */
	public class TabPagerAdapter extends PagerAdapter {
		public FragmentManager fragmentManager = null;
		/**
		 * Shared by the calls within one update pass; it is created lazily and set back to null
		 * after each commit.
		 */
		public FragmentTransaction currentTransaction = null;
		public String type = "";
		public List<Fragment> fragmentList;

		/**
		 * Reads the outer subForums, so it must be constructed after that list is loaded. Each
		 * TAB_NAMES entry gets a page first, then subforums of type 0 get a forum page and type 3
		 * a collection page; other types are only logged.
		 */
		public TabPagerAdapter(FragmentManager fm) {
			fragmentManager = fm;
			fragmentList = new ArrayList<Fragment>();
			for (int i = 0; i < ForumConstants.TAB_NAMES.length; i++) {
				fragmentList.add(new ThreadTitlesFragment(ForumConstants.TAB_URLS[i], ForumConstants.TAB_NAMES[i]));
			}
			for (int i = 0; i < subForums.size(); i++) {
				SubForum forum = subForums.get(i);
				if (forum.getType() == 0) {
					fragmentList.add(new ThreadTitlesFragment("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=forumdisplay&fid="
							+ forum.getFidSubForumString(), forum.getNameSubForumString()));
				} else if (3 == forum.getType()) {
					fragmentList.add(new ThreadTitlesFragment("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=collection&fid="
							+ forum.getFidSubForumString(), forum.getNameSubForumString()));
				} else {
					LogUtil.error(logTag, forum.toString());
				}
			}
		}

		/**
		 * The two training fragments get fixed tags. Any other fragment returns the tag it was
		 * added with, which is null before its first add.
		 */
		public String getFragmentTag(int position) {
			if (fragmentList.get(position) instanceof PeiXunListFragment) {
				return PeiXunListFragment.TAG;
			}
			if (fragmentList.get(position) instanceof PeiXunMapFragment) {
				return "PeiXunMapFragment";
			}
			return fragmentList.get(position).getTag();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (currentTransaction == null) {
				currentTransaction = fragmentManager.beginTransaction();
			}
			currentTransaction.remove((Fragment) object);
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			// Commits only while mainActive is true. executePendingTransactions applies the
			// changes at once, so the next findFragmentByTag call sees them.
			if (currentTransaction != null && App.mainActive) {
				currentTransaction.commitAllowingStateLoss();
				currentTransaction = null;
				fragmentManager.executePendingTransactions();
			}
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			if (currentTransaction == null) {
				currentTransaction = fragmentManager.beginTransaction();
			}
			String tag = getFragmentTag(position);
			LogUtil.debug(logTag, "fragment tag:" + tag);
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			if (fragment != null) {
				currentTransaction.attach(fragment);
			} else {
				fragment = getItem(position);
				currentTransaction.add(container.getId(), fragment, getFragmentTag(position));
			}
			return fragment;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// A page belongs to a fragment when that fragment's root view is the pager child being
			// checked.
			return ((Fragment) object).getView() == view;
		}

		/**
		 * Starts with an empty fragment list, so the pager shows no pages until fragments are
		 * added to it.
		 */
		public TabPagerAdapter(FragmentManager fm, String type) {
			fragmentManager = fm;
			this.type = type;
			fragmentList = new ArrayList<Fragment>();
		}

		/**
		 * Keeps the caller's list as given, so loadPeixunData and the adapter share the same list
		 * object.
		 */
		public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
			fragmentManager = fm;
			fragmentList = fragments;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}

}
