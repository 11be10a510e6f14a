/*
 * Shows a list of experts fetched through DebugData and returns a result to the activity that
 * started it. onCreate finds the views, starts the fetch with the shared handler, then attaches
 * listeners. The handler's getNetData appends the delivered beans to expertList and rebuilds the
 * adapter, and checkbox toggles record row positions in selectedPositions. Tapping a row opens
 * DaYiXueExpertInfoActivity, and whatever it returns is passed on unchanged to this activity's
 * caller; the back paths hand back the launching intent instead.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;

import org.peldedex.bbs.util.IHandle;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DeBugDataBean;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DebugData;

import unnamed.CommonAdapter;
import unnamed.AnalyticsConfig;
import unnamed.ViewHolder;

public class DaYiXueExpertListActivity extends BaseAct implements View.OnClickListener {
    public RelativeLayout contentLayout;
    public ImageView backButton;
    public ListView listView;

    public CommonAdapter<DeBugDataBean> adapter;//adapter of mainListView
    /**
     * Backs the adapter; each delivery is appended to it, not swapped in.
     */
    public ArrayList<DeBugDataBean> expertList;
    public TextView titleText;
    public TextView resultNumText;

    /**
     * Row positions whose checkbox is checked, kept outside the recycled row views so a row's
     * state survives scrolling; each position is held at most once.
     */
    public ArrayList<Integer> selectedPositions;
    public final void initView() {
        backButton = (ImageView) findViewById(R.id.iv_dayixue_expert_list_back);
        listView = (ListView) findViewById(R.id.lv_dayixue_expert_list);
        titleText = (TextView) findViewById(R.id.tv_dayixue_expert_list);
        resultNumText = (TextView)findViewById(R.id.tv_expert_list_result_num);
    }

    public final void initData() {
        // The handler passed here receives the expert beans in getNetData or an error text in
        // showMsg.
        DebugData.TestExpertList(handler, this);

        expertList = new ArrayList<DeBugDataBean>();
        selectedPositions = new ArrayList<Integer>();
    }

    public final void setListener() {
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // adapter stays null until the first delivery, so taps before then do nothing; the
                // intent carries only type 2, not the tapped position.
                if (adapter != null) {
                    Intent intent = new Intent(DaYiXueExpertListActivity.this, DaYiXueExpertInfoActivity.class);
                    intent.putExtra("type", 2);
                    // Request code 2; onActivityResult ignores the codes and passes on any reply.
                    DaYiXueExpertListActivity.this.startActivityForResult(intent, 2);
                }
            }
        });

    }

    public Handler handler = new IHandle<String>() {
        @Override
        public void getNetData(Message msg) {
            // msg.obj is cast to a collection of beans; a later delivery adds to earlier ones, so
            // the count text below shows the running total.
            expertList.addAll((Collection<? extends DeBugDataBean>) msg.obj);
            resultNumText.setText(String.format("共找到%d个", expertList.size()));
            // A new adapter is built on each delivery over the same expertList.
            adapter = new CommonAdapter<DeBugDataBean>(DaYiXueExpertListActivity.this, expertList, R.layout.item_lv_dayi_expert_list) {

                @Override
                public void convert(ViewHolder holder, DeBugDataBean comment, final int position, boolean myWriting, int sreenW) {
                    holder.setText2(R.id.item_tv_left_top, String.format("%s-%s", comment.getData1(), comment.getData2()));
                    holder.setText2(R.id.tv_dayixue_experlist_zhiye, comment.getData3());
                    holder.setText2(R.id.tv_dayixue_expertlist_num, String.format("答疑:%s", comment.getData4()));
                    holder.setText2(R.id.tv_dayixue_expertlist_price, comment.getData5());
                    holder.setText2(R.id.tv_item_bottom_right, comment.getData6());

                    CheckBox cbCheckBox = (CheckBox) holder.findView(R.id.cbCheckBox);

                    cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    // The contains check keeps duplicates out if the same box
                                    // reports checked twice.
                                    if (selectedPositions != null && !selectedPositions.contains(position))
                                        selectedPositions.add(position);
                                }else {
                                    // Removal goes through indexOf because remove with the raw int
                                    // position would drop the entry at that index. Example: list
                                    // [5, 2] and position 2, where remove(2) is out of range but
                                    // indexOf gives 1 and removes the 2.
                                    if(selectedPositions != null && selectedPositions.contains(position))
                                        selectedPositions.remove(selectedPositions.indexOf(position));
                                }
                            }
                    });
                    // read the selection before resetting the recycled box, whose listener may remove it
                    boolean selected = selectedPositions.contains(position);
                    // Worked case: a recycled, checked box now shows selected position 3, so
                    // setChecked(false) fires the listener and drops 3, then setChecked(true) adds
                    // it back, leaving the list and the box in agreement.
                    cbCheckBox.setChecked(false);
                    if(selected){
                        cbCheckBox.setChecked(true);
                    }
                }
            };
            listView.setAdapter(adapter);
        }

        @Override
        public void showMsg(String error) {
            Toast.makeText(DaYiXueExpertListActivity.this.mContext, error, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dayixue_expert_list_back:
                finishWithExpert();
                break;
            case R.id.tv_dayixue_expert_list:
                // Hands back the launching intent itself, with data set to 其他, under result code
                // 0.
                Intent intentFromSomeWhere = getIntent();
                intentFromSomeWhere.putExtra("data","其他");
                setResult(0, intentFromSomeWhere);
                finish();
            default:
        }
    }

    public final void finishWithExpert(){
        Intent intentFromSomeWhere = getIntent();
        // A missing type counts as 2; with any other type the activity finishes without setting a
        // result here.
        int type = intentFromSomeWhere.getIntExtra("type", 2);
        if (type == 2) {
            intentFromSomeWhere.putExtra("data", "找专家");
            setResult(2, intentFromSomeWhere);
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        // Hardware back takes the same path as the back image.
        finishWithExpert();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView adds content, and initView must
        // precede setListener because the listeners attach to the views it finds.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayixue_expert_list);
        initView();
        initData();
        setListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes on the info screen's reply as result 2, whatever its request or result code, then
        // closes, so this list never stays open after returning from it.
        setResult(2, data);
        finish();
    }

    // ------------以下是友盟统计需要的代码
    public void onResume() {
        super.onResume();

        // Umeng session tracking runs only when the stats switch is on; onPause checks the same
        // switch, so resume and pause calls stay paired.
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
