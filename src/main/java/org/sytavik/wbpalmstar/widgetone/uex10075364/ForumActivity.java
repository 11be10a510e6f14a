/*
 * Shows a two-level picker of forum areas and their forums so the user can subscribe to boards,
 * either for articles (type 1) or for forums (type 0). Worker threads fill the shared areas list
 * from JSON endpoints and post message code 1 to the handler, which then builds AreaAdapter and
 * ForumAdapter on the UI thread. Tapping an area swaps the shared forums array that the expandable
 * list reads. Tapping a child row records it in FavoriteManager and, for most areas in forum mode,
 * also sends it to the server via addNetForum. The server's reply comes back through the handler
 * to update the local record.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.Area;
import org.peldedex.bbs.objects.Forum;
import org.peldedex.bbs.objects.SubForum;
import org.peldedex.bbs.util.PatternUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.FavoriteManager;
import unnamed.ItemHolder;
import unnamed.UserPrefs;

/**
 * @Description:版块功能页
 */
public class ForumActivity extends BaseAct implements View.OnClickListener {

    // -------Field-------

    public static String TAG = "ForumActivity";

    /**
     * 上下文对象
     */
    public Context context;

    /**
     * 用户对象
     */
    public UserPrefs account;

    /**
     * 列队忙提示
     */
    public boolean busy = false;

    /**
     * Areas in list order; filled by worker threads before message 1 is posted, then read by both
     * adapters and by setSelectedIndex.
     */
    public List<Area> areas;
    /**
     * Forums of the currently selected area, used as the group array of the expandable list;
     * replaced by setSelectedIndex and lazily taken from the first area by getGroupCount.
     */
    public Forum[] forums;

    /**
     * Created only when message 1 is handled, so it is null until the first load succeeds.
     */
    public AreaAdapter areaAdapter;
    /**
     * Also null until message 1 arrives, which is why onResume checks it before refreshing.
     */
    public ForumAdapter forumAdapter;

    /**
     * The child row last tapped; addNetForum's thread and the handler's cases 23 and 24 all act on
     * whatever this holds when they run.
     */
    public SubForum selectedSubForum;

    /**
     * Local subscription store; each use in this class opens it and then closes it.
     */
    public FavoriteManager favoriteDb;

    public TextView backView;
    public TextView titleView;
    public TextView editButton;

    public ProgressBar progressBar;
    public ListView areaListView;
    public ExpandableListView forumListView;

    public ProgressDialog progressDialog;


    /**
     * Mode passed in by the caller: 1 subscribes articles, 0 subscribes forums, and any other
     * value is logged as an error on child click.
     */
    public int type;


    /**
     * The title back view closes the screen through the overridden finish; the edit view opens
     * ForumEditActivity in the same mode.
     */
    @Override
    public void onClick(View v) {
        if (v == backView) {
            this.finish();


        } else if (v == editButton) {
            // Passes the current type so the editor works on the same kind of subscription.
            Intent intent = new Intent(ForumActivity.this,
                    ForumEditActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);

        }
    }

    /**
     * Every close path here goes through this override, including the title back view and the home
     * menu item.
     */
    @Override
    public void finish() {
        // Set before super.finish so the calling activity always receives result code 207 from
        // this screen.
        setResult(207);
        super.finish();
    }

