/*
 * Runs a search screen for either jobs or resumes, picked by pageType, which comes from the
 * starting intent's "type" extra or from the top popup. onCreate calls initView to wire views and
 * the job/resume switch, then initData to load filter conditions from a week-old buffer or the
 * network into condition through handler, then setListener to build the condition rows plus a
 * footer holding the last search. Tapping a row opens a popup of that condition's values, and each
 * pick is stored in selectedName by row and in selectedID by condition name. doSearch joins these
 * into a URL and a title and starts the matching result list.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.objects.SearchCondition;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.NetDataUtil;
import org.peldedex.bbs.util.UIHelper;
import org.peldedex.bbs.widget.MtitlePopupWindow;
import org.peldedex.bbs.widget.SearchText;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.CommonAdapter;
import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class SearchJobActivity extends BaseAct implements View.OnClickListener {

	/**
	 * Log tag for this screen; it is not read anywhere in the code shown.
	 */
	public static final String TAG = "SearchJobActivity";

	public CommonAdapter<String> adapter;

	public ListView conditionList;
	public TextView titleView;
	public TextView countView;
	public ImageView backView;
	public Button postButton;
	public Button conditionButton;
	/**
	 * 1 means job search and 2 means resume search; the intent default of -1 matches neither, so
	 * updateTitle and doSearch do nothing until the popup sets a value.
	 */
	public int pageType;
	public TextView hintView;
	public TextView switchView;
	public Spinner spinner;
	public TextView subtitleView;
	public String savedUrl;
	public String savedTitle;
	public SearchText searchText;

	/**
	 * Top popup for switching between job and resume; its item index plus one becomes pageType.
	 */
	public MtitlePopupWindow popupWindow;

	public ArrayList<String> popupItems;
	public BufferDataHelper bufferHelper;

	public String jobSearchUrl = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=zhiwei_search&srch_mem=";
	public String resumeSearchUrl = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=search&od=1";

	public StringBuilder queryBuilder;
	public StringBuilder builder;
	public int selectedIndex;
	public SearchCondition condition;
	/**
	 * One label per condition row, followed by a null entry that holds the footer's position in
	 * the list.
	 */
	public ArrayList<String> conditionNames = new ArrayList<String>();
	public TextView clickedTV;
	public TextView historyPostView;
	public TextView historyResultView;
	/**
	 * Maps a row position to the value chosen for it, and that value is shown in the row;
	 * getSelectedNames reads only rows 0 and 1.
	 */
	public HashMap<Integer, String> selectedName;
	/**
	 * Maps a condition name to the URL fragment of its chosen value, so picking again in the same
	 * row replaces the earlier fragment.
	 */
	public HashMap<String, String> selectedID;
	/**
	 * Shared value popup that is refilled for whichever condition row was tapped.
	 */
	public MtitlePopupWindow cmPopupWindow = null;
	public String keyword;

	public UserPrefs contextHelper;
	/**
	 * Filled by the condition load in initData; condition stays null until a message arrives, so
	 * tapping a row before that is ignored in onItemClick.
	 */
	public Handler handler = new IHandle() {
		@Override
		public void getNetData(Message msg) {
			condition = (SearchCondition) msg.obj;
		}

		@Override
		public void showMsg(String msg) {
			Toast.makeText(SearchJobActivity.this, msg, Toast.LENGTH_SHORT)
					.show();
		}
	};

	/**
	 * Only pageType 1 and 2 change the header and switch-button text; the adapter refresh rebinds
	 * the footer so it shows the history for the new type.
	 */
	public final void updateTitle() {
		if (pageType == 2) {
			titleView.setText("简历搜索");
			postButton.setText("简历");
			adapter.notifyDataSetChanged();
		} else if (pageType == 1) {
			titleView.setText("职位搜索");
			postButton.setText("职位");
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * Joins the chosen values of the first two rows with "+": {0:"A",1:"B"} gives "A+B", {1:"B"}
	 * alone gives "B", and with no picks it returns an empty string.
	 */
	public String getSelectedNames() {
		String key = "";
		if (selectedName != null && selectedName.size() > 0
				&& !TextUtils.isEmpty(selectedName.get(0))) {
			key += selectedName.get(0);
		}
		if (selectedName != null && selectedName.size() > 1
				&& !TextUtils.isEmpty(selectedName.get(1))) {
			if (key.equals("")) {
				key += selectedName.get(1);
			} else {
				key += "+" + selectedName.get(1);
			}
		}

		return key;
	}

	/**
	 * Concatenates every chosen URL fragment in HashMap iteration order, so fragment order is not
	 * fixed; each fragment is appended as is, with no separator added.
	 */
	public String getSelectedUrlParams() {
		StringBuilder params = new StringBuilder();
		for (String name : selectedID.keySet()) {
			params.append(selectedID.get(name));
		}
		return params.toString();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.iv_job_back:
			finish();
			break;
		case R.id.btn_job_post:
			popupWindow.showAsDropDown(postButton);
			break;
		}
	}

	/**
	 * Both branches rebuild their URL from the base query plus the selected fragments, leaving
	 * page empty at the end, and they pass the typed keyword separately as "srch_mem".
	 */
	public final void doSearch() {
		if (pageType == 1) {
			keyword = searchText
					.getAutoCompleteTextView().getText().toString();
			jobSearchUrl = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=zhiwei_search" + getSelectedUrlParams()+"&page=";
			Intent intent = new Intent(this, SearchJobListActivity.class);
			intent.putExtra("url", jobSearchUrl);
			intent.putExtra("srch_mem", keyword);
			String selectedNames = getSelectedNames();
			// Builds the title from the keyword and the selected names: keyword "java" with names
			// "A+B" gives "java+A+B", and an empty keyword gives "A+B".
			String cstr = "";
			if (!TextUtils.isEmpty(keyword)) {
				if(!TextUtils.isEmpty(selectedNames))
				{
					cstr = keyword + "+" +selectedNames;
				}else
				{
					cstr = keyword;
				}
			}else if(!TextUtils.isEmpty(selectedNames))
			{
				cstr = selectedNames;
			}
			intent.putExtra("title", cstr);
			startActivity(intent);
		} else if (pageType == 2) {
			keyword = searchText
					.getAutoCompleteTextView().getText().toString();
			resumeSearchUrl = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=search" + getSelectedUrlParams()
					+ "&page=";
			Intent intent = new Intent(this, SearchResumeListActivity.class);
			intent.putExtra("url", resumeSearchUrl);
			intent.putExtra("srch_mem", keyword);
			String selectedNames = getSelectedNames();
			String cstr = "";
			if (!TextUtils.isEmpty(keyword)) {
				if(!TextUtils.isEmpty(selectedNames))
				{
					cstr = keyword + "+" +selectedNames;
				}else
				{
					cstr = keyword;
				}
			}else if(!TextUtils.isEmpty(selectedNames))
			{
				cstr = selectedNames;
			}
			intent.putExtra("title", cstr);
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title window feature has to be requested before setContentView, which is why it
		// comes before the super call and the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job);
		// Order matters: setListener uses the views from initView, and it also needs
		// conditionNames and bufferHelper from initData to build the adapter.
		initView();
		initData();
		setListener();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume events are sent only while the stats switch is on.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Rebinding on return lets the footer reread the buffered history, since a result list
		// opened from here may have changed it.
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	public final void setListener() {
		backView.setOnClickListener(this);
		postButton.setOnClickListener(this);
		ArrayList items = new ArrayList();
		items.add(R.layout.item_publish_post);
		items.add(R.layout.item_foot_search_job_expert);
		adapter = new CommonAdapter<String>(SearchJobActivity.this,
				conditionNames, items) {
			@Override
			public int getItemViewType(int position) {
				// the last row is the footer with the search history
				if (position == conditionNames.size() - 1) {
					return getLayoutIndex(R.layout.item_foot_search_job_expert);
				} else {
					return getLayoutIndex(R.layout.item_publish_post);
				}
			}

			@Override
			public void convert(final ViewHolder holder, String t, int position,
					boolean enable, int viewType) {
				// The footer shows the last search title and count for the current pageType, and
				// these are read from bufferHelper on every bind.
				if (viewType == R.layout.item_foot_search_job_expert) {
					historyPostView = (TextView) holder
							.findView(R.id.tv_job_historypost);
					historyResultView = (TextView) holder
							.findView(R.id.tv_job_historyresult);
					String title = bufferHelper.getData("searchJobTitle");
					if (pageType == 1) {
						holder.setText2(
								R.id.tv_job_historypost,
								bufferHelper.getData("searchJobTitle"));
						holder.setText2(
								R.id.tv_job_historyresult,
								bufferHelper.getData("searchJobNum"));
					} else if (pageType == 2) {
						holder.setText2(
								R.id.tv_job_historypost,
								bufferHelper.getData("searchResumeTitle"));
						holder.setText2(
								R.id.tv_job_historyresult,
								bufferHelper.getData("searchResumeNum"));
					}

					holder.findView(R.id.btn_job_search).setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									doSearch();
								}
							});
					holder.findView(R.id.tv_job_clear).setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Clearing blanks the footer text and deletes only the current
									// type's stored title, count and data keys.
									holder.setText2(R.id.tv_job_historypost,
											"");
									holder.setText2(R.id.tv_job_historyresult,
											"");
									if (pageType == 1) {
										bufferHelper.clearDataByKey("searchJobTitle");
										bufferHelper.clearDataByKey("searchJobNum");
										bufferHelper.clearDataByKey("searchJobData");
									} else if (pageType == 2) {
										bufferHelper.clearDataByKey("searchResumeTitle");
										bufferHelper.clearDataByKey("searchResumeNum");
										bufferHelper.clearDataByKey("searchResumeData");
									}
								}
							});
					holder.setOnClickListener2(R.id.rl_foot_search_job,
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// The history row opens the matching result list in history
									// mode only when a title for that type is stored; otherwise
									// the tap does nothing.
									if (pageType == 1
											&& !TextUtils
													.isEmpty(bufferHelper
															.getData("searchJobTitle"))) {
										Intent intent = new Intent(
												SearchJobActivity.this,
												SearchJobListActivity.class);
										intent.putExtra(
												"title",
												bufferHelper
														.getData("searchJobTitle"));
										intent.putExtra("history", true);
										startActivity(intent);
									} else if (pageType == 2
											&& !TextUtils
													.isEmpty(bufferHelper
															.getData("searchResumeTitle"))) {
										Intent intent = new Intent(
												SearchJobActivity.this,
												SearchResumeListActivity.class);
										intent.putExtra(
												"title",
												bufferHelper
														.getData("searchResumeTitle"));
										intent.putExtra("history", true);
										startActivity(intent);
									}
								}
							});
				} else if (viewType == R.layout.item_publish_post) {
					holder.setText2(R.id.tv_item_publish_post_name, t);
				}

			}
		};
		conditionList.setAdapter(adapter);
		conditionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					final int position, long id) {

				// Taps are ignored until the condition data has reached handler.
				if (condition == null) {
					return;
				}
				clickedTV = (TextView) view
						.findViewById(R.id.tv_item_publish_post_value);
				// The row position indexes into condition, so the order of the row labels has to
				// match the order of the conditions.
				List<String> list = condition.getList(position);
				cmPopupWindow.changeAllData(list);
				cmPopupWindow.showAsDropDown(clickedTV);
				cmPopupWindow
						.setOnPopupWindowClickListener(new MtitlePopupWindow.OnPopupWindowClickListener() {

							@Override
							public void onPopupWindowItemClick(int position_) {
								// position is the tapped row and position_ is the value picked in
								// the popup; the listener is replaced on every row tap so it
								// always uses the latest row.
								String value = condition.getValue(position,
										position_);
								clickedTV.setText(value);
								selectedName.put(position, value);
								selectedID.put(
										condition.getName(position),
										condition.getUrlId(position, position_));
							}
						});
			}
		});
		// Runs after the adapter exists because updateTitle calls notifyDataSetChanged on it.
		updateTitle();
	}

	public final void initData() {
		contextHelper = UserPrefs.getInstance(this);
		queryBuilder = new StringBuilder();
		builder = new StringBuilder();
		selectedName = new HashMap<Integer, String>();
		selectedID = new HashMap<String, String>();
		bufferHelper = BufferDataHelper.getConditionBuffer(this);

		// Five condition labels followed by a null placeholder for the footer row.
		conditionNames.add("地区");
		conditionNames.add("行业");
		conditionNames.add("学历");
		conditionNames.add("月薪范围");
		conditionNames.add("工作经验");
		conditionNames.add(null);
		cmPopupWindow = new MtitlePopupWindow(this);
		String dataTime = bufferHelper
				.getData("conditionTime");
		String dataJson = bufferHelper
				.getData("condition");
		long currentTimeMillis = System.currentTimeMillis();

		// reuse the cached conditions while they are at most a week old
		if (!TextUtils.isEmpty(dataTime) && !TextUtils.isEmpty(dataJson)
				&& 7 * 24 * 60 * 60 * 1000 >= (currentTimeMillis - Long
						.parseLong(dataTime))) {
			UIHelper.showDialogForLoading(this, "正在加载数据...", true);
			Gson gson = new Gson();
			SearchCondition resultBean = gson.fromJson(dataJson,
					new TypeToken<SearchCondition>() {
					}.getType());
			Message data = new Message();
			data.what = 1;
			data.obj = resultBean;
			handler.sendMessage(data);
		} else {
			new NetDataUtil() {

				@Override
				public Object paseJson(String data, Message msg, Gson gson) {
					Object resultBean;
					resultBean = gson.fromJson(data,
							new TypeToken<SearchCondition>() {
							}.getType());
					// Stores the raw JSON and the current time only after a successful parse, so
					// the next launch within a week can skip the network.
					if (resultBean != null) {
						bufferHelper.setData(
								"condition", data);
						bufferHelper.setData(
								"conditionTime",
								"" + System.currentTimeMillis());
					}
					return resultBean;
				}

			}.getData(handler, SearchJobActivity.this, "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=addjianli_show");
			UIHelper.showDialogForLoading(this, "正在加载数据...", true);
		}
	}

	public final void initView() {
		pageType = getIntent().getIntExtra("type", -1);
		titleView = (TextView) findViewById(R.id.tv_job_title);
		backView = (ImageView) findViewById(R.id.iv_job_back);
		postButton = (Button) findViewById(R.id.btn_job_post);

		searchText = (SearchText) findViewById(R.id.tv_job_searchtext);
		// A drop-down height of zero keeps the autocomplete suggestions hidden.
		searchText.getAutoCompleteTextView().setDropDownHeight(0);
		searchText.getAutoCompleteTextView().setOnEditorActionListener(
				new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// 3 is the IME search action value; it hides the keyboard and runs the
						// same search as the footer button.
						if (actionId == 3) {
							InputMethodManager imm = (InputMethodManager) searchText
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(mContext
									.getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
							doSearch();
							return true;
						}
						return false;
					}
				});

		conditionList = (ListView) findViewById(R.id.lv_job_conditional);
		popupWindow = new MtitlePopupWindow(this);
		popupItems = new ArrayList<String>();
		popupItems.add("职位");
		popupItems.add("简历");
		popupWindow.changeData(popupItems);
		popupWindow
				.setOnPopupWindowClickListener(new MtitlePopupWindow.OnPopupWindowClickListener() {

					@Override
					public void onPopupWindowItemClick(int position) {
						// Item 0 ("职位") gives pageType 1 and item 1 ("简历") gives 2. The adapter
						// check is needed because this listener is set in initView, before
						// setListener creates the adapter.
						pageType = position + 1;
						updateTitle();
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
				});

	}

}
