/*
 * Shows a paged list of job search results loaded from a URL passed in the intent, or restored
 * from a buffered copy of an earlier search. Users can tick jobs with checkboxes, open one for
 * details, or collect or apply for the ticked jobs. onCreate runs initView, initData and
 * setListener in that order. loadSearchResults requests a page, caches the raw result in
 * bufferHelper and hands the parsed list to showJobs, which appends it to jobs and advances
 * pageIndex. selectedPositions holds ticked indices into jobs, and selectedJobIds turns them into
 * ids for the collect and apply requests.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh.OnRefreshListener;
import org.peldedex.bbs.objects.JobBean;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class SearchJobListActivity extends BaseAct implements OnClickListener {
	public String tag = "SearchJobInfoActivity";
	public TextView titleView;
	public TextView resultView;
	public ImageView backView;
	public ListViewHeaderPullRefresh listView;
	public TextView collectView;
	public TextView joinView;
	/**
	 * Indices into jobs of the ticked rows. It is created in initData, so showJobs and the click
	 * handlers rely on initData having run, and it is cleared whenever page 1 is loaded.
	 */
	public List<Integer> selectedPositions;
	public UserPrefs prefs;
	public BufferDataHelper bufferHelper;
	/**
	 * url is a prefix: loadSearchResults appends the page number straight onto it.
	 */
	public String url, title, searchMember;
	/**
	 * 是否有简历标志
	 */
	public boolean resumeExists;
	/**
	 * 当前获取数据页面页码
	 */
	public int pageIndex = 1;
	public static final int DEFAULT_FLAG = 2;

	public UserPrefs userPrefs;
	public List<Integer> selectedIds = new ArrayList<Integer>();
	/**
	 * Accumulates every page loaded since the last reset; the adapter is built over this same
	 * list.
	 */
	public ArrayList<JobBean> jobs = new ArrayList<JobBean>();

	public CommonAdapter<JobBean> adapter;

	/**
	 * Must run before initData, because initData may call showJobs and write titleView and
	 * resultView.
	 */
	public final void initView() {
		titleView = (TextView) this.findViewById(R.id.tv_jobinfo_title);
		resultView = (TextView) this.findViewById(R.id.tv_jobinfo_result);
		backView = (ImageView) this.findViewById(R.id.iv_jobinfo_back);
		listView = (ListViewHeaderPullRefresh) this
				.findViewById(R.id.lv_jobinfo_result);
		collectView = (TextView) this.findViewById(R.id.tv_jobinfo_collect);
		joinView = (TextView) this.findViewById(R.id.tv_jobinfo_join);
	}

	/**
	 * The request is started with the intent's url and srch_mem. If the history flag is set, those
	 * fields are then overwritten from the buffer, so later pages use the buffered values.
	 */
	public final void initData() {
		prefs = UserPrefs.getInstance(this);
		bufferHelper = BufferDataHelper.getConditionBuffer(this);
		selectedPositions = new ArrayList<Integer>();
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		searchMember = getIntent().getStringExtra("srch_mem");
		boolean isHistory = getIntent().getBooleanExtra("history", false);
		if (url != null) {
			loadSearchResults();
		}
		if(isHistory) {
			String resultData = bufferHelper.getData("searchJobData");
			title = bufferHelper.getData("searchJobTitle");
			url = bufferHelper.getData("searchJobUrl");
			searchMember = bufferHelper.getData("searchJobSrchMem");
			// Generic types are erased at runtime, so Gson needs this TypeToken to know the
			// element type is JobBean.
			Type type = new TypeToken<ArrayList<JobBean>>() {
			}.getType();
			ArrayList<JobBean> data = new Gson().fromJson(resultData, type);
			// Gson returns null for null input, so nothing is shown when no search has been
			// buffered.
			if (data != null) {
				showJobs(data);
			}
		}
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}
	}

	/**
	 * Sends the ids of the ticked jobs; the response goes through JsonResponse's default handling.
	 * Callers check login and resume state first.
	 */
	public void applyJobs() {
		String requestUrl = "http://appapi.jobforum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=toudi";
		RequestParams params = new RequestParams();
		params.put("id", selectedJobIds());
		new JsonResponse(this, requestUrl, params) {
			@Override
			public void onResult(String result, Gson gson) {
				super.onResult(result, gson);
			}
		};
	}

	/**
	 * Maps positions to ids through jobs, so positions [0, 2] give the ids of jobs.get(0) and
	 * jobs.get(2).
	 */
	public final ArrayList<Integer> selectedJobIds() {
		ArrayList<Integer> selectedIds = new ArrayList<Integer>();
		for (int i = 0; i < selectedPositions.size(); i++) {
			selectedIds.add(jobs.get(selectedPositions.get(i)).getId());
		}
		return selectedIds;
	}

	public final void setListener() {
		backView.setOnClickListener(this);
		collectView.setOnClickListener(this);
		joinView.setOnClickListener(this);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (adapter != null) {
					adapter.setSelectedItem(position);
				}
				// List positions here are one ahead of jobs indices, so the row at position 1
				// opens jobs.get(0).
				int jobId = jobs.get(position - 1).getId();
				Intent intent = new Intent(SearchJobListActivity.this,
						SearchJobInfoActivity.class);
				intent.putExtra("id", jobId);
				startActivity(intent);
			}
		});

		listView.setonRefreshListener(refreshListener, true);
	}

	/**
	 * 下拉刷新和点击加载更多监听回调方法
	 */
	public OnRefreshListener refreshListener = new OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Resetting to 1 makes showJobs clear the old results before adding the fresh first
			// page.
			pageIndex = 1;
			DebugHelper.i(tag, "pageIndex:" + pageIndex);
			loadSearchResults();
		}

		@Override
		public void onLoadMore() {
			// 此方法在ListView刷新回调接口中
			DebugHelper.v(tag, "---onLoadMore  called!");
			// showJobs removes the footer once a page comes back with fewer than 20 items, so a
			// missing footer means no more pages.
			if (listView.getFooterViewsCount() == 0) {
				DebugHelper.i(tag, "没有加载更多视图！");
				return;
			}
			loadSearchResults();
		}
	};

	public final void loadSearchResults() {
		// The number is concatenated as text, so with pageIndex 3 the string "3" is appended to
		// url.
		String requestUrl = url + pageIndex;
		RequestParams params = new RequestParams();
		params.put("srch_mem", searchMember);
		new JsonResponse(this, requestUrl, params) {
			@Override
			public void parseJson(String result, Gson gson) {
				super.parseJson(result, gson);
				Type type = new TypeToken<ArrayList<JobBean>>() {
				}.getType();
				ArrayList<JobBean> data = gson.fromJson(result, type);
				bufferHelper.setData("searchJobTitle", title);
				// Only the current page's raw result is cached, so a history restore shows the
				// last page fetched, not the whole accumulated list.
				bufferHelper.setData("searchJobNum", data.size() + "");
				bufferHelper.setData("searchJobData", result);
				bufferHelper.setData("searchJobUrl", url);
				bufferHelper.setData("searchJobSrchMem", searchMember);
				showJobs(data);
			}
		};
	}

	/**
	 * On page 1, jobs and the ticked positions are cleared first. pageIndex then always advances
	 * by one, including for a history restore, so it names the next page to request.
	 */
	public void showJobs(ArrayList<JobBean> datas) {
		if (pageIndex == 1) {
			jobs.clear();
			selectedPositions.clear();
			DebugHelper.i(tag, "数据进行清空处理！");
		}
		pageIndex++;
		jobs.addAll(datas);
		// The count covers all accumulated pages, not just this batch.
		resultView.setText("共找到了" + jobs.size() + "个职位");
		if (adapter == null) {
			adapter = new CommonAdapter<JobBean>(this, jobs,
					R.layout.item_lv_job_check) {
				@Override
				public void convert(ViewHolder helper, JobBean item,
						final int position, boolean isSelected,
						int intentLvLayoutRes) {
					if (intentLvLayoutRes == R.layout.item_lv_job_check) {
						if (!TextUtils.isEmpty(item.getCp_touxiang())) {
							helper.setImageUrlWithPlaceholder(R.id.item_iv_gongsi,
									item.getCp_touxiang(),
									R.drawable.itemjob);
						} else {
							// loadImage不能为空
							helper.setImageResource2(R.id.item_iv_gongsi,
									R.drawable.itemjob);
						}
						
						helper.setText2(R.id.item_tv_dizhi, item.getZp_cp_name());
						helper.setText2(R.id.item_tv_zhiwei, item.getZp_name());
						helper.setText2(R.id.item_tv_xinshui, item.getZp_sar());
						helper.setText2(R.id.item_tv_diqu, item.getZp_place());
						CheckBox cbCheckbox = (CheckBox) helper
								.findView(R.id.cbCheckBox);
						// The listener is replaced before setChecked. Otherwise a recycled row's
						// old listener, bound to another position, would fire and alter that
						// position's selection.
						cbCheckbox
								.setOnCheckedChangeListener(new OnCheckedChangeListener() {

									@Override
									public void onCheckedChanged(
											CompoundButton arg0, boolean isChecked) {
										if (isChecked) {
											if (selectedPositions != null) {
												if (!selectedPositions
														.contains(position)) {
													// 选中
													selectedPositions
															.add(position);
												}
											}
										} else {
											if (selectedPositions != null) {
												if (selectedPositions
														.contains(position)) {
													// 取消选中
													selectedPositions
															.remove(selectedPositions
																	.indexOf(position));
												}
											}
										}
									}
								});

						// Restores the tick from selectedPositions because rows are reused while
						// scrolling.
						cbCheckbox.setChecked(selectedPositions.contains(position));
					}
				}
			};
			listView.setAdapter(adapter);
		} else {
			adapter.replaceData(jobs);
		}
		DebugHelper.i(tag, "----标题数据条数" + jobs.size());
		// A batch under 20 items is taken as the last page; removing the footer stops onLoadMore
		// from requesting more.
		if (datas.size() < 20) {
			listView.removeCustomFooterView();
		}
		// Both the refresh and load-more indicators are ended, whichever triggered the load.
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
	}

	public void checkResumeThenApply() {
		// A buffered flag from an earlier successful check skips the resume request.
		if ("isExist".equals(bufferHelper.getData("personalResumeIsExist"))) {
			applyJobs();
		} else {
			String url = "http://appapi.jobforum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=view&utfencoded=1&jianliid=";
			new JsonResponse(url, this) {
				@Override
				public void parseJson(String result, Gson gson) {
					super.parseJson(result, gson);
					Resume resume = gson.fromJson(result,
							new TypeToken<Resume>() {
							}.getType());
					// Without a resume the user is told to complete one and nothing is submitted.
					if (resume == null) {
						resumeExists = false;
						Toast.makeText(SearchJobListActivity.this, "请先完成简历",
								Toast.LENGTH_SHORT).show();
					} else {
						// On success the resume is cached, the editing copy is dropped and the
						// flag is set, so later checks skip the request.
						bufferHelper.setData("personalResumeInfo", result);
						bufferHelper.clearDataByKey("EditingResumeInfo");
						bufferHelper.setData("personalResumeIsExist",
								"isExist");
						resumeExists = true;
						applyJobs();
					}
				}
			};
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The window feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_job_list);
		initView();
		initData();
		setListener();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_jobinfo_back:
			finish();
			break;
		case R.id.tv_jobinfo_collect:
			// 收藏选择岗位
			if (selectedPositions.size() > 0) {
				// The request is sent only when requireLogin returns true.
				if (prefs.requireLogin()) {
					String url = "http://appapi.jobforum.example/appapi.php?utfencoded=1&client=android&ac=rc&op=user_shoucang";
					RequestParams params = new RequestParams();
					params.put("uid", prefs.getUid());
					params.put("token", prefs.getToken());
					params.put("id", selectedJobIds());
					new JsonResponse(this, url, params);
				}
			} else {
				Toast.makeText(SearchJobListActivity.this, "请选择要收藏的职位",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.tv_jobinfo_join:
			if (selectedPositions.size() > 0) {
				if (prefs.requireLogin()) {
					// resumeExists starts false in each new activity instance, so the first apply
					// checks the buffer or fetches the resume.
					if (!resumeExists) {
						checkResumeThenApply();
					} else {
						applyJobs();
					}
				}
			} else {
				Toast.makeText(SearchJobListActivity.this, "请选择要申请的职位",
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Analytics sessions are reported only while the stats switch is enabled; onPause applies
		// the same check.
		if (AnalyticsConfig.StatsSwitch.isEnabled(SearchJobListActivity.this)) {
			MobclickAgent.onResume(SearchJobListActivity.this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(SearchJobListActivity.this)) {
			MobclickAgent.onPause(SearchJobListActivity.this);
		}
	}
}
