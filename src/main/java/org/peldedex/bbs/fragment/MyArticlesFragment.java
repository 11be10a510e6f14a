/*
 * Shows the user's favorited articles as a paged pull-to-refresh list, lets rows be ticked for the
 * host activity, and opens a tapped article. loadData fetches one page on a worker thread, parses
 * the JSON reply and posts a what code with the parsed list to handler. handler then resets the
 * refresh and load-more indicators, replaces or appends to articles depending on page, and creates
 * or refreshes ArticleAdapter. A pull-to-refresh and code 104 both reset page to 1 before loading,
 * while load-more advances page. Ticked rows are kept in checkedArticles and sent to the activity
 * handler captured in onAttach.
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
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.MyCollectArticle;
import org.peldedex.bbs.objects.Post;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MyCollectionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.LogHelper;
import unnamed.UserPrefs;

@SuppressLint("ValidFragment")
public class MyArticlesFragment extends Fragment {
    public static String TAG = "MyArticlesFragment";
    public ArticleAdapter adapter;
    /**
     * Set in onCreate to the host activity and used as the context for requests, toasts, inflation
     * and intents.
     */
    public Context hostContext = null;
    /**
     * Handler of the hosting MyCollectionActivity, captured in onAttach; it receives the ticked
     * article list.
     */
    public Handler parentHandler;
    /**
     * Receives the worker results from loadData and is also handed to HttpServer. Every message
     * first hides the progress bar and ends both refresh and load-more states, so codes with no
     * case, such as 6 and 8, still stop the spinners.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MyArticlesFragment.this.progressBar.setVisibility(View.GONE);
            MyArticlesFragment.this.listView.onRefreshComplete();
            MyArticlesFragment.this.listView.OnLoadMoreComplete();
            switch (msg.what) {
                case 1:
                    // On page 1 the reply replaces the list, so a pull-to-refresh does not
                    // duplicate rows; later pages append.
                    if (MyArticlesFragment.this.page == 1) {
                        MyArticlesFragment.this.articles.clear();
                    }
                    if (msg.obj != null) {
                        MyArticlesFragment.this.articles.addAll((List) msg.obj);
                    }
                    // The adapter is created on the first successful reply rather than in
                    // onCreateView, so the list has no adapter until data arrives.
                    if (MyArticlesFragment.this.adapter == null) {
                        MyArticlesFragment.this.adapter = new ArticleAdapter();
                        MyArticlesFragment.this.listView.setAdapter(MyArticlesFragment.this.adapter);
                    } else {
                        MyArticlesFragment.this.adapter.notifyDataSetChanged();
                    }
                    // Fewer than 20 rows in total is taken as the end of data: a first page of 12
                    // removes the footer, and onLoadMore then stops asking for page 2. The check
                    // uses the whole list size, not the size of the last page.
                    if (MyArticlesFragment.this.articles.size() < 20) {
                        MyArticlesFragment.this.listView.removeCustomFooterView();
                        return;
                    }
                    return;
                // Code 9 comes from a non-1 status or from a read or parse failure. With rows
                // already shown it is treated as the end of data and the footer is dropped; with
                // an empty list nothing beyond the common reset happens.
                case 9:
                    if (MyArticlesFragment.this.articles.size() != 0) {
                        App.showToast(MyArticlesFragment.this.hostContext, "已到最后！");
                        MyArticlesFragment.this.listView.removeCustomFooterView();
                        return;
                    }
                    return;
                // loadData never sends 104; when it arrives the fragment reloads from page 1 and
                // clears read marks, as a refresh does.
                case 104:
                    MyArticlesFragment.this.selectedPositions.clear();
                    MyArticlesFragment.this.page = 1;
                    MyArticlesFragment.this.loadData();
                    return;
                default:
                    return;
            }
        }
    };
    public ListViewHeaderPullRefresh.OnRefreshListener refreshListener = new ListViewHeaderPullRefresh.OnRefreshListener() {
        @Override
        public void onRefresh() {
            DebugHelper.v(MyArticlesFragment.TAG, "---onRefresh  called!");
            // Read marks are stored as positions, so they are cleared because a reload can put
            // different articles at the same rows.
            MyArticlesFragment.this.selectedPositions.clear();
            MyArticlesFragment.this.page = 1;
            MyArticlesFragment.this.loadData();
        }

        @Override
        public void onLoadMore() {
            DebugHelper.v(MyArticlesFragment.TAG, "---onLoadMore  called!");
            // Load-more is guarded in order: with no footer there is nothing to load, with fewer
            // than 20 rows the end was reached, and a visible footer (visibility 0 is
            // View.VISIBLE) means a request is in flight. Only otherwise does page advance.
            if (MyArticlesFragment.this.listView.getFooterViewsCount() == 0) {
                DebugHelper.i(MyArticlesFragment.TAG, "没有加载更多视图！");
            } else if (MyArticlesFragment.this.articles.size() < 20) {
                MyArticlesFragment.this.listView.OnLoadMoreComplete();
            } else if (MyArticlesFragment.this.listView.getmFooter().getVisibility() == 0) {
                DebugHelper.i(MyArticlesFragment.TAG, "正在获取数据！");
            } else {
                // page is incremented before the request, so when the reply arrives the handler
                // sees a page other than 1 and appends.
                MyArticlesFragment.this.page++;
                MyArticlesFragment.this.loadData();
            }
        }
    };
    /**
     * Rows in display order; index i here is list position i + 1 because of the header row.
     */
    public List<MyCollectArticle> articles = new ArrayList();
    public int page = 1;
    public ProgressBar progressBar;
    public ListViewHeaderPullRefresh listView;
    /**
     * Articles the user has ticked; looked up with contains and remove, so matching relies on
     * MyCollectArticle equality.
     */
    public List<MyCollectArticle> checkedArticles = new ArrayList();
    /**
     * Zero-based adapter positions of articles opened in this session; getView draws their titles
     * gray.
     */
    public List<Integer> selectedPositions = new ArrayList();
    public UserPrefs user;

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * loadData reads handler when its thread runs, so a replacement receives the replies of later
     * loads.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyCollectionActivity, or the cast throws ClassCastException.
        this.parentHandler = ((MyCollectionActivity) context).getHandler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostContext = getActivity();
        this.user = UserPrefs.getInstance(this.hostContext);
        // The first page is requested before the view exists, while page is still 1.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_posts, container, false);
        this.progressBar = (ProgressBar) v.findViewById(R.id.pb_fmp);
        this.listView = (ListViewHeaderPullRefresh) v.findViewById(R.id.lv_my_posts_fmp);
        // Whether load-more starts automatically follows the user's stored preference.
        this.listView.setonRefreshListener(this.refreshListener, this.user.isAutoLoadMore());
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // list positions start after the pull-to-refresh header row
                if (!MyArticlesFragment.this.selectedPositions.contains(Integer.valueOf(position - 1))) {
                    // Marks the opened row as read so getView grays its title; the contains check
                    // keeps a position from being added twice.
                    MyArticlesFragment.this.selectedPositions.add(Integer.valueOf(position - 1));
                }
                MyArticlesFragment.this.adapter.notifyDataSetChanged();
                Intent intent = new Intent(MyArticlesFragment.this.hostContext, PostActivity.class);
                // The article is passed on as a Post carrying its id as text, its title and type
                // 1, under the extra key post.
                Post thread = new Post();
                thread.setTidPostString(((MyCollectArticle) MyArticlesFragment.this.articles.get(position - 1)).getId() + "");
                thread.setSubjectFullPostString(((MyCollectArticle) MyArticlesFragment.this.articles.get(position - 1)).getTitleString());
                thread.setType(1);
                intent.putExtra("post", thread);
                MyArticlesFragment.this.startActivity(intent);
            }
        });
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void loadData() {
        // Each call starts a new thread; overlapping page loads are held back only by the footer
        // check in onLoadMore.
        new Thread() {
            @Override
            public void run() {
                HttpServer hs = new HttpServer(MyArticlesFragment.this.hostContext, MyArticlesFragment.this.handler);
                StringBuilder url = new StringBuilder();
                // The query carries the uid and token from UserPrefs and the current page number.
                url.append("https://appapi.bbs.example/appapi.php?").append("utfencoded=1&").append("client=android&").append("ac=misc&").append("op=favorite&").append("type=xuexi&").append("uid=" + MyArticlesFragment.this.user.getUid() + "&").append("token=" + MyArticlesFragment.this.user.getToken() + "&").append("page=" + MyArticlesFragment.this.page);
                // A null connection is reported to the handler as code 6.
                HttpURLConnection conn = hs.getHttpService(url.toString());
                if (conn != null) {
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        // Only the first line of the body is read, so the whole reply is expected
                        // on one line.
                        String dataString = reader.readLine();
                        if (dataString != null) {
                            // the response body is encoded and must be decoded before parsing
                            dataString = LogHelper.Decoder.decode(dataString.trim());
                        }
                        if (dataString != null) {
                            JSONObject dataObj = new JSONObject(dataString);
                            // getInt throws JSONException if status is missing, and that is
                            // reported as code 9.
                            int resultCode = dataObj.getInt("status");
                            if (1 == resultCode) {
                                // data holds a JSON object serialized as a string, so it is parsed
                                // a second time to reach the msg array.
                                String dataStr = dataObj.getString("data");
                                JSONObject tmpDataObj = new JSONObject(dataStr);
                                JSONArray msgArr = tmpDataObj.getJSONArray("msg");
                                MyCollectArticle[] analyse = AnalysesDataUtil.analyseMyCollectArticle(msgArr);
                                // The parsed array is copied into a fresh list so the handler
                                // receives its own List object.
                                List<MyCollectArticle> tmpList = new ArrayList<>();
                                for (int i = 0; i < analyse.length; i++) {
                                    tmpList.add(analyse[i]);
                                }
                                Message msg_Result = new Message();
                                msg_Result.what = 1;
                                msg_Result.obj = tmpList;
                                MyArticlesFragment.this.handler.sendMessage(msg_Result);
                            } else {
                                Message msg_Result2 = new Message();
                                msg_Result2.what = 9;
                                MyArticlesFragment.this.handler.sendMessage(msg_Result2);
                            }
                        } else {
                            // A body with no line becomes code 8, which the handler uses only to
                            // stop the spinners.
                            Message err_Result = new Message();
                            err_Result.what = 8;
                            MyArticlesFragment.this.handler.sendMessage(err_Result);
                        }
                    } catch (IOException e) {
                        // Read and parse failures both become code 9, the same code as a non-1
                        // status.
                        Message err_Result2 = new Message();
                        err_Result2.what = 9;
                        MyArticlesFragment.this.handler.sendMessage(err_Result2);
                        e.printStackTrace();
                    } catch (JSONException e2) {
                        Message err_Result3 = new Message();
                        err_Result3.what = 9;
                        MyArticlesFragment.this.handler.sendMessage(err_Result3);
                        e2.printStackTrace();
                    }
                } else {
                    Message err_Result4 = new Message();
                    err_Result4.what = 6;
                    MyArticlesFragment.this.handler.sendMessage(err_Result4);
                }
            }
        }.start();
    }

    @SuppressLint({"ValidFragment"})
    public MyArticlesFragment() {
    }

    /**
     * Reads articles, selectedPositions and checkedArticles straight from the fragment on every
     * bind, so any change to them shows after a notify.
     */
    public class ArticleAdapter extends BaseAdapter {

        public final class ViewHolder {
            public CheckBox markCheckBox;
            public ImageView markIcon;
            public LinearLayout markedLayout;
            public TextView replyCount;
            public ImageView signIcon;
            public TextView titleView = null;
            public TextView descriptionView = null;
            public TextView timeView = null;
        }

        @Override
        public int getCount() {
            return MyArticlesFragment.this.articles.size();
        }

        @Override
        public Object getItem(int position) {
            return MyArticlesFragment.this.articles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v;
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(MyArticlesFragment.this.hostContext).inflate(R.layout.item_lv_fragment_my_forum, parent, false);
                holder.replyCount = (TextView) v.findViewById(R.id.tv_item_lv_fragment_my_collection_reply);
                holder.signIcon = (ImageView) v.findViewById(R.id.iv_item_lv_fragment_my_collection_rightico_sign);
                holder.titleView = (TextView) v.findViewById(R.id.tv_item_my_forum_title);
                holder.descriptionView = (TextView) v.findViewById(R.id.tv_item_my_forum_description);
                holder.timeView = (TextView) v.findViewById(R.id.tv_item_my_forum_time);
                holder.markedLayout = (LinearLayout) v.findViewById(R.id.ll_item_my_forum_marked);
                holder.markIcon = (ImageView) v.findViewById(R.id.iv_item_my_forum_mark);
                holder.markCheckBox = (CheckBox) v.findViewById(R.id.cb_item_my_forum_mark);
                // The holder is stored under the my_collection_child_view key, and reuse must read
                // it back with the same key.
                v.setTag(R.id.my_collection_child_view, holder);
            } else {
                holder = (ViewHolder) convertView.getTag(R.id.my_collection_child_view);
                v = convertView;
            }
            MyCollectArticle curArticle = (MyCollectArticle) MyArticlesFragment.this.articles.get(position);
            // Reply count and sign icon are hidden on every row of this list.
            holder.replyCount.setVisibility(View.GONE);
            holder.signIcon.setVisibility(View.GONE);
            holder.titleView.setText(curArticle.getTitleString());
            if (MyArticlesFragment.this.selectedPositions.contains(Integer.valueOf(position))) {
                holder.titleView.setTextColor(MyArticlesFragment.this.getResources().getColor(R.color.gray));
            } else {
                holder.titleView.setTextColor(MyArticlesFragment.this.getResources().getColor(R.color.black));
            }
            holder.descriptionView.setText(curArticle.getDescriptiongString());
            holder.timeView.setText(curArticle.getDateLine());
            // Once any article is ticked, every row swaps its mark icon for a checkbox; with none
            // ticked all rows show the icon again.
            if (!MyArticlesFragment.this.checkedArticles.isEmpty()) {
                holder.markIcon.setVisibility(View.GONE);
                holder.markCheckBox.setVisibility(View.VISIBLE);
            } else {
                holder.markCheckBox.setVisibility(View.GONE);
                holder.markIcon.setVisibility(View.VISIBLE);
            }
            // Checkbox state is set on each bind because a recycled row keeps the state of the row
            // it last showed.
            if (MyArticlesFragment.this.checkedArticles.contains(MyArticlesFragment.this.articles.get(position))) {
                holder.markCheckBox.setChecked(true);
            } else {
                holder.markCheckBox.setChecked(false);
            }
            // A new listener is attached on each bind so it captures the current position.
            holder.markedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    // Clicking toggles the article: the first click adds it and a second removes
                    // it.
                    if (MyArticlesFragment.this.checkedArticles.contains(MyArticlesFragment.this.articles.get(position))) {
                        MyArticlesFragment.this.checkedArticles.remove(MyArticlesFragment.this.articles.get(position));
                    } else {
                        MyArticlesFragment.this.checkedArticles.add(MyArticlesFragment.this.articles.get(position));
                    }
                    // tell the hosting activity which articles are checked
                    Message msg = new Message();
                    msg.what = 108;
                    // The activity receives the live checkedArticles list, not a copy, so later
                    // toggles change the same object.
                    msg.obj = MyArticlesFragment.this.checkedArticles;
                    MyArticlesFragment.this.parentHandler.sendMessage(msg);
                    // Redrawing the whole list lets every row switch between icon and checkbox
                    // when the ticked set goes from empty to non-empty or back.
                    MyArticlesFragment.this.adapter.notifyDataSetChanged();
                }
            });
            return v;
        }
    }
}
