/*
 * Shows a list of members near the device's location and opens a member's profile when a row is
 * tapped. init takes the location from the application's GPSUtil. If a location is already known,
 * getData fetches the list on a worker thread; otherwise a handler message with what 48 that
 * carries a usable BDLocation starts the fetch. Parsed rows are appended to nearbyList on the main
 * thread and the adapter is refreshed. loadAvatars then fills in each row's avatar URL on another
 * thread, and a code-11 message redraws the list. Every UI update and toast after a request goes
 * through the shared handler.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.NearbyObject;
import org.peldedex.bbs.util.GPSUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;

import unnamed.AnalyticsConfig;
import kotlin.Unit;
import unnamed.LogHelper;
import unnamed.UserPrefs;

/**
 * 附近好友
 */
public class NearbyActivity extends BaseAct implements View.OnClickListener {

    public static String TAG = "NearbyFragment";

    public App app;

    public GPSUtil gpsUtil;
    /**
     * Location used for the query. It stays null until init finds one or case 48 in handler
     * accepts one; case 48 only accepts a fix while this is still null, so a later fix never
     * starts a second fetch.
     */
    public BDLocation bdLocation;

    /**
     * Rows behind the adapter. The list is created in init, appended to only inside the runnable
     * that getData posts, and each entry's avatar URL is then set in place by loadAvatars.
     */
    public List<NearbyObject> nearbyList;

    public UserPrefs userManager;
    public TextView backView, titleView;

    public ImageView mapButton;

    public ProgressBar loadingBar;
    public ListView listView;
    public NearbyAdapter adapter;

    /**
     * Runs before onCreate binds the views and creates the adapter. getData's results reach the
     * adapter and progress bar only through handler, whose messages and posted runnables run on
     * the main thread after onCreate has returned.
     */
    public final void init() {

        userManager = UserPrefs.getInstance(this);

        app = (App) getApplication();
        gpsUtil = app.getGpsUtil();

        bdLocation = gpsUtil.getBdLocation();

        nearbyList = new ArrayList<NearbyObject>();

        // With no known location no request is made here, and the fetch waits for a case-48
        // message in handler.
        if (bdLocation != null) {
            getData();
        }

    }

