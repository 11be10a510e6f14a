/*
 * Shows one status's paged project list with a row of category tabs above it, and reloads the list
 * when the user pulls down, scrolls to the end, taps a tab or a FindEvent arrives. Every load goes
 * through fetchData, which reads the server or the URL-keyed cache on a worker thread. fetchData
 * then posts a numbered Message to handler, which updates the list on the thread that created the
 * fragment. The shared state is page, classId, loading and projectList: page holds the next page
 * to request, and it resets to 1 whenever the query changes.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ProjectObject;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.util.LogUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ProjectTypeBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.find.model.FindEvent;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.view.ProjectInfoActivity;

import unnamed.ProjectListAdapter;
import unnamed.UserPrefs;

/**
 * 项目中心列表
 */
@SuppressLint("ValidFragment")
public class ProjectFragment extends Fragment {
    public UserPrefs userHelper = null;
    public static String TAG = ProjectFragment.class.getSimpleName();
    public ProjectTypeBean.StatusEntity status = null;
    public ProjectListAdapter adapter;
    public int page = 1;
    public String type;
    public String classId = "0";// 当前使用的类别
    public HorizontalScrollView typeScrollView = null;
    public LinearLayout typeContainer = null;
    public List<TextView> typeViews;
    public RelativeLayout chooseControl = null;
    public TextView chooseHintText = null;
    public ImageView chooseHintArrow = null;
    public ProgressBar progressBar = null;
    public ProgressDialog progressDialog;
    public BufferDataHelper bufferDataHelper;
    public ListViewHeaderPullRefresh listView = null;
    public List<ProjectObject> projectList;
    public boolean loading = false;
    public List<Integer> clickedPositions = new ArrayList<>();

    public ProjectFragment() {
    }

    /**
     * Stores status and type as arguments instead of fields, so the framework can rebuild them on
     * re-creation; onCreateView reads them back from the arguments.
     */
    public ProjectFragment(String type, ProjectTypeBean.StatusEntity status) {
        Bundle args = new Bundle();
        args.putSerializable("data", status);
        args.putString("type", type);
        setArguments(args);
    }

