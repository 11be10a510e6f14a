/*
 * Shows an expert's profile page with two lists: questions the expert asked (filtered by useran)
 * and questions they answered (filtered by exman). Both lists are requested at start, and each
 * keeps the ExpertBean at index 0 as a header row. One shared adapter shows whichever list the
 * header's radio group selects. pageType marks the active tab and page is a single shared counter,
 * so each response updates its own list but only the active tab's response advances page. The
 * action button returns the expert to the caller or opens the question screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ExpertBean;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.ViewHolder;

public class DaYiXueExpertInfoActivity extends BaseAct implements View.OnClickListener {

	/**
	 * These layout ids double as view-type keys; getItemViewType maps them to indexes through
	 * getLayoutIndex.
	 */
	private static final int LAYOUT_TOP = R.layout.item_fist_expert_info;
	private static final int LAYOUT_DAYIWEN = R.layout.item_lv_dayi_wen;
	private static final int LAYOUT_DAYIXUE = R.layout.item_lv_dayi_xue_list;
	
	private TextView backView;
	private TextView atsButton;
	private TextView countText;
	private TextView nameText;
	private TextView statusText;
	private TextView levelText;
	private ListViewHeaderPullRefresh listView;
	private RelativeLayout headerLayout;
	private ExpertBean expert;
	private ArrayList<Object> askedItems;
	private ArrayList<Object> answeredItems;
	private CommonAdapter<Object> adapter;
	private ArrayList<Integer> tabs;
	private int page = 1;
	private int pageType = 1; // 1:加载已提问列表   2:加载已回答列表
	private Integer selectedTab;//当前显示的页面
	private boolean following = false;
	private String expertUrl;
	private void followExpert() {
		String url = "http://qa.example/appapi.php?ac=addqa"+"&qid=&title=&follower="+expert.uid+"&uid="+2378390+"&token=YOUR_TOKEN";
		new JsonResponse(url,this,"正在关注专家");
	}
	private void loadAskedQuestions() {
		// Asked and answered lists differ only in the useran versus exman filter and use the same
		// shared page.
		String url = "http://qa.example/appapi.php?ac=listq"+"&status=0&useran="+expert.uid+"&content=&page="+page;
		new JsonResponse(url,this) {
			@Override
			public void parseJson(String json, Gson g) {
				super.parseJson(json, g);
				ArrayList<ProblemBean> ps = g.fromJson(json, new TypeToken<ArrayList<ProblemBean>>(){}.getType());
				showProblems(ps,1);
			}
		};
	}
	private void loadAnsweredQuestions() {
		String url = "http://qa.example/appapi.php?ac=listq"+"&status=0&exman="+expert.uid+"&content=&page="+page;
		new JsonResponse(url,this) {
			@Override
			public void parseJson(String json, Gson g) {
				super.parseJson(json, g);
				ArrayList<ProblemBean> ps = g.fromJson(json, new TypeToken<ArrayList<ProblemBean>>(){}.getType());
				showProblems(ps,2);
			}
		};
	}
	/**
	 * type 1 fills askedItems and creates the adapter on the first such response, so an answered
	 * response that arrives first only fills answeredItems. type 2 pushes its list into the
	 * adapter only while the answered tab is showing.
	 */
	protected void showProblems(ArrayList<ProblemBean> ps, int type) {
		if (type == 1) {
			if(page==1) {
				askedItems.clear();
				// A first-page reload clears the list and puts the expert header back at index 0.
				askedItems.add(expert);
			}
			askedItems.addAll(ps);
			ArrayList<Integer> types = new ArrayList<Integer>();
			types.add(LAYOUT_TOP);
			types.add(LAYOUT_DAYIXUE);
			types.add(LAYOUT_DAYIWEN);
			if (adapter == null) {
			// The three layouts are registered in this order; which one a row uses comes from
			// getItemViewType below.
			adapter = new CommonAdapter<Object>(this,askedItems,types) {
				@Override
				public void convert(ViewHolder helper, Object item, int position,
						boolean isScrolling, int layoutId) {
					switch (layoutId) {
					case LAYOUT_TOP:
						ExpertBean expert = (ExpertBean) item;
						if ((!TextUtils.isEmpty(expert.touxiang) && !following )) {
							helper.setImageUrlWithPlaceholder(R.id.iv_resume_info_touxiang, expert.touxiang, R.drawable.dayi_touxiang);
						}else {
							helper.setImageResource2(R.id.iv_resume_info_touxiang, R.drawable.dayi_touxiang);
						}
						helper.setText2(R.id.tv_resume_info_lingyu,expert.username);
						// For fromType 1 the credit and support line is hidden rather than filled.
						if(expert.fromType!=1) {
							helper.setText2(R.id.TextView01, String.format("财富值: %s   精彩答疑%s个",expert.credit2,expert.supports));
						}else {
							helper.findView(R.id.TextView01).setVisibility(View.GONE);
						}
						((RadioGroup)helper.findView(R.id.radioGroup1)).clearCheck();
						((RadioGroup)helper.findView(R.id.radioGroup1)).check(selectedTab);
						((RadioGroup)helper.findView(R.id.radioGroup1)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
							// Switching tabs sets pageType, resets page to 1 and swaps the adapter
							// to the stored list without a new request; a later refresh or
							// load-more then fetches for the new tab.
							@Override
							public void onCheckedChanged(RadioGroup group, int id) {
								switch (id) {
								case R.id.radio1:
									selectedTab = R.id.radio1;
									DaYiXueExpertInfoActivity.this.pageType = 1;
									page = 1;
									adapter.replaceData(askedItems);
									break;
								case R.id.radio2:
									pageType = 2;
									page = 1;
									selectedTab = R.id.radio2;
									adapter.replaceData(answeredItems);
									break;
								}
							}
						});
						break;
					case LAYOUT_DAYIWEN:
						// Binding a row of this layout also records radio2 as the selected tab,
						// and both getItemViewType and the header's radio check read that value.
						selectedTab = R.id.radio2;
						ProblemBean answer2 = (ProblemBean) item;
						if (!TextUtils.isEmpty(answer2.getTouxiang())) {
							helper.setImageUrlWithPlaceholder(R.id.iv_item_dayi_wen_touxiang, answer2.getTouxiang(), R.drawable.dayi_touxiang);
						}else {
							helper.setImageResource2(R.id.iv_item_dayi_wen_touxiang, R.drawable.dayi_touxiang);
						}
						helper.setText2(R.id.tv_item_dayi_wen_name, answer2.getAuthor());
						// Tags are joined with a trailing space each, for example ["a","b"] gives
						// "a b "; no tags hide the tag icon.
						String tags2 = "";
						if (answer2.getTagname() != null && answer2.getTagname().size() > 0) {
							for (int i = 0; i < answer2.getTagname().size(); i++) {
								tags2 += answer2.getTagname().get(i) + " ";
							}
						}
						if(TextUtils.isEmpty(tags2)) {
							helper.findView(R.id.imageView1).setVisibility(View.GONE);
						}else {
							helper.findView(R.id.imageView1).setVisibility(View.VISIBLE);
						}
						helper.setText2(R.id.tv_item_dayi_wen_biaoqian, tags2);
						helper.setText2(R.id.tv_item_dayi_wen_num, answer2.getAnswers());
						helper.setText2(R.id.tv_item_dayi_wen_price, answer2.getPrice());
						helper.setText2(R.id.tv_item_dayi_wen_biaoti, answer2.getTitle());
						break;
					case LAYOUT_DAYIXUE:
						selectedTab = R.id.radio1;
						ProblemBean problem = (ProblemBean) item;
						if (!TextUtils.isEmpty(problem.getTouxiang())) {
							helper.setImageUrlWithPlaceholder(R.id.iv_item_dayi_xue_touxiang, problem.getTouxiang(), R.drawable.dayi_touxiang);
						}else {
							helper.setImageResource2(R.id.iv_item_dayi_xue_touxiang, R.drawable.dayi_touxiang);
						}
						helper.setText2(R.id.tv_item_dayi_xue_name, problem.getAuthor());
						String tags = "";
						if (problem.getTagname() != null && problem.getTagname().size() > 0) {
							for (int i = 0; i < problem.getTagname().size(); i++) {
								tags += problem.getTagname().get(i) + " ";
							}
						}
						if(TextUtils.isEmpty(tags)) {
							helper.findView(R.id.imageView1).setVisibility(View.GONE);
						}else {
							helper.findView(R.id.imageView1).setVisibility(View.VISIBLE);
						}
						helper.setText2(R.id.tv_item_dayi_xue_biaoqian, tags);
						helper.setText2(R.id.tv_item_dayi_wen_num, problem.getAnswers());
						helper.setText2(R.id.tv_item_dayi_xue_price, problem.getPrice());
						// Asked-question rows get a price value but keep that view hidden.
						helper.findView(R.id.tv_item_dayi_xue_price).setVisibility(View.GONE);
						helper.setText2(R.id.tv_item_dayi_xue_biaoti, problem.getTitle());
						break;
					}
					
				}
				
				@Override
				public int getItemViewType(int position) {
					// Position 0 is always the expert header, and every other row takes the layout
					// of the selected tab; -1 is returned when neither radio id is selected.
					if(position==0) return getLayoutIndex(LAYOUT_TOP);
					if (selectedTab ==R.id.radio1) return getLayoutIndex(LAYOUT_DAYIXUE);
					if (selectedTab ==R.id.radio2) return getLayoutIndex(LAYOUT_DAYIWEN);
					return -1;
				}
				
			};
			listView.setAdapter(adapter);
			} else {
				adapter.replaceData(askedItems);
			}
		}else if (type ==2) {
			if(page==1) {
				answeredItems.clear();
				answeredItems.add(expert);
			}
			answeredItems.addAll(ps);
			// While the asked tab is showing, the answered list is only stored until the user
			// switches tabs.
			if (pageType == 2 && adapter != null) {
				adapter.replaceData(answeredItems);
			}
		}

		// At start both lists load page 1; if the asked response arrives first page becomes 2 and
		// the answered response skips its page-1 reset. The header row is still present in that
		// case because initData already added it to both lists.
		if (type == pageType) page ++;
		// Fewer than 20 items counts as the last page and removes the footer, whichever tab the
		// response belongs to.
		if(ps.size()<20) {
			listView.removeCustomFooterView();
		}
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expert_info);
		initView();
		initData();
		setListener();
	}

	private void finishWithResult() {
		// Result code 1 is returned for both the back button and the system back key.
		setResult(1);
		this.finish();
	}

	private void initData() {
		// Must be set before any binding, because getItemViewType compares this Integer with int
		// ids and a null value would fail when unboxed.
		selectedTab = R.id.radio1;
		expert = (ExpertBean) getIntent().getSerializableExtra("expert");
		answeredItems = new ArrayList<Object>();
		askedItems = new ArrayList<Object>();
		tabs = new ArrayList<Integer>();
		if(expert!=null) {
			nameText.setText(expert.username+"的主页");
			// The header is added up front so both lists start with the expert row even before any
			// response arrives.
			answeredItems.add(expert);
			askedItems.add(expert);
			loadAnsweredQuestions();
			loadAskedQuestions();
		}
		
	}

	private void initView() {
		backView = (TextView) findViewById(R.id.iv_dayixue_expert_info_back);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayixue_expert_info);
		atsButton = (TextView) findViewById(R.id.btn_dayixue_ats);
		nameText = (TextView) findViewById(R.id.tv_dayixue_info_name);
		levelText = (TextView) findViewById(R.id.tv_expert_list_level);
	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_dayixue_expert_info_back:
			finishWithResult();
			break;
		case R.id.btn_dayixue_ats:
			// The launching intent is reused; a type extra of 2 sends the expert back with result
			// 0. Any other type with an expert returns result 1 with an intent aimed at
			// DaYiXueTiWenActivity.
			Intent i = getIntent();
			int type = i.getIntExtra("type", 0);
			if(expert!=null) {
				i.putExtra("data", expert);
			}
			if (type == 2) {
				setResult(0, i);
				this.finish();
			} else if (expert != null) {
				Intent intent = new Intent(this,
						DaYiXueTiWenActivity.class);
				intent.putExtra("data", expert);
				setResult(1, intent);
				this.finish();
			}
			// For fromType 1 the question screen is also started directly.
			if(expert != null && expert.fromType ==1) {
				Intent intent = new Intent(this,
						DaYiXueTiWenActivity.class);
				intent.putExtra("data", expert);
				startActivity(intent);
				this.finish();
			}
			break;
		}		
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
			MobclickAgent.onPause(this);
	}

	private void setListener() {
		backView.setOnClickListener(this);
		atsButton.setOnClickListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				// Click positions are one ahead of adapter positions, so index 1 is the expert row
				// at adapter position 0 and is skipped along with index 0.
				if (index>1 && adapter!=null) {
					Intent intent = new Intent(DaYiXueExpertInfoActivity.this, DaYiXueInfoActivity.class);
					intent.putExtra("pid", ((ProblemBean)(adapter.getItem(index-1))).getId());
					startActivity(intent);
				}				
			}
		});
		listView.setonRefreshListener(new org.peldedex.bbs.net.ListViewHeaderPullRefresh.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Refresh restarts the active tab at page 1, while load-more continues from the
				// page that the last active-tab response left.
				page = 1;
				if(pageType == 1) {
					loadAskedQuestions();
				}else {
					loadAnsweredQuestions();
				}				
			}
			
			@Override
			public void onLoadMore() {
				if(pageType == 1) {
					loadAskedQuestions();
				}else {
					loadAnsweredQuestions();
				}				
			}
		},true);
	}

}
