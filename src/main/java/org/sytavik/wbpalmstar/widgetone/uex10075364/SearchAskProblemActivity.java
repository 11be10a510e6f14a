/*
 * Searches questions by keyword and shows them in a pull-to-refresh list that pages through the
 * results. A search click or a pull-down sets page to 1 and calls requestProblems, which fetches
 * url plus the page number and hands the parsed list to showProblems. Load-more fetches the next
 * page with the same url. showProblems appends rows to the shared problems list, advances page,
 * and builds the adapter once, afterwards only notifying it. Tapping a row opens one of two detail
 * screens, chosen by the question's status.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.ExpertBean;
import org.peldedex.bbs.objects.ProblemBean;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.CommonAdapter;
import unnamed.UserPrefs;
import unnamed.ViewHolder;

public class SearchAskProblemActivity extends BaseAct implements
        View.OnClickListener {
    public String logTag = "SearchAskProblemActivity";
    public UserPrefs requestManager;
    /**
     * Query URL ending in "page=", so requestProblems can append the page number. It starts with
     * empty search content and is replaced on each search.
     */
    public String url;
    /**
     * Next page to request. showProblems increments it after each response, so after a search or
     * refresh it counts up from 1.
     */
    public int page;
    /**
     * Rows bound to problemAdapter. The adapter keeps this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public ArrayList<ProblemBean> problems;
    public CommonAdapter<ProblemBean> problemAdapter;

    /**
     * Creates a JsonResponse for url + page with this activity. Its parseJson callback turns the
     * reply into a list of ProblemBean with Gson and passes it on only when the result is
     * non-null.
     */
    public final void requestProblems() {
        new JsonResponse(url + page, this) {
            @Override
            public void parseJson(String resultString, Gson gson) {
                ArrayList<ProblemBean> problems;
                problems = gson.fromJson(resultString,
                        new TypeToken<ArrayList<ProblemBean>>() {
                        }.getType());
                if (problems != null) {
                    showProblems(problems);
                }
            }
        };
    }

    public void showProblems(ArrayList<ProblemBean> problems) {

        // A fresh search or a pull-to-refresh resets page to 1, so the old rows are dropped before
        // the new ones are added, and the load-more footer that a short result took away comes back.
        if (page == 1) {
            this.problems.clear();
            listView.addCustomFooterView();
            DebugHelper.i(logTag, "数据进行清空处理！");
        }
        // Both the refresh and load-more indicators are ended here, whichever one started the
        // request.
        listView.onRefreshComplete();
        listView.OnLoadMoreComplete();
        // Advanced once per response: after the first search page (1) is shown, page is 2, so the
        // next load-more requests url + "2".
        page++;
        if (problems != null) {
            this.problems.addAll(problems);
        }

        // The adapter is created on the first response and attached to the list. Later responses
        // only notify it, since it already holds this.problems.
        if (problemAdapter == null) {
            problemAdapter = new CommonAdapter<ProblemBean>(this, this.problems,
                    R.layout.item_lv_dayi_wen) {

                @Override
                public void convert(ViewHolder helper, ProblemBean item,
                        int position, boolean selected, int layoutId) {
                    if (!TextUtils.isEmpty(item.touxiang)) {
                        helper.setImageUrlWithPlaceholder(
                                R.id.iv_item_dayi_wen_touxiang, item.touxiang,
                                R.drawable.dayi_touxiang);
                    } else {
                        helper.setImageResource2(
                                R.id.iv_item_dayi_wen_touxiang,
                                R.drawable.dayi_touxiang);
                    }
                    helper.setText2(R.id.tv_item_dayi_wen_name, item.author);
                    // Cleared first so the label holds only this item's tags, which appendText
                    // adds one after another in list order.
                    helper.setText2(R.id.tv_item_dayi_wen_biaoqian, "");
                    if (item.tagname != null) {
                        for (int i = 0; i < item.tagname.size(); i++) {
                            helper.appendText(R.id.tv_item_dayi_wen_biaoqian,
                                    item.tagname.get(i));
                        }
                    }
                    helper.setText2(R.id.tv_item_dayi_wen_num, item.answers);
                    // A price of "0" hides both the price icon and the price text. Any other value
                    // shows both and fills in the price.
                    if ("0".equals(item.getPrice())) {
                        helper.findView(R.id.iv_price).setVisibility(View.GONE);
                        helper.findView(R.id.tv_item_dayi_wen_price)
                                .setVisibility(View.GONE);
                    } else {
                        helper.findView(R.id.iv_price).setVisibility(
                                View.VISIBLE);
                        helper.findView(R.id.tv_item_dayi_wen_price)
                                .setVisibility(View.VISIBLE);
                        helper.setText2(R.id.tv_item_dayi_wen_price, item.getPrice());

                    }
                    helper.setText2(R.id.tv_item_dayi_wen_biaoti, item.title);
                }
            };
            listView.setAdapter(problemAdapter);
        } else {
            problemAdapter.notifyDataSetChanged();
        }
        DebugHelper.i(logTag, "----标题数据条数" + this.problems.size());
        // Fewer than 18 rows in this response is taken as the last page, so the load-more footer
        // is removed. For example, 12 rows hides it until a page-1 load adds it back.
        if (problems.size() < 18) {
            listView.removeCustomFooterView();
        }
    }

    public ArrayList<Integer> selectedIds;

    /**
     * Allocates the list and preferences helper and sets the initial query URL. No request is made
     * here, so the list stays empty until a search or pull-down.
     */
    public final void initData() {
        selectedIds = new ArrayList<Integer>();
        requestManager = UserPrefs.getInstance(this);
        problems = new ArrayList<ProblemBean>();
        url = "http://qa.example/appapi.php?ac=listq&status=0&content=&page=";
    }

    public TextView backView;
    public ImageView searchButton;
    public EditText searchInput;

    /**
     * Looks up the views that setListener and showProblems use, so it must run before them.
     */
    public final void initView() {
        backView = (TextView) findViewById(R.id.imageView);
        searchButton = (ImageView) findViewById(R.id.imageView4);
        searchInput = (EditText) findViewById(R.id.et_search_content);
        listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_dayi_expert);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imageView:
            finish();
            break;
        case R.id.imageView4:
            // Set before the input is checked, so the next response clears the old rows.
            page = 1;
            String username = searchInput.getText().toString();
            if (TextUtils.isEmpty(username)) {
                Toast.makeText(this, "请输入要查询的条件", Toast.LENGTH_SHORT).show();
            } else {
                // The search text is URL-encoded into the query. Empty input was rejected above.
                try {
                    url = "http://qa.example/appapi.php?ac=listq&status=0&content="
                            + URLEncoder.encode(username, "UTF-8") + "&page=";
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this is not expected
                    // to be reached.
                    throw new IllegalStateException(e);
                }
                requestProblems();
            }
            break;

        default:
            break;
        }

    }

    /**
     * listview 相关
     */
    public CommonAdapter<ExpertBean> expertAdapter;
    public ArrayList<ExpertBean> experts;
    public ListViewHeaderPullRefresh listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, since Android accepts window features only before
        // content is set. initView then has to precede setListener, which attaches listeners to
        // the views it finds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_expert_list);
        initView();
        setListener();
        initData();
    }

    public final void setListener() {
        backView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Position 0 is skipped and position - 1 indexes the data, so list position 1
                // shows problems item 0.
                if (position >= 1) {
                    problemAdapter.setSelectedItem(position);
                    String status = ((ProblemBean) problemAdapter
                            .getItem(position - 1)).getStatus();
                    // Status "1" or "4" opens DaYiWenInfoActivity, and every other status opens
                    // DaYiXueInfoActivity. Both receive the question id as the extra "pid".
                    if (status.equals("1") || status.equals("4")) {
                        Intent intent = new Intent(SearchAskProblemActivity.this,
                                DaYiWenInfoActivity.class);
                        intent.putExtra("pid", ((ProblemBean) problemAdapter
                                .getItem(position - 1)).getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SearchAskProblemActivity.this,
                                DaYiXueInfoActivity.class);
                        intent.putExtra("pid", ((ProblemBean) problemAdapter
                                .getItem(position - 1)).getId());
                        startActivity(intent);
                    }
                }
            }
        });
        listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
            
            @Override
            public void onRefresh() {
                // A pull-down restarts at page 1 with the current url, repeating the last search.
                // Load-more keeps the current page.
                page = 1;
                requestProblems();
            }
            
            @Override
            public void onLoadMore() {
                requestProblems();
            }
        }, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle events go to the analytics agent only when the stats switch is enabled.
        // onPause applies the same check.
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
