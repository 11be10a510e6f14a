/*
 * Loads the user's favorite forums once and shows them in a plain list with a loading spinner.
 * onCreate starts getData, whose worker thread requests the favorite-forum listing, parses the
 * JSON reply and appends each parsed forum straight into forums before posting code 1. handler
 * then hides the spinner and tells ForumAdapter to redraw; codes 6, 8 and 9 hide the spinner and
 * show a failure toast. The adapter is built in onCreateView over the same forums list, so rows
 * appear after that notify.
 */
package org.peldedex.bbs.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.MyForum;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.UserPrefs;

public class MyForumsFragment extends Fragment {
    public static String TAG = "MyForumsFragment";
    public ForumAdapter adapter;
    public Context hostContext = null;
    /**
     * There is no paging or footer state here; success only redraws because the worker has already
     * filled forums.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyForumsFragment.this.progressBar.setVisibility(View.GONE);
                    MyForumsFragment.this.adapter.notifyDataSetChanged();
                    return;
                // 6 means no connection, 8 an empty body or a read or parse failure, and 9 a non-1
                // status; all three get the same toast.
                case 6:
                case 8:
                case 9:
                    MyForumsFragment.this.progressBar.setVisibility(View.GONE);
                    Toast.makeText(MyForumsFragment.this.hostContext, "获取数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }
    };
    public List<MyForum> forums;
    public ListView listView;
    public ProgressBar progressBar;
    public List<MyForum> spareForums;
    public UserPrefs user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostContext = getActivity();
        this.user = UserPrefs.getInstance(this.hostContext);
        // The lists are created before getData runs so the worker has a list to append to.
        this.forums = new ArrayList();
        this.spareForums = new ArrayList();
        // One request is made per fragment creation; nothing here triggers a reload.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_forum, container, false);
        this.progressBar = (ProgressBar) v.findViewById(R.id.pb_my_forum_load);
        this.listView = (ListView) v.findViewById(R.id.lv_my_forum_forums);
        // The adapter reads forums directly, so it needs no new data when the handler notifies it.
        this.adapter = new ForumAdapter();
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // item clicks have no action
            }
        });
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void getData() {
        new Thread() {
            @Override
            public void run() {
                HttpServer hs = new HttpServer(MyForumsFragment.this.hostContext, MyForumsFragment.this.handler);
                StringBuilder url = new StringBuilder();
                // The request has no page parameter, so the whole favorite list arrives in one
                // reply.
                url.append("https://appapi.bbs.example/appapi.php?").append("utfencoded=1&").append("client=android&").append("ac=misc&").append("op=favorite&").append("type=forum&").append("uid=" + MyForumsFragment.this.user.getUid() + "&").append("token=" + MyForumsFragment.this.user.getToken());
                HttpURLConnection conn = hs.getHttpService(url.toString());
                if (conn != null) {
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                        String dataString = reader.readLine();
                        // The body is only trimmed before being parsed as JSON, with no decoding
                        // step.
                        if (dataString != null) {
                            dataString = dataString.trim();
                        }
                        if (dataString != null) {
                            JSONObject dataObj = new JSONObject(dataString);
                            int resultCode = dataObj.getInt("status");
                            if (1 == resultCode) {
                                // data is a JSON object serialized as a string and is parsed again
                                // to reach the msg array.
                                String dataStr = dataObj.getString("data");
                                JSONObject tmpDataObj = new JSONObject(dataStr);
                                JSONArray msgArr = tmpDataObj.getJSONArray("msg");
                                MyForum[] analyse = AnalysesDataUtil.analyseMyForum(msgArr);
                                // forums is never cleared in this file, so each call to getData
                                // appends its results after any earlier ones.
                                for (int i = 0; i < analyse.length; i++) {
                                    MyForumsFragment.this.forums.add(analyse[i]);
                                }
                                Message msg_Result = new Message();
                                msg_Result.what = 1;
                                MyForumsFragment.this.handler.sendMessage(msg_Result);
                            } else {
                                Message msg_Result2 = new Message();
                                msg_Result2.what = 9;
                                MyForumsFragment.this.handler.sendMessage(msg_Result2);
                            }
                        } else {
                            Message err_Result = new Message();
                            err_Result.what = 8;
                            MyForumsFragment.this.handler.sendMessage(err_Result);
                        }
                    } catch (IOException e) {
                        // Read and parse failures are reported here as code 8, not 9.
                        e.printStackTrace();
                        MyForumsFragment.this.handler.sendEmptyMessage(8);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        MyForumsFragment.this.handler.sendEmptyMessage(8);
                    }
                } else {
                    Message err_Result3 = new Message();
                    err_Result3.what = 6;
                    MyForumsFragment.this.handler.sendMessage(err_Result3);
                }
            }
        }.start();
    }

    /**
     * Binds each MyForum in forums to the same row layout the articles list uses, filling only the
     * text fields.
     */
    public class ForumAdapter extends BaseAdapter {

        public final class ViewHolder {
            public CheckBox markCheckBox;
            public ImageView markIcon;
            public LinearLayout markedLayout;
            public ImageView signIcon;
            public TextView titleView = null;
            public TextView descriptionView = null;
            public TextView timeView = null;
        }

        @Override
        public int getCount() {
            return MyForumsFragment.this.forums.size();
        }

        @Override
        public Object getItem(int position) {
            return MyForumsFragment.this.forums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View v;
            // The forum is looked up before deciding whether to reuse convertView, so both
            // branches bind the same item.
            MyForum curForum = (MyForum) MyForumsFragment.this.forums.get(position);
            if (convertView == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(MyForumsFragment.this.hostContext).inflate(R.layout.item_lv_fragment_my_forum, parent, false);
                holder.titleView = (TextView) v.findViewById(R.id.tv_item_my_forum_title);
                holder.descriptionView = (TextView) v.findViewById(R.id.tv_item_my_forum_description);
                holder.timeView = (TextView) v.findViewById(R.id.tv_item_my_forum_time);
                holder.markedLayout = (LinearLayout) v.findViewById(R.id.ll_item_my_forum_marked);
                holder.markIcon = (ImageView) v.findViewById(R.id.iv_item_my_forum_mark);
                holder.markCheckBox = (CheckBox) v.findViewById(R.id.cb_item_my_forum_mark);
                // The holder is stored with the plain setTag and read back by getTag on reuse.
                v.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                v = convertView;
            }
            // Only title, description and time are bound; the mark icon and checkbox keep whatever
            // state the layout gives them.
            holder.titleView.setText(curForum.getTitleString());
            holder.descriptionView.setText(curForum.getDescriptiongString());
            holder.timeView.setText(curForum.getDateLine());
            // Clicking the mark area changes no data and only redraws the list.
            holder.markedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v2) {
                    MyForumsFragment.this.adapter.notifyDataSetChanged();
                }
            });
            return v;
        }
    }
}
