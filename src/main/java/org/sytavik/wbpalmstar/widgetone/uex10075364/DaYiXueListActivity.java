/*
 * Shows a paged, pull-to-refresh list of forum questions, either filtered by the status extra or
 * belonging to the programa extra, and opens a question's detail screen on tap. onCreate reads the
 * extras, builds the views, and picks a URL ending in "page=" before calling loadList. loadList
 * appends the current page number and parses the JSON reply into ProblemBean items. Status decides
 * whether showWenList or showXueList receives them. Both merge the items into the shared problems
 * list, advance page, and create the adapter once or refresh it. Pull-down resets page to 1 and
 * reloads, while load-more simply requests the next page.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;

import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.objects.ProgramaBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.CommonAdapter;
import unnamed.AnalyticsConfig;
import unnamed.ViewHolder;

public class DaYiXueListActivity extends BaseAct implements View.OnClickListener {
	/**
	 * Next page to request. It starts at 1 and is incremented after each page is merged, so after
	 * the first load the next load-more asks for page 2.
	 */
	public int page = 1;
	public ProgramaBean programa;
	public ProgressBar progressBar;
	public TextView backView;

	public ArrayList<ProblemBean> problems;
	public ListViewHeaderPullRefresh listView;
	public int status;
	public String url;
	public CommonAdapter<ProblemBean> adapter;
	public ImageView searchView;
	public TextView askButton;
	public TextView statusLabel;
	public TextView nameLabel;

	/**
	 * The url passed in must end with "page=" so that appending page yields e.g. "...page=3". The
	 * overridden parseJson decodes the reply as a ProblemBean list; Gson returns null for an empty
	 * or "null" body, and then no list method runs. The progress bar is hidden in both cases.
	 */
	public final void loadList(String url) {
		new JsonResponse(url + page, this) {
			@Override
			public void parseJson(String json, Gson gson) {
				super.parseJson(json, gson);
				ArrayList temp;
				if (( temp = gson.fromJson(json, new TypeToken< ArrayList<ProblemBean> >() {}.getType() )) != null) {
					// Status 0, status 4 and a programa-driven list share the wen layout, status 2
					// uses the xue layout, and any other status with no programa shows nothing.
					if (DaYiXueListActivity.this.status == 4 || DaYiXueListActivity.this.status == 0) { //高分悬赏
						showWenList(temp);
					} else if (DaYiXueListActivity.this.status == 2) { //已解决
						showXueList(temp);
					} else if(programa != null) {
							showWenList(temp);
					}

				}
				
				progressBar.setVisibility(View.GONE);
			}
		};
	}
	
	public final void resetProblems() {
		// Must run before the first load, because the page-1 branch of the show methods calls
		// problems.clear() before its null check; onCreate calls this first.
		problems = new ArrayList<ProblemBean>();
	}

	/**
	 * 处理请求返回结果，更新列表
	 */
	public final void handleLoadResult(Message msg) {
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
		// A refresh sets page back to 1, so the old rows are dropped before the new page is
		// merged; later pages are appended to what is already shown.
		if (page == 1) {
			problems.clear();// 若为刷新列表，需要在适配数据前先清除数据
		}
		page++;
		if (problems == null) {
			problems = new ArrayList<ProblemBean>();
		}
		problems.addAll((Collection) msg.obj);
		// Only the first page builds the adapter, which holds the problems list itself; later
		// pages just mutate that list and notify, so problems must not be replaced by a new list
		// after this point.
		if (adapter == null) {
			adapter = new CommonAdapter<ProblemBean>(this, problems,
					R.layout.item_fist_image, R.layout.item_lv_dayi_xue_list) {
				
				public void initHolder(ViewHolder h) {
				}

				@Override
				public void convert(ViewHolder h, ProblemBean item, int position,
						boolean isScrolling, int layoutId) {
					switch (layoutId) {
					case R.layout.item_lv_dayi_xue_list:
						// 图标
						String logo = item.getTouxiang();
						if (!TextUtils.isEmpty(logo)) {
							h.setImageUrlWithPlaceholder(
									R.id.iv_item_dayi_xue_touxiang,
									item.getTouxiang(),
									R.drawable.dayi_touxiang);
						} else {
							h.setImageResource2(R.id.iv_item_dayi_xue_touxiang,
									R.drawable.dayi_touxiang);
						}
						// 作者
						h.setText2(R.id.tv_item_dayi_xue_name, item.getAuthor());
						
						h.setText2(R.id.tv_item_dayi_wen_name, item.author);
						// 标签
						if (item.tagname==null || item.tagname.size()==0) {
							h.findView(R.id.imageView1).setVisibility(View.GONE);
							h.setText2(R.id.tv_item_dayi_wen_biaoqian, "");
						}else {
							h.setText2(R.id.tv_item_dayi_wen_biaoqian, "");
							for (int i = 0; i < item.tagname.size(); i++) {
								h.appendText(R.id.tv_item_dayi_wen_biaoqian, item.tagname.get(i));
							}
							h.findView(R.id.imageView1).setVisibility(View.VISIBLE);
						}
						// 回答和围观数量
						h.setText2(R.id.tv_item_dayi_wen_num,
								item.getAnswers());
						// 价格
						h.setText2(R.id.tv_item_dayi_xue_price,
								item.getPrice());

						// 标题
						h.setText2(R.id.tv_item_dayi_xue_biaoti,
								item.getTitle());
						break;
					case R.layout.item_fist_image:
						ImageView view = (ImageView) h.findView(R.id.iv_item_fist_image);
						break;

					default:
						break;
					}

				}
			};
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// A page with fewer than 10 items is taken as the last one, so the load-more footer is
		// removed; for example, 7 items on page 3 end paging.
		if (((Collection) msg.obj).size() < 10) { // 若小于10项则为最后一页了
			listView.removeCustomFooterView();
		}
	}

	/**
	 * Used for status 0 and 4 and for programa lists. Like the other list method, it must run with
	 * problems already created, and whichever method first sees adapter as null builds the row
	 * layout that is then kept.
	 */
	public void showWenList(ArrayList<ProblemBean> list) {
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
		if (page == 1) {
			problems.clear();// 若为刷新列表，需要在适配数据前先清除数据
		}
		page++;
		if (problems == null) {
			problems = new ArrayList<ProblemBean>();
		}
		problems.addAll(list);
		if (adapter == null) {
			adapter = new CommonAdapter<ProblemBean>(this, problems,
					 R.layout.item_lv_dayi_wen) {
				
				@Override
				public void convert(ViewHolder h, ProblemBean item, int position,
						boolean isScrolling, int layoutId) {
					// 图标
					String logo = item.getTouxiang();
					if (!TextUtils.isEmpty(logo)) {
						h.setImageUrlWithPlaceholder(
								R.id.iv_item_dayi_wen_touxiang,
								item.getTouxiang(),
								R.drawable.dayi_touxiang);
					} else {
						h.setImageResource2(R.id.iv_item_dayi_wen_touxiang,
								R.drawable.dayi_touxiang);
					}
					// 作者
					h.setText2(R.id.tv_item_dayi_wen_name, item.getAuthor());
					
					h.setText2(R.id.tv_item_dayi_wen_name, item.author);
					// 标签
					if (item.tagname==null || item.tagname.size()==0) {
						h.findView(R.id.imageView1).setVisibility(View.GONE);
						h.setText2(R.id.tv_item_dayi_wen_biaoqian, "");
					}else {
						h.setText2(R.id.tv_item_dayi_wen_biaoqian, "");
						for (int i = 0; i < item.tagname.size(); i++) {
							h.appendText(R.id.tv_item_dayi_wen_biaoqian, item.tagname.get(i));
						}
						h.findView(R.id.imageView1).setVisibility(View.VISIBLE);
					}
					// 回答和围观数量
					h.setText2(R.id.tv_item_dayi_wen_num,
							item.getAnswers());
					// 价格
					if ("0".equals(item.getPrice())) {
						h.findView(R.id.iv_price).setVisibility(View.GONE);
						h.findView(R.id.tv_item_dayi_wen_price).setVisibility(View.GONE);
					}else{
						h.findView(R.id.iv_price).setVisibility(View.VISIBLE);
						h.findView(R.id.tv_item_dayi_wen_price).setVisibility(View.VISIBLE);
						h.setText2(R.id.tv_item_dayi_wen_price,
								item.getPrice());
					}

					// 标题
					h.setText2(R.id.tv_item_dayi_wen_biaoti,
							item.getTitle());
				}

			};
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		if (list.size() < 10) { // 若小于10项则为最后一页了
			listView.removeCustomFooterView();
		}
	}
	
	/**
	 * Used for status 2. It binds the xue row layout, but the answer count is still written to the
	 * tv_item_dayi_wen_num id.
	 */
	public void showXueList(ArrayList<ProblemBean> list) {
		listView.onRefreshComplete();
		listView.OnLoadMoreComplete();
		if (page == 1) {
			problems.clear();// 若为刷新列表，需要在适配数据前先清除数据
		}
		page++;
		if (problems == null) {
			problems = new ArrayList<ProblemBean>();
		}
		problems.addAll(list);
		if (adapter == null) {
			adapter = new CommonAdapter<ProblemBean>(this, problems,
					 R.layout.item_lv_dayi_xue_list) {
				
				@Override
				public void convert(ViewHolder h, ProblemBean item, int position,
						boolean isScrolling, int layoutId) {
					// 图标
					String logo = item.getTouxiang();
					if (!TextUtils.isEmpty(logo)) {
						h.setImageUrlWithPlaceholder(
								R.id.iv_item_dayi_xue_touxiang,
								item.getTouxiang(),
								R.drawable.dayi_touxiang);
					} else {
						h.setImageResource2(R.id.iv_item_dayi_xue_touxiang,
								R.drawable.dayi_touxiang);
					}
					// 作者
					h.setText2(R.id.tv_item_dayi_xue_name, item.getAuthor());
					
	
					// 价格
					if ("0".equals(item.price)) {
						h.findView(R.id.imageView2).setVisibility(View.GONE);
						h.findView(R.id.tv_item_dayi_xue_price).setVisibility(View.GONE);
					}else{
						h.findView(R.id.imageView2).setVisibility(View.VISIBLE);
						h.findView(R.id.tv_item_dayi_xue_price).setVisibility(View.VISIBLE);
						h.setText2(R.id.tv_item_dayi_xue_price,
								item.price);
					}
					// 标签
					if (item.tagname==null || item.tagname.size()==0) {
						h.findView(R.id.imageView1).setVisibility(View.GONE);
						h.setText2(R.id.tv_item_dayi_xue_biaoqian, "");
					}else {
						h.setText2(R.id.tv_item_dayi_xue_biaoqian, "");
						for (int i = 0; i < item.tagname.size(); i++) {
							h.appendText(R.id.tv_item_dayi_xue_biaoqian, item.tagname.get(i));
						}
						h.findView(R.id.imageView1).setVisibility(View.VISIBLE);
					}
	
					// 回答和围观数量
					h.setText2(R.id.tv_item_dayi_wen_num,
							item.getAnswers());
	
					// 标题
					h.setText2(R.id.tv_item_dayi_xue_biaoti,
							item.getTitle());
				}

			};
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		if (list.size() < 10) { // 若小于10项则为最后一页了
			listView.removeCustomFooterView();
		}
	}

	public final void initView() {
		backView = (TextView) findViewById(R.id.iv_dayixue_info_back);
		searchView = (ImageView) findViewById(R.id.iv_dayixue_list_search);
		listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayixue_info);
		progressBar = (ProgressBar) findViewById(R.id.pb);
		askButton = (TextView) findViewById(R.id.btn_dayixue_list_tiwen);
		statusLabel = (TextView) findViewById(R.id.tv_dayixue_info_name);
		// statusLabel and nameLabel resolve the same view id, so the text set last is what
		// appears. With status 4, for example, "经管问吧" is set first and then replaced by "高分悬赏".
		nameLabel = (TextView) findViewById(R.id.tv_dayixue_info_name);
		String statusString = "已解决";
		// Any status other than 0 or 4, including the -1 default, keeps the "已解决" label.
		switch (status) {
		case 0:
			statusString = "";
			break;
		case 4:
			statusString = "高分悬赏";
			break;
		}
		if (status == 0 || status == 4) {
			nameLabel.setText("经管问吧");
		}
		statusLabel.setText(statusString);

	}

	@Override
	public void onClick(View vs) {
		switch (vs.getId()) {
		case R.id.iv_dayixue_info_back:
			finish();
			break;
		case R.id.iv_dayixue_list_search:
			 Intent sousuo = new Intent(DaYiXueListActivity.this, SearchAskProblemActivity.class);
			 startActivity(sousuo);
			break;
		case R.id.btn_dayixue_list_tiwen:
			 Intent intent = new Intent(DaYiXueListActivity.this, DaYiXueTiWenActivity.class);
			 startActivity(intent);
			break;

		}

	}

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_dayixue_list);
		// -1 marks "no status passed". The URL chosen below depends on which of the status and
		// programa extras is present.
		status = getIntent().getIntExtra("status", -1);
		programa = (ProgramaBean) getIntent().getSerializableExtra("programas");
		resetProblems();
		initView();
		setListener();

		// A status list and a programa list use different queries. In the programa case the header
		// shows the programa name instead of a status. If both extras or neither are present, url
		// keeps its previous value.
		if (status != -1 && programa==null) {
			url = "http://ask.forum.example/appapi.php?ac=listq&status=" + status + "&content=&page=";
		}else if (status == -1 && programa!=null) {
			url = "http://ask.forum.example/appapi.php?ac=listqwiki&cid=" + programa.getId() + "&type=1&page=";
			statusLabel.setText("");
			nameLabel.setText(programa.getName());
		}
		loadList(url);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // The analytics session is reported only while the stats switch is on; onPause checks the
	    // same switch so resume and pause calls stay paired.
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

	public final void setListener() {

		backView.setOnClickListener(this);
		searchView.setOnClickListener(this);
		askButton.setOnClickListener(this);
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Resetting page to 1 makes the next merge clear the old rows, so a refresh
				// replaces the list instead of appending to it.
				page = 1;
				loadList(url);
			}

			@Override
			public void onLoadMore() {
				loadList(url);
			}
		}, true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is not a problem row and is skipped. The index is shifted by one, so
				// list position 3 opens problems.get(2).
				if (position > 0) {
					Intent intent = new Intent(DaYiXueListActivity.this, DaYiXueInfoActivity.class);
					intent.putExtra("pid", problems.get(position-1).getId());
					// type=1 is sent only when the list was opened for a programa, so the detail
					// screen can tell the two list sources apart.
					if( programa != null)//如果是从百科中跳过来的，则需设置type=1
						intent.putExtra("type", 1);
					startActivity(intent);
				}
			}
		});
		
		

	}

}
