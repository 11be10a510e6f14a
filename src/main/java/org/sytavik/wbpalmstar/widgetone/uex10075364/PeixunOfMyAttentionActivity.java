/*
 * Lists the trainings the logged-in user follows, page by page, with pull-to-refresh and
 * load-more. getData fetches a page on a worker thread using the session uid, token and
 * pageNumber. It applies the rows to peixunList on the main thread, then sends a status message
 * that handler uses to create the adapter, manage the footer and end the refresh. pageNumber is
 * reset to 1 by a refresh and advanced after each page with rows, while clickedPositions records
 * opened rows for the adapter. A tapped row opens either a requirement detail screen or a training
 * detail screen, depending on its catalog.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.PeixunListObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.PeixunListAdapter;
import unnamed.UserPrefs;

/**
 * 文件描述：我关注的培训
 */
public class PeixunOfMyAttentionActivity extends BaseAct {
    public static final String TAG = "PeixunOfMyAttention";
    public UserPrefs userSession;

    public TextView titleNameView;
    public TextView subjectView;
    public ImageView iconView;
    public ImageView shareButton;
    public ImageView refreshButton;
    /**
     * Indices into peixunList of rows the user has opened, shared with the adapter. onItemClick
     * keeps duplicates out.
     */
    public List<Integer> clickedPositions = new ArrayList<Integer>();
    public TextView moreView;
    public ListViewHeaderPullRefresh listView;
    public ProgressBar progressBar;

    /**
     * The next page to request. A value of 1 means the next result replaces the whole list.
     */
    public int pageNumber = 1;

    public List<PeixunListObject> peixunList;
    public PeixunListAdapter adapter;

