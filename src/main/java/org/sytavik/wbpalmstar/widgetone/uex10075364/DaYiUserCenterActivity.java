/*
 * Shows the signed-in user's questions in one pull-to-refresh list with three tabs: answered,
 * pending and favourites. On creation it fetches all three lists from the ask endpoint. Each
 * response is stored in that tab's own list. Only when that tab is the current one is the response
 * also appended to the shared adapterData through appendProblems. The fields page and currentTab
 * decide what a refresh or load-more fetches. On the favourites tab, selectedPositions collects
 * checked rows, which requestDeleteSelected turns into ids before refetching favourites.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class DaYiUserCenterActivity extends BaseAct {
	public ListViewHeaderPullRefresh listView;
	/**
	 * Each per-tab list holds only the latest page received for that tab; adapterData is the
	 * single list the adapter displays and is cleared whenever a page-1 response is appended.
	 */
	public ArrayList<ProblemBean> answeredList, pendingList, favoriteList,adapterData;
	public CommonAdapter<ProblemBean> adapter;
	public TextView backButton,nameView,deleteButton;
	public RadioGroup tabGroup;
	public UserPrefs userInfo;
	/**
	 * currentTab is 1 for answered, 2 for pending and 3 for favourites; page is the next page to
	 * request, shared by all tabs and advanced only in appendProblems.
	 */
	public int currentTab = 1, page, checkedId;
    public RelativeLayout userCenterLayout;
    public String userId,pendingValue;
	/**
	 * Holds adapter positions of checked favourite rows, not problem ids; getSelectedProblemIds
	 * converts them.
	 */
	public ArrayList<Integer> selectedPositions;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dayi_user_center);
		// Views are looked up first because setListener attaches to them and initData writes the
		// account name into nameView.
		initView();
		setListener();
		initData();
	}

	public final void initView() {
		backButton = (TextView) findViewById(R.id.iv_dayixue_user_center_back);
		nameView = (TextView) findViewById(R.id.tv_dayixue_name);
		deleteButton = (TextView) findViewById(R.id.btn_dayi_delete);
		tabGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayixue_user_center);
        userCenterLayout = (RelativeLayout) findViewById(R.id.rl_dayi_user_center);
	}

	public final void setListener() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {

					@Override
					public void onRefresh() {
						// Resetting page to 1 makes appendProblems clear adapterData before adding
						// the fresh page.
						page = 1;
						if (currentTab == 1) {
							requestAnsweredProblems();
						} else if (currentTab == 2) {
							requestPendingProblems();
						} else if (currentTab == 3) {
							requestFavoriteProblems();
						}
					}

					@Override
					public void onLoadMore() {
						// Load-more keeps page as left by the last append, so it asks for the
						// following page.
						if (currentTab == 1) {
							requestAnsweredProblems();
						} else if (currentTab == 2) {
							requestPendingProblems();
						} else if (currentTab == 3) {
							requestFavoriteProblems();
						}
					}
				}, true);
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int selectedId) {
						checkedId = selectedId;
						// A tab switch restarts paging, so the next fetch for the new tab asks for
						// page 1 and replaces the shown rows.
						page = 1;
						switch (checkedId) {
						case R.id.radio0:
								currentTab = 1;
								if(adapter!=null){
									// Shows the cached list of the chosen tab, which holds only
									// the last page received for it; the adapter is null until the
									// first matching response arrives.
									adapter.replaceData(answeredList);
								}
                                // Every tab switch hides this layout; only updateLayoutVisibility,
                                // called after an answered response, shows it again.
                                userCenterLayout.setVisibility(View.GONE);
							break;
						case R.id.radio1:
								currentTab = 2;
								if(adapter!=null){
									adapter.replaceData(pendingList);
								}
                            userCenterLayout.setVisibility(View.GONE);
							break;
						case R.id.radio2:
								currentTab = 3;
								if(adapter!=null){
									adapter.replaceData(favoriteList);
								}
                            userCenterLayout.setVisibility(View.GONE);
							break;
						}
					}
				});
		deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestDeleteSelected();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position is offset by one for the pull-to-refresh header
				if (currentTab == 1) {
					Intent intent = new Intent(DaYiUserCenterActivity.this,
							DaYiXueInfoActivity.class);
					intent.putExtra("pid", ((ProblemBean) adapter.getItem(position - 1)).getId());
					startActivity(intent);
				} else if (currentTab == 2) {
					Intent intent = new Intent(DaYiUserCenterActivity.this,
							DaYiXueInfoActivity.class);
					String s = ((ProblemBean) adapter.getItem(position - 1)).getId();
					// Only the pending tab adds type 0 to the intent; the other tabs pass just the
					// problem id.
					intent.putExtra("type", 0);
					intent.putExtra("pid", s);
					startActivity(intent);
				} else if (currentTab == 3) {
					Intent intent = new Intent(DaYiUserCenterActivity.this,
							DaYiXueInfoActivity.class);
					intent.putExtra("pid", ((ProblemBean) adapter.getItem(position - 1)).getId());
					startActivity(intent);
				}
			}
		});
	}

	public final void initData() {
		// All lists exist before any request starts, so response handlers and the adapter never
		// meet null lists.
		adapterData = new ArrayList<ProblemBean>();
		answeredList = new ArrayList<ProblemBean>();
		pendingList = new ArrayList<ProblemBean>();
		favoriteList = new ArrayList<ProblemBean>();
		selectedPositions = new ArrayList<Integer>();

		userInfo = UserPrefs.getInstance(this);
		nameView.setText(userInfo.getAccount());
		userId=userInfo.getUid()+"";
		// loadAllProblems is only reached after userId is set, since every request URL embeds it.
		loadAllProblems();
	}

	public final void loadAllProblems() {
		// All three URLs are built at once with page 1, before any response can advance page.
		page = 1;
		answeredList = new ArrayList<ProblemBean>();
		pendingList = new ArrayList<ProblemBean>();
		favoriteList = new ArrayList<ProblemBean>();
		requestAnsweredProblems();
		requestPendingProblems();
		requestFavoriteProblems();
	}

	public final void requestPendingProblems() {
		 // The URL is built when the call is made, with status=1 for this tab and the current page
		 // value.
		 new JsonResponse("http://ask.example/appapi.php?ac=listq&status=1&exman="+userId+"&content=&page="+page, this) {
			@Override
			public void parseJson(String joDatas, Gson gson) {
				super.parseJson(joDatas, gson);
				Type listType = new TypeToken<ArrayList<ProblemBean>>(){}.getType();
				// Replaces the cached list rather than adding to it, so the cache keeps only this
				// page.
				pendingList=gson.fromJson(joDatas, listType);
				if(currentTab==2){
				appendProblems(pendingList);
				}
				// Hides the pb progress view held by the response handler once parsing is done.
				mHolder.getView(R.id.pb).setVisibility(View.GONE);
			}
		};
	}

	public final void requestAnsweredProblems() {
		 new JsonResponse("http://ask.example/appapi.php?ac=listq&status=2&exman="+userId+"&content=&page="+page, this) {
			@Override
			public void parseJson(String joDatas, Gson gson) {
				super.parseJson(joDatas, gson);
				Type listType = new TypeToken<ArrayList<ProblemBean>>(){}.getType();
				answeredList=gson.fromJson(joDatas, listType);
                // Passing R.id.radio2 makes updateLayoutVisibility show userCenterLayout whenever
                // answered data arrives.
                updateLayoutVisibility(R.id.radio2);
				if(currentTab==1){
				appendProblems(answeredList);
				}
				mHolder.getView(R.id.pb).setVisibility(View.GONE);
			}
		};
	}

	public final void requestFavoriteProblems() {
		favoriteList = new ArrayList<ProblemBean>();
		 new JsonResponse("http://ask.example/appapi.php?ac=listf&exman="+userId+"&page="+page, this) {
			@Override
			public void parseJson(String joDatas, Gson gson) {
				super.parseJson(joDatas, gson);
				Type listType = new TypeToken<ArrayList<ProblemBean>>(){}.getType();
				favoriteList=gson.fromJson(joDatas, listType);
				if(currentTab==3){
				appendProblems(favoriteList);
				}
				mHolder.getView(R.id.pb).setVisibility(View.GONE);
			}
		};
	}

	public final void requestDeleteSelected() {
		RequestParams params=new RequestParams();
		// With nothing checked a toast is shown and no request is sent.
		if(selectedPositions.size()==0){
			Toast.makeText(this, "请选择要删除的问题", 0).show();
			return;
		}
			// Sends the list of problem ids under the qid parameter.
			params.put("qid", getSelectedProblemIds());
		 new JsonResponse( this,"http://ask.example/appapi.php?ac=deletef", params) {
			@Override
			public void onResult(String joDatas, Gson gson) {
				super.onResult(joDatas, gson);
				// After the delete result, paging restarts and the favourites list is fetched
				// again from page 1.
				page = 1;
				requestFavoriteProblems();
			}
		};

	}

	// Maps the checked list positions to the ids of the favourite problems
	public final ArrayList<Integer> getSelectedProblemIds() {
		// Returns an empty list unless the favourites tab is current. For example,
		// selectedPositions [0, 2] yields the ids of adapter items 0 and 2. These are raw adapter
		// positions, not header-offset ones. parseInt throws if an id is not numeric.
		ArrayList<Integer> numList = new ArrayList<Integer>();
		if (currentTab == 3) {
			for (int i = 0; i < selectedPositions.size(); i++) {
				numList.add(Integer.parseInt(((ProblemBean) adapter.getItem(
						selectedPositions.get(i))).getId()));
			}
		}
		return numList;
	}

    public void updateLayoutVisibility(int checkedId) {
        // Only R.id.radio2 shows the layout; any other id hides it.
        if (checkedId==R.id.radio2){
            userCenterLayout.setVisibility(View.VISIBLE);
        } else {
            userCenterLayout.setVisibility(View.GONE);
        }
    }

	public void appendProblems(ArrayList<ProblemBean> model) {
		// Stops both the refresh and load-more indicators before the data changes.
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
		if (page == 1) {
			adapterData.clear();
		}
		// Example: a refresh sets page to 1, the response clears and refills adapterData, then
		// page becomes 2 for the next load-more.
		page++;
		if (adapterData == null) {
			adapterData = new ArrayList<ProblemBean>();
		}
		adapterData.addAll(model);
		if (adapter == null) {
			// The adapter is created once around the adapterData reference; later appends change
			// that same list and only notify.
			adapter = new CommonAdapter<ProblemBean>(this, adapterData, R.layout.item_lv_dayi_xue_list) {

				@Override
				public void convert(ViewHolder viewHolder, ProblemBean item,final int position,boolean flag, int i) {

					if (!TextUtils.isEmpty(item.getTouxiang())) {
						viewHolder.setImageUrlWithPlaceholder(R.id.iv_item_dayi_xue_touxiang, item.getTouxiang(),R.drawable.dayi_touxiang);
					} else {
						viewHolder.setImageResource2(R.id.iv_item_dayi_xue_touxiang, R.drawable.dayi_touxiang);
					}
					
					viewHolder.setText2(R.id.tv_item_dayi_xue_name, item.getAuthor());
					ArrayList<String> tt = item.tagname;
					if (tt!=null&&tt.size()>0) {
						String s = "";
						// Joins the tags with a trailing space each, so ["a", "b"] shows "a b ".
						for (int i1 = 0; i1 < item.tagname.size(); i1++) {
							s += item.tagname.get(i1)+" ";
						}
						viewHolder.setText2(R.id.tv_item_dayi_xue_biaoqian, s);
					}
					viewHolder.setText2(R.id.tv_item_dayi_wen_num, item.getAnswers());
					// A price of "0" clears the price text and hides its icon; any other value
					// shows both.
					if ("0".equals(item.getPrice())) {
						viewHolder.setText2(R.id.tv_item_dayi_xue_price, "");
						viewHolder.findView(R.id.imageView2).setVisibility(View.GONE);
					} else {
						viewHolder.setText2(R.id.tv_item_dayi_xue_price, item.getPrice());
						viewHolder.findView(R.id.imageView2).setVisibility(View.VISIBLE);
					}
					viewHolder.setText2(R.id.tv_item_dayi_xue_biaoti, item.getTitle());
					if (currentTab==3) {
						viewHolder.findView(R.id.cbCheckBox).setVisibility(View.VISIBLE);
						CheckBox cb = (CheckBox)viewHolder.findView(R.id.cbCheckBox);
						if(cb!=null){
							StringBuilder sb = new StringBuilder();
							sb.append(position).append("cb").append(cb.isChecked());
							// The new listener replaces the one left from a recycled row, so the
							// setChecked below cannot change the old row's position in
							// selectedPositions.
							cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
									if (isChecked) {
										if(selectedPositions!=null&&!selectedPositions.contains(position)){
											selectedPositions.add(position);
										}
									} else {
										if(selectedPositions!=null&&selectedPositions.contains(position)){
											selectedPositions.remove(selectedPositions.indexOf(position));
										}
									}

								}
							});
							// Rows are recycled, so the checked state is restored from
							// selectedPositions rather than kept by the view.
							cb.setChecked(selectedPositions.contains(position));
						}
					}else{
						viewHolder.findView(R.id.cbCheckBox).setVisibility(View.GONE);
					}

				}
			};
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// A page with fewer than 20 items is taken as the last one, so the load-more footer is
		// removed.
		if (model.size() < 20)
			listView.removeCustomFooterView();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking only runs when the stats switch is on, and onPause checks the
		// same switch so the calls stay paired.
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

}
