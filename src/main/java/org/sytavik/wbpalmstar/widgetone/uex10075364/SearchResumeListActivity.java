/*
 * Shows a paged list of resume search results fetched from a URL given in the intent, or rebuilt
 * from the last cached response when the intent asks for history. requestResumes appends pageIndex
 * to requestUrl, and each parsed response goes through populateList, which resets or extends the
 * shared resumes list and feeds a single adapter. Every parsed response also writes the title,
 * URL, search value and raw JSON to the buffer, which history mode reads back. Checked rows are
 * tracked by position in selectedPositions, and the collect button posts their resume ids.
 * Pull-to-refresh and load-more both route back into requestResumes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.CommonAdapter;
import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class SearchResumeListActivity extends BaseAct implements
		android.view.View.OnClickListener {
	public String logTag = "SearchResumeInfoActivity";

	public UserPrefs accountHelper;
	public BufferDataHelper bufferHelper;

	public TextView titleView;
	public TextView resultView;
	public ImageView backButton;

	public TextView collectButton;
	public TextView joinButton;

	public ListViewHeaderPullRefresh listView;
	public CommonAdapter<Resume> resumeAdapter;
	public ArrayList<Resume> resumes;

	/**
	 * Lowest page number; populateList treats any pageIndex at or below it as a fresh first page.
	 */
	public static final int FIRST_PAGE = 1;
	public String requestUrl;
	public String pageTitle;
	public String searchMember;
	/**
	 * Next page to request, appended as text to requestUrl; it starts at 0, becomes 2 after the
	 * first response and then rises by one per response.
	 */
	public int pageIndex;

	/**
	 * Adapter positions of checked rows, which index resumes directly; cleared whenever the list
	 * is reset.
	 */
	public List<Integer> selectedPositions = new ArrayList<Integer>();
	public List<Integer> pendingIds = new ArrayList<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before any content is set, so it comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job_list);

		// initView must run first because initData can call populateList and set the title, both
		// of which use the views found there.
		initView();
		initData();
		setListener();

	}

	public final void initView() {
		titleView = (TextView) findViewById(R.id.tv_jobinfo_title);
		resultView = (TextView) findViewById(R.id.tv_jobinfo_result);
		backButton = (ImageView) findViewById(R.id.iv_jobinfo_back);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_jobinfo_result);

		collectButton = (TextView) findViewById(R.id.tv_jobinfo_collect);
		collectButton.setText("收藏简历");

		joinButton = (TextView) findViewById(R.id.tv_jobinfo_join);
		joinButton.setVisibility(View.GONE);
	}

	public final void initData() {
		resumes = new ArrayList<Resume>();
		accountHelper = UserPrefs.getInstance(this);
		bufferHelper = BufferDataHelper.getConditionBuffer(this);

		requestUrl = getIntent().getStringExtra("url");
		pageTitle = getIntent().getStringExtra("title");
		searchMember = getIntent().getStringExtra("srch_mem");
		boolean historyMode = getIntent()
				.getBooleanExtra("history", false);

		if (requestUrl != null) {
			requestResumes();
		}

		// The cached URL and search value replace the intent's here, so later refresh and
		// load-more calls repeat the cached search.
		if (historyMode) {
			String responseJson = bufferHelper.getData("searchResumeData");
			pageTitle = bufferHelper.getData("searchResumeTitle");
			requestUrl = bufferHelper.getData("searchResumeUrl");
			searchMember = bufferHelper.getData("searchResumeSrchMem");

			Gson gson = new Gson();
			// Gson returns null for a missing cache entry, and a null list is skipped rather than
			// shown.
			ArrayList<Resume> resumeList = gson.fromJson(responseJson,
					new TypeToken<ArrayList<Resume>>() {
					}.getType());
			if (resumeList != null) {
				populateList(resumeList);
			}
		}
		// An empty or missing title keeps the layout's default text.
		if (!TextUtils.isEmpty(pageTitle)) {
			titleView.setText(pageTitle);
		}
	}

	public final void setListener() {
		backButton.setOnClickListener(this);
		collectButton.setOnClickListener(this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(SearchResumeListActivity.this,
						ResumeInfo.class);
				// List positions run one ahead of resumes, so position 1 opens resumes[0].
				Resume r = resumes.get(position - 1);
				intent.putExtra("id", r.getId());
				startActivity(intent);
			}

		});
		listView.setonRefreshListener(refreshListener, true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_jobinfo_back: {
			finish();
			break;
		}
		case R.id.tv_jobinfo_collect: {
			// Nothing is sent unless at least one row is checked and requireLogin returns true.
			if (selectedPositions.size() > 0) {
				if (accountHelper.requireLogin()) {
					String url = "https://appapi.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record";
					AsyncHttpClient client = new AsyncHttpClient();
					HeaderUtil.with(App.getInstance()).setHeader(client);
					RequestParams p = new RequestParams();
					p.put("uid", accountHelper.getUid());
					p.put("token", accountHelper.getToken());
					// The id parameter is the integer list built by getSelectedIds from the
					// resumes' string ids.
					p.put("id", getSelectedIds());

					JsonResponse handler = new JsonResponse(this);
					client.post(this, url, p, handler);

				}
			} else {
				Toast.makeText(this, "请选择要收藏的简历", Toast.LENGTH_SHORT).show();
			}
			break;
		}
		}
	}

	/**
	 * Maps each checked position to its resume's id parsed as an int, in the order the rows were
	 * checked; a non-numeric id makes parseInt throw NumberFormatException.
	 */
	public ArrayList<Integer> getSelectedIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < selectedPositions.size(); i++) {
			Resume resume = resumes.get(selectedPositions.get(i).intValue());
			ids.add(Integer.parseInt(resume.getId()));
		}
		return ids;
	}

	/**
	 * Sends the search value as srch_mem to requestUrl plus the current pageIndex, for example
	 * page 2 gives requestUrl + "2"; the parsed body arrives in the overridden parseJson.
	 */
	public final void requestResumes() {
		RequestParams params = new RequestParams();
		params.put("srch_mem", searchMember);

		String url = requestUrl + pageIndex;
		new JsonResponse(this, url, params) {
			@Override
			public void parseJson(String jsonString, Gson gson) {
				super.parseJson(jsonString, gson);
				ArrayList<Resume> resumeList = gson.fromJson(jsonString,
						new TypeToken<ArrayList<Resume>>() {
						}.getType());
				// Only a parsed list is cached and shown, and each response overwrites the cache
				// with that page alone, so history mode restores just the most recent page.
				if (resumeList != null) {
					bufferHelper.setData("searchResumeTitle", pageTitle);
					bufferHelper.setData("searchResumeNum", resumeList.size()
							+ "");
					bufferHelper.setData("searchResumeData", jsonString);
					bufferHelper.setData("searchResumeUrl", requestUrl);
					bufferHelper.setData("searchResumeSrchMem", searchMember);
					populateList(resumeList);
				}
			}
		};
	}

	/**
	 * Clears the list when pageIndex is at most FIRST_PAGE, then advances pageIndex. A refresh sets it
	 * to 1, so the first response replaces the list and leaves pageIndex at 2 for load-more. The
	 * parameter shadows the field, which is reached through this.resumes.
	 */
	public void populateList(ArrayList<Resume> resumes) {
		if (pageIndex <= FIRST_PAGE) {
			pageIndex = FIRST_PAGE;
			this.resumes.clear();
			// Checked positions refer to the old rows, so they are dropped together with them.
			selectedPositions.clear();
			DebugHelper.i(logTag, "数据进行清空处理！");
		}
		// pageIndex starts at 0 rather than FIRST_PAGE, so the first request asks for page 0 and
		// its result is treated as the first page.
		pageIndex++;
		// resultView shows the running total, so two pages of 20 read 共找到40个.
		if (resumes != null) {
			this.resumes.addAll(resumes);
			resultView
					.setText(String.format("共找到%d个", this.resumes.size()));
		}
		// The adapter is built once over the field list; later calls hand it that same list
		// through replaceData.
		if (resumeAdapter == null) {
			resumeAdapter = new CommonAdapter<Resume>(this, this.resumes,
					R.layout.item_lv_resume) {

				@Override
				public void convert(ViewHolder helper, Resume item,
						final int position, boolean isScrolling, int itemLayoutId) {
					if (itemLayoutId == R.layout.item_lv_resume) {
						// Rows without a photo URL show the default resume photo.
						if (!TextUtils.isEmpty(item.getZhaopian_url())) {
							helper.setImageUrlWithPlaceholder(R.id.item_iv_left,
									item.getZhaopian_url(),
									R.drawable.item_resume_photo);
						} else {
							helper.setImageResource2(R.id.item_iv_left,
									R.drawable.item_resume_photo);
						}

						helper.setText2(R.id.item_tv_left_top, item.getXingming());
						helper.setText2(R.id.item_tv_left_bottom, item.getZhiye());
						helper.setText2(R.id.item_tv_right_top, item.getXinjin());
						helper.setText2(R.id.item_tv_right_bottom,
								item.getDidian());

						CheckBox checkbox = (CheckBox) helper.findView(R.id.cbCheckBox);
						// The listener is attached before setChecked, so a recycled row's box is set
						// straight from the selection, which keeps the selection as it was.
						checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
							@Override
							public void onCheckedChanged(
									CompoundButton buttonView, boolean isChecked) {
								if (isChecked) {
									if  (selectedPositions != null && !selectedPositions.contains(position) ) {
										selectedPositions.add(position);	
									}
								} else {
									if (selectedPositions != null && selectedPositions.contains(position)) {
										// The Integer is located with indexOf and removed by
										// index, so the position value itself is never taken as an
										// index; the contains checks keep each position listed at
										// most once.
										selectedPositions.remove(selectedPositions.indexOf(position));
									}
								}
							}
						});

						checkbox.setChecked(selectedPositions.contains(position));
					}
				}

			};
			listView.setAdapter(resumeAdapter);
		} else {
			resumeAdapter.replaceData(this.resumes);
		}

		DebugHelper.i(logTag, "----标题数据条数" + this.resumes.size());
		// This checks the page just received, not the whole list: a page with fewer than 20 items
		// removes the footer, and onLoadMore stops once no footer remains.
		if (resumes.size() < 20) {
			// 数据加载完成，清除结尾view
			listView.removeCustomFooterView();
		}
		// Both indicators are ended on every call, since the same path serves refresh, load-more
		// and the history rebuild.
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Session timing goes to analytics only while the stats switch is on; onPause mirrors this
		// check.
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

	public ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {
		@Override
		public void onLoadMore() { // 底部加载更多
			DebugHelper.v(logTag, "---onLoadMore  called!");
			// No footer means an earlier page came back short, so no further page is requested.
			if (listView.getFooterViewsCount() == 0) {
				DebugHelper.i(logTag, "没有加载更多视图！");
				return;
			}
			requestResumes();
		}

		@Override
		public void onRefresh() {
			DebugHelper.v(logTag, "---onRefresh  called!");
			// Resetting to FIRST_PAGE requests page 1 and makes populateList replace the list when
			// that response is parsed.
			pageIndex = FIRST_PAGE;
			requestResumes();
		}
	};
}