    /**
     * Runs on the main thread. Message what 1 carries the server status in arg1 and uses arg2 10
     * for a result with no rows. Any other what, such as 9 for an empty response, only hides the
     * progress bar.
     */
    public Handler handler = new Handler() {
        public void handleMessage(final Message m) {

            DebugHelper.i(TAG, "-----------handleMessage:" + m);
            progressBar.setVisibility(View.GONE);
            if (m.what == 1) {
                switch (m.arg1) {
                    case 1: {
                        // arg2 10 means nothing new came back, so the toast says there is no data
                        // when the list is empty, and that loading has finished otherwise.
                        if (m.arg2 == 10) {
                            if (peixunList.size() == 0) {
                                App.showToast(PeixunOfMyAttentionActivity.this, "暂无数据！");
                            } else {
                                App.showToast(PeixunOfMyAttentionActivity.this, "已完成加载！");
                            }
                        } else {
                            // The adapter is created lazily on the first page with rows. It wraps
                            // the same list object that the posted runnable fills.
                            if (adapter == null) {
                                adapter = new PeixunListAdapter(
                                        PeixunOfMyAttentionActivity.this,
                                        peixunList, clickedPositions);
                                listView.setAdapter(adapter);
                            }
                            // Fewer than 15 rows in total drops the load-more footer; for example,
                            // a first page of 8 rows removes it. From 15 rows on, the footer stays
                            // and only its loading state ends.
                            if (peixunList.size() < 15) {
                                listView.removeCustomFooterView();
                            } else {
                                listView.OnLoadMoreComplete();
                            }
                            listView.onRefreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            } else {
                DebugHelper.i(TAG, "------------------------------");
            }
        }
    };

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            DebugHelper.i(TAG, "listViewItemClickL:" + position);
            if (peixunList.size() > 0) {
                PeixunListObject peixunObject = peixunList
                        .get(position - 1);

                // Positions are shifted by one to index the list: tapping position 3 opens
                // peixunList.get(2) and marks index 2 as clicked.
                if (!clickedPositions.contains(position - 1)) {
                    clickedPositions.add(position - 1);
                }
                adapter.notifyDataSetChanged();
                // Catalog "-1" passes the whole object to PeixunRequireDetailActivity; any other
                // catalog passes only the id to PeixunDetailsActivity.
                if (peixunObject.getCatalog().equals("-1")) {
                    Intent intent = new Intent(
                            PeixunOfMyAttentionActivity.this,
                            PeixunRequireDetailActivity.class);
                    intent.putExtra("PeixunListObject",
                            peixunObject);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(
                            PeixunOfMyAttentionActivity.this,
                            PeixunDetailsActivity.class);
                    intent.putExtra("id", peixunObject.getId());
                    startActivity(intent);
                }
            } else {
                DebugHelper.i(TAG,
                        "peixunListObjectList.size()= 0 onItemClick:"
                                + position);
            }
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DebugHelper.v(TAG, "onClick called!");
            if (v == titleNameView) {
                finish();
            } else if (v == moreView) {
                // to do nothing
            } else if (v == shareButton) {

            } else if (v == refreshButton) {

            }
        }
    };

    public void setupRefreshListener() {
        DebugHelper.v(TAG, "setOnRefreshListener called!");
        // The second argument comes from the user's auto-load-more preference.
        listView.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                DebugHelper.v(TAG, "----------------onLoadMore called!");
                // Load-more fetches only while a footer is attached, since the handler removes the
                // footer once the list holds fewer than 15 rows.
                if (listView.getFooterViewsCount() > 0) {
                    getData();
                }
            }

            @Override
            public void onRefresh() {
                DebugHelper.v(TAG, "---onRefresh  called!");
                // A refresh starts over from page 1, so the next result with rows clears the list
                // before adding to it.
                pageNumber = 1;
                getData();
            }
        }, userSession.isAutoLoadMore());
    }

    /**
     * Fetches one page on a background thread and reports to handler. peixunList and pageNumber
     * change on the main thread, where the adapter is told, before the message arrives.
     */
    public void getData() {
        DebugHelper.v(TAG, "getData called!");

        new Thread() {
            public void run() {
                String urlString = App.API_URL
                        + "/appapi.php?ac=misc&op=peixun_my_guanzhu_list&uid="
                        + userSession.getUid() + "&token="
                        + userSession.getToken() + "&page=" + pageNumber;
                // The token is masked before the URL is logged.
                DebugHelper.i(TAG, urlString.replace("&token=" + userSession.getToken(), "&token=***"));
                String jsonString = HttpServer.getHttpClient(urlString);
                // A null or empty response sends what 9, which only hides the progress bar.
                if (jsonString == null || jsonString.equals("")) {
                    handler.sendEmptyMessage(9);
                    return;
                }

                DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
                        .analysesResultDataObjcet(jsonString,
                                "PeixunListObject");
                // If the parse result, its data or its msg object is missing, the message reports
                // status 0 (or the parsed status) with arg2 10, as a result with no rows.
                if (dataAndStatusObjcet == null
                        || dataAndStatusObjcet.getDataObject() == null
                        || dataAndStatusObjcet.getDataObject().getMsgObject() == null) {
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = dataAndStatusObjcet != null ? dataAndStatusObjcet.getStatus() : 0;
                    message.arg2 = 10;
                    handler.sendMessage(message);
                } else {
                    Message msg = null;
                    if (dataAndStatusObjcet
                            .getDataObject().getMsgObject().getPeixunListObjectList() != null
                            && dataAndStatusObjcet
                            .getDataObject().getMsgObject().getPeixunListObjectList().size() != 0) {
                        final List<PeixunListObject> rows = dataAndStatusObjcet
                                .getDataObject().getMsgObject().getPeixunListObjectList();
                        // the list and the page change on the main thread only, and the adapter is told at once
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Page 1 clears the old rows and reattaches the footer, which an
                                // earlier short list may have removed.
                                if (pageNumber == 1) {
                                    peixunList.clear();
                                    listView.addCustomFooterView();
                                }
                                pageNumber++;

                                peixunList.addAll(rows);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                        msg = new Message();
                        msg.what = 1;
                        msg.arg1 = dataAndStatusObjcet.getStatus();
                        handler.sendMessage(msg);
                    } else {
                        // An empty row list leaves pageNumber unchanged and reports no rows with
                        // arg2 10.
                        msg = new Message();
                        msg.what = 1;
                        msg.arg1 = dataAndStatusObjcet.getStatus();
                        msg.arg2 = 10;
                        handler.sendMessage(msg);
                    }
                }
            }
        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSession = UserPrefs.getInstance(this);
        peixunList = new ArrayList<PeixunListObject>();

        getData();
        setContentView(R.layout.activity_peixun_of_my_attention);
        titleNameView = (TextView) findViewById(R.id.tv_peldedex_title_name);
        titleNameView.setOnClickListener(clickListener);
        subjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
        // The title bar shows a fixed caption instead of an entry's subject.
        subjectView.setText("关注的培训");
        listView = (ListViewHeaderPullRefresh) findViewById(R.id.lv_peixun_of_my_attention);
        listView.setOnItemClickListener(itemClickListener);
        // Refresh listeners are registered only once listView has been found, because the
        // callbacks use it.
        setupRefreshListener();
        progressBar = (ProgressBar) findViewById(R.id.pb_peixun_of_my_attention);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Session analytics are reported only when the stats switch is on, paired with the same
        // check in onResume.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }
}
