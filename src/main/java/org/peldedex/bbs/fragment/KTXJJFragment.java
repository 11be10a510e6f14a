/*
 * Shows a paged list of posts in a pull-to-refresh waterfall list and opens PostActivity for a
 * tapped post. Pulling down or reaching the end calls loadPosts, which starts a PostListTask; the
 * task downloads the page with the user's uid and token, parses data.msg into Post objects, and on
 * the UI thread prepends them (refresh) or appends them (load more) to PostAdapter. With no
 * connection the cached response for that url is used instead, and the handler shows a network
 * toast. PostAdapter draws each post's picture, title and summary through the shared imageLoader.
 */
package org.peldedex.bbs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.util.Helper;
import org.peldedex.bbs.widget.MyScrollView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

import pla.com.dodowaterfall.widget.ScaleImageView;
import pla.com.huewu.pla.lib.internal.PLA_AdapterView;
import pla.me.maxwin.view.XListView;

import unnamed.ImageLoader;
import unnamed.UserPrefs;

public class KTXJJFragment extends Fragment implements XListView.IXListViewListener {
    public static final String TAG = "KTXJJFragment";
    public XListView listView = null;
    public ProgressBar progressBar = null;
    public PostAdapter adapter = null;
    /**
     * Next page to request; starts at 1, grows on each load-more and is not reset by refresh.
     * fetchPosts caches responses only while it is still 1.
     */
    public int pageIndex = 1;
    public PostListTask listTask = new PostListTask(getActivity(), 2);
    public MainActivity mainActivity = null;
    public ImageLoader imageLoader;
    public UserPrefs userHelper;
    public BufferDataHelper bufferHelper;
    /**
     * Lets the background task show a toast on the main thread; only message 2 is handled.
     */
    public Handler handler = new Handler() {
        // 重写此方法用于处理异步消息
        public void handleMessage(Message msg) {
            DebugHelper.i(TAG, "msg:" + msg);
            switch (msg.what) {
                case 2:
                    App.showToast(mainActivity, "网络异常，请检查网络设置！");
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugHelper.v(TAG, "onCreate called!");
        // The cast throws unless the host activity is a MainActivity.
        mainActivity = (MainActivity) getActivity();

        userHelper = UserPrefs.getInstance(mainActivity);
        bufferHelper = BufferDataHelper.getThreadListIntence(mainActivity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyScrollView.typeString = "linearLayout";
        View root = LayoutInflater.from(mainActivity).inflate(R.layout.act_pull_to_refresh_sample, null);
        listView = (XListView) root.findViewById(R.id.list);
        progressBar = (ProgressBar) root.findViewById(R.id.pb_fragment_ktxjj);
        // Enables the load-more footer; this fragment receives both onRefresh and onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        adapter = new PostAdapter(getActivity(), listView);

        // imageLoader is created here, so onResume and getView depend on onCreateView having run.
        imageLoader = new ImageLoader(getActivity(), 240);
        imageLoader.setLoadingImage(R.drawable.empty_photo);
        listView.setOnItemClickListener(new PLA_AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(PLA_AdapterView<?> parent, View view,
                          final int position, long id) {

                DebugHelper.i("WaterFall_PullToRefreshActivity", "setOnItemClickListener-position:" + position);

                // Position 0 is skipped and the rest are shifted down by one, so tapping position
                // 3 opens the post at adapter index 2.
                if (position == 0) {
                    return;
                }
                Post post = adapter.getPosts().get(position - 1);
                Intent intent = new Intent(getActivity(), PostActivity.class);
                intent.putExtra("post", post);
                getActivity().startActivity(intent);
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 1 in mode 1, which prepends the result.
        loadPosts(1, 1);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the first load-more after the initial page asks for
        // page 2.
        pageIndex++;
        loadPosts(pageIndex, 2);
    }

    @Override
    public void onResume() {
        imageLoader.setPaused(false);
        // The adapter is set again on every resume; an empty list triggers a load of the current
        // page in append mode.
        listView.setAdapter(adapter);
        if (adapter.getCount() == 0) {
            loadPosts(pageIndex, 2);
        }
        super.onResume();
    }

    public final void loadPosts(int page, int type) {
        // Skips loading only while the listTask field reports RUNNING; each load runs in a fresh
        // PostListTask.
        if (listTask.getStatus() != AsyncTask.Status.RUNNING) {
            String url = "http://www.forum.example/index.php?m=portal&c=appapi&a=lists&fid=15&page=" + page;
            DebugHelper.i("MainActivity", "current url:" + url);
            new PostListTask(mainActivity, type).execute(url);
        }
    }


    /**
     * Returns the index of the smallest value, keeping the earliest on ties: {5, 2, 2} gives 1. An
     * empty array returns 0.
     */
    public final int getMinValueIndex(int[] array) {
        DebugHelper.v(TAG, "GetMinValue called!");
        int currentleast = 0;
        int len = array.length;
        for (int i = 0; i < len; i++) {
            if (array[i] < array[currentleast]) {
                currentleast = i;
            }
        }
        return currentleast;
    }

    public class PostListTask extends AsyncTask<String, Integer, List<Post>> {
        public Context context;
        /**
         * Decides how onPostExecute merges the result: 1 prepends, 2 appends.
         */
        public int type = 1; //1是刷新，2是加载

        public PostListTask(Context c) {
            context = c;
        }

        public PostListTask(Context c, int t) {
            context = c;
            type = t;
        }

        @Override
        public void onPreExecute() {
            DebugHelper.v(TAG, "onPreExecute0 called!");

        }

        @Override
        public LinkedList<Post> doInBackground(String... params) {
            try {
                // An IOException is logged and null is returned.
                return fetchPosts(params[0]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        // 服务器响应后执行的操作
        @Override
        public void onPostExecute(List<Post> result) {
            new StringBuilder().append("onPostExecute1 called!+result.size():").append(result.size());

            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // Refresh prepends and then stops the header; load more stops the footer first and
            // then appends. Any other type only hides the progress bar.
            if (type == 1) {
                adapter.addPostsFirst(result);
                adapter.notifyDataSetChanged();
                listView.stopRefresh();
            } else if (type == 2) {
                listView.stopLoadMore();
                adapter.addPosts(result);
                adapter.notifyDataSetChanged();
            }
        }

        public LinkedList<Post> fetchPosts(String url) throws IOException {
            DebugHelper.v(TAG, "parseNewsJSON  called!");
            LinkedList<Post> posts = new LinkedList<Post>();
            String json = null;
            if (Helper.checkConnection(context)) {
                try {
                    // uid and token are appended for the request, but the cache key is the url
                    // without them.
                    json = Helper.getStringFromUrl(url + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken());

                    // Only non-empty responses are cached, and only while the fragment's pageIndex
                    // field is 1, whatever page the url names.
                    if (json != null && !json.equals("") && pageIndex == 1) {
                        bufferHelper.setData(url, json);
                    }
                } catch (IOException e) {
                    json = e.toString();
                    e.printStackTrace();
                    // A failed download yields an empty list, not cached data.
                    return posts;
                }
            } else {
                // Offline: posts the network toast and falls back to the cached response for this
                // url, which may be null.
                handler.sendEmptyMessage(2);
                json = bufferHelper.getData(url);
            }
            DebugHelper.i(TAG, "json:" + json);

            if (json != null) {
                try {
                    // Expects {data: {msg: [...]}}; a missing key or malformed text throws
                    // JSONException, which is logged and leaves posts with whatever was parsed
                    // before it.
                    JSONObject jsonObject = new JSONObject(json);
                    jsonObject = jsonObject.getJSONObject("data");
                    JSONArray postArray = jsonObject.getJSONArray("msg");
                    if (postArray.length() == 0) {
                        return posts;
                    }
                    for (int i = 0; i < postArray.length(); i++) {
                        jsonObject = postArray.getJSONObject(i);
                        Post post = new Post();
                        String key = "tid";
                        // isNull is also true for a missing key, so absent string fields become ""
                        // and absent numbers 0.
                        post.setTidPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "author";
                        post.setAuthorPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "authorid";
                        post.setAuthorIdPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "dateline";
                        post.setDateLinePostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "subject";
                        post.setSubjectFullPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "views";
                        post.setViewsPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "replies";
                        post.setRepliesPostString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        key = "zuozhe";
                        post.setZuozheString(jsonObject.isNull(key) == true ? "" : jsonObject.getString(key));

                        // Every post from this list gets type 1.
                        post.setType(1);

                        key = "allowreplies";
                        post.setAllowReplies(jsonObject.isNull(key) ? 0 : jsonObject.getInt(key));

                        key = "url";
                        post.setUrlString(jsonObject.isNull(key) ? "" : jsonObject.getString(key));

                        key = "picheight";
                        post.setPicHeight(jsonObject.isNull(key) ? 0 : jsonObject.getInt(key));

                        key = "picurl";
                        post.setPicUrlString(jsonObject.isNull(key) ? "" : jsonObject.getString(key));

                        key = "picwidth";
                        post.setPicWidth(jsonObject.isNull(key) ? 0 : jsonObject.getInt(key));

                        key = "jianjie";
                        post.setJianjieString(jsonObject.isNull(key) ? "" : jsonObject.getString(key));

                        if (post.getPicUrlString().startsWith("http://")) {
                            posts.add(post);
                        } else {
                            DebugHelper.e(TAG, "错误网络图片地址：" + post.getPicUrlString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return posts;
        }
    }

    public class PostAdapter extends BaseAdapter {

        public LinkedList<Post> posts;
        public Context context;
        public XListView listView;

        public PostAdapter(Context c, XListView lv) {
            context = c;
            posts = new LinkedList<Post>();
            listView = lv;
        }

        public void addPosts(List<Post> newposts) {
            posts.addAll(newposts);
        }

        /**
         * Each addFirst puts the next post in front, so the batch ends up reversed: adding [a, b,
         * c] to [x] gives [c, b, a, x].
         */
        public void addPostsFirst(List<Post> newposts) {
            for (Post post : newposts) {
                posts.addFirst(post);
            }
        }

        public List<Post> getPosts() {
            return posts;
        }

        @Override
        public int getCount() {
            return posts.size();
        }

        @Override
        public Object getItem(int position) {
            return posts.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final Post post = (Post) posts.get(position);

            // Row views are inflated once and reused; the ViewHolder stored as the tag saves
            // repeating the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.infos_list, null);
                ViewHolder holder = new ViewHolder();
                holder.picture = (ScaleImageView) convertView.findViewById(R.id.news_pic);
                holder.title = (TextView) convertView.findViewById(R.id.news_title);
                holder.time = (TextView) convertView.findViewById(R.id.news_time);
                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();

            // Size from the post is applied before the image loads, on every row including reused
            // ones.
            holder.picture.setImageWidth(post.getPicWidth());
            holder.picture.setImageHeight(post.getPicHeight());

            holder.title.setText(post.getSubjectFullPostString());
            holder.time.setText(post.getJianjieString());

            imageLoader.loadImage(post.getPicUrlString(), holder.picture);
            return convertView;
        }

        // 内部类避免ListView每次刷新都重新findView
        public class ViewHolder {
            public ScaleImageView picture;
            public TextView title;
            public TextView time;
        }

    }


}
