/*
 * Shows the signed-in user's favourite threads as a paged, pull-to-refresh list, and lets the user
 * tick threads for a selection that is reported to the host activity. getData fetches one page on
 * a worker thread and hands the result to the UI thread through the fragment's own handler. That
 * handler builds the adapter on the first success and manages the list's footer. The fields posts,
 * page, clickedPositions and selectedPosts are shared by the adapter, the list callbacks and the
 * handler. Pull-to-refresh, returning within a second of a successful post, or message 104 restart
 * paging at page 1.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.MyPost;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyCollectionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.UserPrefs;

/**
 * Must be attached to a MyCollectionActivity, because onAttach casts its context to that class and
 * keeps its handler for selection messages.
 */
@SuppressLint("ValidFragment")
public class MyThreadsFragment extends Fragment {

	public static String TAG = "MyThreadsFragment";
	private Context appContext = null;
	/**
	 * Page number sent with the next request. It starts at 1 and goes up by one after each
	 * successful load, so three successful loads leave it at 4.
	 */
	private int page = 1;
	private ListViewHeaderPullRefresh listView;
	/**
	 * Rows backing the adapter. It is changed only inside the runnable that getData posts to the
	 * UI thread.
	 */
	private List<MyPost> posts = new ArrayList<MyPost>();
	// 列表适配器
	private PostAdapter adapter;
	// 点击过的数据
	private List<Integer> clickedPositions = new ArrayList<Integer>();
	/**
	 * Loading spinner. The handler hides it on every message, whether the load succeeded or not.
	 */
	private ProgressBar progressBar;
	private UserPrefs userInfo;
	// 添加主页传递消息进来的handler对象
	private Handler parentHandler;