    /**
     * Uses the tapped position directly as an index into nearbyList and passes that member's uid
     * to OtherUserCenterActivity, which reads it with getIntExtra under the same key.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(NearbyActivity.this, OtherUserCenterActivity.class);
            intent.putExtra("uid", nearbyList.get(position).getUid());
            startActivity(intent);
        }
    };

    /**
     * Reads nearbyList directly, so count, items and positions follow the list's current contents;
     * whoever changes the list must then call notifyDataSetChanged.
     */
    public class NearbyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return nearbyList.size();
        }

        @Override
        public Object getItem(int position) {
            return nearbyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            final int itemPosition = position;
            // Recycles rows: a new row inflates the layout once and caches its child views in a
            // ViewHolder stored as the view's tag, and a reused row gets them back from that tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(NearbyActivity.this).inflate(R.layout.item_lv_fragment_nearby, parent, false);

                holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_item_fragment_nearby_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_fragment_nearby_name);
                holder.lastPostView = (TextView) convertView.findViewById(R.id.tv_item_fragment_nearby_last_post);
                holder.makeFriendButton = (Button) convertView.findViewById(R.id.btn_item_frament_nearby_make_friend);
                holder.friendView = (TextView) convertView.findViewById(R.id.tv_item_frament_nearby_friend);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            NearbyObject nearbyObject = nearbyList.get(itemPosition);

            // Before loadAvatars has run, rows have no URL and the image load is skipped; the
            // refresh on code 11 redraws the rows once their URLs are set.
            if (nearbyObject.getUrlString() != null && !nearbyObject.getUrlString().equals("")) {
                Glide.with(mContext).load(nearbyObject.getUrlString()).into(holder.avatarView);
            }

            holder.nameView.setText(nearbyObject.getUserNameString());
            holder.lastPostView.setText(nearbyObject.getRecentNoteString());


            return convertView;
        }

        /**
         * Child views of one row, looked up once for each inflated row.
         */
        public final class ViewHolder {
            //头像
            public ImageView avatarView;
            //昵称
            public TextView nameView;
            //最新爆料
            public TextView lastPostView;
            //成为朋友按钮
            public Button makeFriendButton;
            //朋友
            public TextView friendView;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby);

        init();
        backView = findViewById(R.id.tv_peldedex_title_name);
        backView.setOnClickListener(this);
        titleView = findViewById(R.id.tv_peldedex_title_subject);
        titleView.setText(R.string.title_activity_neary);
        mapButton = findViewById(R.id.iv_peldedex_title_map);
        mapButton.setImageResource(R.drawable.btn_map_s);
        mapButton.setVisibility(View.GONE);
        mapButton.setOnClickListener(this);
        loadingBar = (ProgressBar) findViewById(R.id.pb_nearby);

        listView = findViewById(R.id.lv_nearby);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new NearbyAdapter();
        listView.setAdapter(adapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries.
        return true;
    }

    /**
     * 打开地图
     */
    private Unit openMap() {

        Intent intent = new Intent(NearbyActivity.this, MapActivity.class);
        startActivity(intent);
        // The method returns a Kotlin Unit-typed null so that it can serve as the callback that
        // onClick passes to checkPermissionSuccess.
        return null;

    }


    /**
     * 获取通过Socket-http异步通讯回传的数据
     */
    public Handler handler = new Handler() {

        // Every message first hides the progress bar, and msg.what then selects the action. Codes
        // that have no case, such as the 6 and 8 sent when a connection cannot be made, only hide
        // the bar.
        @Override
        public void handleMessage(Message msg) {
            loadingBar.setVisibility(View.GONE);
            switch (msg.what) {

                case 101:
                    loadingBar.setVisibility(View.GONE);
                    Toast.makeText(NearbyActivity.this, "定位服务异常，请您开启定位服务！", Toast.LENGTH_LONG).show();
                    break;

                case 48:

                    // Accepts a fix only when no location is known, the message carries one, and
                    // its latitude is positive. For example, a fix with latitude 0.0 is ignored
                    // and no request starts.
                    if (bdLocation == null && msg.obj != null && ((BDLocation) msg.obj).getLatitude() > 0.0) {
                        bdLocation = (BDLocation) msg.obj;
                        //开始访问服务器 获取数据
                        getData();
                    }

                    break;

                // Sent once getData has parsed a response. arg1 holds the status, and for any
                // status other than 1, obj holds the server's msg text, which is toasted followed
                // by the fixed suffix.
                case 1:
                    loadingBar.setVisibility(View.GONE);
                    if (1 == msg.arg1) {
                        // The rows were already added by the runnable posted from getData, so this
                        // step only redraws.
                        adapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(NearbyActivity.this, (String) msg.obj + "附近的会员数据！", Toast.LENGTH_LONG).show();
                    }

                    break;
                // Sent after loadAvatars finishes, so the rows redraw with their new avatar URLs.
                case 11:
                    adapter.notifyDataSetChanged();
                    break;
                case 31:
                    Toast.makeText(NearbyActivity.this, "暂无您的好友数据!", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * Runs on a worker thread and makes one blocking request per row, in list order, taking
     * data.msg from each response as that row's avatar URL. The try block sits inside the loop, so
     * a failed parse (code 31) or a missing connection (code 8) is reported and the next row is
     * still tried.
     */
    public void loadAvatars() {
        DebugHelper.v(TAG, "getAvatarData called!");

        for (int i = 0; i < nearbyList.size(); i++) {

            HttpServer httpServer = new HttpServer(NearbyActivity.this, handler);
            String urlString = "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=avatar&viewuid=" + nearbyList.get(i).getUid() + "&type=big";

            DebugHelper.i(TAG, urlString);
            HttpURLConnection connection = httpServer.getHttpService(urlString);

            String backData = "";
            //通过connection连接，获取输入流
            if (connection != null) {
                try {

                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    String tempBackData = "";
                    // Reads lines until one is non-empty after trimming. Blank lines add nothing,
                    // so backData ends up as the first non-blank line.
                    while (tempBackData.equals("")) {

                        tempBackData = bufferedReader.readLine().toString().trim();
                        if (tempBackData == null) {
                            break;
                        }

                        backData += tempBackData;
                    }
                    bufferedReader.close();

                    JSONObject dataJSON = new JSONObject(backData);

                    for (Iterator iterator = dataJSON.keys(); iterator.hasNext(); ) {
                        String keyString = (String) iterator.next();
                        //status 类型时
                        if ("status".equals(keyString)) {
                            // A status that is not an integer throws JSONException, which ends
                            // this row's parsing and sends code 31.
                            dataJSON.getInt(keyString);


                        } else if ("data".equals(keyString)) {

                            // data is itself parsed as a JSON object, and its msg string becomes
                            // the avatar URL of the row at index i.
                            JSONObject dataDetailJSON = new JSONObject(dataJSON.getString(keyString));

                            for (Iterator iterator2 = dataDetailJSON.keys(); iterator2.hasNext(); ) {
                                String mkeyString = (String) iterator2.next();

                                if ("msg".equals(mkeyString)) {
                                    String imagePath = dataDetailJSON.getString(mkeyString);

                                    nearbyList.get(i).setUrlString(imagePath);

                                } else if ("".equals(mkeyString)) {
                                    // 忽略空键名
                                }
                            }

                        } else if ("".equals(keyString)) {
                            // 忽略空键名
                        }
                    }

                } catch (NullPointerException e) {
                    e.printStackTrace();

                    Message message = new Message();
                    message.what = 31;
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();

                    Message message = new Message();
                    message.what = 31;
                    handler.sendMessage(message);

                }

            } else {

                // Socket-Http通讯出现异常
                Message message = new Message();
                message.what = 8;
                handler.sendMessage(message);

            }


        }

    }

    // 加载附近会员
    public void getData() {

        // Needs bdLocation and userManager to be set, which init or handler has done. The request
        // runs on a new thread, and list changes are handed back through handler.post, so
        // nearbyList and adapter are only touched on the main thread.
        new Thread() {

            @Override
            public void run() {

                HttpServer httpServer = new HttpServer(NearbyActivity.this, handler);
                String urlString = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=online_near&lng=" + bdLocation.getLongitude()
                        + "&lat=" + bdLocation.getLatitude() + "&uid=" + userManager.getUid() + "&token=" + userManager.getToken();
                // 日志中不输出 token
                DebugHelper.i(TAG, urlString.substring(0, urlString.indexOf("&token=")));
                HttpURLConnection con = httpServer.getHttpService(urlString);
                String backData = "";
                //通过con连接，获取输入流
                if (con != null) {
                    try {

                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                        String tempBackData = "";
                        while (tempBackData.equals("")) {

                            tempBackData = bufferedReader.readLine().toString().trim();

                            // Each trimmed line passes through LogHelper.Decoder.decode before it
                            // is appended. The loop stops at the first line that is non-empty
                            // after decoding.
                            tempBackData = LogHelper.Decoder.decode(tempBackData);
                            if (tempBackData == null) {
                                break;
                            }
                            backData += tempBackData;
                        }

                        JSONObject dataJSON = null;


                        dataJSON = new JSONObject(backData);


                        // status stays 0 when the response has no status key, and the handler then
                        // treats it like any status other than 1.
                        int status = 0;
                        String message = null;
                        for (Iterator iterator = dataJSON.keys(); iterator.hasNext(); ) {
                            String keyString = (String) iterator.next();

                            //status 类型时
                            if ("status".equals(keyString)) {
                                status = dataJSON.getInt(keyString);


                            } else if ("data".equals(keyString)) {

                                JSONObject dataDetailJSON = new JSONObject(dataJSON.getString(keyString));

                                for (Iterator iterator2 = dataDetailJSON.keys(); iterator2.hasNext(); ) {
                                    String mkeyString = (String) iterator2.next();

                                    if ("msg".equals(mkeyString)) {
                                        message = dataDetailJSON.getString(mkeyString);
                                        // Only a msg value longer than six characters is read as a
                                        // list, by re-reading the same key as a JSON array. A
                                        // shorter value is kept only as the text for the toast.
                                        if (message.length() > 6) {
                                            NearbyObject[] nearbyObjects = AnalysesDataUtil.analyseNearbyObject(dataDetailJSON.getJSONArray(mkeyString));

                                            // The rows are copied into a fresh list so that the
                                            // worker thread never writes to nearbyList itself.
                                            final List<NearbyObject> loaded = new ArrayList<NearbyObject>();
                                            for (int i = 0; i < nearbyObjects.length; i++) {

                                                loaded.add(nearbyObjects[i]);

                                            }
                                            // Runs on the main thread. It appends the rows and
                                            // redraws, and only then starts the avatar pass,
                                            // because loadAvatars walks nearbyList.
                                            handler.post(() -> {
                                                nearbyList.addAll(loaded);
                                                adapter.notifyDataSetChanged();
                                                new Thread(() -> {
                                                    loadAvatars();
                                                    handler.sendEmptyMessage(11);
                                                }).start();
                                            });
                                        }
                                    }
                                }

                            }
                        }
                        // Sent after parsing whether or not any rows were found. It is queued
                        // after the runnable posted above, so the rows are already in place when
                        // case 1 runs.
                        Message message1 = new Message();
                        message1.what = 1;
                        message1.arg1 = status;
                        if (1 != status) {
                            message1.obj = message;
                        }
                        handler.sendMessage(message1);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {

                    // Socket-Http通讯出现异常
                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                }


            }
        }.start();
    }

    @Override
    public void onClick(View v) {

        DebugHelper.v(TAG, "onClick called!");
        // Compares by identity with the views bound in onCreate. Only backView and mapButton
        // register this listener.
        if (v == backView) {
            finish();
        } else if (v == mapButton) {
            // 检查定位和存储权限后打开地图
            PermissionDefault.INSTANCE.getLOCATION_STORAGE().checkPermissionSuccess(this, () -> openMap());

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking is paired between onResume and onPause, and it runs only when
        // the stats switch is enabled for this context.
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
