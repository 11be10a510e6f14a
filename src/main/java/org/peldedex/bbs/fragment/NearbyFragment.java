/*
 * Shows a list of members near the device's Baidu location fix. A background thread builds a query
 * from the fix and the session's uid and token, parses the JSON reply, then makes one more request
 * per member to fill in avatar URLs. It then posts the new members to uiHandler, where they are
 * appended to the adapter's list and redrawn. Status and failure codes travel as Message.what
 * values, either to uiHandler or to the handler passed in at construction. Message handling uses
 * progressBar and adapter, which only onCreateView sets, and tapping a row opens that member's
 * user center by uid.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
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

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;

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
import org.peldedex.bbs.objects.NearbyObject;
import org.peldedex.bbs.util.GPSUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.LogHelper;
import unnamed.UserPrefs;

/**
 * The lint check for fragments without only a default constructor is silenced; values given to the
 * three-argument constructor are not restored when the system recreates the fragment, and onCreate
 * covers that case.
 */
@SuppressLint("ValidFragment")
public class NearbyFragment extends Fragment {
    public static String TAG = "NearbyFragment";
    /**
     * Backing list read directly by the adapter; onCreate replaces it with a fresh empty list, and
     * new members are appended only inside a runnable posted to uiHandler.
     */
    public List<NearbyObject> nearbyObjects = null;
    public UserPrefs userSession;
    public Context fragmentContext;
    public GPSUtil gpsUtil;
    /**
     * Stays null until a fix arrives; getData reports code 101 instead of fetching while it is
     * null, and case 48 sets it only once.
     */
    public BDLocation location;
    /**
     * Receives the worker threads' codes 101, 6, 8 and 31; it is either the host's handler or,
     * after recreation, uiHandler itself.
     */
    public Handler activityHandler;
    public App app;
    public NearbyAdapter adapter;
    public ProgressBar progressBar;

    public ListView listView;

    public String urlString = null;
    /**
     * A Handler made with no arguments binds to the looper of the thread that creates the
     * fragment, so these switch cases and the posted list updates run on that thread.
     */
    public Handler uiHandler = new Handler() {
        public void handleMessage(Message message) {
            // Hidden on every incoming message, so the first reply of any kind, including an error
            // code, ends the spinner.
            progressBar.setVisibility(View.GONE);

            switch (message.what) {
            case 1:

                //根据信息状态更新显示内容 和 提示信息
                progressBar.setVisibility(View.GONE);
                // arg1 carries the server status, and 1 means success; the posted runnable has
                // already appended the members, so only a refresh is needed. Any other status
                // shows the reply's msg text in a toast.
                if (1 == message.arg1) {
                    adapter.notifyDataSetChanged();
                } else {
                    String string = (String)message.obj;
                    Toast.makeText(fragmentContext, string + "附近的会员数据！", Toast.LENGTH_LONG).show();
                }

                break;
            case 11:
                adapter.notifyDataSetChanged();
                break;

            case 31:
                Toast.makeText(fragmentContext, "暂无您的好友数据!", Toast.LENGTH_LONG).show();
                break;

            //更新用户位置信息
            case 48:
                // Only the first fix is accepted: it must arrive while no location is held, be
                // non-null and have a latitude above 0. Later fixes are ignored, so the list is
                // fetched once this way.
                if(location == null && message.obj != null && ((BDLocation)message.obj).getLatitude() > 0){
                    location = (BDLocation)message.obj;
                    getData();
                }

                break;



            // Sent by getData when no fix is held.
            case 101:
                progressBar.setVisibility(View.GONE);
                Toast.makeText(fragmentContext, "定位服务异常，请您开启定位服务！", Toast.LENGTH_LONG).show();
                break;

            }
        }
    };

