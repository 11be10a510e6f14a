/*
 * Lets the user pick a category from a grid filled by an HTTP request and returns the pick to the
 * caller. initData issues a GET with headers from HeaderUtil, and on a parsed reply addPrograms
 * appends the ProgramaBean list, builds the grid adapter and hides the progress view. A tap
 * returns the chosen bean under "data" with result code 1; back returns the launching intent with
 * the same code.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.peldedex.bbs.objects.ProgramaBean;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.CommonAdapter;
import unnamed.AnalyticsConfig;
import unnamed.ViewHolder;

public class DaYiXueLeiBieActivity extends BaseAct implements View.OnClickListener {
    public TextView backButton;

    public ArrayList<ProgramaBean> programs;

    public CommonAdapter<ProgramaBean> adapter;

    public RelativeLayout contentLayout;

    public GridView gridView;

    public final void initView() {
        backButton = (TextView) findViewById(R.id.iv_dayixue_info_back);
        gridView = (GridView) findViewById(R.id.gv_dayixue_liebiao);
    }

    public final void initData() {
        programs = new ArrayList<ProgramaBean>();

        // A new client per load; HeaderUtil sets its request headers before the GET is sent.
        AsyncHttpClient client = new AsyncHttpClient();

        HeaderUtil.with(App.getInstance()).setHeader(client);
        client.get(this, "http://qa.example/appapi.php", new JsonResponse(this){
            @Override
            public void parseJson(String data, Gson gson) {
                super.parseJson(data, gson);
                // super.parseJson runs first, then the body is read as a JSON array of
                // ProgramaBean; a null result leaves the grid and the progress view as they were.
                ArrayList<ProgramaBean> progs = gson.fromJson(data, new TypeToken<ArrayList<ProgramaBean>>(){}.getType());
                if(progs != null){
                    addPrograms(progs);
                }
            }
        });
    }

    public final void addPrograms(ArrayList<ProgramaBean> progs){
        // Appends rather than replaces, and the adapter is rebuilt over the same list.
        programs.addAll(progs);
        adapter = new CommonAdapter<ProgramaBean>(this,programs,R.layout.item_gv_dayi_xue_leibie) {
            @Override
            public void convert(ViewHolder helper, ProgramaBean item, int position, boolean imgChanged, int btnW) {
                helper.setText2(R.id.tv_item_dayi_xue_name,item.getName());

                // Odd positions (1, 3, 5 and on) get a transparent background on the
                // v_item_dayi_xue view; even positions keep the layout's own background.
                if(position%2==1){
                    helper.findView(R.id.v_item_dayi_xue).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        };
        gridView.setAdapter(adapter);
        // mHolder comes from BaseAct; the pb view is hidden only once data has been added.
        mHolder.getView(R.id.pb).setVisibility(View.GONE);
    }
    public final void setListener() {
        backButton.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Before the reply the adapter is null, so taps are ignored.
                if (adapter != null) {
                    ProgramaBean programaBean = (ProgramaBean) adapter.getItem(position);
                    Intent intent = getIntent();
                    // The launching intent is reused, so any extras it already carried go back
                    // along with the chosen bean.
                    intent.putExtra("data",programaBean);
                    setResult(1,intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dayixue_info_back:
                finishWithCurrentIntent();
                break;
        }
    }

    public final void finishWithCurrentIntent() {
        Intent intent = getIntent();
        // Same result code 1 as a selection, but no bean is added here.
        setResult(1, intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        finishWithCurrentIntent();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before setContentView, and views are found before
        // listeners attach to them.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayixue_leibie);
        initView();
        initData();
        setListener();
    }

    // ------------以下是友盟统计需要的代码
    public void onResume() {
        super.onResume();

        // Umeng tracking is gated by the same switch in onResume and onPause, so the two calls
        // stay paired.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }

    public void onPause() {
        super.onPause();

        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }
}