    /**
     * Shared by the choose control and by every tab TextView that loadFilterViews creates, so it
     * tells them apart by comparing the clicked view.
     */
    public View.OnClickListener filterClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            DebugHelper.v(TAG, "onClick called!");
            // The choose control only shows or hides the tab strip and flips the arrow; it never
            // starts a load.
            if (v == chooseControl) {
                if (typeScrollView.getVisibility() == View.GONE) {
                    chooseHintArrow.setImageResource(R.drawable.filterbararrow_up);
                    typeScrollView.setVisibility(View.VISIBLE);
                } else {
                    chooseHintArrow.setImageResource(R.drawable.filterbararrow_down);
                    typeScrollView.setVisibility(View.GONE);
                }

            } else if (v != null) {
                // Matches the clicked tab by identity and passes its index to selectFilterItem,
                // which relies on typeViews having the same order as status.getClassid().
                for (int i = 0; i < typeViews.size(); i++) {
                    if (typeViews.get(i) == v) {
                        chooseHintText.setText(typeViews.get(i).getText());
                        selectFilterItem(i);
                    }
                }
            }
        }
    };

    /**
     * Both callbacks build the same list URL from status, page and classId, so the active tab
     * filter survives paging and refresh.
     */
    public ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {

        @Override
        public void onLoadMore() {
            DebugHelper.v(TAG, "---onLoadMore  called!");
            // A list without a footer has no load-more view, which onCreateView removes when fewer
            // than 15 items are held.
            if (listView.getFooterViewsCount() == 0) {
                DebugHelper.i(TAG, "没有加载更多视图！");
                return;
            }
            // page is still 1 only before any batch has arrived, and a list under 15 items is
            // treated as having no further page, so the footer is simply closed.
            if (page == 1 || projectList.size() < 15) {
                listView.OnLoadMoreComplete();
                return;
            }
            // loading is set only here and cleared by handler, which keeps a scroll burst from
            // starting several page requests at once.
            if (loading) {
                DebugHelper.i(TAG, "正在获取数据！");
                return;
            }
            loading = true;
            String pageUrl = "http://api.projects.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list" + "&status=" + status.getValue() +
                    "&page=" + page + "&classid=" + classId;
            fetchData(pageUrl);
        }

        @Override
        public void onRefresh() {
            DebugHelper.v(TAG, "---onRefresh  called!");
            // Restarting at page 1 makes handler clear projectList before it adds the new batch,
            // so refreshed rows replace the old ones rather than being appended.
            page = 1;
            String pageUrl = "http://api.projects.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list" + "&status=" + status.getValue() +
                    "&page=" + page + "&classid=" + classId;
            fetchData(pageUrl);
        }
    };

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the pull-to-refresh header takes position 0
            if (position <= projectList.size()) {
                // clickedPositions holds data indices, not row positions, and it is handed to the
                // adapter; e.g. tapping row 3 records index 2 and opens projectList.get(2).
                if (!clickedPositions.contains(position - 1)) {
                    clickedPositions.add(position - 1);
                }
                DebugHelper.i(TAG, "clickedItem size:" + clickedPositions.size());
                // Redraws the list before leaving so the tapped row's recorded state is shown on
                // return.
                adapter.notifyDataSetChanged();
                ProjectInfoActivity.Launcher.start(getActivity(), projectList.get(position - 1).getId() + "");
            } else {
                DebugHelper.e(TAG, "unknown item:" + position);
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * handleMessage runs there even though fetchData posts from a worker thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            DebugHelper.v(TAG, "msg-->" + msg);
            // Every message ends a request, so the spinner, the modal dialog, the loading flag and
            // both pull indicators are reset before the result is checked.
            progressBar.setVisibility(View.GONE);
            dismissProgressDialog();
            loading = false;
            listView.onRefreshComplete();
            listView.OnLoadMoreComplete();
            switch (msg.what) {
                case 1:
                    DebugHelper.v(TAG, "projectObjects:" + projectList.size());
                    // page 1 means a fresh query (refresh, tab or event), so the old rows are
                    // dropped; later pages append.
                    if (page == 1) {
                        projectList.clear();
                    }
                    projectList.addAll((List<ProjectObject>) msg.obj);
                    // The adapter is created lazily on the first batch and keeps the same
                    // projectList and clickedPositions references, so later batches only need
                    // notifyDataSetChanged.
                    if (adapter == null) {
                        adapter = new ProjectListAdapter(getActivity(), projectList, clickedPositions);
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // page advances only after a successful batch, so a failed load-more retries
                    // the same page.
                    page++;
                    break;
                case 9:
                    if (page == 1) {
                        // On the first page, arg1 of 1 means the category is empty, and any other
                        // value means the data was bad; on later pages the case means the end has
                        // been reached.
                        if (msg.arg1 == 1) {
                            App.showToast(getActivity(), "暂无此分类数据！");
                        } else {
                            App.showToast(getActivity(), "数据错误,请下拉刷新！");
                        }
                    } else {
                        App.showToast(getActivity(), "已到最后！");
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Shows the server's own message text, which fetchData puts in obj when the result
                // status is not 1.
                case 46:
                    App.showToast(getActivity(), (String) msg.obj);
                    break;
                case 2:
                    App.showToast(getActivity(), "网络异常，请检查网络设置！");
                    break;
            }
        }
        ;
    };

    /**
     * The prefs and the buffer helper are needed by onCreateView and fetchData, so they must be
     * set before the view is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        DebugHelper.v(TAG, "onCreate called!");
        super.onCreate(savedInstanceState);
        userHelper = UserPrefs.getInstance(getActivity());
        bufferDataHelper = BufferDataHelper.getThreadListIntence(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DebugHelper.v(TAG, "onCreateView called!");
        View view = inflater.inflate(R.layout.fragment_project, container, false);
        status = (ProjectTypeBean.StatusEntity) getArguments().getSerializable("data");
        type = getArguments().getString("type", "");
        // A missing argument is replaced by an empty StatusEntity, so the later status.getValue()
        // and status.getClassid() calls have an object to work on.
        if (status == null) {
            status = new ProjectTypeBean.StatusEntity();
        }
        view.setTag(status.getValue());
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        typeScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontalsv_fragment_project_type);
        typeContainer = (LinearLayout) view.findViewById(R.id.ll_fragment_project_type);
        chooseControl = (RelativeLayout) view.findViewById(R.id.rl_fragment_project_choose_view_control);
        chooseControl.setOnClickListener(filterClickListener);
        chooseHintText = (TextView) view.findViewById(R.id.tv_fragment_project_choose_hint);
        chooseHintArrow = (ImageView) view.findViewById(R.id.iv_fragment_project_choose_hint);
        listView = (ListViewHeaderPullRefresh) view.findViewById(R.id.lv_fragment_project);
        listView.setOnItemClickListener(itemClickListener);
        listView.setonRefreshListener(refreshListener, userHelper.isAutoLoadMore());
        loadFilterViews();
        // projectList is null only on the first view creation, so the first page is fetched once
        // with no classid; when the view is rebuilt later, the kept adapter and rows are
        // reattached without a network call.
        if (projectList == null && status != null) {
            String pageUrl = "http://api.projects.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list" + "&status=" + status.getValue() + "&page=" + 1;
            projectList = new ArrayList<ProjectObject>();
            fetchData(pageUrl);
        } else {
            if (adapter != null) {
                listView.setAdapter(adapter);
                if (projectList.size() < 15) {
                    listView.removeCustomFooterView();
                }
            }

        }
        return view;
    }

    /**
     * Builds one white text tab per classid entry of status, in list order, and rebuilds typeViews
     * from scratch each time.
     */
    public void loadFilterViews() {
        DebugHelper.v(TAG, "filterConditionViewLoadData called!");
        if (typeViews == null) {
            typeViews = new ArrayList<TextView>();
        } else {
            typeViews.clear();
        }
        if (status != null) {
            for (int i = 0; i < status.getClassid().size(); i++) {
                ProjectTypeBean.NameValue nameValue = status.getClassid().get(i);
                TextView textView = new TextView(getActivity());
                // The tag holds the category name, and selectFilterItem compares it to find the
                // tab to highlight.
                textView.setTag(nameValue.getName());
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(15, 10, 15, 10);
                textView.setMaxEms(6);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine(true);
                textView.setText(nameValue.getName());
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setOnClickListener(filterClickListener);
                typeContainer.addView(textView);
                typeViews.add(textView);
            }
        }
        DebugHelper.v(TAG, "typeList size:" + typeViews.size());
    }

    /**
     * Runs the request on a new thread and reports back only through handler messages, so the
     * caller must not read projectList right after calling this.
     */
    public final void fetchData(final String pageUrl) {
        new Thread() {
            @Override
            public void run() {
                DebugHelper.i(TAG, pageUrl);
                String msg;
                // When offline, the toast message is posted first, and the last cached response
                // for this exact URL is then used in its place.
                if (!App.isNetworkAvailable(getActivity())) {//网络异常
                    handler.sendEmptyMessage(2);
                    msg = bufferDataHelper.getData(pageUrl);
                } else {
                    // uid and token are appended only to the request, not to the cache key, so
                    // cached entries are shared for a URL regardless of the user.
                    msg = HttpServer.getHttpClient(pageUrl + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken());
                    // Only non-empty first-page responses are cached, so offline use can show at
                    // most the first page of each query.
                    if (page == 1) {
                        if (!"".equals(msg)) {
                            bufferDataHelper.setData(pageUrl, msg);
                        }
                    }
                }

                // An empty body with no network has already been reported by message 2, so the
                // thread just ends.
                if (msg.equals("")) {
                    if (!App.isNetworkAvailable(getActivity())) {//网络异常
                        return;
                    }
                    handler.sendEmptyMessage(10);
                    return;
                }
                // status 1 means success and its message string carries the JSON project array;
                // any other status carries text for the user.
                ResultDataObject dataObject = AnalysesDataUtil.analysesResultData(msg);
                if (dataObject != null) {
                    if (dataObject.getStatus() == 1) {
                        List<ProjectObject> result = parseProjects(dataObject.getDataObject().getMsgString());
                        if (result == null) {
                            Message message = new Message();
                            message.what = 10;
                            message.arg1 = 1;
                            handler.sendMessage(message);
                            return;
                        }
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = 1;
                        message.obj = result;
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 46;
                        message.obj = dataObject.getDataObject().getMsgString();
                        handler.sendMessage(message);
                    }
                } else {
                    handler.sendEmptyMessage(10);
                }
            }
        }.start();
    }

    /**
     * Converts a JSON array of objects into ProjectObjects by dispatching on each key, so missing
     * keys leave the object's defaults in place and unknown keys are only logged.
     */
    public final List<ProjectObject> parseProjects(String messageString) {
        DebugHelper.v(TAG, "analysesMsg called!");
        List<ProjectObject> projectObjects = new ArrayList<ProjectObject>();
        try {
            JSONArray jsonArray = new JSONArray(messageString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ProjectObject projectObject = new ProjectObject();
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if ("biaoti".equals(key)) {
                        projectObject.setBiaoti(jsonObject.getString(key));
                    } else if ("jbnum".equals(key)) {
                        // getInt throws for a value that cannot be read as a number, which sends
                        // the whole batch to the catch block.
                        projectObject.setJbnum(jsonObject.getInt(key));
                    } else if ("dateline".equals(key)) {
                        projectObject.setDateLine(jsonObject.getString(key));
                    } else if ("status".equals(key)) {
                        projectObject.setStatus(jsonObject.getInt(key));
                    } else if ("id".equals(key)) {
                        projectObject.setId(jsonObject.getInt(key));
                    } else if ("yusuan".equals(key)) {
                        projectObject.setYusuan(jsonObject.getString(key));
                    } else if ("classid".equals(key)) {
                        projectObject.setClassid(jsonObject.getInt(key));
                    } else if ("uid".equals(key)) {
                        projectObject.setUidString(jsonObject.getString(key));
                    } else if ("".equals(key)) {
                        // empty keys are ignored
                    } else {
                        DebugHelper.e(TAG, "-------------------analysesMsg出现未知键名：" + key);
                    }
                }
                DebugHelper.i(TAG, projectObject.toString());
                projectObjects.add(projectObject);
            }

        } catch (JSONException e) {
            // Any malformed element discards the whole batch: null is returned rather than a
            // partial list.
            e.printStackTrace();
            return null;
        }
        DebugHelper.v(TAG, "analysesMsg called end!");
        return projectObjects;
    }

    @Override
    public void onPause() {
        DebugHelper.v(TAG, "onPause called!");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * EventBus delivers FindEvents only between onStart and onStop, since the fragment is
     * registered just for that span.
     */
    @Override
    public void onStart() {
        DebugHelper.v(TAG, "onStart called!");
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Highlights the tab at position, scrolls the strip so that tab sits near the screen centre,
     * and reloads page 1 for its category. width sums tab widths up to and including the match,
     * giving the tab's right edge, and width minus half the tab width gives its centre. Example:
     * 100 px tabs on a 720 px screen give wh 360. Choosing the fifth tab gives width 500 and
     * centre 450, so the strip scrolls to 90. Choosing the third tab gives width 300, which is
     * below 360, so the strip scrolls back to 0.
     */
    public void selectFilterItem(int position) {
        int width = 0;
        boolean isFind = false;
        for (int i = 0; i < typeViews.size(); i++) {
            TextView currentTextView = typeViews.get(i);
            DebugHelper.i(TAG, i + "textView:" + currentTextView.getWidth());
            width += currentTextView.getWidth();
            // Every tab is first reset to the plain bar colour, so only the match keeps the
            // selected background.
            currentTextView.setBackgroundColor(getResources().getColor(R.color.filter_bar_bg));
            // isFind stops a second tab with the same name from also being highlighted or moving
            // the scroll.
            if (isFind == false && status.getClassid().get(position).getName().equals(currentTextView.getTag().toString())) {
                isFind = true;
                DebugHelper.i(TAG, " 当前页面：" + currentTextView.getTag().toString());
                int wh = getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth() / 2;
                if (width >= wh) {
                    int mx = ((width - currentTextView.getWidth() / 2) >= wh ? (width - currentTextView.getWidth() / 2 - wh) : (wh - (width - currentTextView.getWidth() / 2)));
                    if ((width - currentTextView.getWidth() / 2) > wh) {
                        typeScrollView.scrollTo((width - currentTextView.getWidth() / 2 - wh), 0);
                    } else {
                        typeScrollView.scrollTo(wh - (width - currentTextView.getWidth() / 2), 0);
                    }
                    DebugHelper.i(TAG, "width:" + width + " 当前选中的宽：" + currentTextView.getWidth() + " wh:" + wh + " 滚动距离：" + mx);
                } else {
                    typeScrollView.scrollTo(0, 0);
                }
                currentTextView.setBackgroundResource(R.drawable.filterbarselect_bg);
                // Padding is set again because a background resource can replace the view's
                // padding.
                currentTextView.setPadding(15, 10, 15, 10);
            }

        }
        // Resetting page makes handler clear the old rows, and the new classId is kept so later
        // paging and refresh stay in this category.
        page = 1;
        classId = status.getClassid().get(position).getValue();
        String pageUrl = "http://api.projects.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list" + "&status=" + status.getValue() + "&page=" + page + "&classid=" + classId;
        // The dialog is modal and cannot be cancelled, and handler dismisses it when any message
        // arrives.
        progressDialog = ProgressDialog.show(getActivity(), null, "正在努力加载...", true, false);
        fetchData(pageUrl);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Re-binds listView, its listeners and the adapter to the view of the fragment registered
     * under status.getName(), and only logs when that fragment has no view.
     */
    public void initListView() {
        DebugHelper.v(TAG, "initListView called!");
        View view = ((Fragment) getFragmentManager().findFragmentByTag(status.getName())).getView();
        if (view != null) {
            listView = (ListViewHeaderPullRefresh) view.findViewById(R.id.lv_fragment_project);
            listView.setOnItemClickListener(itemClickListener);
            listView.setonRefreshListener(refreshListener, userHelper.isAutoLoadMore());
            listView.setAdapter(adapter);
        } else {
            DebugHelper.i(TAG, "initListView :" + status.getName() + " listview is null");
        }
    }

    /**
     * Acts only on events whose type matches this fragment's type argument, then reloads page 1
     * with the event's classId without changing the tab highlight.
     */
    @Subscribe
    public void setSelected(FindEvent event) {

        LogUtils.i("type:" + type + "\tposition:" + event.getType());
        if (type.equals(String.valueOf(event.getType()))) {
            page = 1;
            classId = event.getClassId();
            String pageUrl = "http://api.projects.example/appapi.php?utfencoded=1&client=android&ac=prj&op=list" + "&status=" + status.getValue() +
                    "&page=" + page + "&classid=" + classId;
            progressDialog = ProgressDialog.show(getActivity(), null, "正在努力加载...", true, false);
            fetchData(pageUrl);
        }
    }
}