    //>>>>>>>>>>>>>>>>>>>>>>>点击监听

    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // position indexes nearbyObjects, the same list the adapter draws from.
            Intent userCenterIntent = new Intent(fragmentContext, OtherUserCenterActivity.class);
            userCenterIntent.putExtra("uid", nearbyObjects.get(position).getUid());
            fragmentContext.startActivity(userCenterIntent);
        }
    };

    //<<<<<<<<<<<<<<<<<<<<<<<点击监听

    public NearbyFragment() {
    }

    /**
     * Setting gpsUtil here is what onCreate later uses to tell this path apart from recreation
     * through the empty constructor.
     */
    public NearbyFragment(App app, Handler activityHandler, String url) {
        this.activityHandler = activityHandler;
        this.urlString = url;
        this.app = app;
        gpsUtil = app.getGpsUtil();//百度定位
    }



    /**
     * Each call starts a new thread and appends its results to the list without clearing earlier
     * ones.
     */
    public void getData(){

        new Thread() {
            public void run() {
                Message message;

                // With no fix nothing is requested; code 101 goes to activityHandler, which shows
                // the location-service toast when that handler is uiHandler.
                if (location == null) {
                    message = new Message();
                    message.what = 101;
                    activityHandler.sendMessage(message);
                    return;
                }

                HttpServer service = new HttpServer(fragmentContext, activityHandler);
                // The query carries the fix's longitude and latitude and the session's uid and
                // token.
                String urlString = "https://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc&op=online_near&lng=" + location.getLongitude() + "&lat=" + location.getLatitude() + "&uid="
                        + userSession.getUid() + "&token=" + userSession.getToken();

                HttpURLConnection httpURLConnection = service.getHttpService(urlString);
                if (null != httpURLConnection) {
                    String string = "";
                    String keyString;
                    String msg = null;
                    int status = 0;

                    BufferedReader bufferedReader;
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                        // Reading stops at the first line that is non-empty after trimming, or at
                        // end of stream, so the JSON reply is expected on a single line.
                        while (string.equals("")) {
                            String readLine = bufferedReader.readLine();
                            LogHelper.Decoder.decode(string);
                            if (null == readLine) {
                                break;
                            }
                            string = string + string + readLine.trim();
                        }

                        // The top level holds an int status and a data object; data's msg key
                        // holds either a text message or the array of nearby members.
                        JSONObject jsonObject = new JSONObject(string);
                        JSONObject dataObject;

                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            keyString = iterator.next();
                            if ("status".equals(keyString)) {
                                //获取通信状态
                                status = jsonObject.getInt(keyString);

                            } else if ("data".equals(keyString)) {
                                //获取data
                                dataObject = new JSONObject(jsonObject.getString(keyString));

                                Iterator<String> iteratorData = dataObject.keys();
                                while (iteratorData.hasNext()) {
                                    String key = iteratorData.next();

                                    if ("msg".equals(key)) {
                                        msg = dataObject.getString(key);
                                        // getString on an array returns its JSON text, so the
                                        // length test separates the member array from short
                                        // message texts. For example "[]" has length 2 and is
                                        // skipped, as is any text of six characters or fewer.
                                        if (msg.length() > 6) {
                                            final NearbyObject[] nearbyObjects = AnalysesDataUtil.analyseNearbyObject(dataObject.getJSONArray(key));

                                            // Runs on this worker thread and blocks for one
                                            // request per member, so each member's avatar URL is
                                            // already set before the rows are bound.
                                            loadAvatars(nearbyObjects);
                                            // the adapter's list changes on the main thread only, and the adapter is told at once
                                            uiHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The local array shadows the field of the same
                                                    // name, so the field has to be reached through
                                                    // NearbyFragment.this.
                                                    NearbyFragment.this.nearbyObjects.addAll(Arrays.asList(nearbyObjects));
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                        // The runnable above and this message go to the same looper queue in
                        // order, so the members are appended before case 1 refreshes the list or
                        // shows msg.
                        message = new Message();
                        message.what = 1;
                        message.arg1 = status;
                        if (1 != status) {
                            message.obj = msg;
                        }
                        uiHandler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // A null connection sends code 6; uiHandler has no case for 6, so when it is
                    // the target the only effect is hiding the progress bar.
                    message = new Message();
                    message.what = 6;
                    activityHandler.sendMessage(message);
                }
            }

        }.start();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as the context for toasts, inflation, Glide and starting the
        // user center.
        this.fragmentContext = getActivity();

        userSession = UserPrefs.getInstance(getActivity());

        if (gpsUtil == null) {
            // made again by the system through the empty constructor: the app's own location,
            // and this fragment's handler for the messages that went to its host's
            app = (App) getActivity().getApplication();
            gpsUtil = app.getGpsUtil();
            activityHandler = uiHandler;
        }
        // Uses the last known fix if there is one; otherwise fetching waits for a case 48 message
        // carrying a fix.
        location = gpsUtil.getBdLocation();
        // The list is created before getData runs, so the worker's posted append always has a
        // target.
        nearbyObjects = new ArrayList<NearbyObject>();

        if(location != null){
            getData();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nearby, container, false);

        progressBar = (ProgressBar)view.findViewById(R.id.pb_fragment_nearby);

        listView = (ListView)view.findViewById(R.id.lv_fragment_nearby);
        listView.setOnItemClickListener(itemClickListener);
        // The adapter holds no copy and reads nearbyObjects on every call, so only changes made on
        // the main thread reach it.
        adapter = new NearbyAdapter();
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    
    /**
     * The row count is the size of nearbyObjects, and each item id is simply its position.
     */
    public class NearbyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return nearbyObjects.size();
        }

        @Override
        public Object getItem(int position) {
            return nearbyObjects.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // New rows look up their child views once and keep them in a holder stored as the
            // view's tag; recycled rows reuse that holder.
            if(null == convertView){
                viewHolder = new ViewHolder();

                convertView = LayoutInflater.from(fragmentContext).inflate(R.layout.item_lv_fragment_nearby, parent, false);

                viewHolder.image = (ImageView)convertView.findViewById(R.id.iv_item_fragment_nearby_img);
                viewHolder.name = (TextView)convertView.findViewById(R.id.tv_item_fragment_nearby_name);
                viewHolder.lastPost = (TextView)convertView.findViewById(R.id.tv_item_fragment_nearby_last_post);
                viewHolder.makeFriendButton = (Button)convertView.findViewById(R.id.btn_item_frament_nearby_make_friend);
                viewHolder.friendLabel = (TextView)convertView.findViewById(R.id.tv_item_frament_nearby_friend);

                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            NearbyObject nearbyObject = nearbyObjects.get(position);

            // Glide loads an image only when loadAvatars has set a non-empty URL for this member.
            if(nearbyObject.getUrlString() != null && !nearbyObject.getUrlString().equals("")) {
                Glide.with(fragmentContext).load(nearbyObject.getUrlString()).into(viewHolder.image);
            }

            viewHolder.name.setText(nearbyObject.getUserNameString());
            viewHolder.lastPost.setText(nearbyObject.getRecentNoteString());

            return convertView;

        }

        /**
         * Caches one row's child views so that recycled rows skip findViewById.
         */
        public final class ViewHolder{
            public ImageView image;
            public TextView name;
            public TextView lastPost;
            public Button makeFriendButton;
            public TextView friendLabel;
        }
    }

    /**
     * Sends one blocking request per member in order on the calling thread and writes the avatar
     * URL into each object in place; a failure for one member does not stop the loop.
     */
    public void loadAvatars(NearbyObject[] nearbyObjects) {
        for (int i = 0; i < nearbyObjects.length; i++) {
            HttpServer httpServer = new HttpServer(fragmentContext, activityHandler);
            String urlString = "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=avatar&viewuid=" + nearbyObjects[i].getUid() + "&type=big";
            HttpURLConnection httpURLConnection = httpServer.getHttpService(urlString);
            if (null != httpURLConnection) {
                String string = "";
                String keyString;

                BufferedReader bufferedReader;
                try {

                    bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    while (string.equals("")) {
                        String readLine = bufferedReader.readLine().toString().trim();
                        if (null == readLine) {
                            break;
                        }
                        string = string + string + readLine;
                    }
                    // The reader is closed only after a line has been read; on an exception this
                    // call is skipped.
                    bufferedReader.close();

                    JSONObject jsonObject = new JSONObject(string);
                    JSONObject dataObject;
                    int status = 0;
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        keyString = iterator.next();
                        if ("status".equals(keyString)) {
                            //获取通信状态
                            status = jsonObject.getInt(keyString);
                        } else if ("data".equals(keyString)) {
                            //获取data
                            dataObject = new JSONObject(jsonObject.getString(keyString));

                            Iterator<String> iteratorData = dataObject.keys();
                            while (iteratorData.hasNext()) {
                                String key = iteratorData.next();

                                if ("msg".equals(key)) {
                                    // the avatar url of this user
                                    String msgString = dataObject.getString(key);
                                    // These objects are the ones later added to the adapter's
                                    // list, so the URL set here is what getView loads.
                                    nearbyObjects[i].setUrlString(msgString);
                                }
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    // A null pointer or JSON failure for one member sends code 31, which shows the
                    // no-friend-data toast when the target is uiHandler.
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 31;
                    activityHandler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Message message = new Message();
                    message.what = 31;
                    activityHandler.sendMessage(message);
                }

            } else {
                // A null connection for one member sends code 8, and the loop continues with the
                // next member.
                Message message = new Message();
                message.what = 8;
                activityHandler.sendMessage(message);
            }
        }

    }
    

}
