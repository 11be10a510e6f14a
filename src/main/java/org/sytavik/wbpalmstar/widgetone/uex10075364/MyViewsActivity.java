/*
 * Shows the users the signed-in user follows, with each one's name and avatar. onCreate sets up
 * shared state and calls getData. Its worker thread requests the follow list using the stored uid
 * and token, parses it, and calls loadAvatars to fetch each user's avatar address one request at a
 * time. The entries then go to the list. Results travel back through handler on the main thread: a
 * posted task fills friendList and refreshes FriendAdapter, and numbered messages hide the
 * progress bar, show errors or close the screen. Umeng counting follows the activity's pause and
 * resume when the stats switch allows.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.FanOrGuanzhuObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.LogHelper;
import unnamed.UserPrefs;

/**
 * 我的关注
 */
public class MyViewsActivity extends BaseAct {
    public static String TAG = "MyWindowsActivity";

    public Context context;
    public ListView listView;
    public ProgressBar progressBar;
    public List<FanOrGuanzhuObject> friendList;
    public FriendAdapter adapter;
    public UserPrefs userInfo;

    /**
     * Built in a field initializer, so it binds to the main thread's looper. Every message,
     * whatever its number, hides the progress bar first, and numbers with no case, such as 6 and
     * 8, do only that.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressBar.setVisibility(View.GONE);
            switch (msg.what) {
                // arg1 carries the status read from the reply; 1 is the only success, and any
                // other value shows a toast.
                case 1://获取用户关注列表
                    // On success the list was refreshed when its entries were added.
                    if (1 != msg.arg1) {
                        Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
                    }
                    break;
                case 11:
                    // Refreshes the rows without changing friendList.
                    adapter.notifyDataSetChanged();
                    break;
                // Sent when the follow list reply is not valid JSON.
                case 31:
                    Toast.makeText(context, "暂无您的关注数据!", Toast.LENGTH_LONG).show();
                    // Closes the screen as there is nothing to show; being the last case it needs
                    // no break.
                    finish();
            }
        }
    };

    /**
     * 获取用户关注列表
     */
    public void getData() {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpServer httpServer = new HttpServer(context, handler);
                    // viewuid and uid are both the signed-in user's id, so the list fetched is
                    // that user's own follows; the token is sent along with them.
                    String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=guanzhulist&viewuid=" + userInfo.getUid()
                            + "&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken();
                    HttpURLConnection resultHttp = httpServer.getHttpService(url);
                    if (resultHttp != null) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(resultHttp.getInputStream()));
                        String jsonResult = "";
                        // Reads lines until the first one that is not blank after trimming, and
                        // keeps only that line. For a reply of a blank line followed by the JSON,
                        // the first pass adds nothing and the second sets jsonResult and ends the
                        // loop. If the stream ends first, jsonResult stays empty and the
                        // JSONObject below throws, giving message 31.
                        while (jsonResult.equals("")) {
                            String getStringTemp = reader.readLine();
                            if (getStringTemp == null) {
                                break;
                            } else {
                                getStringTemp = getStringTemp.trim();
                                LogHelper.Decoder.decode(getStringTemp);
                                jsonResult += getStringTemp;
                            }
                        }
                        JSONObject jsonObject = new JSONObject(jsonResult);
                        int responseCode = 0;
                        // Keys come in whatever order JSONObject gives, so the status is held in
                        // responseCode and sent only after every key has been handled.
                        Iterator iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String header = (String) iterator.next();
                            if ("status".equals(header)) {
                                responseCode = jsonObject.getInt(header);
                            } else if ("data".equals(header)) {
                                // data is read as a string and parsed again; it must hold an
                                // object whose msg key is the array of followed users.
                                JSONObject jsonObject2 = new JSONObject(jsonObject.getString(header));
                                Iterator iterator2 = jsonObject2.keys();
                                while (iterator2.hasNext()) {
                                    String header2 = (String) iterator2.next();
                                    if ("msg".equals(header2)) {
                                        final FanOrGuanzhuObject[] allOject = AnalysesDataUtil.analyseFanOrGuanzhuObject(jsonObject2.getJSONArray(header2));
                                        // Runs on this worker thread, one request per user, so
                                        // every avatar address is set before the entries are added
                                        // to the list.
                                        loadAvatars(allOject);
                                        // friendList changes on the main thread only, where the
                                        // adapter is told at once.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                friendList.addAll(Arrays.asList(allOject));
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        // Queued after the task posted above, and the handler runs both in order,
                        // so the status check happens with the list already filled. Entries parsed
                        // from a reply whose status is not 1 are still shown.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.arg1 = responseCode;
                        msg.obj = null;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        // No connection came back; 8 has no case, so the user only sees the
                        // progress bar disappear.
                        msg.what = 8;
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    // The request failed, as HttpServer reports it: message 6 only hides the
                    // progress bar.
                    msg.what = 6;
                    handler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 31;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取关注用户头像
     */
    public void loadAvatars(FanOrGuanzhuObject[] allOject) {
        // Sets each object's avatar address in place from the avatar endpoint's big image reply.
        // This is the same array that is later added to friendList. A user whose request fails
        // keeps whatever avatar it had, and the loop moves on to the next user.
        for (int i = 0; i < allOject.length; i++) {
            HttpServer httpServer = new HttpServer(context, handler);
            HttpURLConnection result = httpServer.getHttpService("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=avatar&viewuid=" + allOject[i].getUid() + "&type=big");
            if (result != null) {
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(result.getInputStream()));
                    String jsonResult = "";
                    // Same first-non-blank-line read as in getData.
                    while (jsonResult.equals("")) {
                        String getStringTemp = reader.readLine();
                        if (getStringTemp == null) {
                            break;
                        } else {
                            jsonResult += getStringTemp.trim();
                        }
                    }
                    reader.close();
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    Iterator iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String header = (String) iterator.next();
                        if ("status".equals(header)) {
                            jsonObject.getInt(header);
                        } else if ("data".equals(header)) {
                            JSONObject jsonObject2 = new JSONObject(jsonObject.getString(header));
                            Iterator iterator2 = jsonObject2.keys();
                            while (iterator2.hasNext()) {
                                String header2 = (String) iterator2.next();
                                if ("msg".equals(header2)) {
                                    // Here msg is a single string, the avatar address that the
                                    // adapter later hands to Glide.
                                    allOject[i].setAvatarString(jsonObject2.getString(header2));
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only logged; no message is sent for it.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    // One bad avatar reply is a failure for that user alone, as a failed
                    // connection below: message 8 only hides the progress bar.
                    msg.what = 8;
                    handler.sendMessage(msg);
                }
            } else {
                Message msg = new Message();
                msg.what = 8;
                handler.sendMessage(msg);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_views);
        context = this;
        userInfo = UserPrefs.getInstance(this);
        friendList = new ArrayList<FanOrGuanzhuObject>();
        // Started before the views are looked up. Handler messages and posted tasks run on the
        // main thread only after onCreate returns, and by then listView, progressBar and adapter
        // are set. context, userInfo and friendList come first because the worker thread and the
        // posted task use them.
        getData();
        listView = (ListView) findViewById(R.id.lv_my_view);
        progressBar = (ProgressBar) findViewById(R.id.pb_my_view);
        adapter = new FriendAdapter(context);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so this screen puts nothing of its own in the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads friendList directly, so rows change only once notifyDataSetChanged is called; item ids
     * are the row positions.
     */
    public class FriendAdapter extends BaseAdapter {

        public Context context;

        public FriendAdapter(Context mContext) {
            context = mContext;
        }

        @Override
        public int getCount() {
            return friendList.size();
        }

        @Override
        public Object getItem(int i) {
            return friendList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            FriendAdapter.ViewHolder holder;
            // A row is inflated only when no view is offered for reuse. Its child views are found
            // once and kept in a ViewHolder tag for later reuse.
            if (convertView == null) {
                holder = new FriendAdapter.ViewHolder();
                convertView = LayoutInflater.from(MyViewsActivity.this.context).inflate(R.layout.item_lv_my_friend, parent, false);
                holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_item_my_friend_header_img);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_my_friend_name);
                convertView.setTag(holder);
            } else {
                holder = (FriendAdapter.ViewHolder) convertView.getTag();
            }
            FanOrGuanzhuObject fanOrGuanzhuObject = (FanOrGuanzhuObject) getItem(position);
            // Glide is asked for an image only when the address is non-null and non-empty;
            // otherwise the image view is left as it was.
            if (((fanOrGuanzhuObject.getAvatarString() != null) && !fanOrGuanzhuObject.getAvatarString().equals(""))) {
                Glide.with(context).load(fanOrGuanzhuObject.getAvatarString()).into(holder.avatarView);
            }
            holder.nameView.setText(fanOrGuanzhuObject.getUserName());
            return convertView;
        }

        //用于保存item里的布局引用
        public final class ViewHolder {
            public ImageView avatarView;
            public TextView nameView;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng counting runs only while the stats switch is on; onResume makes the same check,
        // keeping the pause and resume calls paired.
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
