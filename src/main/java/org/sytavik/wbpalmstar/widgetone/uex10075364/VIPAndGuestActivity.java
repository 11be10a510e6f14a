/*
 * Shows the list of SVIP purchase plans and starts a payment order for the plan the user taps.
 * onCreate binds the views and calls loadVipList, which fetches the plans on a worker thread,
 * keeps the "svip" entries in svipList and posts message 1 to the handler. The handler then builds
 * the one-group adapter that draws svipList. A child click may first ask for a date, then calls
 * createOrder, which posts the order request and hands the returned order string to aliPay. The
 * handler also turns a payment result string into a success or failure toast, and hides the
 * progress bar whenever any message arrives.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.SvipDate;
import org.peldedex.bbs.objects.VipAndGuestObject;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAliPayAct;

import unnamed.AnalyticsConfig;
import unnamed.DialogHelper;
import unnamed.UserPrefs;

/**
 * The Handler is an anonymous inner class bound to this activity, which is what the lint
 * suppression covers.
 */
@SuppressLint("HandlerLeak")
public class VIPAndGuestActivity extends BaseAliPayAct implements View.OnClickListener {

    private final static String TAG = VIPAndGuestActivity.class.getSimpleName();
    private TextView backButton;
    private TextView titleSubject;
    /**
     * Stays null until the first successful load, which assigns the server's list itself; a later
     * load would append to it instead.
     */
    private List<VipAndGuestObject> vipAndGuestList = null;
    /**
     * Created up front because the adapter and the click listener read it by index; it holds only
     * entries whose type is "svip".
     */
    private List<VipAndGuestObject> svipList = new ArrayList<VipAndGuestObject>();
    private ProgressBar progressBar = null;
    private ExpandableListView expandableListView = null;
    private VipAndGuestAdapter adapter;
    private UserPrefs userPrefs;
    private ProgressDialog progressDialog;
    /**
     * Set to this in onCreate so the anonymous listeners, handler and callbacks can reach the
     * activity as a Context.
     */
    private Activity activity;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Handles taps on plans; only group 0 exists, and childPosition indexes svipList directly.
     */
    private ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
            if (groupPosition == 0) {
                final VipAndGuestObject vipAndGuest = svipList.get(childPosition);
                final List<SvipDate> svipDates = vipAndGuest.getSvipDates();
                // Clears any date picked on an earlier tap, so a plan without dates is ordered
                // with an empty svid rather than a stale one.
                vipAndGuest.setSelectedSVid("");
                if (svipDates == null || svipDates.size() == 0) {
                    createOrder(vipAndGuest);
                } else {
                    // let the user pick a date before ordering
                    DialogHelper.INSTANCE.showSelectVipDateDialog(activity, svipDates,
                            new Function1<SvipDate, Unit>() {
                                @Override
                                public Unit invoke(SvipDate svipDate) {
                                    // The picked date's svid is stored on the plan object, and
                                    // createOrder reads it from there as the "svid" parameter.
                                    final String svid = svipDate.getSvid();
                                    vipAndGuest.setSelectedSVid(svid);
                                    createOrder(vipAndGuest);
                                    return Unit.INSTANCE;
                                }
                            });
                }
            }
            else {
                DebugHelper.e(TAG, "onChildClick unknown error ");
            }
            // Returning false leaves the click unconsumed for the list view's default handling.
            return false;
        }
    };

    /**
     * Runs on the main thread; the worker thread in loadVipList and the payment result reach the
     * UI only through messages sent here.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            DebugHelper.i(TAG, "--handleMessage:" + msg);
            // Hidden for every message code, including codes that have no case below, such as the
            // 9 sent when loading fails.
            progressBar.setVisibility(ProgressBar.GONE);
            switch (msg.what) {
                case 1:
                    // The adapter is built only on the first successful load, after svipList has
                    // been filled; later loads just refresh it. Group 0 is expanded so the plans
                    // show without an extra tap.
                    if (adapter == null) {
                        adapter = new VipAndGuestAdapter(activity);
                        expandableListView.setAdapter(adapter);
                        expandableListView.expandGroup(0);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case 22:
                    // arg1 == 1 means obj holds the order string; any other value means obj holds
                    // a message to show.
                    if (msg.arg1 == 1) {
                        final String orderString = (String) msg.obj;
                        aliPay(orderString);
                        colsedProgressDialog();
                    }
                    else {
                        colsedProgressDialog();
                        App.showToast(activity, (String) msg.obj);
                    }
                    break;
                case 51:
                    colsedProgressDialog();
                    // Example: for "resultStatus={9000};memo=..." the start index skips
                    // "resultStatus=" plus the "{", and the end is the index of "};memo=", so sub
                    // is "9000". That value is the only one that gives the success toast.
                    final String synchronousResultStr = (String) msg.obj;
                    final String mid = "resultStatus=";
                    final String sc = "};memo=";
                    final int i = synchronousResultStr.indexOf(mid);
                    final int j = synchronousResultStr.indexOf(sc);
                    // the status value is wrapped in braces, skip the opening one
                    final String sub = synchronousResultStr.substring(i + mid.length() + 1, j);
                    if (sub.equals("9000")) {
                        App.showToast(activity, "交易成功");
                    }
                    else {
                        App.showToast(activity, "交易失败，请重试！");
                    }  break;
            }
        }
    };

    /**
     * Runs the request on a new thread so the network call stays off the main thread. The uid and
     * token from UserPrefs go into the query string. The response is parsed as "VipAndGuestObject"
     * data.
     */
    public void loadVipList() {
        new Thread() {
            @Override
            public void run() {
                DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
                        .analysesResultDataObjcet(HttpServer.getHttpClient(
                                "https://appapi.bbs.example/appapi.php?utfencoded=1&" +
                                        "client=android&ac=vip_buy&uid=" + userPrefs.getUid() + "&token="
                                        + userPrefs.getToken() + "&ver2022=1", handler), "VipAndGuestObject");
                // Any null along the parsed chain sends message 9 instead, which only hides the
                // progress bar.
                if (dataAndStatusObjcet != null && dataAndStatusObjcet.getDataObject() != null &&
                        dataAndStatusObjcet.getDataObject().getMsgObject() != null) {
                    MsgObject msgObject = dataAndStatusObjcet.getDataObject().getMsgObject();
                    if (vipAndGuestList == null) {
                        vipAndGuestList = msgObject.getVipAndGuestObjectsList();
                    }
                    else {
                        vipAndGuestList.addAll(msgObject.getVipAndGuestObjectsList());
                    }
                    // Walks the whole list, not just the new part, and copies every "svip" entry
                    // into svipList; other types are only logged. The list must be filled before
                    // message 1 is sent, since the handler builds the adapter from it.
                    for (VipAndGuestObject vipAndGuestObject : vipAndGuestList) {
                        if ("svip".equals(vipAndGuestObject.getTypeString())) {
                            svipList.add(vipAndGuestObject);
                        }
                        else {
                            DebugHelper.e(TAG, "vipAndGuestObjectsList error!");
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    // The handler's case 1 does not read this status; any successful parse
                    // refreshes the list.
                    msg.arg1 = dataAndStatusObjcet.getStatus();
                    handler.sendMessage(msg);
                }
                else {
                    handler.sendEmptyMessage(9);
                }
            }
        }.start();
    }


    /**
     * Needs the progress dialog, userPrefs and activity to be set, so it is only usable after
     * onCreate. The request carries the plan's type, vid, selected svid and the user's uid and
     * token.
     */
    public void createOrder(VipAndGuestObject vipAndGuest) {
        showProgressDialog("正在提交订单中...");
        HashMap<String, String> param = new HashMap<>();
        param.put("type", vipAndGuest.getTypeString());
        param.put("vid", vipAndGuest.getVid() + "");
        param.put("svid", vipAndGuest.getSelectedSVid());
        param.put("uid", userPrefs.getUid() + "");
        param.put("token", userPrefs.getToken());
        HttpUtils.getInstance()
                .url("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=vip_buy_createorder&ver2022=1")
                .params(param)
                .post(new HttpCallBack(activity) {
                    @Override
                    public void onAfter() {
                        colsedProgressDialog();
                    }
                    @Override
                    public void onResponse(int status, String msg, String data) {
                        // On status 1 the msg field carries the order string rather than a
                        // message, and it is passed straight to aliPay. On any other status msg is
                        // shown as a toast, unless it is empty.
                        if (status == 1) {
                            String orderStr = msg;
                            aliPay(orderStr);

                        }
                        else {
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(VIPAndGuestActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    /**
     * If a dialog is already showing, only its text is changed, so repeated calls never stack
     * dialogs. A new dialog is indeterminate and cannot be cancelled by the user; it stays until
     * colsedProgressDialog closes it.
     */
    private void showProgressDialog(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            DebugHelper.i(TAG,
                    "展示进度条对话框！" + msg);
            progressDialog.setMessage(msg);
        }
        else {
            progressDialog = ProgressDialog.show(activity,
                    null, msg, true, false);
        }
    }

    /**
     * Safe to call when no dialog exists or it is already closed; the handler and the HTTP
     * callback both call it.
     */
    public void colsedProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        activity = this;
        // Loaded before loadVipList, whose worker thread reads the uid and token from it.
        userPrefs = UserPrefs.getInstance(this);
        setContentView(R.layout.activity_vipand_guest);
        backButton = (TextView) findViewById(R.id.tv_peldedex_title_name);
        titleSubject = (TextView) findViewById(R.id.tv_peldedex_title_subject);
        titleSubject.setText(R.string.title_activity_vipand_guest);
        backButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.pb_vip_and_guest);
        expandableListView = (ExpandableListView) findViewById(R.id.elv_vip_and_guest);
        expandableListView.setGroupIndicator(getResources().getDrawable(R.drawable.expandablelistviewselector));
        // The listener only reads svipList, so it can be attached before the data arrives.
        expandableListView.setOnChildClickListener(childClickListener);

        // Called last, because the handler it triggers uses progressBar and expandableListView
        // bound above.
        loadVipList();
    }

    /**
     * Adapter with a single group whose children are the entries of svipList. getGroup, getChild
     * and the id methods return placeholders. The list view therefore relies only on positions,
     * and nothing reads these objects back.
     */
    private class VipAndGuestAdapter extends BaseExpandableListAdapter {
        Context context;

        public VipAndGuestAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getGroupCount() {
            return 1;
        }

        @Override
        public int getChildrenCount(int i) {
            // Read again on each refresh, so notifyDataSetChanged after svipList grows shows the
            // new rows.
            if (i == 0) { return svipList.size(); } else { return 0; }
        }

        @Override
        public Object getGroup(int i) {
            return null;
        }

        @Override
        public Object getChild(int i, int i1) {
            return null;
        }

        @Override
        public long getGroupId(int i) {
            return 0;
        }

        @Override
        public long getChildId(int i, int i1) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses recycled rows through a holder stored as a tag keyed by the layout id. A fresh
         * row inflates the header layout and caches its two TextViews.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_vipand_guest_elv_item_header, parent, false);
                groupViewHolder = new GroupViewHolder();
                groupViewHolder.setTypeNameText((TextView) convertView.findViewById(R.id.tv_vip_and_guest_item_header_type_name));
                groupViewHolder.setTypeCheckText((TextView) convertView.findViewById(R.id.tv_vip_and_guest_item_header_type_check));
                convertView.setTag(R.layout.activity_vipand_guest_elv_item_header, groupViewHolder);
            }
            else {
                groupViewHolder = (GroupViewHolder) convertView.getTag(R.layout.activity_vipand_guest_elv_item_header);
            }
            // getGroupCount returns 1, so group 0 is the only position the list asks for here. It
            // shows the "SVIP" title and hides the check text.
            if (groupPosition == 0) {
                groupViewHolder.getTypeNameText().setText("SVIP");
                groupViewHolder.getTypeCheckText().setVisibility(View.GONE);
            }
            else if (groupPosition == 1) {
                groupViewHolder.getTypeNameText().setText(R.string.buy_vip);
                groupViewHolder.getTypeCheckText().setVisibility(View.GONE);
            }
            else {
                DebugHelper.e(TAG, " groupPosition unknown error!");
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        /**
         * Same holder pattern as getGroupView, keyed by the content layout id. Only group 0 fills
         * the texts, from svipList at childPosition.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
            ChildViewHolder childViewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.activity_vipand_guest_elv_item_conent, viewGroup, false);
                childViewHolder = new ChildViewHolder();
                childViewHolder.setNameText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_type_name));
                childViewHolder.setPriceText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_type_price));
                childViewHolder.setAmountText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_amount));
                childViewHolder.setRemoveAdText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_remove_ad));

                childViewHolder.setDayDownText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_day_downnum));
                childViewHolder.setShixianText((TextView) convertView.findViewById(R.id.tv_vipand_guest_item_content_shixian));
                childViewHolder.setLlGuest((LinearLayout) convertView.findViewById(R.id.ll_guest));
                childViewHolder.setLlVip((LinearLayout) convertView.findViewById(R.id.ll_vip));
                convertView.setTag(R.layout.activity_vipand_guest_elv_item_conent, childViewHolder);
            }
            else {
                childViewHolder = (ChildViewHolder) convertView.getTag(R.layout.activity_vipand_guest_elv_item_conent);
            }
            if (groupPosition == 0) {
                VipAndGuestObject vipAndGuestObject = svipList.get(childPosition);
                childViewHolder.getNameText().setText(vipAndGuestObject.getNameString());
                childViewHolder.getPriceText().setText("购买：¥" + vipAndGuestObject.getPrice());
                childViewHolder.getAmountText().setText(vipAndGuestObject.getAmount() + "个");
                childViewHolder.getRemoveAdText().setText(vipAndGuestObject.getRemoveAd() + "天");
                childViewHolder.getDayDownText().setText(vipAndGuestObject.getDayDownnum() + "");

                // Example: 24 becomes "2年", 18 stays "18个月", and 0 stays "0个月" because of the >=
                // 12 check.
                int shixian = vipAndGuestObject.getShixian();
                String shixianStr = vipAndGuestObject.getShixian() + "个月";
                if (shixian >= 12  && shixian % 12 == 0) {
                    shixianStr = (shixian / 12) + "年";
                }

                childViewHolder.getShixianText().setText(shixianStr);
            }
            return convertView;
        }

        /**
         * Holds the header row's two TextViews so a recycled row skips findViewById.
         */
        class GroupViewHolder {
            private TextView typeNameText;
            private TextView typeCheckText;

            public TextView getTypeCheckText() {
                return typeCheckText;
            }

            public TextView getTypeNameText() {
                return typeNameText;
            }

            public void setTypeCheckText(TextView typeCheckText) {
                this.typeCheckText = typeCheckText;
            }

            public void setTypeNameText(TextView typeNameText) {
                this.typeNameText = typeNameText;
            }
        }

        /**
         * Holds the plan row's views so a recycled row skips findViewById.
         */
        class ChildViewHolder {
            private TextView nameText;
            private TextView priceText;
            private LinearLayout llGuest;
            private LinearLayout llVip;
            private TextView amountText;
            private TextView removeAdText;
            private TextView dayDownText;
            private TextView shixianText;


            public TextView getAmountText() {
                return amountText;
            }

            public TextView getDayDownText() {
                return dayDownText;
            }

            public TextView getNameText() {
                return nameText;
            }

            public TextView getPriceText() {
                return priceText;
            }

            public TextView getRemoveAdText() {
                return removeAdText;
            }

            public TextView getShixianText() {
                return shixianText;
            }

            public void setAmountText(TextView amountText) {
                this.amountText = amountText;
            }

            public void setDayDownText(TextView dayDownText) {
                this.dayDownText = dayDownText;
            }

            public void setLlGuest(LinearLayout llGuest) {
                this.llGuest = llGuest;
            }

            public void setLlVip(LinearLayout llVip) {
                this.llVip = llVip;
            }

            public void setNameText(TextView nameText) {
                this.nameText = nameText;
            }

            public void setPriceText(TextView priceText) {
                this.priceText = priceText;
            }

            public void setRemoveAdText(TextView removeAdText) {
                this.removeAdText = removeAdText;
            }

            public void setShixianText(TextView shixianText) {
                this.shixianText = shixianText;
            }
        }
    }

    @Override
    public void onClick(View v) {
        DebugHelper.v(TAG, "onClick called!");
        // Only the title text view bound as backButton closes the screen; other clicks are just
        // logged.
        if (v == backButton) {
            VIPAndGuestActivity.this.finish();
        }
    }

    /**
     * Reports the resume to the analytics agent only when the stats switch is on for this context.
     */
    @Override
    public void onResume() {
        super.onResume();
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
