/*
 * Shows one forum's thread list, page by page, inside a pull-to-refresh list. It also offers an
 * optional sort order, a password or empty-state panel, and a tap that opens a thread. Every fetch
 * goes through loadData, which runs one background thread at a time and reads the network or, when
 * offline, a cached copy. That thread parses the JSON into Post objects and reports to
 * messageHandler on the UI thread with a numbered message. The handler alone fills posts, advances
 * pageIndex and clears loadThread, so pageIndex names the next page to request. Refresh, sort taps
 * and onResume reset pageIndex to 1 before loading, while load-more reuses it.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.PostAdapter;
import unnamed.UserPrefs;

@SuppressLint("ValidFragment")
public class ThreadTitlesFragment extends Fragment {
	public static String TAG = "PostTitlesFragment";
	public Context context = null;
	public String uri, title;
	public BufferDataHelper dataHelper;
	/**
	 * Next page to request. Each successful page (message 1) adds one, so after the first load of
	 * page 1 this is 2 and onLoadMore asks for page=2.
	 */
	public int pageIndex = 1;
	/**
	 * Created in onCreate and handed to the adapter as the same list, so changes made in the
	 * handler appear after notifyDataSetChanged.
	 */
	public List<Post> posts;
	public List<Post> pendingPosts;//阻塞帖子数据，当刷新时，加载到posts;
	/**
	 * Holds each opened thread's tid once; the adapter receives this same list.
	 */
	public List<String> clickedTids = new ArrayList<String>();//已点击帖子的tid缓存
	public PostAdapter adapter;//帖子列表适配器
	public ProgressBar progressBar = null;
	public ListViewHeaderPullRefresh listView;
	/**
	 * Non-null while a fetch is running; loadData ignores calls until the handler sets it back to
	 * null.
	 */
	public Thread loadThread;
	public ProgressDialog progressDialog;//加载提示框
	/**
	 * Set by filterSortListener when a sort is tapped while a fetch is already running, because
	 * loadData would drop that request.
	 */
	private String pendingUrl;//排序切换时等待加载的地址
	/**
	 * Runs on the thread that created the fragment. Every message clears loadThread, which is
	 * the only place a new loadData call is allowed again. If a sort change is waiting, the
	 * message is dropped and that load starts; otherwise all loading indicators are closed first.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------------handleMessage:" + msg);
			// The running fetch's result belongs to the old sort, so its message is dropped
			// unread, loading indicators stay up, and the waiting URL is loaded. loadThread must
			// be cleared first or loadData would return without starting anything.
			if (pendingUrl != null) {
				String nextUrl = pendingUrl;
				pendingUrl = null;
				loadThread = null;
				loadData(nextUrl);
				return;
			}
			dismissProgressDialog();//关闭加载提示框
			progressBar.setVisibility(View.GONE);//进度条隐藏
			UIHelper.hideDialogForLoading();
			loadThread = null;//加载进程重置
			// loadData sends 1 for a page of posts, 2 when offline, 9 for a bad or unknown result,
			// 10 for an empty response and 46 for status 0 or unparseable posts.
			switch (msg.what) {
				case 1:
					// A result for page 1 (initial load, refresh, sort or resume) replaces the
					// list rather than extending it. For example, after a refresh with 20 posts,
					// the list holds those 20 and pageIndex becomes 2.
					if (pageIndex == 1) {
						posts.clear();
						DebugHelper.i(TAG, "数据进行清空处理！");
					}
					pageIndex++;
					if (msg.obj != null) {
						posts.addAll((List<Post>) msg.obj);
                    }
					if (null != pendingPosts) {
						posts.addAll(pendingPosts);
						pendingPosts = null;
					}

					// The adapter is built on the first delivered page; later pages only notify
					// it.
					if (adapter == null) {
						adapter = new PostAdapter(context, posts, (List)clickedTids);
						listView.setAdapter(adapter);
					} else {
						adapter.notifyDataSetChanged();
					}
					DebugHelper.i(TAG, "----标题数据条数" + posts.size());
					// The check uses the whole list size, not the page size. With a first page of
					// 15 posts the footer is removed, and onLoadMore then returns early because no
					// footer is left.
					if (posts.size() < 18) {
						listView.removeCustomFooterView();
					}
					listView.onRefreshComplete();//完成刷新！
					listView.OnLoadMoreComplete();
					break;
				case 9:
					// loadData sends 9 without setting arg1, so arg1 is the default 0 and the
					// retry toast shows; -1 would open the password panel instead.
					if (msg.arg1 == 0) {
						Toast.makeText(context, "数据异常，请重试！", Toast.LENGTH_SHORT).show();
					} else if (-1 == msg.arg1) {
						passwordLayout.setVisibility(View.VISIBLE);
					}
					break;
				case 10:
					// An empty response after at least one delivered page means the end of the
					// list. On the first page, the password panel becomes an empty-state notice
					// with the input hidden and the button disabled.
					if (pageIndex > 1) {
						Toast.makeText(context, "已到最后！", Toast.LENGTH_SHORT).show();
					} else {
						passwordLayout.setVisibility(View.VISIBLE);
						passwordEdit.setVisibility(View.GONE);
						accessButton.setText("暂无相关数据");
						accessButton.setClickable(false);
					}
					break;
				case 46:
                    // loadData always puts a String here, either the server's text or "已加载完！".
                    // Only an empty server text shows the no-data toast.
                    if(((String)msg.obj).equals("")) {
                        App.showToast(context, "暂无数据");
                    }
					listView.onRefreshComplete();//完成刷新！
					listView.OnLoadMoreComplete();
					break;
				case 2:
					App.showToast(context, "网络异常，请检查网络设置！");
					listView.onRefreshComplete();//完成刷新！
					listView.OnLoadMoreComplete();
					break;
				case 8:
					Toast.makeText(context, "加载已完成！", Toast.LENGTH_SHORT).show();
					break;
				case 300:
					listView.onRefreshComplete();
					Toast.makeText(context, "数据更新完成！", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};
	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	public Button accessButton;
	public UserPrefs userSession;

	public ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {

		public void onRefresh() {//刷新用的，永远都是在第一页进行数据的下拉刷新
			DebugHelper.v(TAG, "---onRefresh  called!");
			// Page-1 URL. With the filter bar hidden no orderby is added. Otherwise the hint text
			// picks it: "最后回复" gives lastpost, "最新发布" gives dateline, "精华贴" gives digest, and any
			// other text gives none, e.g. uri + "&page=1&orderby=dateline".
			String loadUrl = "";
            pageIndex = 1;
			if(filterLayout.getVisibility() == View.GONE){
				loadUrl = uri + "&page=" + pageIndex;
			}else {
				loadUrl =  filterHint.getText().equals("最后回复")
						? (uri + "&page=" + pageIndex + "&orderby=lastpost") : filterHint.getText().equals("最新发布")
						? (uri + "&page=" + pageIndex + "&orderby=dateline") : filterHint.getText().equals("精华贴")
						? (uri + "&page=" + pageIndex + "&orderby=digest") : (uri + "&page=" + pageIndex);
			}
			DebugHelper.i(TAG, "pageIndex:" + pageIndex);
			loadData(loadUrl);
		}

		public void onLoadMore() {
			DebugHelper.v(TAG, "---onLoadMore  called!");
			// A missing footer means the handler has decided there is nothing more to load.
			if(listView.getFooterViewsCount()==0){
				DebugHelper.i(TAG, "没有加载更多视图！");
				return ;
			}
			// Keeps pageIndex as the handler left it and uses the same hint-to-orderby mapping as
			// onRefresh.
			String loadUrl = "";
            if(filterLayout.getVisibility() == View.GONE){
                loadUrl = uri + "&page=" + pageIndex;
            }else {
                loadUrl = filterHint.getText().equals("最后回复")
                        ? (uri + "&page=" + pageIndex + "&orderby=lastpost") : filterHint.getText().equals("最新发布")
                        ? (uri + "&page=" + pageIndex + "&orderby=dateline") : filterHint.getText().equals("精华贴")
                        ? (uri + "&page=" + pageIndex + "&orderby=digest") : (uri + "&page=" + pageIndex);
            }
            loadData(loadUrl);
		}
	};
	public RelativeLayout filterLayout;
	public LinearLayout chooseLayout;
	public TextView filterHint;
	public ImageView filterArrow;
	public TextView jingView;
	public TextView lastPublishView;
	public TextView lastReplyView;
	public View.OnClickListener filterSortListener = new View.OnClickListener(){
		@Override
		public void onClick(View p1)
		{
			DebugHelper.v(TAG, "chooseViewListener");
			lastReplyView.setBackgroundColor(getResources().getColor(R.color.filter_bar_bg));
			lastPublishView.setBackgroundColor(getResources().getColor(R.color.filter_bar_bg));
			jingView.setBackgroundColor(getResources().getColor(R.color.filter_bar_bg));
			// Read before loadData, because loadData sets loadThread; reading it afterwards would
			// always give true.
			boolean busy = loadThread != null;
			pageIndex = 1;
			String loadUrl = "";
			if (p1 == lastReplyView) {
				lastReplyView.setBackgroundResource(R.drawable.filterbarselect_bg);
				filterHint.setText("最后回复");
				loadUrl = uri + "&page=" + pageIndex + "&orderby=lastpost";
				loadData(loadUrl);
			} else if (p1 == lastPublishView) {
				lastPublishView.setBackgroundResource(R.drawable.filterbarselect_bg);
				filterHint.setText("最新发布");
				loadUrl = uri + "&page=" + pageIndex + "&orderby=dateline";
				loadData(loadUrl);
			} else if (p1 == jingView) {
				jingView.setBackgroundResource(R.drawable.filterbarselect_bg);
				filterHint.setText("精华贴");
				loadUrl = uri + "&page=" + pageIndex + "&orderby=digest";
				loadData(loadUrl);
			} else {
				DebugHelper.e(TAG, "触摸屏事件异常 chooseViewListener");
			}
			// If a fetch was running, the loadData call above was ignored. The handler starts this
			// URL when that fetch reports. An unknown view leaves loadUrl empty, so nothing waits.
			if (busy && !"".equals(loadUrl)) {
				pendingUrl = loadUrl;
			}
			listView.setSelection(0);//置顶	
			// The handler dismisses this dialog on the next message that has no waiting sort.
			showProgressDialog();//加载提示框
		}
	};
	public View.OnClickListener filterToggleListener = new View.OnClickListener(){
		@Override
		public void onClick(View p1)
		{
			// Opens or closes the sort chooser and flips the arrow to match.
			if (chooseLayout.getVisibility() == View.GONE) {
				filterArrow.setImageResource(R.drawable.filterbararrow_up);
				chooseLayout.setVisibility(View.VISIBLE);
			} else {
				filterArrow.setImageResource(R.drawable.filterbararrow_down);
				chooseLayout.setVisibility(View.GONE);
			}
		}
	};
	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
		{
			// List position 0 is the pull-refresh header, so positions 1 to posts.size() map to
			// indexes 0 to size-1. With 20 posts, position 21 (the footer) is only logged.
			if (position <= posts.size())//点击位置减一对应帖子下标
            {
				if(!clickedTids.contains(posts.get(position - 1).getTidPostString())) {
                    clickedTids.add(posts.get(position - 1).getTidPostString());
				}
                DebugHelper.i(TAG, "clickedItem size:" + clickedTids.size());
				// Redraws the list so the adapter can use the updated clickedTids.
				adapter.notifyDataSetChanged();
				Intent intent  = new Intent(context, PostActivity.class);
				if (posts.size() > 0) {
					intent.putExtra("post", (Serializable) posts.get(position - 1));
					intent.putExtra("title", title);
				}
				context.startActivity(intent);
			}else {
				DebugHelper.e(TAG, "unknown item:" + position);
			}
		}
	};
	public View.OnClickListener accessClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(null, InputMethodManager.HIDE_NOT_ALWAYS);
			// Only checks that something was typed, then hides the panel and reloads the current
			// page.
			String temp = passwordEdit.getText().toString().trim();
			if ("".equals(temp) || null == temp) {
				Toast.makeText(context, "请您输入密码！", Toast.LENGTH_SHORT).show();
				return ;
			}
			passwordLayout.setVisibility(View.GONE);
			UIHelper.showDialogForLoading(getActivity(),	"正在加载数据", true);
			String url = uri + "&page=" + pageIndex;
			loadData(url);
		}
	};
	
		
	/**
	 * Leaves uri null, so onCreateView makes no first request.
	 */
	public ThreadTitlesFragment(){}
	
	public ThreadTitlesFragment(String uri,String title){
		this.uri = uri;
		this.title = title;
	}

	/**
	 * 暂停时触发
	 */
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * 恢复时触发
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Reloads page 1 only if "successPostDate" is under 1000 ms old. For example, stored at t
		// and resumed at t+400 reloads, while t+1500 does not. A missing key gives -1, which is
		// always too old.
		long postDate = SPUtils.getLong(getActivity(), "successPostDate", -1L);
		long presentDate = new Date().getTime();
		if ((presentDate - postDate) < 1000L) {
			pageIndex = 1;
			String loadUrl = "";
			if(filterLayout.getVisibility() == View.GONE){
				loadUrl = uri + "&page=" + pageIndex;
			}else {
				loadUrl =  filterHint.getText().equals("最后回复")
					? (uri + "&page=" + pageIndex + "&orderby=lastpost") : filterHint.getText().equals("最新发布")
					? (uri + "&page=" + pageIndex + "&orderby=dateline") : filterHint.getText().equals("精华贴")
					? (uri + "&page=" + pageIndex + "&orderby=digest") : (uri + "&page=" + pageIndex);
			}
			DebugHelper.i(TAG, "pageIndex:" + pageIndex);
			loadData(loadUrl);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		DebugHelper.v(TAG, "---onCreate:");
		super.onCreate(savedInstanceState);
		// The hosting activity serves as context for toasts, network checks and starting
		// PostActivity.
		context = this.getActivity();
		userSession = UserPrefs.getInstance(getActivity());
		posts = new ArrayList<Post>();
		dataHelper = BufferDataHelper.getThreadListIntence(context);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		DebugHelper.v(TAG, "---------------------------------onCreateView:");
		View rootView = inflater.inflate(R.layout.fragment_forum, container, false);
		chooseLayout = (LinearLayout) rootView.findViewById(R.id.ll_fragment_forum_choose_view);
		lastReplyView = (TextView) rootView.findViewById(R.id.tv_fragment_forum_last_reply);
		lastPublishView = (TextView) rootView.findViewById(R.id.tv_fragment_forum_last_publish);
		jingView = (TextView) rootView.findViewById(R.id.tv_fragment_forum_jing);
		lastReplyView.setOnClickListener(filterSortListener);
		lastPublishView.setOnClickListener(filterSortListener);
		jingView.setOnClickListener(filterSortListener);
		filterLayout = (RelativeLayout) rootView.findViewById(R.id.rl_fragment_forum_choose_view_control);
		filterHint =  (TextView) rootView.findViewById(R.id.tv_fragment_forum_choose_hint);
		filterArrow = (ImageView) rootView.findViewById(R.id.iv_fragment_forum_choose_hint);
		filterLayout.setOnClickListener(filterToggleListener);
		// The filter bar is hidden for four fixed titles and for uris with one fixed portal API
		// prefix, so their refresh and load-more URLs carry no orderby.
		if("最新帖子".equals(title) || "二日人气".equals(title)
				  || "最新精华".equals(title) || "最新悬赏".equals(title)
				  || (uri != null && uri.startsWith("http://www.forum.example/index.php?m=portal&c=appapi"))){
			filterLayout.setVisibility(View.GONE);
		}
		listView = (ListViewHeaderPullRefresh)rootView.findViewById(R.id.lv_ff);
		// Whether the list loads more on its own comes from the user preferences.
		listView.setonRefreshListener(refreshListener, userSession.isAutoLoadMore());
		progressBar = (ProgressBar)rootView.findViewById(R.id.pb_ff);
		progressBar.setVisibility(View.GONE);
		// Closed by UIHelper.hideDialogForLoading in the handler when the first fetch reports.
		UIHelper.showDialogForLoading(getActivity(),	"正在加载数据", true);
		passwordLayout = (LinearLayout) rootView.findViewById(R.id.ll_forum_pwd);
		passwordEdit = (EditText) rootView.findViewById(R.id.et_forum_password);
		accessButton = (Button) rootView.findViewById(R.id.btn_forum_access);
		accessButton.setOnClickListener(accessClickListener);
		listView.setOnItemClickListener(itemClickListener);
		if (null != uri) {
			loadData(uri + "&page=" + pageIndex);
		}
		return rootView;
	}

	/**
	 * 解析服务器返回的帖子json数据.
	 * @param msgString 帖子json数组串
	 * @return 帖子数组，解析失败时为null
	 */
	public Post[] parsePosts(String msgString){
		DebugHelper.v(TAG, "analyseMsg called!");
		JSONArray array;
		try {
			array = new JSONArray(msgString);
		} catch (JSONException e1) {
			e1.printStackTrace();
			return null;
		}
		int arraySize = array.length();
		Post[] posts = new Post[arraySize];
		for (int i = 0; i < arraySize; i++) {
			Post post = new Post();
			JSONObject object;
			try {
				// getString returns an object element as its JSON text, so the element is parsed
				// again as an object.
				object = new JSONObject(array.getString(i));
				Iterator<String> keys = object.keys();
				while(keys.hasNext()){
					String key = (String) keys.next();
					 if("tid".equals(key)){
						post.setTidPostString(object.getString(key));
					}else if("author".equals(key)){
						post.setAuthorPostString(object.getString(key));
					}else if("authorid".equals(key)){
						post.setAuthorIdPostString(object.getString(key));
					}else if("dateline".equals(key)){
						post.setDateLinePostString(object.getString(key));
					}else if ("subject".equals(key)) {
						post.setSubjectFullPostString(object.getString(key));
					}else if("views".equals(key)){
						post.setViewsPostString(object.getString(key));
					}else if ("replies".equals(key)) {
						post.setRepliesPostString(object.getString(key));
					}else if ("zuozhe".equals(key)) {
						post.setZuozheString(object.getString(key));
						// A "zuozhe" key also sets the post type to 1.
						post.setType(1);
					}else if ("allowreplies".equals(key)) {
						post.setAllowReplies(object.getInt(key));
					}else if ("url".equals(key)) {
						post.setUrlString(object.getString(key));
					}else if("tfid".equals(key)) {
						// tfid 不处理
					}else if("picheight".equals(key)){
						post.setPicHeight(object.getInt(key));
					}else if("picurl".equals(key)){
						post.setPicUrlString(object.getString(key));
					}else if("picwidth".equals(key)){
						post.setPicWidth(object.getInt(key));
					}else if("jianjie".equals(key)) {
						post.setJianjieString(object.getString(key));
					}else if("rightico_sign".equals(key)) {
						post.setRightico_sign(object.getInt(key));
					}else if("".equals(key)) {
						continue;
					}else {
						DebugHelper.e(TAG, "-------------------analysePosts出现未知键名：" + key);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			post.toString();
			posts[i] = post;			
		}
		return posts;
	}

	public void showProgressDialog() {
		// Creates a dialog only when none is showing, so repeated sort taps do not stack dialogs;
		// the last argument makes it non-cancelable.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(getActivity(), null, "正在加载...", true, false);
		}
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * 获取具体页面的帖子列表.
	 */
	public void loadData(final String url){
		DebugHelper.v(TAG, "getData:" + url);
		// Only one fetch runs at a time; a call made while one is running is ignored rather than
		// queued.
		if (loadThread == null) {
			loadThread = new Thread() {
				@Override
				public void run() {
					String result = "";
					// When offline, message 2 is sent at once and the cached copy stored under the
					// same URL, without uid and token, is used instead.
					if(!App.isNetworkAvailable(context)){
                        messageHandler.sendEmptyMessage(2);
                        result = dataHelper.getData(url);
                        DebugHelper.i(TAG, result);
                    }else {
					    result = HttpServer.getHttpClient(url + "&uid=" + userSession.getUid() + "&token=" + userSession.getToken());
                        // Only non-empty page-1 responses are cached, keyed by the URL without
                        // credentials.
                        if (pageIndex == 1 && !result.equals("")) {
                            dataHelper.setData(url, result);
                        }
                    }
					if (result.equals("")) {
                        // When offline, an empty cache ends quietly, since message 2 has already
                        // been sent; when online, an empty reply becomes message 10.
                        if(!App.isNetworkAvailable(context)){
                            return ;
                        }
						Message msg = new Message();
						msg.what = 10;
						messageHandler.sendMessage(msg);
						return;
					}
					ResultDataObject dataObject = AnalysesDataUtil.analysesResultData(result);
					if (!dataObject.isOK()) {
						Message msg = new Message();
						msg.what = 9;
						messageHandler.sendMessage(msg);
						return;
					}
					// Status 0 forwards the server's text to case 46. Status 1 is parsed into
					// posts. Any other status sends message 9.
					if (dataObject.getStatus() == 0) {//status:0
						Message msg = new Message();
						msg.what = 46;
						msg.obj = dataObject.getDataObject().getMsgString();//设置消息参数，当无数据等状态是需要传递到handle中进行处理！
						messageHandler.sendMessage(msg);
					} else if (dataObject.getStatus() == 1) {//status:1
						Post[] posts = parsePosts(dataObject.getDataObject().getMsgString());
						// A status-1 body that is not a JSON array is reported as 46 with
						// non-empty text, so the handler only ends the refresh without a toast.
						if (posts == null) {
							Message msg = new Message();
							msg.what = 46;
							msg.obj = "已加载完！";//设置消息参数，当无数据等状态是需要传递到handle中进行处理！
							messageHandler.sendMessage(msg);
							return ;
						}
						// The array is copied into a List because the handler reads msg.obj as
						// List<Post>.
						List<Post> list = new ArrayList<Post>();
						for (int i = 0; i < posts.length; i++) {
							list.add(posts[i]);
						}
						Message msg = new Message();
						msg.what = 1;
						msg.obj = list;
						messageHandler.sendMessage(msg);
					} else {
						Message msg = new Message();
						msg.what = 9;
						messageHandler.sendMessage(msg);
					}
				}
			};
			loadThread.start();
		}
	}
}