	/**
	 * The cast throws ClassCastException if the fragment is hosted by any other activity.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// 获取Activity相关的数据
		MyCollectionActivity mcatemp = (MyCollectionActivity) activity;
		this.parentHandler = mcatemp.getHandler();
	}

	/**
	 * The first request starts here, before onCreateView has built listView and progressBar.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getActivity();
		userInfo = UserPrefs.getInstance(appContext);
		posts = new ArrayList<MyPost>();
		getData();
	}

	// 列表适配器
	public class PostAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return posts.size();
		}

		@Override
		public Object getItem(int position) {
			return posts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are recycled through a ViewHolder stored under a view-tag key. Every visible
		 * property is reset on each call, so a recycled row never keeps the previous post's
		 * colour, icon or check state.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder viewholder;
			final MyPost tempPost = posts.get(position);
			// 如果convertView为空，则新建
			if (convertView == null) {
				viewholder = new ViewHolder();
				LayoutInflater inflater = LayoutInflater.from(appContext);
				convertView = inflater.inflate(
						R.layout.item_lv_fragment_my_forum, parent, false);

				viewholder.titleView = (TextView) convertView
						.findViewById(R.id.tv_item_my_forum_title);
				viewholder.descriptionView = (TextView) convertView
						.findViewById(R.id.tv_item_my_forum_description);
				viewholder.timeView = (TextView) convertView
						.findViewById(R.id.tv_item_my_forum_time);
				viewholder.markedLayout = (LinearLayout) convertView
						.findViewById(R.id.ll_item_my_forum_marked);
				// 圆形标识
				viewholder.markIcon = (ImageView) convertView
						.findViewById(R.id.iv_item_my_forum_mark);
				viewholder.markCheckBox = (CheckBox) convertView
						.findViewById(R.id.cb_item_my_forum_mark);
				// 回复数目框
				viewholder.replyCount = (TextView) convertView
						.findViewById(R.id.tv_item_lv_fragment_my_collection_reply);
				viewholder.signIcon = (ImageView) convertView
						.findViewById(R.id.iv_item_lv_fragment_my_collection_rightico_sign);
				// 添加key
				convertView.setTag(R.id.my_collection_child_view, viewholder);
			} else {
				// 如果converView存在，则获取viewholder对象
				viewholder = (ViewHolder) convertView
						.getTag(R.id.my_collection_child_view);
			}

			// 填值过程
			viewholder.replyCount.setVisibility(View.VISIBLE);
			viewholder.replyCount.setText(tempPost.getReplies() + "回");

			// A sign value above zero shows the corner icon. The value itself picks the drawable
			// in the switch below, from 1 to 4.
			if (tempPost.getRighticoSign() > 0) {
				viewholder.signIcon.setVisibility(View.VISIBLE);
				viewholder.titleView.setText("     " + tempPost.getTitleString());
			} else {
				viewholder.titleView.setText(tempPost.getTitleString());
				viewholder.signIcon.setVisibility(View.GONE);
			}
			// 判断是否点击过
			if (clickedPositions.contains(position)) {
				viewholder.titleView.setTextColor(MyThreadsFragment.this
						.getResources().getColor(R.color.gray));
			} else {
				viewholder.titleView.setTextColor(MyThreadsFragment.this
						.getResources().getColor(R.color.black));
			}

			// 设置标签
			switch (tempPost.getRighticoSign()) {
			case 1:
				viewholder.signIcon.setImageResource(R.drawable.jian);
				break;
			case 2:
				viewholder.signIcon.setImageResource(R.drawable.bian);
				break;
			case 3:
				viewholder.signIcon.setImageResource(R.drawable.jing);
				break;
			case 4:
				viewholder.signIcon.setImageResource(R.drawable.tu);
				break;
			}

			viewholder.descriptionView.setText(tempPost
					.getDescriptiongString());
			viewholder.timeView.setText(tempPost.getDateLine());

			// When any post is selected, every row swaps its round mark for a checkbox, so the
			// whole list is in selection mode. contains and remove compare entries with MyPost's
			// equals.
			if (selectedPosts == null) {
				selectedPosts = new ArrayList<MyPost>();
			}
			// 如果选定项不为空就显示 CheckBox
			if (!selectedPosts.isEmpty()) {
				viewholder.markIcon.setVisibility(View.GONE);
				viewholder.markCheckBox.setVisibility(View.VISIBLE);
			} else {
				viewholder.markCheckBox.setVisibility(View.GONE);
				viewholder.markIcon.setVisibility(View.VISIBLE);
			}

			// 如果选中就显示 CheckBox为选中状态
			if (selectedPosts.contains(posts.get(position))) {
				viewholder.markCheckBox.setChecked(true);
			} else {
				viewholder.markCheckBox.setChecked(false);
			}
			// 以上是填值过程

			viewholder.markedLayout.setOnClickListener(new View.OnClickListener() {

				// The listener is replaced on each bind because it captures this row's position.
				// Without that, a recycled view would toggle the post it showed before.
				@Override
				public void onClick(View v) {
					if (posts.size() == 0) {
						return;
					}
					// 已选中则取消，未选中就添加到选定项中
					if (selectedPosts.contains(posts.get(position))) {
						selectedPosts.remove(posts.get(position));
					} else {
						selectedPosts.add(posts.get(position));
					}

					// 通知MyCollectionActivity
					Message msg = new Message();
					// Code 107 carries the live selectedPosts list itself, not a copy, so the
					// activity sees later toggles through the same object.
					msg.what = 107;
					msg.obj = selectedPosts;
					parentHandler.sendMessage(msg);
					// Rebinding all rows is needed because the first or last toggle switches every
					// row between the mark icon and the checkbox.
					adapter.notifyDataSetChanged();
				}
			});
			return convertView;
		}

		// ViewHolder 对象，用于缓存
		public final class ViewHolder {
			// 点击项的标题
			LinearLayout markedLayout;
			TextView titleView;
			TextView descriptionView;
			TextView timeView;

			// 圆形标识符
			ImageView markIcon;
			CheckBox markCheckBox;

			TextView replyCount;
			ImageView signIcon;
		}

	}

	// 选中的数据
	private List<MyPost> selectedPosts = new ArrayList<MyPost>();

	/**
	 * Handles results of getData and requests sent through getHandler. Code 1 means a page
	 * arrived, 9 means failure or no more data, and 104 means reload from the start. Any other
	 * code, such as 6 or 8, only clears the loading indicators.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			progressBar.setVisibility(View.GONE);
			listView.onRefreshComplete();
			listView.OnLoadMoreComplete();
			switch (msg.what) {

			case 1:
				// The adapter is created lazily on the first successful load. Later loads just
				// notify it.
				if (adapter == null) {
					adapter = new PostAdapter();
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
				// The footer is dropped once fewer than 20 posts are held in total. For example, a
				// first page of 12 posts removes it, and onLoadMore then stops at the footer
				// check.
				if (posts.size() < 20) {
					listView.removeCustomFooterView();
				}
				break;

			case 104:
				// 刷新最新的成功的时候
				clickedPositions.clear();
				// Clicked indices are cleared along with the reset page, because a fresh first
				// page can reorder rows.
				page = 1;
				getData();
				break;
			// A toast appears only when the list already has rows, so a failure on an empty list
			// stays silent.
			case 9:
				if (posts.size() != 0) {
					App.showToast(appContext, "已加载完");
					listView.removeCustomFooterView();
				}

				break;
			default:
				break;
			}
		}
	};

	// 未使用的空刷新监听
	private ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {
		@Override
		public void onLoadMore() {
		}

		@Override
		public void onRefresh() {
		}
	};

	/**
	 * 获得处理异步消息句柄
	 * 
	 * @return Handler
	 */
	public Handler getHandler() {
		// Other components can send codes such as 104 here to make the fragment reload.
		return handler;
	}

