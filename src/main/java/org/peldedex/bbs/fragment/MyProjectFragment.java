/*
 * Shows the signed-in user's project list, fetched from a URL that arrives through the fragment
 * arguments. onCreateView resets the list state and calls loadData, which does the request on a
 * worker thread, adding the account's uid and token. It then parses the JSON reply with
 * parseProjectList and posts a coded Message to the handler. On the UI side, the handler replaces
 * or extends projectMyObjects, builds the adapter on the first success, advances page, or shows a
 * toast. A tap records the row in clickedItems, which the adapter shares, and opens the project
 * info screen.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.ProjectMyObject;
import org.peldedex.bbs.objects.ProjectObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectDetailActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view.ProjectInfoActivity;

import unnamed.ProjectListAdapter;
import unnamed.UserPrefs;

@SuppressLint({ "NewApi", "ValidFragment" })
public class MyProjectFragment extends Fragment {
	public static String TAG = "MyProjectFragment";
	public ProgressBar progressBar = null;
	public ListView listView = null;
	public UserPrefs account = null;
	// One-based page counter, read only by the handler: while it is 1 a success replaces the list
	// and an empty reply means no data; each success increments it.
	public int page = 1;
	// loadData appends "&uid=...&token=..." directly, so this is expected to already carry a query
	// string.
	public String url = "";
	// The adapter holds this same list object, so the handler mutates it in place with clear and
	// addAll rather than reassigning it.
	public List<ProjectMyObject> projectMyObjects = null;

	public ProjectListAdapter adapter = null;

	// The handler resets this to false whenever any result message arrives.
	public boolean loading = false;
	// Positions of tapped rows, handed to the adapter; the contains check keeps each position
	// once, and the list is not cleared when data reloads.
	public List<Integer> clickedItems = new ArrayList<Integer>();

	public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int postion,
				long id) {
			if (postion <= projectMyObjects.size()) {
				// 打开项目详情
				if (!clickedItems.contains(postion)) {
					// The adapter receives this list by reference, so notifyDataSetChanged lets it
					// redraw the row with the new entry.
					clickedItems.add(postion);
				}
				DebugHelper.i(TAG, "clickedItem size:" + clickedItems.size());
				adapter.notifyDataSetChanged();
				Intent iData = new Intent(getActivity(), ProjectDetailActivity.class);
				
				ProjectObject info = new ProjectObject();
				// A gid of 0 means the project's own id is used: gid 0 and id 42 opens "42", while
				// gid 7 opens "7".
				if (projectMyObjects.get(postion).getGid() == 0) {
					info.setId(projectMyObjects.get(postion).getId());
				} else {
					info.setId(projectMyObjects.get(postion).getGid());
				}
				info.setBiaoti(projectMyObjects.get(postion).getBiaoti());

				iData.putExtra("ProjectObject", info);

				// The id is passed as a string, built by concatenating with "".
				ProjectInfoActivity.Launcher.start(getActivity(), "" + info.getId());
			} else {
				DebugHelper.e(TAG, "unknown item:" + postion);
			}
		}
	};

	// The framework recreates fragments through this no-argument constructor; the url still
	// survives because it lives in the arguments Bundle.
	public MyProjectFragment() {
		super();
	}

	// Storing the url in the arguments rather than in a field keeps it across recreation;
	// onCreateView reads it back.
	public MyProjectFragment(String url) {
		super();
		Bundle data = new Bundle();
		data.putString("url", url);
		setArguments(data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Supplies the uid and token that loadData adds to every request.
		account = UserPrefs.getInstance(getActivity());
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DebugHelper.v(TAG, "onCreateView called!");
		// Assumes arguments were set, as the url constructor does; with no arguments getArguments
		// returns null here.
		url = getArguments().getString("url");

		View rootView = inflater.inflate(R.layout.fragment_my_project, container, false);
		progressBar = (ProgressBar) rootView.findViewById(R.id.pb_fragment_my_project);
		listView = (ListView) rootView.findViewById(R.id.lv_fragment_my_project);
		listView.setOnItemClickListener(itemClickListener);

		// Each new view starts from an empty list, no adapter and page 1, so the first success
		// after recreation builds a fresh adapter.
		projectMyObjects = new ArrayList<ProjectMyObject>();
		adapter = null;
		page = 1;

		loadData(url);

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	// 解析项目列表，解析失败时返回 null
	public final List<ProjectMyObject> parseProjectList(String msgString) {
		DebugHelper.v(TAG, "analysesMsg called!");

		List<ProjectMyObject> projectMyList = new ArrayList<ProjectMyObject>();
		// Any JSONException aborts the whole parse and returns null, never a partial list. That
		// covers input that is not an array, an element that is not an object, or a non-numeric
		// id, uid or gid.
		try {
			JSONArray jsonArray = new JSONArray(msgString);
			JSONObject jsonObject = null;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonObject = jsonArray.getJSONObject(i);
				ProjectMyObject projectMyObject = new ProjectMyObject();

				String key = "";
				Iterator<String> iter = jsonObject.keys();
				// Fields are filled in whatever order the object's keys come; unknown keys are
				// only logged, and an empty key is skipped silently.
				while (iter.hasNext()) {
					key = iter.next();
					if ("biaoti".equals(key)) {
						projectMyObject.setBiaoti(jsonObject.getString(key));
					} else if ("jbnum".equals(key)) {
						projectMyObject.setJbnum(jsonObject.getString(key));
					} else if ("dateline".equals(key)) {
						projectMyObject.setDateline(jsonObject.getString(key));
					} else if ("status".equals(key)) {
						projectMyObject.setStatus(jsonObject.getString(key));
					} else if ("id".equals(key)) {
						projectMyObject.setId(jsonObject.getInt(key));
					} else if ("yusuan".equals(key)) {
						projectMyObject.setYusuan(jsonObject.getString(key));
					} else if ("classid".equals(key)) {
						projectMyObject.setClassid(jsonObject.getString(key));
					} else if ("uid".equals(key)) {
						projectMyObject.setUid(jsonObject.getInt(key));
					} else if ("username".equals(key)) {
						projectMyObject.setUsername(jsonObject.getString(key));
					} else if ("neirong".equals(key)) {
						projectMyObject.setNeirong(jsonObject.getString(key));
					} else if ("etime".equals(key)) {
						projectMyObject.setEtime(jsonObject.getString(key));
					} else if ("lianxi".equals(key)) {
						projectMyObject.setLianxi(jsonObject.getString(key));
					} else if ("filename".equals(key)) {
						projectMyObject.setFilename(jsonObject.getString(key));
					} else if ("filepath".equals(key)) {
						projectMyObject.setFilename(jsonObject.getString(key));
					} else if ("filesize".equals(key)) {
						projectMyObject.setFilesize(jsonObject.getString(key));
					} else if ("pingfen".equals(key)) {
						projectMyObject.setPingfen(jsonObject.getString(key));
					} else if ("zongjie".equals(key)) {
						projectMyObject.setZongjie(jsonObject.getString(key));
					} else if ("pjstatus".equals(key)) {
						projectMyObject.setPjstatus(jsonObject.getString(key));
					} else if ("pjdateline".equals(key)) {
						projectMyObject.setPjdateline(jsonObject.getString(key));
					} else if ("gid".equals(key)) {
						projectMyObject.setGid(jsonObject.getInt(key));
					} else if ("baojia".equals(key)) {
						projectMyObject.setBaojia(jsonObject.getString(key));
					} else if ("zhouqi".equals(key)) {
						projectMyObject.setZhouqi(jsonObject.getString(key));
					} else if ("gongbu".equals(key)) {
						projectMyObject.setGongbu(jsonObject.getString(key));
					} else if ("replies".equals(key)) {
						projectMyObject.setReplies(jsonObject.getString(key));
					} else if ("pjjstatus".equals(key)) {
						projectMyObject.setPjjstatus(jsonObject.getString(key));
					} else if ("pjjdateline".equals(key)) {
						projectMyObject.setPjjdateline(jsonObject.getString(key));
					}  else if ("".equals(key)) {
					} else {
						DebugHelper.e(TAG, "-------------------analysesMsg出现未知键名：" + key);
					}
				}
				DebugHelper.i(TAG, projectMyObject.toString());
				// An empty array yields an empty list, not null, which the handler treats as a
				// success.
				projectMyList.add(projectMyObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}

		DebugHelper.v(TAG, "analysesMsg called end!");
		return projectMyList;
	}

	// 加载我的项目列表数据
	public final void loadData(final String url) {
		DebugHelper.v(TAG, "getData called!");

		// Network work runs off the UI thread; all results go back through the handler so that
		// views are touched only on its thread.
		new Thread() {
			public void run() {
				// 获取我的项目列表信息
				ResultDataObject forumRecordObject = AnalysesDataUtil.analysesResultData(HttpServer.getHttpClient(url + "&uid=" + account.getUid() + "&token=" + account.getToken()));

				// A null result posts code 9 with arg1 left at 0, which on page 1 shows the
				// data-error toast.
				if (forumRecordObject != null) {
					if (forumRecordObject.getStatus() == 1) {
						String msgString = forumRecordObject.getDataObject().getMsgString();
						List<ProjectMyObject> tempProjectList = parseProjectList(msgString);
						if (tempProjectList == null) {
							Message msg = new Message();
							// A parse failure is sent as code 9 with arg1 1, so on page 1 the list
							// is cleared and the no-data toast is shown.
							msg.what = 9;
							msg.arg1 = 1;
							handler.sendMessage(msg);
							return;
						}
						handler.obtainMessage(1, tempProjectList).sendToTarget();
					} else {
						Message msg = new Message();
						msg.what = 46;
						// Any status other than 1 forwards the server's message text to be shown
						// as a toast.
						msg.obj = forumRecordObject.getDataObject().getMsgString();
						handler.sendMessage(msg);
					}
				} else {
					handler.sendEmptyMessage(9);
				}
			};
		}.start();

		DebugHelper.v(TAG, "getData called end!");
	}

	// 1: 加载成功；9: 无数据或出错；46: 显示服务端返回的提示
	public Handler handler = new Handler() {
		// The no-argument Handler binds to the looper of the thread that constructs the fragment.
		// Every message first hides the progress bar and clears loading, before the code is
		// examined.
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.v(TAG, "msg-->" + msg);
			progressBar.setVisibility(View.GONE);
			loading = false;

			switch (msg.what) {
			case 9:
				// On any later page, code 9 means there is nothing more to load, whatever the arg1
				// value.
				if (page == 1) {
					if (msg.arg1 == 1) {
						projectMyObjects.clear();
						App.showToast(getActivity(), "暂无此分类数据！");
					} else {
						App.showToast(getActivity(), "数据错误,请下拉刷新！");
					}
				} else {
					App.showToast(getActivity(), "已到最后！");
				}
				// The adapter is still null if no load has succeeded yet.
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
				break;
			case 1:
				if (page == 1) {
					projectMyObjects.clear();
				}
				// Code 1 always carries the List built by parseProjectList, so the cast holds.
				projectMyObjects.addAll((List<ProjectMyObject>) msg.obj);
				DebugHelper.v(TAG, "projectMyObjects:" + projectMyObjects.size());
				if (adapter == null) {
					// Created only once per view, around the shared list and clickedItems; later
					// successes just notify it.
					adapter = new ProjectListAdapter(getActivity(), projectMyObjects, clickedItems, " ");
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
				// Example: the first success appends nothing extra, replaces the list and moves
				// page from 1 to 2; the next success appends to the list.
				page++;
				break;
			case 46:
				App.showToast(getActivity(), (String) msg.obj);
				break;

			default:
				break;
			}
		}
	};
}