    /**
     * Binds the views and listeners, then starts loading data in the background; the adapters are
     * not created here but only when the handler receives code 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires window features to be requested before any content is set, so this
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        DebugHelper.v(TAG, "------------------------onCreate");
        super.onCreate(savedInstanceState);

        this.context = this;
        account = UserPrefs.getInstance(this);

        Intent intentPr = this.getIntent();
        // Defaults to 0, the forum subscription mode, when the caller passes no type.
        type = intentPr.getIntExtra("type", 0);

        setContentView(R.layout.activity_forum);

        backView = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
        titleView = (TextView) this
                .findViewById(R.id.tv_peldedex_title_subject);
        titleView.setText(R.string.subscribe);

        backView.setOnClickListener(this);

        editButton = (TextView) this
                .findViewById(R.id.tv_peldedex_title_edit);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.pb_af);
        areaListView = (ListView) findViewById(R.id.lv_forums_af);
        forumListView = (ExpandableListView) findViewById(R.id.elv_child_forums_af);

        areaListView.setOnItemClickListener(areaClickListener);
        forumListView.setOnChildClickListener(childClickListener);

        // Removes the built-in expand arrow; getGroupView draws its own up or down icon instead.
        forumListView.setGroupIndicator(null);

        favoriteDb = new FavoriteManager(this);

        areas = new ArrayList<Area>();

        // Article mode builds one local area named 文章 and loads its forums from the portal
        // endpoint; forum mode fetches the whole area catalog plus subscriptions.
        if (1 == type) { // 订阅文章

            loadForums();

            // loadForums stores its result on areas.get(0), which is this area.
            Area area = new Area();
            area.setNameForumsString("文章");
            areas.add(area);

        } else {
            getData (); // 获取版块目录，含订阅
        }

    }

    /**
     * Returning true lets the menu be shown even though no items are inflated here.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DebugHelper.i(TAG, "----------------onOptionsItemSelected"
                + item.getTitle());
        // The title is cast directly to String and compared below, so a title of another
        // CharSequence type would not pass this line.
        String string = (String) item.getTitle();

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:

                // Matched by title text rather than by id, so the edit item is recognised only if
                // its title equals the edit string resource.
                if (string.equals(getString(R.string.edit))) {
                    Intent intent = new Intent(ForumActivity.this,
                            ForumEditActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);

                }

        }
        // Always delegates to the superclass, even after finish or after starting the editor.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Analytics pause and resume are reported only while the stats switch is on, keeping the two
     * calls paired.
     */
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
        // Rebinding makes getChildView query FavoriteManager again, so check marks reflect changes
        // made in ForumEditActivity.
        if (forumAdapter != null)
            forumAdapter.notifyDataSetChanged();
    }


    /**
     * 加载板块目录
     */
    public void getData() {

        // Runs the catalog request off the UI thread; every outcome is reported to the handler as
        // a message code.
        new Thread() {
            @Override
            public void run() {

                HttpServer httpServer = new HttpServer(ForumActivity.this,
                        handler);

                // Sent without uid or token, so the catalog does not depend on the signed-in
                // account.
                String urlString = "http://api.forum.example/appapi.php?utfencoded=1&client=android&";

                DebugHelper.t(TAG, urlString);
                HttpURLConnection connection = httpServer
                        .getHttpService(urlString);

                if (connection != null) {
                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(
                                        connection.getInputStream()));
                        // Only the first line of the response is read, so the JSON must arrive on
                        // one line; a null line means an empty body and yields code 8.
                        String str = reader.readLine();
                        if (str != null) str = str.trim();
                        DebugHelper.i(TAG, "---------------" + str);

                        if (str != null) {
                            JSONObject obj = new JSONObject(str);
                            String rstatusString = obj
                                    .getString("status");
                            // Status is compared as a string, so only the exact value "1" counts
                            // as success; anything else posts code 9.
                            if (rstatusString.equals("1")) {
                                // The data value is read as text and parsed again, so a nested
                                // object or a JSON-encoded string both work.
                                String dataString = obj
                                        .getString("data");
                                JSONObject dataObject = new JSONObject(
                                        dataString);
                                // Areas are appended after any already present, so list positions
                                // follow the server order.
                                Area[] areaArr = AnalysesDataUtil
                                        .analysesAreas(dataObject
                                                .getJSONArray("msg"));
                                for (int i = 0; i < areaArr.length; i++) {
                                    areas.add(areaArr[i]);
                                }

                                // Runs synchronously on this worker thread, adding subscription
                                // areas before the lists are shown; its own failure codes are
                                // posted first, and code 1 still follows.
                                loadSubscriptions();
                                // Code 1 tells the handler to show the lists and create both
                                // adapters from the now-filled areas.
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);

                            } else {
                                Message message = new Message();
                                message.what = 9;
                                handler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 8;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 10;
                        handler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 12;
                        handler.sendMessage(message);
                    }
                } else {
                    // A null connection from HttpServer posts code 6, the service-unavailable
                    // toast.
                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                }
            }
        }.start();

    }

    /**
     * 添加网络版块-由onChildClickListener调用
     */
    public void addNetForum() {

        if (App.isDebug)
            DebugHelper.v(TAG, "-----------------addNetForum called!");

        // The local row is written with favid 0 before the request is sent; a successful reply
        // later stores the real favid in it through handler case 23.
        favoriteDb.open();
        favoriteDb.addFavorite(0, selectedSubForum.getFidSubForumString(),
                selectedSubForum.getNameSubForumString(), "0", 0);
        favoriteDb.close();

        // An indeterminate, non-cancelable dialog blocks input until the handler dismisses it on
        // the next message of any code.
        progressDialog = ProgressDialog.show(context, null, "正在发送请求...", true,
                false);

        new Thread() {
            @Override
            public void run() {

                // Blocks further child clicks until handler case 23 or one of the failure branches
                // below clears it.
                busy = true;

                HttpServer httpServer = new HttpServer(context, handler);

                // The request identifies the board by its fid and signs it with the account uid
                // and token.
                String urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_add&id="
                        + selectedSubForum.getFidSubForumString()
                        + "&type=forum"
                        + "&uid=" + account.getUid() + "&token="
                        + account.getToken();

                // 不输出 token
                DebugHelper.i(TAG, urlString.substring(0, urlString.indexOf("&token=")));
                HttpURLConnection connection = httpServer
                        .getHttpService(urlString);
                if (connection != null) {

                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(
                                        connection.getInputStream()));
                        // A null first line throws NullPointerException here, which the catch
                        // below turns into code 300 rather than code 8.
                        String str = reader.readLine().toString().trim();
                        DebugHelper.i(TAG, "---------------" + str);

                        if (str != null) {

                            JSONObject obj = new JSONObject(str);

                            // Status is read as an int here and passed as arg1, where 1 means the
                            // server accepted the subscription.
                            int rstatusInt = obj
                                    .getInt("status");
                            // 数据部分
                            String dataString = obj
                                    .getString("data");
                            // Scans the data keys rather than reading them directly, so a missing
                            // msg leaves null and a missing favid leaves 0 instead of throwing.
                            JSONObject dataObj = new JSONObject(dataString);
                            Iterator<String> iterator = dataObj.keys();

                            String msgString = null;
                            int favid = 0;

                            while (iterator.hasNext()) {
                                // 信息
                                String keyString = iterator.next();
                                if ("msg".equals(keyString)) {
                                    msgString = dataObj.getString(keyString);
                                }
                                // favid
                                else if ("favid".equals(keyString)) {
                                    favid = dataObj.getInt(keyString);
                                }
                            }

                            // Packs the whole reply into one message: what 23, status in arg1,
                            // favid in arg2 and the server text in obj for the toast.
                            Message message = new Message();
                            message.what = 23;
                            message.arg1 = rstatusInt;
                            message.obj = msgString;
                            message.arg2 = favid;
                            handler.sendMessage(message);

                        } else {
                            Message message = new Message();
                            message.what = 8;
                            handler.sendMessage(message);
                        }
                    } catch (NullPointerException e) {
                        // Each failure clears busy itself, because code 300 is not handled by the
                        // switch and so never reaches the busy reset in case 23.
                        busy = false;
                        handler.sendEmptyMessage(300);
                        e.printStackTrace();
                    } catch (IOException e) {
                        busy = false;
                        handler.sendEmptyMessage(300);
                        e.printStackTrace();
                    } catch (JSONException e) {
                        busy = false;
                        handler.sendEmptyMessage(300);
                        e.printStackTrace();
                    }
                } else {
                    // Without a connection busy is cleared here and code 6 shows the
                    // service-unavailable toast.
                    busy = false;
                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                }
            }
        }.start();

    }

    /**
     * 删除网络版块
     *
     * @param favid 表id
     */
    public void deleteNetForum(final int favid) {

        if (App.isDebug)
            DebugHelper.v(TAG, "-----------------deleteNetForum called!");

        // Same blocking dialog as addNetForum; any later handler message dismisses it.
        progressDialog = ProgressDialog.show(context, null, "正在发送请求...", true,
                false);

        new Thread() {
            @Override
            public void run() {

                HttpServer httpServer = new HttpServer(context,
                        handler);

                // Removal is keyed by the server favid; the local row is removed in handler case
                // 24 using the fid of selectedSubForum.
                String urlString = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&favid="
                        + favid + "&type=forum"
                        + "&uid=" + account.getUid() + "&token="
                        + account.getToken();

                // 不输出 token
                DebugHelper.i(TAG, urlString.substring(0, urlString.indexOf("&token=")));
                HttpURLConnection connection = httpServer
                        .getHttpService(urlString);
                if (connection != null) {

                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(
                                        connection.getInputStream()));
                        String str = reader.readLine();
                        if (str != null) str = str.trim();
                        DebugHelper.i(TAG, "---------------" + str);

                        if (str != null) {

                            JSONObject obj = new JSONObject(str);

                            int rstatusInt = obj
                                    .getInt("status");
                            // 数据部分
                            String dataString = obj
                                    .getString("data");
                            JSONObject dataObj = new JSONObject(dataString);
                            Iterator<String> iterator = dataObj.keys();

                            while (iterator.hasNext()) {
                                // 信息
                                String keyString = iterator.next();
                                if ("msg".equals(keyString)) {
                                    String msgString = dataObj
                                            .getString(keyString);
                                    DebugHelper.i(TAG, "-----------msgString:"
                                            + msgString);
                                }
                            }

                            // Sends what 24 with the status in arg1 and the server text in obj.
                            Message message = new Message();
                            message.what = 24;
                            message.arg1 = rstatusInt;
                            // Unlike the key scan above, this read throws when msg is absent,
                            // which sends code 10 instead of 24.
                            message.obj = dataObj.getString("msg");
                            handler.sendMessage(message);

                        } else {
                            Message message = new Message();
                            message.what = 8;
                            handler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        // An I/O failure while reading is reported as code 6, the same as having
                        // no connection.
                        e.printStackTrace();
                        handler.sendEmptyMessage(6);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(10);
                    }
                } else {
                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                }
            }
        }.start();

    }




    //	-------------------------Listener-------------------------

    public AdapterView.OnItemClickListener areaClickListener = new AdapterView.OnItemClickListener() {

        // Switching areas replaces the forums array and redraws both lists, so the highlighted
        // area and the shown forums stay in step.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            forumAdapter.setSelectedIndex(position);
            areaAdapter.notifyDataSetChanged();
            forumAdapter.notifyDataSetChanged();
        }
    };

    public ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {

        // Records a tap on a board; it always returns false, so the list's default click handling
        // still runs.
        @Override
        public boolean onChildClick(ExpandableListView parent, final View v, int groupPosition,
                                    int childPosition, long id) {
            DebugHelper
                    .v(TAG,
                            "----------------------------------------onChildClick called!"
                                    + groupPosition + " " + childPosition);

            // While an add request is in flight, taps are ignored so selectedSubForum cannot
            // change under the running thread.
            if (busy) {
                return false;
            }
            // A forum without subforums is shown as a single child row for itself; tapping it does
            // nothing.
            if (forums[groupPosition].getSubForums() == null
                    || forums[groupPosition].getSubForums().length == 0) {
                return false;
            }
            // 设定此次子版块点击为先前订阅或删除操作目标
            selectedSubForum = forums[groupPosition].getSubForums()[childPosition];
            DebugHelper.i(TAG, selectedSubForum.toString());

            // 检查该板块是否已被订阅
            favoriteDb.open();
            // An already subscribed board only shows a toast and returns here, without reaching
            // the close call below.
            if (favoriteDb.isSubscribed(selectedSubForum)) {

                App.showToast(context,"该版块已订阅!");

                return false;
            }
            favoriteDb.close();

            // Article mode records the board only locally, with the mode value 1 as the last
            // argument.
            if (1 == type) {
                favoriteDb.open();
                favoriteDb
                        .addFavorite(0, selectedSubForum.getFidSubForumString(),
                                selectedSubForum.getNameSubForumString(), "0",
                                type);
                App.showToast(context, "订阅成功！");
                favoriteDb.close();

            } else if (type == 0) { // 订阅版块

                favoriteDb.open();
                // Looks up any favid already stored for this fid under type 0, so the local-only
                // row in the first area can reuse it.
                int articleFavid = favoriteDb.getFavId(
                        selectedSubForum.getFidSubForumString(), type);

                // When the first area is selected, the board is saved only locally with last
                // argument 3; in any other area addNetForum also sends it to the server.
                if (forumAdapter.getSelectedIndex() == 0) {
                    favoriteDb
                            .addFavorite(articleFavid,
                                    selectedSubForum.getFidSubForumString(),
                                    selectedSubForum.getNameSubForumString(),
                                    "0", 3);
                    App.showToast(context, "订阅成功！");
                } else
                    addNetForum(); // 添加网络板块操作

                favoriteDb.close();
            } else {
                DebugHelper.e(TAG,"--childForumsEListViewCL--unknown error");
            }
            // Redraws the child rows so their check boxes show the new subscription state.
            forumAdapter.notifyDataSetChanged();
            return false;

        }
    };

    //  ------------------------Adapter----------------------------

    public class AreaAdapter extends BaseAdapter {

        public Context context;

        public AreaAdapter(Context context) {
            DebugHelper.v(TAG, "----------------------------AreasAdapter called!");
            this.context = context;
        }

        /**
         * One row per entry of the shared areas list, so it must be filled before this adapter is
         * attached.
         */
        @Override
        public int getCount() {
            return areas.size();
        }

        /**
         * Returns the position itself rather than the Area; callers that need the area read areas
         * directly.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled rows through the tag holder and highlights the row whose position
         * matches ForumAdapter's selected index.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DebugHelper.v(TAG,
                    "--------------------------------getView called!");

            AreaHolder holder = null;

            // A new row is inflated only when the list has none to recycle; its holder is stored
            // as the tag for later reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(ForumActivity.this.context)
                        .inflate(R.layout.activity_forum_area_item, parent, false);
                holder = new AreaHolder();
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.tv_forum_area_item_name);

                convertView.setTag(holder);
            } else {
                holder = (AreaHolder) convertView.getTag();
            }

            // The selection lives in ForumAdapter, so areaClickListener must notify this adapter
            // too for the highlight to move.
            if (forumAdapter.getSelectedIndex() == position) {
                convertView
                        .setBackgroundResource(R.drawable.listview_item_bg_area_pressed);
            } else {
                convertView
                        .setBackgroundResource(R.drawable.listview_item_bg_area_nor);
            }

            // A negative position would show the fixed label 学习系统 instead of an area name.
            String nameString = position < 0 ? "学习系统" : areas.get(position)
                    .getNameForumsString();
            // Longer names get smaller text: for example a 10-character name is under 15, so it
            // gets size 15, and names of 25 or more characters keep the size the row already had.
            if (nameString.length() < 9) {
                holder.nameView.setTextSize(18);
            } else if (nameString.length() < 15) {
                holder.nameView.setTextSize(15);
            } else if (nameString.length() < 25) {
                holder.nameView.setTextSize(13);
            }
            holder.nameView.setText(nameString);

            return convertView;
        }

        /**
         * Caches the name view so recycled rows skip findViewById.
         */
        public class AreaHolder {
            public TextView nameView;
        }

    }

    /**
     * Presents the selected area's forums as groups and their subforums as children, reading the
     * outer forums array instead of keeping its own copy.
     */
    public class ForumAdapter extends BaseExpandableListAdapter {

        public Context context;

        /**
         * Starts at 0, matching getGroupCount, which falls back to the first area's forums.
         */
        public int selectedIndex = 0;

        public ForumAdapter(Context context) {
            super();
            this.context = context;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * A non-negative index loads that area's forums into the shared array; a negative index is
         * stored without changing the array.
         */
        public void setSelectedIndex(int index) {
            DebugHelper.i(TAG, "-------------------------------------setIndex："
                    + index);
            if (index >= 0)
                forums = areas.get(index).getForums();
            selectedIndex = index;
        }

        /**
         * For a forum without subforums the single child is the forum itself, matching
         * getChildrenCount returning 1.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            if (forums[groupPosition].getSubForums() != null
                    && forums[groupPosition].getSubForums().length != 0) {
                return forums[groupPosition].getSubForums()[childPosition];
            }
            return forums[groupPosition];
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Binds a child row to a subforum, or to the forum itself when it has none, and sets its
         * check box from the local favorites.
         */
        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            ItemHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(ForumActivity.this).inflate(
                        R.layout.item_text_af, parent, false);
                holder = new ItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // The action view is always hidden on this screen; only the text and check box are
            // shown.
            holder.getActionView().setVisibility(View.GONE);

            Map<String, String> forum = new HashMap<String, String>();

            // subForum stays null for forums without subforums, which later leaves their check box
            // unchecked.
            SubForum subForum = null;
            if (forums[groupPosition].getSubForums() != null
                    && forums[groupPosition].getSubForums().length != 0) {
                subForum = forums[groupPosition].getSubForums()[childPosition];
                DebugHelper.i(TAG, subForum.toString());
            }

            String idString = null;
            String nameString = null;
            // When subforums exist the row shows the subforum's fid and name; otherwise it shows
            // the forum's own.
            if (selectedIndex < 0) {

            } else if (forums[groupPosition].getSubForums() == null
                    || forums[groupPosition].getSubForums().length == 0) { // 无子板块
                idString = forums[groupPosition].getFidForumString();
                nameString = forums[groupPosition].getNameForumString();
            } else {
                idString = forums[groupPosition].getSubForums()[childPosition]
                        .getFidSubForumString();
                nameString = forums[groupPosition].getSubForums()[childPosition]
                        .getNameSubForumString();
            }

            forum.put("id", idString);
            forum.put("name", nameString);
            forum.put("dir", null);

            // Text shrinks in steps with name length; for example a 12-character name is not under
            // 10 but is under 14, so it gets size 12, and names of 44 or more characters keep the
            // previous size.
            if (nameString.length() < 10) {
                holder.getTextView().setTextSize(15);
            } else if (nameString.length() < 14) {
                holder.getTextView().setTextSize(12);
            } else if (nameString.length() < 16) {
                holder.getTextView().setTextSize(10);
            } else if (nameString.length() < 19) {
                holder.getTextView().setTextSize(9);
            } else if (nameString.length() < 44) {
                holder.getTextView().setTextSize(8);
            }

            holder.getTextView().setPadding(5, 0, 0, 0);
            holder.getTextView().setText(nameString);

            // 动态调整 CheckBox状态
            // - 若已订阅 设置为选中状态
            // - 若未订阅 设置为非选中状态
            // 设置动态CheckBox可见
            holder.getCheckBox().setVisibility(View.VISIBLE);

            // Queries the database on every bind, so notifyDataSetChanged is enough to refresh
            // check marks after any change.
            favoriteDb.open();
            if (subForum != null && favoriteDb.isSelected(subForum)) {
                holder.getCheckBox().setChecked(true);
            } else {
                holder.getCheckBox().setChecked(false);
            }
            favoriteDb.close();

            return convertView;
        }

        /**
         * Returns 1 for a forum with a null or empty subforum array, so it still shows one row for
         * itself; otherwise one row per subforum.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            int count = 1;
            if (forums[groupPosition].getSubForums() == null
                    || forums[groupPosition].getSubForums().length == 0) {
            } else {
                count = forums[groupPosition].getSubForums().length;
            }
            return count;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return forums[groupPosition];
        }

        /**
         * If no area has been selected yet, forums is taken from the first area, so areas must
         * hold at least one entry by the time the list is drawn.
         */
        @Override
        public int getGroupCount() {
            if (forums == null) {
                forums = areas.get(0).getForums();
                return forums.length;
            } else {
                return forums.length;
            }
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * The group row layout depends on type, which is fixed for the activity, so recycled rows
         * always match the layout chosen here.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            GroupHolder holder = null;
            if (convertView == null) {
                holder = new GroupHolder();
                // Article mode and forum mode use different row layouts and view ids, but both
                // fill the same holder fields.
                if (1 == type) { // Article
                    convertView = LayoutInflater.from(ForumActivity.this)
                            .inflate(R.layout.activity_forum_article_item, parent,
                                    false);
                    holder.nameView = (TextView) convertView
                            .findViewById(R.id.tv_forum_article_item_name);
                    holder.iconView = (ImageView) convertView
                            .findViewById(R.id.iv_forum_article_item_icon);
                } else {
                    convertView = LayoutInflater.from(ForumActivity.this)
                            .inflate(R.layout.activity_forum_forums_item, parent,
                                    false);
                    holder.nameView = (TextView) convertView
                            .findViewById(R.id.tv_forums_item_name);
                    holder.iconView = (ImageView) convertView
                            .findViewById(R.id.iv_forums_item_icon);
                }

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }
            // The icon is set on every bind because recycled rows may carry the icon for the other
            // state.
            if (isExpanded) {
                holder.iconView
                        .setImageResource(R.drawable.icon_expandablelistview_up);
            } else {
                holder.iconView
                        .setImageResource(R.drawable.icon_expandablelistview_down);
            }
            String nameString = "";
            if (selectedIndex < 0) {

            } else {
                nameString = forums[groupPosition].getNameForumString();
            }
            // Group names shrink as they grow: for example a 13-character name is over 11 but not
            // over 15, so it gets size 13.
            if (nameString.length() > 15) {
                holder.nameView.setTextSize(11);
            } else if (nameString.length() > 11) {
                holder.nameView.setTextSize(13);
            } else {
                holder.nameView.setTextSize(15);
            }
            holder.nameView.setText(nameString);
            return convertView;
        }

        /**
         * Ids are plain positions and change when the forums array is swapped, so they are
         * reported as not stable.
         */
        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Every child must be selectable or the child click listener would not be called.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        public class GroupHolder {
            public TextView nameView;
            public ImageView iconView;
        }

    }

    /**
     * 页面处理消息对象
     */
    public Handler handler = new Handler() {
        // Runs on the UI thread and receives every result posted by the worker threads, and
        // possibly by HttpServer, which is given this handler.
        @Override
        public void handleMessage(Message msg) {
            if (App.isDebug)
                DebugHelper.i(TAG, "------------------handleMessage" + msg);

            // Any message ends a pending request, so the blocking dialog is dismissed before the
            // code is inspected.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // Codes 8, 9, 12 and 300 have no case, so for them only the dialog dismissal above
            // takes effect.
            switch (msg.what) {

                // Shows the lists and creates both adapters only now, once areas has been filled
                // on the worker thread.
                case 1:
                    progressBar.setVisibility(View.GONE);

                    if (1 == type) { // 订阅文章
                        areaListView.setVisibility(View.GONE); // 隐藏一级分类列表
                    } else {
                        areaListView.setVisibility(View.VISIBLE);
                    }
                    forumListView.setVisibility(View.VISIBLE);

                    // Created here rather than in onCreate so they never read areas before it is
                    // populated.
                    areaAdapter = new AreaAdapter(context);
                    forumAdapter = new ForumAdapter(ForumActivity.this);
                    areaListView.setAdapter(areaAdapter);
                    forumListView.setAdapter(forumAdapter);
                    break;

                case 23: // 成功添加版块；Operation finished

                    // Clears the flag that addNetForum set, allowing child clicks again.
                    busy = false;

                    Toast.makeText(ForumActivity.this, (String) msg.obj,
                            Toast.LENGTH_LONG).show();

                    // 成功添加 则执行本地更新达成同步效果
                    if (msg.arg1 == 1) {
                        // 用数据库暂存网络板块favid
                        int favid = msg.arg2;
                        // Replaces the placeholder favid 0 written before the request with the id
                        // the server returned.
                        favoriteDb.open();
                        favoriteDb.updateFavorite(favid,
                                selectedSubForum.getFidSubForumString(), 0);
                        favoriteDb.close();
                    }

                    forumAdapter.notifyDataSetChanged();

                    break;

                // 成功删除版块

                case 24:

                    // Status 1 means the server removed the subscription, and only then is the
                    // local row deleted.
                    Toast.makeText(ForumActivity.this, (String) msg.obj,
                            Toast.LENGTH_LONG).show();
                    // 成功删除 则被取消的版块本地删除
                    if (msg.arg1 == 1) {
                        // Removes the type 0 row for the fid of selectedSubForum, the board chosen
                        // by the last child click.
                        favoriteDb.removeFavorite(selectedSubForum
                                .getFidSubForumString(), 0);
                    }
                    forumAdapter.notifyDataSetChanged();

                    break;

                // Code 10 comes from a JSON parse failure in any of the loaders.
                case 10:

                    Toast.makeText(ForumActivity.this,
                            getString(R.string.DATA_NULL),
                            Toast.LENGTH_LONG).show();
                    break;
                // Codes 2, 3 and 4 are not sent anywhere in this class itself.
                case 2:
                    Toast.makeText(ForumActivity.this,
                            getString(R.string.NETWORK_DISABLED),
                            Toast.LENGTH_LONG).show();
                    break;
                case 3:
                    Toast.makeText(ForumActivity.this,
                            getString(R.string.NETWORK_NULL),
                            Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(ForumActivity.this,
                            getString(R.string.NETWORK_SETTING),
                            Toast.LENGTH_LONG).show();
                    break;
                // Code 6 is posted when no connection is available and, in deleteNetForum, on a
                // read failure.
                case 6:
                    Toast.makeText(ForumActivity.this,
                            getString(R.string.NETWORK_SERVICE_DISABLED),
                            Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };


    /**
     * Fetches the portal's article forums for article mode and attaches them to the first area;
     * posts code 1 on success and uses the same failure codes as getData.
     */
    public void loadForums() {

        new Thread() {
            @Override
            public void run() {

                HttpServer httpServer = new HttpServer(ForumActivity.this,
                        handler);

                // Uses a different host and path from the forum API, and sends no account data.
                String urlString = "http://www.forum.example/index.php?m=portal&c=appapi";

                DebugHelper.i(TAG, urlString);
                HttpURLConnection connection = httpServer
                        .getHttpService(urlString);

                if (connection != null) {
                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(
                                        connection.getInputStream()));
                        String str = reader.readLine();
                        if (str != null) str = str.trim();
                        DebugHelper.i(TAG, "---------------" + str);

                        if (str != null) {
                            JSONObject obj = new JSONObject(str);
                            String rstatusString = obj
                                    .getString("status");
                            if (rstatusString.equals("1")) {
                                String dataString = obj
                                        .getString("data");
                                JSONObject dataObject = new JSONObject(
                                        dataString);
                                // The second argument 1 is passed to analysesForums to parse these
                                // entries in article mode.
                                Forum[] forumArr = AnalysesDataUtil
                                        .analysesForums(
                                                dataObject
                                                        .getJSONArray("msg"),
                                                1);
                                (areas.get(0)).setForums(forumArr);
                                // Posting code 1 here creates the adapters, which read these
                                // forums through areas.get(0).
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = 9;
                                handler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 8;
                            handler.sendMessage(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 10;
                        handler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = 12;
                        handler.sendMessage(message);
                    }
                } else {
                    Message message = new Message();
                    message.what = 6;
                    handler.sendMessage(message);
                }
            }
        }.start();

    }


    /**
     * Fetches the account's subscription areas and adds them to areas; it performs blocking
     * network I/O, so it must be called from a worker thread, as getData does.
     */
    public void loadSubscriptions() {

        DebugHelper.t(TAG, "subscibeLibrary called!");

        // Reuses the activity's handler, so failures here show the same messages as the catalog
        // load.
        HttpServer httpServer = new HttpServer(ForumActivity.this, handler);

        String urlString = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=collection";

        HttpURLConnection connection = httpServer.getHttpService(urlString);
        // When there is no connection nothing is posted from here, and getData still goes on to
        // post code 1.
        if (connection != null) {
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                String str = reader.readLine();
                if (str != null) str = str.trim();
                DebugHelper.i(TAG, "---------------" + str);

                if (str != null) {
                    JSONObject obj = new JSONObject(str);
                    String rstatusString = obj
                            .getString("status");
                    if (rstatusString.equals("1")) {

                        String dataString = obj
                                .getString("data");
                        JSONObject dataObject = new JSONObject(dataString);
                        // Several subscriptions arrive as a JSON array and are appended after the
                        // catalog areas.
                        if (PatternUtil.isJSONArray(dataObject,
                                "msg")) { // 含多个订阅
                            Area[] areaArr = AnalysesDataUtil
                                    .analysesAreas(dataObject
                                            .getJSONArray("msg"));
                            for (int i = 0; i < areaArr.length; i++) {
                                areas.add(areaArr[i]);
                            }

                        } else { // 仅一项订阅

                            // A single subscription arrives as one object; it is parsed with mode
                            // 3 and inserted at index 0, so it becomes the first area and the
                            // default selection.
                            Area areaObj = AnalysesDataUtil.analysesArea(
                                    new JSONObject(dataObject.getString("msg")),
                                    3);

                            areas.add(0, areaObj);
                        }

                    } else {
                        // Codes 9, 8, 10 and 12 posted here reach the handler before getData's
                        // code 1, and the switch ignores 8, 9 and 12.
                        Message message = new Message();
                        message.what = 9;
                        handler.sendMessage(message);
                    }
                } else {
                    Message message = new Message();
                    message.what = 8;
                    handler.sendMessage(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 10;
                handler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
                Message message = new Message();
                message.what = 12;
                handler.sendMessage(message);
            }
        }
    }

}
