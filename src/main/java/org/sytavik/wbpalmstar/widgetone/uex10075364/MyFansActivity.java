/*
 * Shows the signed-in user's fans in a list. onCreate starts getData on a worker thread. That
 * thread fetches the fan list using the stored uid and token, decodes and parses the reply, and
 * fills in each fan's avatar URL through loadAvatars. It then posts the fans into the shared fans
 * list on the main thread. The handler runs on the main thread, hides the progress bar for every
 * message and, by its what code, refreshes the list, shows a toast or closes the screen.
 * FanAdapter reads the fans list directly, so that list must only change on the main thread,
 * followed by notifyDataSetChanged.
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
import android.view.Window;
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
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.FanOrGuanzhuObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.LogHelper;
import unnamed.UserPrefs;

public class MyFansActivity extends BaseAct implements View.OnClickListener {

    /**
     * Log tag used by onClick.
     */
    public static String TAG = "MyFansActivity";
    /**
     * Set to this activity in onCreate; used for toasts, for HttpServer and for inflating rows.
     */
    public Context context;


    public TextView titleNameView;
    public TextView titleSubjectView;
    public ImageView backImageView;
    public TextView pageTitleView;
    public ImageView headerImageView;
    public ListView fanListView;
    public ProgressBar loadingBar;
    public ImageView rightImageView;
    public UserPrefs userHelper;
    public FanAdapter adapter;

    /**
     * Backing list of FanAdapter; created in onCreate before getData starts, and filled only by
     * the runnable that getData posts.
     */
    public List<FanOrGuanzhuObject> fans;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage and posted runnables run there and may touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadingBar.setVisibility(View.GONE);
            switch (msg.what) {
                // Sent by getData when the reply cannot be parsed as JSON, including an empty
                // reply; the screen then closes.
                case 31:
                    Toast.makeText(context, "暂无您的粉丝数据!", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 1:
                    adapter.notifyDataSetChanged(); // the fans that the request added
                    if (1 != msg.arg1) {
                        Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
                    }
                    break;
                case 11:
                    adapter.notifyDataSetChanged();
                    break;
                // Codes 8 and 6 land here, so their only effect is hiding the loading bar above.
                default:
                    break;
            }
        }
    };

    /**
     * Runs on getData's worker thread and makes one blocking request per fan, in array order. Each
     * avatar string is written before the objects reach fans, so the adapter never sees a
     * half-filled object. A failure for one fan sends code 8 and the loop moves on to the next
     * fan.
     */
    public void loadAvatars(FanOrGuanzhuObject[] objects) {

        for (int i = 0; i < objects.length; i++) {
            String imgUrl = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=avatar&viewuid="
                    + objects[i].getUid() + "&type=big";
            HttpServer server = new HttpServer(context, handler);
            HttpURLConnection huc = server.getHttpService(imgUrl);
            if (huc != null) {
                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(huc.getInputStream()));
                    String temp = "";
                    String result = "";
                    // Keeps reading while the last line read was blank, so only the first
                    // non-blank line is kept. For the lines "", "{…}", "x", the first pass appends
                    // "" and loops, the second appends "{…}" and stops, and "x" is never read.
                    while (temp.equals("")) {
                        temp = reader.readLine();
                        if (temp == null) {
                            break;
                        }
                        temp = temp.toString().trim();
                        result = result + temp;
                    }
                    reader.close();
                    // If the stream ended before any text, result is "" and this throws
                    // JSONException, which becomes code 8.
                    JSONObject json = new JSONObject(result);
                    Iterator<String> iter = json.keys();
                    while (iter.hasNext()) {
                        String key = iter.next();
                        // getInt throws JSONException for a non-integer status, and that skips the
                        // rest of this fan's reply.
                        if ("status".equals(key)) {
                            // 仅校验 status 是否为整数
                            json.getInt(key);
                        } else if ("data".equals(key)) {
                            // data is read as a string and parsed again as its own object, whose
                            // msg key holds the avatar URL.
                            JSONObject obj = new JSONObject(json.getString(key));
                            Iterator<String> iter1 = obj.keys();
                            while (iter1.hasNext()) {
                                String key1 = iter1.next();
                                if ("msg".equals(key1)) {
                                    objects[i].setAvatarString(obj.getString(key1));
                                }
                            }
                        }
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 8; // one avatar failed, as when its connection fails below; the fans stay
                    handler.sendMessage(msg);
                }
            } else {
                Message msg = new Message();
                msg.what = 8;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Starts a worker thread per call and reports back only through handler: code 1 on success, 8
     * on a null connection, 6 on IOException and 31 on JSONException.
     */
    public void getData() {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpServer server = new HttpServer(context, handler);
                    // The same uid is sent as both viewuid and uid, so the list is the signed-in
                    // user's own fans.
                    String imgUrl = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=fanslist&viewuid="
                            + userHelper.getUid() + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
                    HttpURLConnection huc = server.getHttpService(imgUrl);
                    if (huc != null) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(huc.getInputStream()));
                        String temp = "";
                        String result = "";
                        // Same first-non-blank-line loop as in loadAvatars, but each line is
                        // passed through LogHelper.Decoder first. A null from the decoder ends
                        // reading, and if nothing was appended the empty result makes the parse
                        // below throw, giving code 31.
                        while (temp.equals("")) {
                            temp = reader.readLine();
                            if (temp == null) {
                                break;
                            }
                            temp = temp.toString().trim();
                            // 解码服务器返回的内容
                            String de_str = LogHelper.Decoder.decode(temp);
                            if (de_str == null)
                                break;
                            result = result + de_str;
                        }
                        JSONObject json = new JSONObject(result);
                        Iterator<String> iter = json.keys();
                        // Stays 0 when the reply has no status key; it is passed to the handler in
                        // arg1.
                        int status = 0;
                        while (iter.hasNext()) {
                            String key = iter.next();
                            if ("status".equals(key)) {
                                status = json.getInt(key);
                            } else if ("data".equals(key)) {
                                JSONObject obj = new JSONObject(
                                        json.getString(key));
                                Iterator<String> iter1 = obj.keys();
                                while (iter1.hasNext()) {
                                    String key1 = iter1.next();
                                    if ("msg".equals(key1)) {
                                        final FanOrGuanzhuObject objects[] = AnalysesDataUtil.analyseFanOrGuanzhuObject(obj.getJSONArray(key1));
                                        // Blocks this thread until every avatar request has
                                        // finished, so the fans are posted with their avatar
                                        // strings already set.
                                        loadAvatars(objects);
                                        // the adapter's list changes on the main thread only, and the adapter is told at once
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                fans.addAll(Arrays.asList(objects));
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                        // Queued after the runnable posted above on the same handler, so by the
                        // time code 1 is handled, fans already holds the new entries.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.arg1 = status;
                        msg.obj = null;
                        handler.sendMessage(msg);
                    } else {
                        // A null connection leaves the list empty; code 8 only hides the loading
                        // bar.
                        Message msg = new Message();
                        msg.what = 8;
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 6; // the request failed, as HttpServer reports it; the loading bar stops
                    handler.sendMessage(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 31;
                    handler.sendMessage(msg);
                }
            }

        }.start();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        context = this;
        userHelper = UserPrefs.getInstance(context);
        // Created before getData so the worker's posted runnable always has a list to add to.
        fans = new ArrayList<FanOrGuanzhuObject>();
        // The worker's results reach the views only through handler messages. These run on the
        // main thread after onCreate returns, by which time adapter and loadingBar are assigned
        // below.
        getData();
        titleNameView = (TextView) findViewById(R.id.tv_peldedex_title_name);
        titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
        titleSubjectView.setText(R.string.title_activity_my_fans);
        // Tapping the title name closes the screen through onClick.
        titleNameView.setOnClickListener(this);

        fanListView = (ListView) findViewById(R.id.lv_my_fan);

        loadingBar = (ProgressBar) findViewById(R.id.pb_my_fan);

        adapter = new FanAdapter(context);
        fanListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        DebugHelper.v(TAG, "onClick called!");
        if (v == titleNameView) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume events are reported only while the stats switch is on;
        // onResume checks the same switch.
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

    /**
     * Inner class, so it reads the activity's fans list directly; it holds no copy of its own.
     */
    public class FanAdapter extends BaseAdapter {
        public Context context;

        public FanAdapter(Context mContext) {
            this.context = mContext;
        }

        @Override
        public int getCount() {
            return fans.size();
        }

        @Override
        public Object getItem(int position) {
            return fans.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the id, since fans have no id used here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            View itemView;
            // Inflates a row only when no recycled view is supplied. Otherwise it reuses the
            // ViewHolder stored in the view's tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                itemView = LayoutInflater.from(MyFansActivity.this.context).inflate(R.layout.item_lv_my_friend, parent, false);
                holder.avatarView = (ImageView) itemView.findViewById(R.id.iv_item_my_friend_header_img);
                holder.nameView = (TextView) itemView.findViewById(R.id.tv_item_my_friend_name);
                itemView.setTag(holder);
            } else {
                itemView = convertView;
                holder = (ViewHolder) itemView.getTag();
            }
            FanOrGuanzhuObject obj = fans.get(position);
            // Glide is asked to load only when the avatar string is neither null nor empty.
            if (obj.getAvatarString() != null && !"".equals(obj.getAvatarString())) {
                Glide.with(context).load(obj.getAvatarString()).into(holder.avatarView);
            }
            holder.nameView.setText(obj.getUserName());

            return itemView;
        }

        /**
         * Caches the two row views found at inflation time; stored as the row's tag.
         */
        public final class ViewHolder {
            public ImageView avatarView;
            public TextView nameView;
        }
    }

}