	public void getData() {
		// Runs on a worker thread; posts and page change on the UI thread, and the UI learns of the
		// outcome through handler messages (1 success, 9 failure or end, 8 empty body, 6 no connection).
		new Thread() {
			@Override
			public void run() {
				// The request URL carries the stored uid and token along with the current page, so
				// a change to any of them changes which favourites come back.
				HttpServer server = new HttpServer(appContext, handler);
				StringBuilder sb = new StringBuilder();
				sb.append("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=thread&uid=");
				sb.append(userInfo.getUid());
				sb.append("&token=");
				sb.append(userInfo.getToken());
				sb.append("&page=");
				sb.append(page);
				String appUrl = sb.toString();

				// A null connection is reported as code 6 without reading anything.
				HttpURLConnection httpConn = server.getHttpService(appUrl);
				String resultStr = null;
				if (httpConn != null) {
					try {
						// Only the first line of the body is read, so the JSON reply has to fit on
						// a single line. Anything else fails to parse and is reported as code 9.
						resultStr = new BufferedReader(new InputStreamReader(
								httpConn.getInputStream())).readLine();
						if (resultStr != null) {
							resultStr = resultStr.trim();
						}

						if (resultStr != null) {
							JSONObject result = new JSONObject(resultStr);
							int status = result.getInt("status");
							// Any status other than 1 is treated like a failure and sent as code
							// 9. The "data" field is itself a JSON string that holds the "msg"
							// array.
							if (1 == status) {
								// 成功获取数据,分析数据
								String datastr = result.getString("data");
								JSONObject dataOBj = new JSONObject(datastr);
								JSONArray jsonMsgArray = dataOBj
										.getJSONArray("msg");
								final MyPost[] slidePosts = AnalysesDataUtil
										.analyseMyPost(jsonMsgArray);

								// the list and the page change on the main thread only, and the adapter is told at once
								handler.post(new Runnable() {
									// This runnable is queued before message 1 on the same
									// handler, so it runs first. By the time case 1 checks
									// posts.size(), the new rows are already in place.
									@Override
									public void run() {
										// 如果是加载最新，就重置mList数据
										if (1 == page) {
											// Page 1 replaces the list and restores the footer
											// that an earlier short page may have removed.
											posts.clear();
											listView.addCustomFooterView();
										}

										for (int i = 0; i < slidePosts.length; i++) {
											MyPost mPost = slidePosts[i];
											posts.add(mPost);
										}
										// 更新下一次请求的页数
										page += 1;
										// The adapter is null on the very first load. In that case
										// case 1 creates it instead.
										if (adapter != null) {
											adapter.notifyDataSetChanged();
										}
									}
								});

								Message msg = new Message();
								msg.what = 1;
								handler.sendMessage(msg);
							} else {
								// fail
								Message msg = new Message();
								msg.what = 9;
								handler.sendMessage(msg);
							}
						} else {
							Message msg = new Message();
							msg.what = 8;
							// 数据为空
							handler.sendMessage(msg);
						}

					} catch (IOException ioException) {
						// Read and parse errors both become code 9, which ends the spinner and may
						// also show the end-of-list toast.
						Message msg = new Message();
						msg.what = 9;
						// 获取联网数据流异常
						handler.sendMessage(msg);
						ioException.printStackTrace();
					} catch (JSONException jsonException) {
						Message msg = new Message();
						msg.what = 9;
						// 解析JSON数据异常
						handler.sendMessage(msg);
						jsonException.printStackTrace();
					}
				} else {
					Message msg = new Message();
					msg.what = 6;
					// 未获取到连接
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Because getData may finish before this view exists, handleMessage touches progressBar
		// and listView only after they are assigned here.
		View rootView = inflater.inflate(R.layout.fragment_my_posts, container,
				false);
		// 首先显示加载动画
		progressBar = (ProgressBar) rootView.findViewById(R.id.pb_fmp);

		listView = (ListViewHeaderPullRefresh) rootView
				.findViewById(R.id.lv_my_posts_fmp);
		// 设置更新监听事件
		listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
			@Override
			public void onRefresh() {
				DebugHelper.v(TAG, "---onRefresh  called!");
				// 下拉刷新最新，首先要清除之前的点击记录
				clickedPositions.clear();
				page = 1;
				getData();
			}

			@Override
			public void onLoadMore() {
				DebugHelper.v(TAG, "---onLoadMore  called!");
				// 是否显示了footView
				if (listView.getFooterViewsCount() == 0) {
					return;
				}
				// 如果一共少于20条就不去请求数据
				if (posts.size() < 20) {
					// With fewer than 20 rows the server is not asked again, because a short list
					// is taken to mean the last page was reached. Only the load-more indicator is
					// cleared.
					listView.OnLoadMoreComplete();
					return;
				}
				getData();
			}
		}, true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// lists must subtract 1
				if (!clickedPositions.contains(position - 1)) {
					// The list's position is one ahead of the posts index. Clicking position 5
					// records 4 and opens posts.get(4).
					clickedPositions.add(position - 1);
				}

				// 通知数据刷新过程
				adapter.notifyDataSetChanged();
				// 点击事件
				Intent intent = new Intent(appContext, PostActivity.class);
				// position 要减1 才得到数据列表的真实position。
				intent.putExtra("MyPost", (Serializable) posts.get(position - 1));

				startActivity(intent);
			}
		});
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// successPostDate is read in milliseconds, with -1 when absent. A missing value gives a
		// difference of the whole current time, so no reload happens.
		long postDate = SPUtils.getLong(appContext, "successPostDate", -1);
        long resume = new Date().getTime() - postDate;
        // Reloads only if the saved time is under one second old. A value saved at T and a resume
        // at T+400 ms gives 400, which is below 1000, so the list is refetched from page 1.
        if(resume < 1000) {
        	// 重回当前页面重新请求数据
    		page = 1;
    		getData();
        }
	}
}
