/*
 * Shows one discussion thread as a list of posts, in one of two modes chosen by pageIndex.
 * onCreate starts a background fetch in getData, which reads one response line, decodes it, parses
 * the JSON into DetailsPost objects and reports back to handler with a message code. With
 * pageIndex 0 the first post fills a header and a footer button asks the activity for more;
 * otherwise posts are appended and scrolling to the bottom fetches the next page. The field thread
 * acts as a busy flag: getData starts only while it is null, and handler clears it on every
 * message. Images in the post text load through Glide into imageCache, after which message 11
 * redraws the text.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DetailsPost;
import org.xml.sax.XMLReader;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.LogHelper;
import unnamed.PostCommentAdapter;
import com.bumptech.glide.request.transition.Transition;

@SuppressLint("ValidFragment")
public class ThreadFragment extends Fragment {
    public static String TAG = "PostFragment";
    public Context context;
    public ListView listView;
    public ProgressBar progressBar;
    public List<DetailsPost> postList;
    public PostCommentAdapter adapter;
    /**
     * Last state passed to onScrollStateChanged; onScroll fetches only while this is not idle, so
     * laying out the list does not start a load.
     */
    public int scrollState;
    /**
     * When null, onCreate starts no fetch; the no-argument constructor leaves it null.
     */
    public String tid = null;
    public Handler activityHandler;
    public TextView titleView;
    public TextView authorView;
    public TextView repliesView;
    public TextView contentView;
    public TextView dateView;
    public RelativeLayout headerLayout;
    /**
     * Built on the worker thread from posts[0], so case 1 of handler only has to assign it to
     * contentView.
     */
    public Spanned messageSpanned; // 文章内容
    /**
     * 0 means the first page, with the header and the load-more button; any other value is the
     * page number sent in the next request and is raised after each successful load, e.g. 2
     * requests page=2 and then becomes 3.
     */
    public int pageIndex = 0;
    public View footerView = null;
    /**
     * Replaced by each fetch and read by handler; posts[0] is the thread's opening post only on
     * page 0.
     */
    public DetailsPost[] posts;
    public WebView webView = null;
    /**
     * Keyed by image URL; Glide callbacks fill it, and imageGetter reads it when the text is
     * rendered again.
     */
    public HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

    public ThreadFragment() {
    }

    public ThreadFragment(Handler handler, String tid) {
        super();
        this.activityHandler = handler;
        this.tid = tid;
    }

    public ThreadFragment(Handler handler, String tid, int pageIndex) {
        super();
        this.activityHandler = handler;
        this.tid = tid;
        this.pageIndex = pageIndex;
    }

    public static ThreadFragment newInstance(Handler handler, String tid) {
        return (new ThreadFragment(handler, tid));
    }

    public static ThreadFragment newInstance(Handler handler, String tid, int pageIndex) {
        return (new ThreadFragment(handler, tid, pageIndex));
    }

    /**
     * Must run after listView is assigned, as onCreateView does. Page 0 gets a footer with a
     * button; other pages get a plain footer whose visibility marks a load in progress, and only
     * that mode installs the scroll listener.
     */
    public View createFooterView() {
        if (pageIndex == 0) {
            footerView = LayoutInflater.from(context).inflate(R.layout.fragment_post_details_footer, null);
            Button more = (Button) footerView.findViewById(R.id.btn_more_comment_fpdf);
            more.setOnClickListener(loadMoreListener);
        } else {
            footerView = LayoutInflater.from(context).inflate(R.layout.fragment_post_lv_footer, null);
            listView.setOnScrollListener(scrollListener);
        }
        return footerView;
    }

    /**
     * Returns a drawable at once only for the local back image or a cached bitmap. Otherwise it
     * starts a Glide load and returns null; when the bitmap arrives it is cached and message 11
     * makes handler render the text again, and this time the cache supplies the image.
     */
    public Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(final String url) {
            Drawable drawable = null;
            try {
                // The URL object is not used afterwards; a malformed url throws here, and the
                // catch returns null.
                URL mainUrl = new URL(url);

                //判断是否为系统图片
                if (url.endsWith("back.gif")) {
                    drawable = context.getResources().getDrawable(R.drawable.back);
                } else {
                    if (imageCache.containsKey(url)) {
                        drawable = new BitmapDrawable(imageCache.get(url));
                    } else {
                        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // If two loads of the same URL finish, the first bitmap stays
                                // cached.
                                if (!imageCache.containsKey(url)) {
                                    imageCache.put(url, resource);
                                }
                                handler.sendEmptyMessage(11);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                return drawable;
            }
            if (drawable != null) {
                // Sets the bounds to the bitmap's own size so the image takes up its natural size
                // in the text.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return drawable;
        }
    };

    /**
     * Every message hides the progress bar and clears thread, which lets getData run again. Codes
     * 6, 8, 9 and 12 from getData reach default and do nothing more.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            progressBar.setVisibility(View.GONE);//隐藏进度条
            thread = null;
            Message hMsg;
            switch (msg.what) {
                case 1: // 成功
                    // On page 0, posts[0] goes into the header, so list rows start at index 1: a
                    // page of 5 posts gives 4 rows. Later pages add every post.
                    for (int i = (pageIndex == 0 ? 1 : 0); i < posts.length; i++) {
                        postList.add(posts[i]);
                    }
                    if (pageIndex != 0) {
                        // Raised only after success, so a failed load asks for the same page again
                        // next time.
                        pageIndex++;
                        footerView.setVisibility(View.GONE);
                    } else {
                        hMsg = new Message();//发消息修改显示页面标题
                        hMsg.what = 210;
                        hMsg.obj = posts[0].getFidString();
                        activityHandler.sendMessage(hMsg);
                        headerLayout.setVisibility(View.VISIBLE);
                        titleView.setText(posts[0].getSubjectString());
                        authorView.setText(posts[0].getAuthorString());
                        repliesView.setText(posts[0].getRepliesString());
                        dateView.setText(Html.fromHtml(posts[0].getDateLineString()));
                        webView.loadData(posts[0].getDateLineString(), "text/html", "UTF-8");
                        webView.setVisibility(View.VISIBLE);
                        contentView.setText(messageSpanned);
                        contentView.setMovementMethod(LinkMovementMethod.getInstance());//实现文本内容可点击跳转
                    }
                    adapter.notifyDataSetChanged();
                    listView.setVisibility(View.VISIBLE);
                    break;
                case 10:
                    Toast.makeText(context, "暂无相关数据", Toast.LENGTH_SHORT).show();
                    break;
                case 11: //adapter需要更新
                    // Renders posts[0] again with imageGetter now finding cached bitmaps;
                    // tagHandler is not passed here, unlike the first render.
                    contentView.setText(Html.fromHtml(posts[0].getMessageString(), imageGetter, null));
                    adapter.notifyDataSetChanged();
                    break;
                case 31:
                    // Code 31 comes from a JSONException in getData.
                    Toast.makeText(context, ThreadFragment.this.getString(R.string.loaded_data), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Html calls this for tags it does not handle itself; it only prints the arguments and adds
     * nothing to output.
     */
    public Html.TagHandler tagHandler = new Html.TagHandler() {

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            System.out.println("-----------------opening:" + opening);
            System.out.println("-----------------tag:" + tag);
            System.out.println("-----------------Editable output:" + output.toString());
            System.out.println("-----------------XMLReader xmlReader:" + xmlReader.toString());

        }
    };

    /**
     * Non-null from the start of a fetch until handler receives its message.
     */
    public Thread thread;

    //获取数据线程
    public void getData() {
        // Keeps a second fetch from starting while one is running, for example when several scroll
        // events arrive.
        if (thread == null) {
            thread = new Thread() {
                @Override
                public void run() {
                    String link = "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=viewthread&tid=" + tid;
                    // Page 0 requests the thread without a page parameter.
                    if (pageIndex != 0) {
                        link = "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=viewthread&tid=" + tid + "&page=" + pageIndex;
                    }
                    HttpServer server = new HttpServer(context, handler);
                    HttpURLConnection conn = server.getHttpService(link);
                    Message msg;
                    if (conn != null) {
                        try {
                            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                            // Only the first line is read, so the whole payload must arrive on one
                            // line; an empty body is treated as an I/O error, code 12.
                            String data = reader.readLine();
                            if (data == null) {
                                throw new IOException("empty response");
                            }
                            data = data.trim();
                            // A null decode result is reported as code 8.
                            String result = LogHelper.Decoder.decode(data);
                            if (result != null) {
                                JSONObject mainObject = new JSONObject(result);
                                int dataStatus = mainObject.getInt("status");//返回status状态值：
                                if (1 == dataStatus) { //请求成功
                                    String type = mainObject.getString("data");
                                    JSONObject jaObject = new JSONObject(type);
                                    String dataType = jaObject.getString("msg");
                                    // msg is first read as a string, so an array value gives its
                                    // JSON text; anything shorter than 6 characters, such as "[]"
                                    // with length 2, counts as no data and gives code 10 before
                                    // parsing as an array.
                                    if (dataType.equals("") || dataType.length() < 6) {//判断msg数据为空
                                        msg = new Message();
                                        msg.what = 10;
                                        handler.sendMessage(msg);
                                        return;
                                    }
                                    JSONArray msgJaObject = jaObject.getJSONArray("msg");
                                    posts = AnalysesDataUtil.analyseDetailPosts(msgJaObject);
                                    // This calls imageGetter for each image, which starts Glide
                                    // loads for URLs not yet cached. It indexes posts[0], so the
                                    // array must not be empty.
                                    messageSpanned = Html.fromHtml(posts[0].getMessageString(), imageGetter, tagHandler);//获取富文本格式显示内容
                                    msg = new Message();
                                    msg.what = 1;//成功
                                    handler.sendMessage(msg);
                                } else {
                                    msg = new Message();
                                    msg.what = 9;
                                    msg.arg1 = dataStatus;//请求失败返回值
                                    handler.sendMessage(msg);
                                }
                            } else {
                                msg = new Message();
                                msg.what = 8;
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msg = new Message();
                            msg.what = 31;
                            handler.sendMessage(msg);
                        } catch (IOException e) {
                            e.printStackTrace();
                            msg = new Message();
                            msg.what = 12;
                            handler.sendMessage(msg);
                        }
                    } else {
                        msg = new Message();
                        msg.what = 6;
                        handler.sendMessage(msg);
                    }
                }
            };
            thread.start();
        }
    }

    /**
     * Used only by the page-0 footer button. It loads nothing itself and sends code 205 to the
     * activity instead.
     */
    public View.OnClickListener loadMoreListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //需要实现的为activity段的点击事件
            Message msg = new Message();
            msg.what = 205;
            activityHandler.sendMessage(msg);
        }
    };

    //下拉加载监听器
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // True when the last visible position is the last item, that is, the footer is
                // showing: first 10, visible 5, total 15 gives 14 == 14.
                if (firstVisibleItem + visibleItemCount - 1 == totalItemCount - 1) {//如果把屏幕下拉到低
                    // Checked here as well as in getData so the footer is not shown again while a
                    // load runs.
                    if (thread == null) {
                        footerView.setVisibility(View.VISIBLE);//底部视图可见
                        getData();
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int status) {
            scrollState = status;

        }

    };

    // 创建视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On page 0 the header holds the title, author, replies and date views; contentView is
        // created in code instead of being taken from the header.
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_fp);
        listView = (ListView) view.findViewById(R.id.lv_details_fp);
        webView = (WebView) view.findViewById(R.id.wv_post_data);
        if (pageIndex == 0) {
            View postHead = LayoutInflater.from(context).inflate(R.layout.fragment_post_lv_header, null);
            headerLayout = (RelativeLayout) postHead.findViewById(R.id.rl_detail_fpc);
            titleView = (TextView) postHead.findViewById(R.id.tv_title_fpd);
            authorView = (TextView) postHead.findViewById(R.id.tv_author_fpc);
            repliesView = (TextView) postHead.findViewById(R.id.tv_replies_fpc);
            dateView = (TextView) postHead.findViewById(R.id.tv_date_fpc);
            contentView = new TextView(context);
            listView.addHeaderView(postHead);
        }
        // Header and footer are added before setAdapter, which older ListView versions require.
        listView.addFooterView(createFooterView());
        // The adapter shares postList, so posts that handler adds appear after
        // notifyDataSetChanged.
        adapter = new PostCommentAdapter(context, handler, postList);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set here because getData and onCreateView use it, and postList must
        // exist before onCreateView gives it to the adapter.
        context = getActivity();
        postList = new ArrayList<DetailsPost>();
        if (tid != null) {
            getData();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears existing items, then adds one item only on page 0.
        menu.clear();
        if (pageIndex == 0) {
            menu.add(0, 0, 0, "测试").setTitle("测试");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
