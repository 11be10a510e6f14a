/*
 * Lets a user buy resume-viewing packages. initData fetches the purchasable packages and fills
 * rechargeList through RechargeAdapter. Checking a package's CheckBox stores its state_id in
 * selectedType and shows its price in priceView, and the buy button then requests an order for
 * that type. payHandler passes the order reply to aliPay from BaseAliPayAct, and a later message
 * with what 51 carries the payment result text, which is parsed for its status.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.peldedex.bbs.objects.ResumeRechargeBean;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.JsonResponse;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAliPayAct;

import unnamed.AnalyticsConfig;

/**
 * Description:简历充值页面
 */

public class ResumeRechargeActivity extends BaseAliPayAct {

    public TextView backButton;
    public TextView titleView;
    public ListView rechargeList;
    public TextView priceView;
    public Button buyButton;

    /**
     * state_id of the checked package, or null when none is checked. requestPayment appends it to
     * the order URL, and the buy button won't send while it is empty.
     */
    public String selectedType;

    public RechargeAdapter adapter;

    public Handler payHandler = new IHandle() {

        @Override
        public void getNetData(Message msg) {
            // Only messages tagged with arg1 99, as requestPayment sends them, start a payment.
            if (msg.arg1 == 99) {
                aliPay((String) msg.obj);
            }
        }

        @Override
        public void handleOtherWhat(Message msg) {
            if (msg.what == 51) {
                // Expects text shaped like resultStatus={...};memo=... If ";memo=" is absent, the
                // end index is -1 and substring throws StringIndexOutOfBoundsException.
                String resultText = (String) msg.obj;
                // 跳过 "resultStatus={" 取出状态码
                String resultStatus = resultText
                        .substring(resultText.indexOf("resultStatus=") + 14, resultText
                                .indexOf("};memo="));
                // Only the exact status 9000 counts as success; any other value shows the retry
                // toast.
                if (resultStatus.equals("9000")) {
                    // 交易成功
                    App.showToast(ResumeRechargeActivity.this, "交易成功");
                } else {
                    // 交易失败
                    App.showToast(ResumeRechargeActivity.this, "交易失败，请重试！");
                }
            }
        }

        @Override
        public void showMsg(String msg) {
            Toast.makeText(ResumeRechargeActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Description:先尝试请求产生订单号
     */
    public final void requestPayment() {
        // The order request sends selectedType as viewnumtype, and the reply text is forwarded
        // unparsed.
        JsonResponse response = new JsonResponse("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=buyviewnum&step=2&viewnumtype="
                + selectedType, this) {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content, final String jsonText) {
                // payHandler.getNetData acts only when arg1 is 99, so that tag must stay in step
                // with the check there.
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = 99;
                msg.obj = jsonText;
                payHandler.sendMessage(msg);
            }
        };
    }


    /**
     * Builds a new adapter on every call, so any selection held by the previous adapter is
     * dropped.
     */
    public final void setRechargeList(ArrayList<ResumeRechargeBean> beans) {
        adapter = new RechargeAdapter(beans);
        rechargeList.setAdapter(adapter);
    }

    /**
     * Description: 启动一个后台线程(当前不做任何处理)
     */
    public final void startBackgroundTask(final String data) {
        new Thread(new Runnable() {

            @Override
            public void run() {
            }
        }).start();
    }

    public void initData() {
        // Step 1 fetches the package list, and parseJson maps it into ResumeRechargeBean objects
        // and hands them to the list view.
        JsonResponse response = new JsonResponse("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=buyviewnum&step=1", this) {

            @Override
            public void parseJson(String jsonText, Gson gson) {
                super.parseJson(jsonText, gson);
                Type type = new TypeToken<ArrayList<ResumeRechargeBean>>() {
                }.getType();
                ArrayList<ResumeRechargeBean> beans = gson.fromJson(jsonText, type);
                setRechargeList(beans);
            }

        };

    }

    public final void initView() {
        backButton = (TextView) findViewById(R.id.iv_resume_recharge_back);
        titleView = (TextView) findViewById(R.id.tv_resume_recharge_title);
        rechargeList = (ListView) findViewById(R.id.lv_resume_recharge);
        priceView = (TextView) findViewById(R.id.tv_resume_recharge_price);
        buyButton = (Button) findViewById(R.id.btn_resume_recharge_buy);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_recharge);
        // initView runs first, because the reply handled in initData and the listeners in
        // setListener both use the view fields.
        initView();
        initData();
        setListener();
    }

    @Override
    public void onPause() {
        super.onPause();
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

    public final void setListener() {
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check holds back the order request until a package is checked.
                if (TextUtils.isEmpty(selectedType)) {
                    Toast.makeText(ResumeRechargeActivity.this, "请选择要购买的类型", Toast.LENGTH_SHORT).show();
                } else {
                    // 选择了充值类型,那么就发起购买
                    requestPayment();
                }
            }
        });
        rechargeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps go through the adapter, which toggles that row's CheckBox; the checkbox
                // listener then updates price and type.
                adapter.selectPosition(position);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Single-choice adapter. It keeps each drawn row's CheckBox by position so that selectPosition
     * can toggle rows, and selectedBox tracks the box that is currently checked.
     */
    public class RechargeAdapter extends BaseAdapter {

        public ArrayList<ResumeRechargeBean> datas;
        /**
         * Filled in getView, so a position has an entry only after its row has been drawn.
         */
        public HashMap<Integer, CheckBox> cbCheckBox = new HashMap<>();

        public CheckBox selectedBox;
        public int selectedPosition = -1;

        public RechargeAdapter(ArrayList<ResumeRechargeBean> list) {
            this.datas = list;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * The previously checked box is unchecked first, and tapping the same row again leaves
         * nothing checked. Example: with row 0 checked, a tap on row 2 unchecks 0, then checks 2,
         * and selectedBox becomes row 2's box. Each setChecked fires that box's listener, which
         * updates priceView and selectedType.
         */
        public void selectPosition(int position) {
            if (selectedBox != null) {
                selectedBox.setChecked(false);
            }

            if (selectedBox == cbCheckBox.get(position)) {
                cbCheckBox.get(position).setChecked(false);
                selectedBox = null;
            } else {
                cbCheckBox.get(position).setChecked(true);
                selectedBox = cbCheckBox.get(position);
            }

        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated without a parent only when no view is recycled; otherwise the
            // recycled view is rebound to this position.
            if (convertView == null) {
                convertView = LayoutInflater.from(ResumeRechargeActivity.this).inflate(R.layout.item_resume_rechage,
                        null);
            }

            final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cbCheckBox);
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_item_name);
            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_item_value);
            tvName.setText(datas.get(position).viewnum + "份");
            tvPrice.setText(datas.get(position).price);
            // Recorded so that selectPosition can reach this row's box later.
            cbCheckBox.put(position, checkBox);
            // The listener is replaced on every bind, so it closes over the current position.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps a single box checked: when another box becomes the selection, the
                    // previous one is unchecked, and that fires this listener again for that box.
                    if (selectedBox != null && selectedBox != checkBox) {
                        selectedBox.setChecked(false);
                    }
                    selectedBox = checkBox;
                    selectedPosition = position;
                    // A checked row publishes its price and state_id. Unchecking resets the price
                    // text to "0" and clears selectedType, so the buy button refuses again.
                    if (isChecked) {
                        priceView.setText(datas.get(position).price);
                        selectedType = datas.get(position).state_id;
                    } else {
                        priceView.setText("0");
                        selectedType = null;
                    }
                }
            });
            return convertView;
        }
    }

    public class KeyValue {
        public String key;
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

}
