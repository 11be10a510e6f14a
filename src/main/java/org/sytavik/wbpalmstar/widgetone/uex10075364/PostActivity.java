/*
 * Shows one forum thread or article with its replies, and handles the actions taken on it. Most
 * requests run on new Thread workers that parse the server's JSON and post integer-coded messages
 * to mHandler, which runs on the main thread, fills the list header from the first row and grows
 * detailsPostsL or articleCommentObjectsL behind the list adapters. pageIndex, the two row lists,
 * loading, isNullData and fileObject are shared between those workers, the handler and the scroll
 * and click listeners. onCreate must run initView, setListener and setPostView before getData,
 * because the handler writes into views those steps create. The same handler also drives replies,
 * voice replies, favorites, follows, private messages, attachment purchase and download, VIP
 * ordering and the moderation drawer.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.anim.CustomItemAnimator;
import org.peldedex.bbs.hack.recorder.AACToM4A;
import org.peldedex.bbs.hack.recorder.MyPlayerCallback;
import org.peldedex.bbs.hack.recorder.Player;
import org.peldedex.bbs.hack.recorder.URecorder;
import org.peldedex.bbs.helper.BufferDataHelper;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.FileLoading;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.ArticleCommentObject;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.DetailsPost;
import org.peldedex.bbs.objects.FileObject;
import org.peldedex.bbs.objects.MyPost;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.ResultDataObject;
import org.peldedex.bbs.objects.SettingInfo;
import org.peldedex.bbs.objects.VipAndGuestObject;
import org.peldedex.bbs.util.DateUtil;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PatternUtil;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseShareAliPayAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadListener;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.DownLoadService;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.UIHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.AttachmentInfo;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.OnlineLessonsRepostItem;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.PermissionDefault;

import unnamed.AnalyticsConfig;
import unnamed.AriaTaskEvent;
import unnamed.ArticleAdapter;
import unnamed.AttachmentOpenHelper;
import unnamed.UrlRouter;
import unnamed.DialogHelper;
import unnamed.DownloadTaskManager;
import unnamed.FileOpener;
import unnamed.FlowPoolQuestionDialog;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.PostCommentAdapter;
import unnamed.UserPrefs;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function1;

/**
 * Registers the activity as the target of this deep link; when the link carries no extras,
 * getPostTid falls back to reading the "tid" query parameter from the intent's data URI.
 */
@DeepLink("jg://bbs.forum.example/post/detail")
@SuppressLint({"SetJavaScriptEnabled", "NewApi",
        "JavascriptInterface"})
public class PostActivity extends BaseShareAliPayAct implements View.OnClickListener, DownLoadListener {
    public static String TAG = PostActivity.class.getSimpleName();
    // The thread being shown. initView fills it from a "post" extra, from a "MyPost" extra or from
    // a bare tid; getType() then picks the path everywhere: 1 takes the article requests and
    // handler cases, other values take the thread ones.
    private Post post;
    private BufferDataHelper bufferDataHelper;
    // The array parsed from the latest page. getData assigns it on the worker thread before
    // posting message 1, so the handler's header code, which reads index 0 only while postAdapter
    // is still null, sees the first post of the first page.
    private DetailsPost[] detailsPosts;
    // Rows accumulated across pages. PostCommentAdapter is built over this same list, so later
    // pages just append here and call notifyDataSetChanged; message 1 clears it when pageIndex is
    // 1.
    private List<DetailsPost> detailsPostsL;
    // Login state, uid, token, text size and auto-load preference; initView fetches it and
    // openFile and onStop fetch it again if it is null.
    private UserPrefs userHelper;
    // Stays null until the first thread page arrives; the handler uses that null as its signal to
    // build the header, and onResume and onStop skip their adapter work while it is null.
    private PostCommentAdapter postAdapter;
    private ProgressDialog progressDialog;
    private ListView detailListView;
    private LinearLayout detaileRelativeLayout;
    private TextView titileTextView;
    private ProgressBar progressBar;
    private ImageView authorAvatar;
    private TextView authorName;
    private TextView viewsTextView;
    private TextView dateTextView;
    // 浏览数和评论数
    private TextView repliesTextView;
    // Press time in milliseconds for a voice recording; ACTION_UP subtracts it from the release
    // time and keeps whole seconds.
    private long starTime;
    // 我要评论部分
    private LinearLayout llSendComment = null;
    private EditText commentEditText;

    // 评论列表
    private List<ArticleCommentObject> articleCommentObjectsL;
    private ArticleAdapter articleAdapter;
    // One-based page counter shared by both row paths. Page 1 clears the list in the handler and
    // is the only page written to the cache; message 1 increments it on the main thread, while
    // getArticleCommentData increments it on its worker after posting 56.
    private int pageIndex = 1;

    // Footer row holding the load-more button and progress bar; created in setPostView, and
    // attached to the list only for threads or reply-enabled articles.
    private View viewFooter = null;
    private Button btnLoadMore;
    private ProgressBar loadMoreBar;
    private LinearLayout btnLinearLayout;
    private LinearLayout pbLinearLayout;
    private String postFidString;
    // Set when the scroll listener reaches the last row so it cannot fire again; handler cases 1,
    // 2, 31, 46 and 56 and the auto-load branch clear it.
    private boolean loading;
    // Last value from onScrollStateChanged. Zero is AbsListView's idle state, so load-more fires
    // only while the user is touching or flinging the list, not from the first layout pass.
    private int mScrollState;
    private View ll_transfmit;

    private String titleString;
    private URecorder mRecorder;
    private Player player;
    private File file;
    private Dialog mYuYinDialog;
    private UIHolder mYuYinHolder;
    // Set when the finger slides up more than 30 pixels during a recording; ACTION_UP then deletes
    // the recordings instead of uploading, and resets it to false for the next press.
    private boolean cancleSend;
    // Input mode toggled by the logo. When true, input_type acts as press-to-record through its
    // touch listener; when false, a click sends message 101 to open the reply screen.
    private boolean isYuYin;
    private float downY;
    private NotificationManager nManager;
    private Notification nNotification;
    private RemoteViews rViews;
    // Image used when sharing. Message 54 stores a value only while this is still empty, so the
    // first non-empty image wins; shareThread substitutes a default image if nothing arrived.
    private String urlString = "";
    // The attachment currently being handled. Message 26 replaces it, toBuyAttachment fills its
    // url, size, name, extension, price and info from the server, and the download callbacks match
    // tasks to it by URL substring.
    private FileObject fileObject = new FileObject();
    private AnimationDrawable animationDrawable;

    // Created once on first download and reused; downLoad configures and shows it only when it is
    // not already showing.
    private ProgressDialog downloadProgress;//下载进度
    private Dialog dialog = null;
    private boolean isNullData;
    private String lastDownloadPath;

    // Any value other than -1 makes getData read the stored JSON for the tid from SPUtils on the
    // calling thread instead of starting a network request.
    private int openType = -1; //打开方式，-1正常线上打开，其他为离线打开

    // Targets offered by the repost dialog; getData replaces the contents from the "mykts" array
    // on its worker thread.
    private ArrayList<OnlineLessonsRepostItem> onlineLessonsRepostItems = new ArrayList<>();
    // True while the floating question ball is shown, so setFlowPoolFloatBall does not create a
    // second window for a repeated positive answer.
    private Boolean flowPoolFloatBall = Boolean.FALSE;
    // Plans of type "svip" fetched once by getVipListDataAndShowBuyDialog and reused by later
    // calls; an empty list makes the next call fetch again.
    private List<VipAndGuestObject> vipObjectsList = new ArrayList<>();

    // 左右滑菜单
    private CoordinatorLayout mContainerLayout;
    // Holds both drawers; initView locks it closed and setPostSettingView unlocks it once the
    // server sends a settings list.
    private DrawerLayout mDrawerLayout;
    private RelativeLayout mLeftDrawer; //左侧自定义菜单
    private RelativeLayout mRightDrawer;
    private ImageView mSetting;

    private RecyclerView mLeftRecyclerView; // 左侧RecyclerView
    private RecyclerView mRightRecyclerView;

    // Left-drawer adapter over the moderation entries; built on the first non-null list and
    // refreshed with changeDatas afterwards.
    private BaseRecycleAdapter<SettingInfo> settingAdapter;
    // Last settings list from message 63; setPostView scans it for the repost entry in case
    // settings arrive before the header exists.
    public ArrayList<SettingInfo> setts;

    private BaseRecycleAdapter<String> mMoreSetAdapter;
    // Right-drawer entries; the click handler maps position 0 to follow and 1 to copy link, so
    // adding or reordering entries here shifts those actions.
    public ArrayList<String> mores = new ArrayList<String>();

    // A Handler made without a Looper binds to the constructing thread, which is the main thread
    // for an activity field initializer. Codes such as 11, 26, 28, 41, 54 and 101 are also handled
    // here though this class sends only some of them; the handler is passed to PostCommentAdapter,
    // ArticleAdapter, HttpServer and FileLoading.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs before every code, so any message, even an unrelated one, ends a spinner
            // started by addAttention, collect, sendMsg or message 60.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            LogUtils.i("消息内容:" + msg.toString());
            switch (msg.what) {
                // Thread page. Example: on page 1 the list is cleared and the page's rows added;
                // on page 2 the rows are appended after them, and pageIndex then moves to 3.
                case 1: // 评论主帖正常返回数据
                    try {
                        if (msg.obj != null) {
                            if (pageIndex == 1) {
                                detailsPostsL.clear();
                            }
                            detailsPostsL.addAll((List<DetailsPost>) msg.obj);
                        }
                        // A null adapter means this is the first successful page, so the header is
                        // filled from detailsPosts[0] and the adapter created; later pages only
                        // refresh the existing adapter.
                        if (postAdapter == null) {
                            // The forum id from the first post is later used as the fid of text
                            // replies, voice uploads and the attachment-open check.
                            postFidString = detailsPosts[0].getFidString();
                            // 详情页第一条数据--帖子
                            detaileRelativeLayout.setVisibility(View.VISIBLE);
                            titileTextView.setTextSize(userHelper.getTextSize());
                            titileTextView.setText(detailsPosts[0].getSubjectString());
                            authorName.setText(detailsPosts[0].getAuthorString());
                            if (mContext != null) {
                                com.bumptech.glide.Glide.with(mContext).load(detailsPosts[0].getAvatar_small()).apply(new RequestOptions().placeholder(R.drawable.noavatar_small)).into(authorAvatar);
                            }

                            authorAvatar.setOnClickListener(v -> onAuthorAvatarOfFirstPostClick(v));
                            authorName.setOnClickListener(v -> onAuthorNameOfFirstPostClick(v));
                            viewsTextView.setText(detailsPosts[0].getViewsString());
                            dateTextView.setText(detailsPosts[0].getDateLineString());
                            repliesTextView.setText(detailsPosts[0].getRepliesString());
                            // The adapter receives the live list and mHandler, so rows appended by
                            // later pages show after notifyDataSetChanged and the adapter can post
                            // its own codes back.
                            postAdapter = new PostCommentAdapter(mContext, mHandler, detailsPostsL, post.getTidPostString());
                            detailListView.setAdapter(postAdapter);

                            // Copies the subject and share subject into post, which shareThread
                            // and collect read later.
                            post.setSubjectFullPostString(detailsPosts[0].getSubjectString());
                            post.setSubject_share(detailsPosts[0].getSubject_share());

                            // Called from inside the first-page branch, so the favorite state is
                            // checked once per adapter, and only for logged-in users.
                            isCollected();
                        } else {
                            refashData();
                        }
                        // Compares the total row count, not the page size, with 20. Example: a
                        // thread holding 12 rows after page 1 has its footer removed and load-more
                        // ends; with 25 rows the footer is only hidden and loading is reset for
                        // the next scroll.
                        if (detailListView.getFooterViewsCount() > 0) {
                            if (detailsPostsL.size() >= 20) {
                                viewFooter.setVisibility(View.GONE);
                                loading = false;
                            } else {
                                detailListView.removeFooterView(viewFooter);
                            }
                        } else {
                            viewFooter.setVisibility(View.GONE);
                            loading = false;
                        }
                        // Advances after every message 1, including one with no rows, so the next
                        // getData asks for the following page.
                        pageIndex++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Sent by getData just before it reads the cache when offline; it stops the
                // spinners and releases loading so scrolling can try again.
                case 2: // 缓存数据
                    progressBar.setVisibility(View.GONE);
                    viewFooter.setVisibility(View.GONE);
                    loading = false;
                    loadMoreBar.setVisibility(View.GONE);
                    break;
                case 3:
                    Toast.makeText(PostActivity.this, getString(R.string.NETWORK_NULL), Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(PostActivity.this, getString(R.string.NETWORK_SETTING), Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(PostActivity.this, getString(R.string.NETWORK_SERVICE_DISABLED), Toast.LENGTH_LONG).show();
                    break;
                // Server status other than "1". The toast appears only when both row lists are
                // empty, so an error on a later page is silent.
                case 9:
                    progressBar.setVisibility(View.GONE);
                    if (detailsPostsL != null && articleCommentObjectsL != null
                            && detailsPostsL.size() == 0 && articleCommentObjectsL.size() == 0) {
                        String msgString = (String) (msg.obj);
                        App.showToast(mContext, msgString);
                    }
                    break;
                // Sent for an empty response or a non-array "msg"; removing the footer ends
                // load-more, and the sender also sets isNullData so onScroll stops firing.
                case 10: // 空数据
                    detailListView.removeFooterView(viewFooter);
                    break;
                case 11:
                    refashData();
                    break;
                case 32:
                    refashData();
                    break;
                // Result of sendCommentData for either server status. Articles reload their
                // comments; threads trim the rows of the partial last page and fetch that page
                // again.
                case 13:
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 取得系统输入法管理对象
                    // the field's own window token: the field lost focus when its bar was hidden for the send
                    imm.hideSoftInputFromWindow(commentEditText.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String data = (String) msg.obj;
                    Toast.makeText(mContext, data, Toast.LENGTH_SHORT).show();
                    if (1 == post.getType()) { // 发表评论成功以后更新文章评论
                        getArticleCommentData();
                    } else { // 发表回复（评论的回复）以后
                        // Example: 23 rows gives 23 % 10 = 3; cout = (23 + 10) / 10 = 3; the loop
                        // starts at 23 + 10 - 30 = 3 and removes three rows, leaving 20, and
                        // pageIndex steps back one. A count that is a multiple of ten trims
                        // nothing and keeps pageIndex.
                        if ((detailsPostsL.size() % 10) > 0) {
                            int cout = (detailsPostsL.size()
                                    + 10) / 10;
                            for (int i = detailsPostsL.size()
                                    + 10
                                    - cout
                                    * 10; i > 0; i--) {
                                detailsPostsL
                                        .remove(detailsPostsL.size() - 1);
                            }
                            pageIndex--;
                        }
                        getData();
                    }
                    break;
                // Article body parsed from the thread request. Adding it first makes it index 0 of
                // the list, which getArticleCommentData reads before fetching comments.
                case 14:
                    if (msg.obj != null) {
                        articleCommentObjectsL.add((ArticleCommentObject) msg.obj);
                    }
                    getArticleCommentData();
                    break;
                // Text size changed elsewhere: resizes the title and redraws rows through
                // refashData.
                case 15:
                    titileTextView.setTextSize(userHelper.getTextSize());
                    refashData();
                    break;
                case 16:
                    // Result text of a follow, favorite or private message. The icon switch is
                    // keyed on the text containing "收藏", not on the server status, so a failure
                    // message with that word also fills the icon.
                    Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    if (((String) msg.obj).contains("收藏")) {
                        mHolder.setImageResource(R.id.iv_post_title_collection, R.drawable.post_collected36);
                    }
                    break;
                case 26:
                    // The handler's fileObject is replaced here, so later purchase and download
                    // callbacks work on this attachment.
                    fileObject = (FileObject) msg.obj;
                    // When the attachment is not flagged "Y" and its request status is not -1, the
                    // info page opens and no dialog is built.
                    if (fileObject != null
                            && !"Y".equals(fileObject.getIsRmbAttach())
                            && -1 != fileObject.getRequestStatus()) {
                        UrlRouter.open(mContext, "jg://bbs.forum.example/attachment/info?gid=" + fileObject.getGid());
                        return;
                    }

                    LogUtils.i("附件详情:" + fileObject.toString());
                    AlertDialog.Builder alert = new AlertDialog.Builder(PostActivity.this);
                    alert.setTitle(getString(R.string.hint));
                    // arg1 1 shows name, size, extension and price; the download button starts
                    // downLoad only if FileLoading reports no file of that name.
                    if (msg.arg1 == 1) {
                        String isBought = "";
                        // The bought suffix is appended after the price whenever the price is
                        // above zero.
                        if (fileObject.getPrice() > 0) {
                            isBought = getString(R.string.file_bought);
                        }
                        alert.setMessage(getString(R.string.file_name)
                                + fileObject.getFileName()
                                + "\n"
                                + getString(R.string.file_size)
                                + fileObject.getSize()
                                + "\n"
                                + getString(R.string.file_ext)
                                + fileObject.getFileExt()
                                + "\n"
                                + getString(R.string.price)
                                + fileObject.getPrice()
                                + "论坛币"
                                + isBought
                        );
                        alert.setPositiveButton("下载",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        if (!new FileLoading(mContext, mHandler).fileIsExisted(fileObject.getFileName())) {
                                            downLoad(fileObject);
                                        }
                                    }
                                });
                        dialog = alert.show();
                    } else if (msg.arg1 == -1) {
                        UrlRouter.open(mContext, "jg://bbs.forum.example/attachment/rash?gid=" + fileObject.getGid());
                    } else if (msg.arg1 == -2) {
                        UrlRouter.open(mContext, "jg://bbs.forum.example/attachment/info?gid=" + fileObject.getGid());
                    } else if ("need_buy_vip".equals(fileObject.getMsg())) {
                        getVipListDataAndShowBuyDialog();
                        return;
                    } else {
                        // info is set by toBuyAttachment when the server answered "show_html_msg";
                        // with it a web dialog is shown, otherwise a plain alert carries the
                        // server message.
                        AttachmentInfo info = fileObject.getInfo();
                        if (info != null) {
                            DialogHelper.INSTANCE.showAttachmentWebviewDialog(PostActivity.this.mContext, info);
                            break;
                        }

                        AlertDialog.Builder alert111 = new AlertDialog.Builder(mContext);
                        alert111.setTitle(getString(R.string.hint));
                        alert111.setMessage(fileObject.getMsg());
                        alert111
                                .setPositiveButton(
                                        getString(R.string.sure),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {

                                            }
                                        });
                        dialog = alert111.show();
                    }
                    break;
                // File already exists: an alert whose button only closes it.
                case 27:
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle(getString(R.string.hint));
                    builder.setMessage(getString(R.string.exist));
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                    dialog = builder.show();
                    break;
                // Updates the download notification bar; the progress bar's maximum is
                // fileObject.getSizeInt() and its position is arg1.
                case 41:
                    rViews.setProgressBar(R.id.dl_progress, fileObject.getSizeInt(), msg.arg1, false);
                    rViews.setTextViewText(R.id.dl_tv, "已完成" + msg.arg1 / fileObject.getSizeInt() * 100 + "%");
                    nManager.notify(R.layout.noti_download_layout, nNotification);
                    break;
                // A null path is ignored; otherwise openFile decides between the downloads screen
                // and opening the file.
                case 28:
                    String path = (String) msg.obj;
                    if (path != null) {
                        openFile(path);
                    }
                    break;
                // Result of toBuyAttachment: arg1 is the server status. Status 1 downloads
                // fileObject, already updated with the server's url, name and size; any other
                // status shows the server text with a button to MakeCoinsActivity.
                case 29:
                    if (msg.arg1 == 1) {
                        downLoad(fileObject);
                        break;
                    }
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(mContext);
                    builder2.setTitle(getString(R.string.hint));
                    builder2.setMessage((String) msg.obj);
                    builder2.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    builder2.setPositiveButton("前往获取", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent oemIntent = new Intent(mContext, MakeCoinsActivity.class);
                            startActivity(oemIntent);
                        }
                    });
                    dialog = builder2.show();
                    break;
                // No more rows. In auto-load mode the footer is hidden; otherwise the progress bar
                // gives way to the load-more button again.
                case 31:
                    if (viewFooter.getVisibility() == View.VISIBLE) {
                        viewFooter.setVisibility(View.GONE);
                        loading = false;
                    }
                    Toast.makeText(mContext, getString(R.string.loaded_data), Toast.LENGTH_SHORT).show();
                    if (userHelper.isAutoLoadMore()) {
                        viewFooter.setVisibility(View.GONE);
                        loading = false;
                    } else {
                        loadMoreBar.setVisibility(View.GONE);
                        btnLoadMore.setVisibility(View.VISIBLE);
                    }
                    break;
                // Non-list "msg" text. With no thread rows it is shown as a toast; with rows it
                // only ends loading, which is the usual outcome on a normal thread page since
                // getData posts 46 after 1.
                case 46:
                    progressBar.setVisibility(View.GONE);
                    if (detailsPostsL.size() == 0) {
                        String msgString = (String) (msg.obj);
                        App.showToast(mContext, msgString);
                    } else {
                        viewFooter.setVisibility(View.GONE);
                        loading = false;
                    }
                    break;
                // Keeps the first share image received; later values are ignored.
                case 54:
                    if (urlString == null || urlString.equals("")) {
                        urlString = (String) msg.obj;
                    }
                    break;
                case 55:
                    progressBar.setVisibility(View.GONE);
                    detailListView.setVisibility(View.VISIBLE);

                    break;
                // Article header and comments. With a null obj, sent when offline, when replies
                // are disallowed or when the article has no replies, only the header is redrawn
                // from the list's first row.
                case 56: // 文章(主帖+评论)返回值
                    if (msg.obj != null) {
                        if (pageIndex == 1) {
                            articleCommentObjectsL.clear();
                        }
                        articleCommentObjectsL.addAll((List<ArticleCommentObject>) msg.obj);
                    }
                    detaileRelativeLayout.setVisibility(View.VISIBLE);
                    // The article's fid becomes postFidString for the attachment-open check.
                    postFidString = "" + articleCommentObjectsL.get(0).getFid();
                    detaileRelativeLayout.setVisibility(View.VISIBLE);

                    titileTextView.setTextSize(userHelper.getTextSize());
                    titileTextView.setText(articleCommentObjectsL.get(0)
                            .getSubjectString());
                    authorName.setText(articleCommentObjectsL.get(0)
                            .getAuthorString());

                    authorAvatar.setOnClickListener(v -> onAuthorAvatarOfFirstCommentClick(v));
                    authorName.setOnClickListener(v -> onAuthorNameOfFirstCommentClick(v));
                    viewsTextView.setText(
                            (articleCommentObjectsL.get(0).getViews()) + "");
                    dateTextView.setText(
                            articleCommentObjectsL.get(0).getDateLineString() + "");
                    // Views, date and replies are filled but hidden for articles.
                    viewsTextView.setVisibility(View.GONE);
                    dateTextView.setVisibility(View.GONE);
                    repliesTextView.setText(
                            articleCommentObjectsL.get(0).getReplies() + "");
                    repliesTextView.setVisibility(View.GONE);

                    // First arrival creates ArticleAdapter over the live list; later arrivals only
                    // refresh it.
                    if (articleAdapter == null) {
                        articleAdapter = new ArticleAdapter(mContext, mHandler, articleCommentObjectsL, post);
                        detailListView.setAdapter(articleAdapter);
                    } else {
                        refashData();
                    }

                    // The footer is removed when replies are disabled or fewer than 20 rows exist
                    // in total; otherwise the footer is reset with the manual load-more button
                    // visible.
                    if (detailListView != null && detailListView.getFooterViewsCount() > 0
                            && (post.getAllowReplies() == 0 || articleCommentObjectsL
                            .size() < 20) && viewFooter != null) {
                        detailListView.removeFooterView(viewFooter);
                    } else {
                        viewFooter.setVisibility(View.GONE);
                        loading = false;
                        loadMoreBar.setVisibility(View.GONE);
                        btnLoadMore.setVisibility(View.VISIBLE);
                    }
                    break;
                // Favorite check result; a status of 0 from the check request fills the favorite
                // icon, other statuses leave it.
                case 57:
                    if (msg.arg1 == 0 && mHolder != null) {
                        mHolder.setImageResource(R.id.iv_post_title_collection, R.drawable.post_collected36);
                    }
                    break;
                // Blocking spinner; the next message of any code dismisses it.
                case 60:
                    progressDialog = ProgressDialog.show(mContext, null, "正在处理中...", true, false);
                    break;
                // Moderation entries parsed by getData from "moderatearr".
                case 63:
                    ArrayList<SettingInfo> settingInfos = (ArrayList<SettingInfo>) msg.obj;
                    setPostSettingView(settingInfos);
                    break;
                // Reply request: arg1 is the index of the row being replied to in detailsPostsL
                // and obj the tid.
                case 101:
                    startSendPostActivity(msg);
                    break;
                default:
                    break;
            }
        }
    };

    // Footer button. Articles fetch the next comment page; threads raise pageIndex to at least 2
    // so a manual load never refetches page 1, which would clear the list.
    public View.OnClickListener moreCommentL = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DebugHelper.v(TAG, "-------------------------moreCommentL");
            btnLoadMore.setVisibility(View.GONE);
            loadMoreBar.setVisibility(View.VISIBLE);
            if (post.getType() == 1) {
                getArticleCommentData();
                return;
            }
            if (pageIndex < 2) {
                pageIndex = 2;
            }
            getData();
        }
    };

    // Example: first visible 10 and 5 visible gives last visible index 14; with 15 items in total
    // the footer row is on screen and a load starts.
    public AbsListView.OnScrollListener commentsOnScrollL = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 滑动到最后一项时加载更多
            if (!isNullData && !loading && mScrollState != 0
                    && firstVisibleItem + visibleItemCount - 1 == totalItemCount - 1) {
                loading = true;
                viewFooter.setVisibility(View.VISIBLE);
                // In auto-load mode the progress bar shows; a non-empty article list only hides
                // the footer, while for threads that list stays empty and getData runs.
                if (userHelper.isAutoLoadMore()) {
                    btnLinearLayout.setVisibility(View.GONE);
                    pbLinearLayout.setVisibility(View.VISIBLE);
                    if (articleCommentObjectsL != null && articleCommentObjectsL.size() > 0) {
                        viewFooter.setVisibility(View.GONE);
                        loading = false;
                    } else {
                        getData();
                    }
                } else {
                    // Manual mode shows the button and leaves loading true, so scrolling does not
                    // trigger again until the handler resets it.
                    pbLinearLayout.setVisibility(View.GONE);
                    btnLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            mScrollState = scrollState;
        }
    };

    // Stores the list in setts, then with a non-null list builds or refreshes the left-drawer
    // adapter, unlocks the drawer and shows the setting icon; a null list leaves the drawer locked
    // closed.
    private void setPostSettingView(final ArrayList<SettingInfo> settingInfos) {
        setts = settingInfos;
        if (settingInfos != null) {
            if (settingAdapter == null) {
                settingAdapter = new BaseRecycleAdapter<SettingInfo>(mContext, settingInfos, R.layout.item_post_setting) {
                    // Left empty; binding is done in the position-based overload below.
                    @Override
                    public void onBindViewHolder(RecycleViewHolder holder, int position, SettingInfo item) {

                    }

                    @Override
                    @SuppressLint("RecyclerView")
                    public void onBindViewHolder(RecycleViewHolder holder, final int position) {
                        // Reads from the list captured when the adapter was created, not from the
                        // list later passed to changeDatas.
                        holder.setText(R.id.name, settingInfos.get(position).getName());

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Requires thread rows, so for an article the click only closes
                                // the drawer.
                                if (settingInfos != null && settingInfos.size() > position && detailsPostsL != null
                                        && detailsPostsL.size() > 0 && post != null) {
                                    SettingInfo info = settingInfos.get(position);
                                    // Entries other than "转发到课堂" open SettingPostAct with the
                                    // first row's fid, pid, author, date and subject; the local
                                    // post hides the field, hence PostActivity.this.post for the
                                    // tid.
                                    if (!"转发到课堂".equals(info.getName().trim())) {
                                        DetailsPost post = detailsPostsL.get(0);
                                        info.fid = post.getFidString();
                                        info.tid = PostActivity.this.post.getTidPostString();
                                        info.pid = post.getPid();
                                        info.authorString = post.getAuthorString();
                                        info.dateLineString = post.getDateLineString();
                                        info.subjectString = post.getSubjectString();
                                        Intent intent = new Intent(mContext, SettingPostAct.class);
                                        intent.putExtra("setting", info);
                                        startActivity(intent);
                                    } else {
                                        showOnlineLessonRepostDialog();
                                    }
                                }

                                // The drawer closes whether or not the click did anything.
                                mDrawerLayout.closeDrawer(mLeftDrawer);
                            }
                        });
                    }
                };
            } else {
                settingAdapter.changeDatas(settingInfos);
            }
            mLeftRecyclerView.setAdapter(settingAdapter);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mSetting.setVisibility(View.VISIBLE);
        }
        // The repost strip appears if any entry is named "转发到课堂"; nothing here hides it again.
        // ll_transfmit is null until setPostView runs.
        if (settingInfos != null) {
            for (SettingInfo info : settingInfos) {
                if (ll_transfmit != null && "转发到课堂".equals(info.getName().trim())) {
                    ll_transfmit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Article header click; reads the author id at click time, so it follows whatever row 0 is
    // then.
    private void onAuthorAvatarOfFirstCommentClick(View v) {
        toUserCenter("" + articleCommentObjectsL.get(0).getAuthorId());
    }

    private void onAuthorNameOfFirstCommentClick(View v) {
        toUserCenter("" + articleCommentObjectsL.get(0).getAuthorId());
    }

    // Thread header click; reads detailsPosts, which each getData page replaces, at click time.
    private void onAuthorAvatarOfFirstPostClick(View v) {
        toUserCenter(detailsPosts[0].getAuthorIdString());
    }

    private void onAuthorNameOfFirstPostClick(View v) {
        toUserCenter(detailsPosts[0].getAuthorIdString());
    }

    // Logged-out users get a toast and the login screen. uid must be numeric text, because
    // Integer.valueOf rejects anything else with NumberFormatException.
    private void toUserCenter(String uid) {

        if (!userHelper.isLogined()) {
            App.showToast(mContext, "请您登录！");
            Intent intent = new Intent(mContext, LoginPeldeDexActivity.class);
            mContext.startActivity(intent);
            return;
        }

        Intent intent = new Intent(mContext, OtherUserCenterActivity.class);
        intent.putExtra("uid", Integer.valueOf(uid));
        DebugHelper.i(TAG, "要跳转的uid是：" + uid);
        mContext.startActivity(intent);

    }

    // After a payment the thread is reloaded from page 1, which clears and refills the rows.
    @Override
    public void onAliPaySuccess() {
        super.onAliPaySuccess();

        pageIndex = 1;
        getData();

    }

    // Runs after the storage permission check succeeds. The service is started on every call, but
    // the progress dialog is set up and shown only when it is not already up; the lambda returns
    // null as its Unit result.
    private void downLoad(final FileObject fileObject) {
        PermissionDefault.INSTANCE.getSTORAGE_MANAGE().checkPermissionSuccess(PostActivity.this, () -> {
            Intent intent = new Intent(mContext, DownLoadService.class);
            intent.putExtra("FileObject", fileObject);
            startService(intent);
            if (downloadProgress == null) {
                downloadProgress = new ProgressDialog(this);
            }
            if (!downloadProgress.isShowing()) {
                downloadProgress.setMessage("正在下载"+fileObject.getFileName()+"\n[我的]->[附件管理]中可查看详情");
                downloadProgress.setCancelable(false); //not cancelable
                downloadProgress.setProgress(0);
                downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadProgress.setMax(100);
                downloadProgress.setButton(ProgressDialog.BUTTON_NEGATIVE, "后台下载", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        lastDownloadPath = "";
                        dialog.cancel();
                    }
                });
                // Built from the configured download folder plus the attachment's name; the
                // background button clears it.
                lastDownloadPath = PeldeDexConfig.getFILEPATH() + fileObject.getFileName();
                downloadProgress.show();
            }
            return null;
        });

    }

    // The chosen target's fid and thread type id are posted with the thread's tid; the server
    // status is not checked, and a non-empty reply message is shown as a toast.
    public void showOnlineLessonRepostDialog() {
        DialogHelper.INSTANCE.showOnlineLessonRepostDialog(this, onlineLessonsRepostItems, new Function1<OnlineLessonsRepostItem, Unit>() {
            @Override
            public Unit invoke(OnlineLessonsRepostItem item) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", userHelper.getUid() + "");
                params.put("token", userHelper.getToken());
                params.put("ztid", post.getTidPostString());
                params.put("modsubmit", "yes");
                params.put("moveto", item.getFid());
                params.put("threadtypeid", item.getThreadtypeid());

                String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&&ac=web_ketang&op=repost";
                new HttpUtils().url(url).params(params).post(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String msg, String data) {
                        if (!TextUtils.isEmpty(msg)) {
                            Toast.makeText(PostActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                return null;
            }
        }).show();
    }

    // 301 is the request code used by startSendPostActivity; result 214 reloads from page 1. Other
    // codes, such as 50 and 217 used elsewhere here, go only to super.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 301 && resultCode == 214) {
            pageIndex = 1;
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 接收路径
     *
     * @param path
     */
    @Subscribe
    public void reviceFilePath(String path) {
        openFile(path);
    }

    /**
     * 打开下载的文件
     *
     * @param path 文件路径
     */
    private void openFile(final String path) {
        if (path == null) {
            return;
        }
        try {
            if (DownloadTaskManager.INSTANCE.isPathInTaskList(this, path)) {
                startActivity(new Intent(mContext, MyDownsActivity.class));
                return;
            }

            if (fileObject == null) {
                File file = new File(path);
                FileOpener.INSTANCE.open(file, mContext);
                return;
            }
            // 文件名为空时取路径最后一段
            if (fileObject.getFileName() == null) {
                // Example: a path ending in "docs/report.pdf" gives "report.pdf"; a path without a
                // slash is used whole.
                int index = path.lastIndexOf("/");
                String fileName = path;
                if (index != -1) {
                    fileName = path.substring(index + 1);
                }
                fileObject.setFileName(fileName);
            }
            // Defaulted to "" because the first page may not have arrived yet and the open check
            // receives it.
            if (postFidString == null) {
                postFidString = "";
            }
            if (userHelper == null) {
                userHelper = UserPrefs.getInstance(mContext);
            }
            AttachmentOpenHelper.INSTANCE.checkBeforeOpen(mContext, postFidString, fileObject.getFileName(), userHelper, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    File file = new File(path);
                    FileOpener.INSTANCE.open(file, mContext);
                    return Unit.INSTANCE;
                }
            });

        } catch (Exception e) {
            // Any failure on the way, including in the helper, becomes a toast with the
            // exception's message.
            e.printStackTrace();
            Toast.makeText(mContext, "打开文件错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取帖子的TID
     */
    private void getPostTid() {
        // Every extra is read as a string. Only "tid" is kept.
        Bundle bundle = this.getIntent().getExtras();
        // A fresh Post replaces whatever was there, so its tid is set only from the extras or the
        // URI below.
        post = new Post();
        if (bundle != null) {
            Set<String> s = bundle.keySet();
            Iterator<String> iter = s.iterator();
            String key;
            String value = null;
            while (iter.hasNext()) {
                key = iter.next();
                // Bundle.getString returns null for a value that is not a String, so a numeric
                // "tid" extra leaves the tid null and triggers the URI fallback.
                value = bundle.getString(key);
                DebugHelper.i(TAG, key + ":" + value);
                if (key.equals("tid")) {
                    post.setTidPostString(value);
                }
            }
        }

        // Fallback for deep links. With no data URI, getData() is null and the
        // NullPointerException is caught, leaving the tid empty.
        if (TextUtils.isEmpty(post.getTidPostString())) {
            try {
                Intent intent = getIntent();
                String tid = intent.getData().getQueryParameter("tid");

                post.setTidPostString(tid);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 初始化view
     */
    private void initView() {

        Intent intent = getIntent();
        // A full Post wins; a MyPost is converted field by field; with neither, getPostTid builds
        // a Post from the tid alone.
        post = (Post) intent.getSerializableExtra("post");
        openType = intent.getIntExtra("openType", -1);
        MyPost myPost = (MyPost) intent.getSerializableExtra("MyPost");
        if (post == null && myPost != null) {
            // The MyPost fields copied here are what sharing, collecting and messaging read from
            // post later.
            myPost.toString();
            post = new Post();
            titleString = myPost.getTitleString();
            post.setAuthorIdPostString("" + myPost.getAuthorId());
            post.setAuthorPostString(myPost.getAuthorString());
            post.setDateLinePostString(myPost.getThreadDateLine());
            post.setRepliesPostString(myPost.getReplies() + "");
            post.setSubjectFullPostString(myPost.getDescriptiongString());
            post.setTidPostString(myPost.getId() + "");
        } else if (post == null && myPost == null) {
            getPostTid();
        }
        // userHelper and the cache helper must exist before getData, which reads both on its
        // worker.
        userHelper = UserPrefs.getInstance(this);
        bufferDataHelper = BufferDataHelper.getThreadInforIntence(this);
        progressBar = findViewById(R.id.pb_post);
        detailListView = findViewById(R.id.lv_post_detail);
        llSendComment = findViewById(R.id.ll_send_comment_al);
        commentEditText = findViewById(R.id.et_send_comment_fpc);
        // Both lists are created here, empty; the handler, the scroll listener and
        // publishCommentOfThread rely on them being non-null.
        detailsPostsL = new ArrayList<DetailsPost>();
        articleCommentObjectsL = new ArrayList<ArticleCommentObject>();

        //左右拉抽屉部分
        mSetting = findViewById(R.id.iv_post_setting);
        mDrawerLayout = findViewById(R.id.drawerLayout);
        // A mostly transparent black scrim behind an open drawer.
        mDrawerLayout.setScrimColor(0x10000000);
        // Locked closed so it cannot be swiped open before setPostSettingView has entries to show.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mLeftDrawer = findViewById(R.id.left_drawer_layout);
        mRightDrawer = findViewById(R.id.right_drawer_layout);

        // 左侧
        mLeftRecyclerView = findViewById(R.id.leftRecyclerView);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLeftRecyclerView.setItemAnimator(new CustomItemAnimator());
        // 右侧
        mRightRecyclerView = findViewById(R.id.rightRecyclerView);
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRightRecyclerView.setItemAnimator(new CustomItemAnimator());
        // 要显示的内容
        mores.add("加关注");
        mores.add("复制链接");
        if (mMoreSetAdapter == null) {
            mMoreSetAdapter = new BaseRecycleAdapter<String>(mContext, mores, R.layout.item_post_setting) {
                @Override
                public void onBindViewHolder(RecycleViewHolder holder, int position, String item) {

                }

                @Override
                @SuppressLint("RecyclerView")
                public void onBindViewHolder(RecycleViewHolder holder, final int position) {

                    holder.setText(R.id.name, mores.get(position));

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (-1 == position) {
                                setThreadTextSize();
                            } else if (0 == position) {
                                // Logged-out users go to login with request 217, which
                                // onActivityResult does not handle itself.
                                if (!userHelper.isLogined()) {
                                    Intent intent = new Intent(mContext, LoginPeldeDexActivity.class);
                                    startActivityForResult(intent, 217);
                                } else {
                                    addAttention(true);
                                }
                            } else if (1 == position) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // Builds the thread's web link from its tid, so it is only
                                // meaningful for threads with a tid.
                                ClipData clip = ClipData.newPlainText("Label", String.format("http://bbs.forum.example/thread-%s-1-1.html", post.getTidPostString()));
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(PostActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                            }
                            // The right drawer closes after every entry click.
                            mDrawerLayout.closeDrawer(mRightDrawer);
                        }
                    });
                }
            };
        }
        mRightRecyclerView.setAdapter(mMoreSetAdapter);

        //语音部分
        File fileDir = new File(Environment.getExternalStorageDirectory(), "forumyuyin");
        fileDir.mkdirs();
        player = new Player(null, null);
        // Full-screen, title-less dialog shown while a voice reply is recorded; mYuYinHolder wraps
        // its view so the touch listener can swap its image and text.
        mYuYinDialog = new Dialog(mContext, R.style.DialogStyle);
        mYuYinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mYuYinDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View dV = mContext.getLayoutInflater().inflate(R.layout.dialog_volume, null);
        mYuYinDialog.setContentView(dV);

        mYuYinHolder = new UIHolder(dV);
    }

    // false hides the ball and clears the flag; true does nothing while the ball is shown,
    // otherwise it creates the window once.
    private void setFlowPoolFloatBall(Boolean hasQuestion) {
        if (!hasQuestion) {
            EasyFloat.hide(this);
            flowPoolFloatBall = false;
            return;
        }

        if (flowPoolFloatBall) {
            return;
        }

        flowPoolFloatBall = true;

        EasyFloat
                .with(this)
                .setTag("FlowPoolPostInfo")
                .setLayout(R.layout.float_ball_post_info)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, @Nullable2 String s, @Nullable2 View view) {
                        // 浮窗创建后绑定提交按钮事件
                        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PostActivity.this.checkFlowPoolFloat(true);
                            }
                        });
                    }

                    @Override
                    public void show(@NonNull2 View view) {

                    }

                    @Override
                    public void hide(@NonNull2 View view) {

                    }

                    @Override
                    public void dismiss() {

                    }

                    @Override
                    public void touchEvent(@NonNull2 View view, @NonNull2 MotionEvent motionEvent) {

                    }

                    @Override
                    public void drag(@NonNull2 View view, @NonNull2 MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(@NonNull2 View view) {

                    }
                })
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 300)
                .show();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        // The title bar views all route to this activity's onClick.
        mHolder.setOnclick(R.id.tv_post_title_back, this);
        mHolder.setOnclick(R.id.iv_post_title_collection, this);
        mHolder.setOnclick(R.id.iv_post_title_share, this);
        mHolder.setOnclick(R.id.iv_post_title_menus, this);
        mSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLeftDrawer();
            }
        });

        // 语音
        mHolder.setOnclick(R.id.logo, this);
        // The callbacks start and stop animationDrawable as playback is prepared and completes.
        player.setMyPlayerCallback(new MyPlayerCallback() {
            @Override
            public void onPrepared() {
                //播放器就绪
                animationDrawable.start();
            }

            @Override
            public void onCompletion() {
                //播放完毕
                animationDrawable.stop();
            }
        });
        // Press-and-hold recording. It returns false outside voice mode or when requireLogin
        // fails, leaving the click listener in charge; otherwise it consumes every event, so no
        // click is delivered.
        mHolder.getView(R.id.input_type).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!isYuYin || !userHelper.requireLogin()) {
                    return false;
                }
                switch (event.getAction()) {
                    // Press: one 100 ms vibration (no repeat), the dialog and its animation, a new
                    // recording file named after the current millisecond, and the starting Y and
                    // time.
                    case MotionEvent.ACTION_DOWN:
                        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE))
                                .vibrate(new long[]{0, 100}, -1);
                        mYuYinDialog.show();
                        ImageView iv = (ImageView) mYuYinHolder.getView(R.id.dialog_img);
                        ((AnimationDrawable) iv.getDrawable()).start();
                        file = new File(Environment.getExternalStorageDirectory() + "/forumyuyin/", System.currentTimeMillis() + "");
                        mRecorder = new URecorder(file.getAbsolutePath());
                        mRecorder.start();
                        downY = event.getRawY();
                        starTime = (new Date()).getTime();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float nowY = event.getRawY();
                        // More than 30 pixels upward in raw screen coordinates marks the recording
                        // as cancelled; sliding back down does not undo it.
                        if (downY - nowY > 30) {
                            cancleSend = true;
                            // 取消录音
                            mYuYinHolder.setImageResource(R.id.dialog_img, R.drawable.cancle_send);
                            mYuYinHolder.setText(R.id.dialog_tv, "松开手指,取消发送");
                            mYuYinHolder.getView(R.id.dialog_tv).setBackgroundResource(R.drawable.shap_cancle_send_bg);

                        }
                        break;
                    // Release. Example: 1.9 seconds gives shiChang 1 and is sent; 0.8 seconds
                    // gives 0 and shows the too-short toast.
                    case MotionEvent.ACTION_UP:
                        if (mYuYinDialog != null && mYuYinDialog.isShowing()) {
                            mYuYinDialog.dismiss();
                        }
                        mRecorder.stop();
                        long stopTime = (new Date()).getTime();
                        int shiChang = (int) ((stopTime - starTime) / 1000);
                        if (cancleSend) {
                            // 删除录音
                            deleteAllFiles();
                        } else if (shiChang >= 1) {
                            try {
                                // The ".aac" recording is converted into a ".m4a" beside it before
                                // upload; an IOException here skips the upload.
                                AACToM4A.convert(mContext, mRecorder.path + ".aac", mRecorder.path + ".m4a");
                                uploadYuYin(shiChang);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Toast.makeText(mContext, "录音太短", Toast.LENGTH_SHORT).show();
                        }

                        // Resets the cancel flag and the dialog's image, text and background for
                        // the next press.
                        cancleSend = false;
                        mYuYinHolder.setImageResource(R.id.dialog_img, R.drawable.volume_list);
                        mYuYinHolder.setText(R.id.dialog_tv, "上滑手指,取消发送");
                        mYuYinHolder.getView(R.id.dialog_tv).setBackgroundColor(Color.parseColor("#00000000"));

                        break;
                }

                return true;
            }
        });

        mHolder.setOnclick(R.id.input_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside voice mode, a tap asks to reply to row 0 through message 101.
                if (!isYuYin) {
                    Message msg = new Message();
                    msg.what = 101;
                    msg.arg1 = 0;
                    msg.obj = post.getTidPostString();
                    mHandler.sendMessage(msg);
                }
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    // fid and tid are sent only once thread rows exist. A missing m4a file ends the method without
    // a message; status 1 clears the recordings and reloads from page 1.
    private void uploadYuYin(int shiChang) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", "" + userHelper.getUid());
        hashMap.put("token", userHelper.getToken());
        hashMap.put("shichang", shiChang + "");

        if (detailsPostsL != null && detailsPostsL.size() > 0) {
            hashMap.put("fid", detailsPostsL.get(0).getFidString());
            hashMap.put("tid", post.getTidPostString());
        }
        File aacFile = new File(mRecorder.path + ".m4a");
        if (!aacFile.exists()) {
            return;
        }
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.url("https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=newreply")
                .addFile("upload_file", aacFile.getName(), aacFile)
                .params(hashMap)
                .postFile(new HttpCallBack() {
                    @Override
                    public void onResponse(int status, String msg, String data) {
                        if (status == 1) {
                            Toast.makeText(mContext, "发送成功", Toast.LENGTH_SHORT).show();
                            deleteAllFiles();
                            pageIndex = 1;
                            getData();
                        }
                    }
                });
    }

    /**
     * 删除所有文件
     */
    public void deleteAllFiles() {
        String yuyinPath = Environment.getExternalStorageDirectory() + "/forumyuyin/";
        File root = new File(yuyinPath);
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    //---打开左右抽屉---

    private void openLeftDrawer() {
        if (mDrawerLayout.isDrawerOpen(mLeftDrawer)) {
            mDrawerLayout.closeDrawer(mLeftDrawer);
        } else {
            mDrawerLayout.openDrawer(mLeftDrawer);
        }
    }

    // Toggles the right drawer from the title bar menu button.
    private void openRightDrawe() {
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    /**
     * 获取数据
     */
    public void getData() {
        if (openType == -1) {
            new Thread() {
                public void run() {
                    // Threads are requested by tid and page; articles use a different request
                    // without a page number.
                    String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=viewthread&tid=" + Uri.encode(post.getTidPostString()) + "&page=" + pageIndex;
                    if (post.getType() == 1) {
                        url = "http://www.forum.example/index.php?m=portal&c=appapi&a=show&tid=" + Uri.encode(post.getTidPostString());
                    }
                    String content = "";
                    // Offline: message 2 stops the spinners, then the cache is read by the bare
                    // URL, which never includes uid or token since those are appended only to the
                    // network request.
                    if (!App.isNetworkAvailable(PostActivity.this)) {
                        mHandler.sendEmptyMessage(2);
                        content = bufferDataHelper.getData(url);

                    } else {
                        // Online: the request adds uid, token and version to the same URL that
                        // serves as the cache key.
                        content = HttpServer.getHttpClient(url + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken() + "&version=1");
                        // Only page 1 is cached, and only non-empty content; isNullData is cleared
                        // so loading is allowed again.
                        if (pageIndex == 1 && !content.equals("")) {
                            bufferDataHelper.setData(url, content);
                            isNullData = false;
                        }
                        userHelper.setClearData(DateUtil.getDate());
                    }

                    // Empty content while offline returns silently; online, message 10 removes the
                    // footer and isNullData blocks further scroll loads.
                    if (content.equals("")) {
                        if (!App.isNetworkAvailable(PostActivity.this)) {
                            return;
                        }
                        Message msg = new Message();
                        msg.what = 10;
                        mHandler.sendMessage(msg);
                        isNullData = true;
                        return;
                    } else {
                        try {
                            JSONObject jresult = new JSONObject(content);
                            String status = jresult.getString("status");
                            if (status.equals("1")) {
                                JSONObject dataObject = new JSONObject(jresult.getString("data"));
                                String message = dataObject.getString("msg");
                                // A "msg" array holds the rows; the field detailsPosts is set
                                // before message 1 is posted so the handler reads the same array.
                                if (PatternUtil.isJSONArray(dataObject, "msg")) {
                                    DetailsPost[] detailsPosts = AnalysesDataUtil.analyseDetailPosts(dataObject.getJSONArray("msg"));
                                    PostActivity.this.detailsPosts = detailsPosts;
                                    List<DetailsPost> detailsPostsL = new ArrayList<>();
                                    for (int i = 0; i < detailsPosts.length; i++) {
                                        detailsPostsL.add(detailsPosts[i]);
                                    }
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = detailsPostsL;
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = new Message();
                                    msg.what = 10;
                                    mHandler.sendMessage(msg);
                                    isNullData = true;
                                }

                                // Without "moderatearr": an article whose "msg" is JSON posts 14
                                // and stops; otherwise 46 carries the raw msg text, which after a
                                // normal thread page only ends loading.
                                if (!PatternUtil.isJSONArray(dataObject, "moderatearr")) {
                                    if (PatternUtil.isJson(message) && post.getType() == 1) {
                                        Message msg = new Message();
                                        msg.what = 14;
                                        msg.obj = AnalysesDataUtil.analyseArticle(message);
                                        mHandler.sendMessage(msg);
                                        return;
                                    }
                                    Message msg = new Message();
                                    msg.what = 46;
                                    msg.obj = message;
                                    mHandler.sendMessage(msg);
                                    return;
                                }

                                // With "moderatearr": Gson turns it into SettingInfo entries for
                                // the drawer, and "mykts" then refreshes the repost targets.
                                String moderatearr = dataObject.getString("moderatearr");
                                Gson gson = new Gson();
                                ArrayList<SettingInfo> settingInfos = gson.fromJson(moderatearr, new TypeToken<ArrayList<SettingInfo>>() {
                                }.getType());

                                Message msg = new Message();
                                msg.what = 63;
                                msg.obj = settingInfos;
                                mHandler.sendMessage(msg);

                                if (PatternUtil.isJSONArray(dataObject, "mykts")) {
                                    String mykts = dataObject.getString("mykts");
                                    ArrayList<OnlineLessonsRepostItem> repostItems = new Gson().fromJson(mykts, new TypeToken<ArrayList<OnlineLessonsRepostItem>>() {
                                    }.getType());
                                    // The old targets are removed first, so a later response with
                                    // an empty array leaves the list empty.
                                    if (onlineLessonsRepostItems.size() > 0) {
                                        onlineLessonsRepostItems.clear();
                                    }
                                    if (repostItems != null && repostItems.size() > 0) {
                                        onlineLessonsRepostItems.addAll(repostItems);
                                    }
                                }
                            } else {
                                // Status other than "1": message 9 carries data.msg when "data" is
                                // an object, otherwise a null obj.
                                Message msg = new Message();
                                msg.what = 9;
                                if (PatternUtil.isJSONObject(jresult, "data")) {
                                    JSONObject dataObject = jresult.getJSONObject("data");
                                    msg.obj = dataObject.getString("msg");
                                }
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            // Only JSONException is caught; missing keys end the parse without a
                            // message to the handler.
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
        } else {  //  离线帖子
            // Reads the JSON stored under the tid in the "offLineReadFileName" preferences file;
            // an empty value posts nothing.
            String content = SPUtils.getString(post.getTidPostString(), mContext, "offLineReadFileName");
            if (!TextUtils.isEmpty(content)) {
                try {
                    // The local array hides the post field inside this block.
                    JSONArray post = new JSONArray(content);
                    detailsPosts = AnalysesDataUtil.analyseDetailPosts(post);
                    List<DetailsPost> detailsPostsL = new ArrayList<>();
                    for (int i = 0; i < detailsPosts.length; i++) {
                        detailsPostsL.add(detailsPosts[i]);
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = detailsPostsL;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    // Asks FlowPoolQuestionDialog for a question with the arguments shown; the callback shows or
    // hides the floating ball from its answer.
    private void checkFlowPoolFloat(Boolean showQuestion) {
        FlowPoolQuestionDialog.INSTANCE.fetchQuestion(this, userHelper, 2, showQuestion, hasQuestion -> {
            setFlowPoolFloatBall(hasQuestion);
            return null;
        });
    }

    /**
     * 设置帖子详情view
     */
    public void setPostView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_post_lv_header, null);
        detaileRelativeLayout = v.findViewById(R.id.rl_detail_fpc);
        titileTextView = v.findViewById(R.id.tv_title_fpd);
        authorAvatar = v.findViewById(R.id.iv_author_icon_fpc);
        authorName = v.findViewById(R.id.tv_author_fpc);
        ll_transfmit = v.findViewById(R.id.ll_transfmit);
        // Clicking the repost strip opens the same dialog as the "转发到课堂" drawer entry.
        ll_transfmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOnlineLessonRepostDialog();
            }
        });
        if (setts != null) {
            for (SettingInfo info : setts) {
                if (ll_transfmit != null && "转发到课堂".equals(info.getName().trim())) {
                    ll_transfmit.setVisibility(View.VISIBLE);
                }
            }
        }
        viewsTextView = v.findViewById(R.id.tv_views_fpc);
        dateTextView = v.findViewById(R.id.tv_date_fpc);
        repliesTextView = v.findViewById(R.id.tv_replies_fpc);
        // Adding the header makes the list's row 0 the header view, shifting adapter rows by one.
        detailListView.addHeaderView(v);
        viewFooter = LayoutInflater.from(mContext).inflate(R.layout.fragment_post_lv_footer, null);
        pbLinearLayout = viewFooter.findViewById(R.id.ll_fragment_post_lv_footer_pb);
        btnLinearLayout = viewFooter.findViewById(R.id.ll_fragment_post_lv_footer_btn);
        btnLoadMore = viewFooter.findViewById(R.id.btn_fragment_post_lv_footer);
        btnLoadMore.setOnClickListener(moreCommentL);
        loadMoreBar = viewFooter.findViewById(R.id.pb_fragment_post_lv_btn);
        // Footer and scroll listener are attached for type 0 threads and reply-enabled articles;
        // otherwise the footer exists detached, so handler calls on it do nothing visible.
        if (post.getType() == 0 || (post.getType() == 1 && post.getAllowReplies() == 1)) {
            detailListView.addFooterView(viewFooter);
            detailListView.setOnScrollListener(commentsOnScrollL);
        } else {
            DebugHelper.i(TAG, "＝＝＝＝＝＝＝＝＝＝");
        }
    }

    /**
     * 是否被收藏
     */
    public void isCollected() {
        DebugHelper.v(TAG, "isCollected called!");
        if (!userHelper.isLogined()) {
            return;
        }
        String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_checkexist&id=" + Uri.encode(post.getTidPostString()) + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken() + "&type=";
        if (post.getType() == 0) {
            url = url + "thread";
        } else if (post.getType() == 1) {
            url = url + "xuexi";
        } else {
            DebugHelper.e(TAG, "post.getType() ");
        }
        getCollectionData(url);
    }

    // Message 57 is posted only when the response parses; a failed parse leaves the icon as it is.
    public void getCollectionData(final String url) {
        DebugHelper.v(TAG, "getCollectionData called!");
        new Thread() {
            public void run() {
                ResultDataObject rObject = AnalysesDataUtil.analysesResultData(HttpServer.getHttpClient(url, mHandler));
                Message msg = new Message();
                msg.what = 57;
                if (rObject != null) {
                    msg.arg1 = rObject.getStatus();
                    mHandler.sendMessage(msg);
                }
            }

        }.start();
    }

    /**
     * 收藏
     */
    public void collectThread() {
        if (!userHelper.isLogined()) {
            Intent intent = new Intent(mContext, LoginPeldeDexActivity.class);
            startActivityForResult(intent, 217);
        } else {
            collect(true);
        }
    }

    /**
     * 分享帖子
     */
    public void shareThread() {
        LogUtils.i("第四范式分享记录");
        String content;
        String url;
        if (1 == post.getType()) {
            // Articles share their own URL; threads share a link built from the tid.
            content = "//" + post.getSubjectFullPostString() + "\n"
                    + post.getUrlString();
            url = post.getUrlString();
        } else {
            content = "//" + post.getSubjectFullPostString() + "\n"
                    + "http://bbs.forum.example/thread-"
                    + post.getTidPostString() + "-1-1.html";
            url = "http://bbs.forum.example/thread-"
                    + post.getTidPostString() + "-1-1.html";
        }
        if (urlString == null || urlString.equals("")) {
            urlString = "http://static.cdn.example/images/appv2/bbsandroid.png";
        }

        if (detailsPostsL.size() > 0) {
            // 去除结尾的图片以及表情
            String detailsDes = detailsPostsL.get(0).getMessageString();
            // Removes HTML tags, entities like &nbsp;, and all whitespace. An 80-character result
            // keeps its first 50 characters plus "...". Shorter text also gets "...".
            detailsDes = detailsDes.replaceAll("(<\\/?[^>]*>)|(&[a-z]*;)|(\\s*)", "");
            if (detailsDes.length() > 50) {
                detailsDes = detailsDes.substring(0, 50) + "...";
            } else {
                detailsDes += "...";
            }
            content = detailsDes;
        }
        // The share subject is preferred; an empty one falls back to the full subject.
        String title = post.getSubject_share();
        if (TextUtils.isEmpty(title)) {
            title = post.getSubjectFullPostString();
        }
        share(title, content, url);
    }

    /**
     * 关注
     */
    public void addAttention(final boolean bl) {
        // true follows the first thread row's author, or the article's author when there are no
        // thread rows; with neither the URL stays empty. false unfollows detailsPosts[0]'s author.
        if (App.isDebug) {
            DebugHelper.i(TAG, "--------------------addAttention called! " + bl);
        }
        LogUtils.i("第四范式关注记录");
        progressDialog = ProgressDialog.show(mContext, null, "正在处理中...", true, false);
        new Thread() {
            public void run() {
                String url = "";
                if (detailsPostsL.size() > 0) {
                    url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=addfans&fuid="
                            + detailsPostsL.get(0).getAuthorIdString()
                            + "&uid="
                            + userHelper.getUid()
                            + "&token="
                            + userHelper.getToken();
                } else {
                    if (articleCommentObjectsL.size() > 0) {
                        url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=addfans&fuid="
                                + articleCommentObjectsL.get(0).getAuthorId()
                                + "&uid="
                                + userHelper.getUid()
                                + "&token="
                                + userHelper.getToken();
                    } else {
                        DebugHelper.e(TAG, "00");
                    }

                }

                if (!bl) {
                    url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=delguanzhu&deluid=" + detailsPosts[0].getAuthorIdString()
                            + "&uid=" + userHelper.getUid()
                            + "&token=" + userHelper.getToken();
                }
                // A null connection posts 6, the service-unavailable toast.
                HttpServer dataServer = new HttpServer(mContext, mHandler);
                HttpURLConnection conn = dataServer.getHttpService(url);
                if (conn != null) {
                    try {
                        // 取到输入流，并使用Reader读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                conn.getInputStream()));
                        String line = "";
                        line = reader.readLine();
                        line = line == null ? null : line.trim();
                        DebugHelper.i(TAG, "---------------" + line);
                        // Both server statuses post 16 with the server's text; an empty reply
                        // posts 8, which has no case, so only the spinner is dismissed.
                        if (line != null) {
                            JSONObject dataJson = new JSONObject(line);
                            String status = dataJson.getString("status");
                            if (status.equals("1")) { // 请求成功
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            } else { // 请求失败，有提示信息
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 8;
                            mHandler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    Message message = new Message();
                    message.what = 6;
                    mHandler.sendMessage(message);

                }
            }
        }.start();
    }

    /* 获取文章评论---文章帖子数据请求部分 */
    public void getArticleCommentData() {
        // Needs row 0 of the article list. When offline, replies are disabled or the article has
        // no replies, message 56 with null obj just redraws the header.
        if (!App.isNetworkAvailable(this)
                || post.getAllowReplies() == 0
                || articleCommentObjectsL.get(0).getReplies() == 0) { // 主题没有评论,或者不可评论
            mHandler.sendEmptyMessage(56);
            return;
        }
        new Thread() {

            @Override
            public void run() {
                HttpServer dataServer = new HttpServer(mContext, mHandler);

                // Comment page request keyed by tid and the current pageIndex.
                HttpURLConnection urlConnection = dataServer.getHttpService("http://www.forum.example/index.php?m=portal&c=appapi&a=replies&tid=" + Uri.encode(post.getTidPostString()) + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken() + "&page=" + pageIndex);
                if (urlConnection != null) {
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        String content = "";
                        String line = "";
                        // The loop stops as soon as content is non-empty, so the concatenation
                        // only ever extends an empty string: content ends as the first non-blank
                        // line, or "" at end of stream, which then fails the JSON parse.
                        while (content.equals("")) {
                            line = reader.readLine();
                            line = line == null ? null : line.trim();
                            if (line != null) {
                                content = content + content + line;
                            } else {
                                break;
                            }
                        }

                        JSONObject jresult = new JSONObject(content);
                        Iterator<String> keys = jresult.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if ("status".equals(key)) {
                                jresult.getInt(key);

                            } else if ("data".equals(key)) {
                                JSONObject dataJson = new JSONObject(jresult.getString(key));
                                Iterator<String> dataKeys = dataJson.keys();
                                while (dataKeys.hasNext()) {
                                    String dataKey = dataKeys.next();
                                    if ("msg".equals(dataKey)) {
                                        // A "msg" array becomes comment rows and message 56, then
                                        // pageIndex advances on this worker thread; other "msg"
                                        // values go to 46 and end the run.
                                        if (PatternUtil.isJSONArray(dataJson, "msg")) {
                                            ArticleCommentObject[] articleCommentObjects = AnalysesDataUtil
                                                    .analyseArticleCommentObject(dataJson
                                                            .getJSONArray(dataKey));
                                            List<ArticleCommentObject> articleCommentObjectsL = new ArrayList<ArticleCommentObject>();
                                            for (int i = 0; i < articleCommentObjects.length; i++) {
                                                articleCommentObjectsL.add(articleCommentObjects[i]);
                                            }
                                            Message message = new Message();
                                            message.what = 56;
                                            message.obj = articleCommentObjectsL;
                                            mHandler.sendMessage(message);
                                            pageIndex++;

                                        } else {
                                            Message msg = new Message();
                                            msg.what = 46;
                                            msg.obj = dataJson.getString(dataKey);
                                            mHandler.sendMessage(msg);
                                            return;
                                        }
                                    } else if ("".equals(dataKey)) {

                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Message message = new Message();
                    message.what = 6;
                    mHandler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * 分享帖子显示 给自己文字
     *
     * @param msg
     */
    public void showMessage(String msg) {
        // Short toast with the given text.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches the title bar and logo clicks registered in setListener; other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_post_title_back:
                finish();
                break;
            case R.id.iv_post_title_collection:
                collectThread();
                break;
            case R.id.iv_post_title_share:
                shareThread();
                break;
            case R.id.iv_post_title_menus:
                openRightDrawe();
                break;
            case R.id.logo:
                // Switches between text and voice input and relabels the input view to match.
                isYuYin = !isYuYin;

                if (isYuYin) {
                    mHolder.setImageResource(R.id.logo, R.drawable.wenzi_logo);
                    mHolder.setText(R.id.input_type, "按住说话");
                } else {
                    mHolder.setImageResource(R.id.logo, R.drawable.yuyin_logo);
                    mHolder.setText(R.id.input_type, "我来评论下");
                }


                break;
            default:
                break;
        }
    }

    // Empty text shows a toast; logged-out users go to login. The field is cleared and the bar
    // hidden before the request runs, so the typed text is gone even if sending fails.
    public void sendCommentData(View v) {
        DebugHelper.v(TAG, "-------------------------------------sendCommentData");
        String commentContent = commentEditText.getText().toString().trim();
        if (commentContent != null && !commentContent.equals("")) {
            if (userHelper.isLogined()) {
                commentEditText.setText("");
                llSendComment.setVisibility(View.GONE);
                new Thread() {
                    public void run() {
                        try {
                            HttpServer dataServer = new HttpServer(PostActivity.this, mHandler);
                            String url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=newreply&uid=" +
                                    userHelper.getUid() + "&token=" + userHelper.getToken() + "&fid=" + postFidString
                                    + "&tid=" + Uri.encode(post.getTidPostString()) + "&msg=" + URLEncoder.encode(commentContent, "Utf-8");
                            // Articles reply to the fid and tid given by the article's own row (its
                            // replyfid/replytid), not to this post's own tid.
                            if (1 == post.getType()) {
                                url = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=newreply&uid=" +
                                        userHelper.getUid() + "&token=" + userHelper.getToken() + "&fid=" + articleCommentObjectsL.get(0).getReplyfid()
                                        + "&tid=" + articleCommentObjectsL.get(0).getReplytid() + "&msg=" + URLEncoder.encode(commentContent, "Utf-8");

                            }
                            // Both server statuses post 13 with the server's text, so the handler
                            // reloads rows after a rejected reply as well.
                            HttpURLConnection conn = dataServer.postHttpService(url
                            );
                            if (conn != null) {
                                // 取到输入流，并使用Reader读取
                                BufferedReader reader = new BufferedReader(new InputStreamReader(
                                        conn.getInputStream()));
                                String line = "";
                                line = reader.readLine();
                                line = line == null ? null : line.trim();
                                DebugHelper.i(TAG, "---------------" + line);
                                if (line != null) {
                                    JSONObject dataJson = new JSONObject(line);
                                    String status = dataJson.getString("status");
                                    if (status.equals("1")) { // 请求成功
                                        String datatem = dataJson.getString("data");
                                        JSONObject data = new JSONObject(datatem);
                                        String msg = data.getString("msg");
                                        Message message = new Message();
                                        message.what = 13;
                                        message.obj = msg;
                                        mHandler.sendMessage(message);
                                    } else { // 请求失败，有提示信息
                                        String datatem = dataJson.getString("data");
                                        JSONObject data = new JSONObject(datatem);
                                        String msg = data.getString("msg");
                                        Message message = new Message();
                                        message.what = 13;
                                        message.obj = msg;
                                        mHandler.sendMessage(message);
                                    }
                                } else {
                                    // An empty reply posts 8, which the handler handles only
                                    // through its spinner dismissal.
                                    Message message = new Message();
                                    message.what = 8;
                                    mHandler.sendMessage(message);
                                }
                            } else {

                                Message message = new Message();
                                message.what = 6;
                                mHandler.sendMessage(message);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }.start();
            } else {
                Toast.makeText(mContext, getString(R.string.unlogin), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, LoginPeldeDexActivity.class));
            }

        } else {
            Toast.makeText(mContext, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
        }
    }

    // Logged-out users go to login; otherwise a text field dialog sends its trimmed text through
    // sendMsg, or shows the empty-comment toast.
    public void sendMessageToAuthor() {
        if (!userHelper.isLogined()) {
            Intent intent = new Intent(mContext, LoginPeldeDexActivity.class);
            startActivityForResult(intent, 217);
        } else {
            final EditText et = new EditText(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("请输入")
                    .setIcon(android.R.drawable.ic_dialog_info).setView(et)
                    .setNegativeButton("取消", null);
            builder.setPositiveButton("发送", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String input = et.getText().toString().trim();
                    if (input != null && !input.equals("")) {
                        sendMsg(input);
                    } else {
                        Toast.makeText(mContext, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog = builder.show();
        }
    }

    // Sends a private message to post's author id; the text is UTF-8 URL-encoded. The msg declared
    // in the blocks below is the server's reply and hides the parameter only there.
    public void sendMsg(final String msg) {
        progressDialog = ProgressDialog.show(mContext, null, "正在处理中...", true, false);
        new Thread() {

            @Override
            public void run() {
                HttpServer dataServer = new HttpServer(mContext, mHandler);
                try {
                    String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=sendpm&touid=" + post.getAuthorIdPostString() + "&message=" + URLEncoder.encode(msg, "utf-8") + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
                    HttpURLConnection conn = dataServer.getHttpService(url);
                    if (conn != null) {
                        // 取到输入流，并使用Reader读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                conn.getInputStream()));
                        String line = "";
                        line = reader.readLine();
                        line = line == null ? null : line.trim();
                        if (line != null) {
                            JSONObject dataJson = new JSONObject(line);
                            String status = dataJson.getString("status");
                            if (status.equals("1")) { // 请求成功
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            } else { // 请求失败，有提示信息
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 8;
                            mHandler.sendMessage(message);
                        }
                    } else {
                        Message message = new Message();
                        message.what = 6;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout before findViewById, Aria registration before downloads report
        // back, initView before setListener and setPostView, which use its views, and all of them
        // before getData.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        setContentView(R.layout.activity_post);
        Aria.download(this).register();
        initView();
        setListener();
        setPostView();
        getData();
        checkFlowPoolFloat(false);
    }

    @Override
    public void onStart() {
        // isRunning is static, so every instance of this activity shares one flag.
        isRunning = true;
        super.onStart();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics is reported only when the stats switch is on.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
        // Registered here and unregistered in onPause, so String events reach reviceFilePath only
        // while the activity is in the foreground.
        EventBus.getDefault().register(this);

        // A pending download gid from another screen is fetched through the adapter and then
        // cleared; with no adapter yet it stays pending for a later resume.
        if(!TextUtils.isEmpty(GlobalCommon.RASH_ATTCHMENT_DOWNLOAD_GID) && postAdapter != null) {
            String url = "http://api.forum.example/appapi.php?ac=forum_attachment&gid=" + GlobalCommon.RASH_ATTCHMENT_DOWNLOAD_GID;
            postAdapter.downloadAttachment(url);
            GlobalCommon.RASH_ATTCHMENT_DOWNLOAD_GID = "";
        }
        // The pending buy gid is cleared before toBuyAttachment, which buys fileObject's gid, not
        // the stored one.
        if (!TextUtils.isEmpty(GlobalCommon.RASH_ATTCHMENT_TOBUY_GID)) {
            GlobalCommon.RASH_ATTCHMENT_TOBUY_GID = "";
            toBuyAttachment();
        }
    }

    @Override
    public void onPause() {
        if (isRunning) {
            isRunning = false;
        }

        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        isRunning = false;
        // Hands the current user to the adapter whenever the activity stops.
        if (postAdapter != null) {
            if (userHelper == null ) {
                userHelper = UserPrefs.getInstance(mContext);
            }
            postAdapter.setAccount(userHelper);
        }
        super.onStop();
    }

    // Static: set true by onStart and false by onPause, onStop and onDestroy of any instance.
    public static boolean isRunning = true;

    @Override
    public void onRestart() {

        super.onRestart();
        // Example: a stored time of 10,000 ms and a restart at 10,600 ms gives 600, under 1000, so
        // the activity finishes; the default -1 gives a large difference and keeps it open.
        long clcikTime = SPUtils.getLong(mContext, "successPostDate", -1l);
        long exitTime = new Date().getTime() - clcikTime;
        if (exitTime < 1000) {
            finish();
        }

    }

    // Returns getZuozheString() when it is non-empty, otherwise the author name; collect sends the
    // result URL-encoded for articles.
    public String getZuoZhe() { // 作者
        if (post.getZuozheString() != null && !post.getZuozheString().equals("")) {
            return post.getZuozheString();
        } else {
            return post.getAuthorPostString();
        }
    }

    public void collect(final boolean bl) {
        if (App.isDebug) {
            DebugHelper.i(TAG, "-------------------addAttention called! " + bl);
        }
        LogUtils.i("第四范式收藏记录");
        progressDialog = ProgressDialog.show(mContext, null, null, true, false);
        new Thread() {
            public void run() {
                String url = "";
                // Threads are favorited by tid with type thread; articles add the title, url,
                // reply count, reply flag and author from getZuoZhe.
                url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_add&id=" + Uri.encode(post.getTidPostString()) + "&type=thread&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
                if (1 == post.getType()) {
                    try {
                        url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_add&id=" + Uri.encode(post.getTidPostString()) + "&type=xuexi"
                                + "&title=" + URLEncoder.encode(post.getSubjectFullPostString(), "utf-8")
                                + "&url=" + URLEncoder.encode(post.getUrlString(), "utf-8")
                                + "&replies=" + post.getRepliesPostString()
                                + "&allowreplies=" + post.getAllowReplies()
                                + "&zuozhe=" + URLEncoder.encode(getZuoZhe(), "utf-8")
                                + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();

                    } catch (UnsupportedEncodingException e) {
                        // An encoding failure keeps the thread URL built above.
                        e.printStackTrace();
                    }
                }
                HttpServer dataServer = new HttpServer(mContext, mHandler);
                HttpURLConnection conn = dataServer.getHttpService(url);
                if (conn != null) {
                    try {
                        // 取到输入流，并使用Reader读取
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                conn.getInputStream()));
                        String line = "";
                        line = reader.readLine();
                        line = line == null ? null : line.trim();
                        DebugHelper.i(TAG, "---------------" + line);
                        if (line != null) {
                            JSONObject dataJson = new JSONObject(line);
                            String status = dataJson.getString("status");
                            // Both statuses post 16; the handler fills the favorite icon when the
                            // returned text contains "收藏".
                            if (status.equals("1")) { // 请求成功
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            } else { // 请求失败，有提示信息
                                String datatem = dataJson.getString("data");
                                JSONObject data = new JSONObject(datatem);
                                String msg = data.getString("msg");
                                Message message = new Message();
                                message.what = 16;
                                message.obj = msg;
                                mHandler.sendMessage(message);
                            }
                        } else {
                            Message message = new Message();
                            message.what = 8;
                            mHandler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {

                    Message message = new Message();
                    message.what = 6;
                    mHandler.sendMessage(message);

                }
            }

        }.start();
    }

    /**
     * 正文字号: the same choice as the settings screen's; the thread is redrawn in the chosen size.
     */
    public void setThreadTextSize() {
        // items and sizes pair by index. Example: choosing "大号字" stores 20; a saved label not in
        // items gives index -1, so nothing is preselected.
        final String[] items = new String[]{"特大号字", "大号字", "中号字", "小号字"};
        final int[] sizes = new int[]{25, 20, 15, 12};
        int selectItem = java.util.Arrays.asList(items).indexOf(userHelper.getTextSizeLabel());
        new AlertDialog.Builder(mContext).setTitle("正文字体").setSingleChoiceItems(items, selectItem, (dialog, which) -> {
            userHelper.setTextSize(sizes[which]);
            if (titileTextView != null) {
                titileTextView.setTextSize(userHelper.getTextSize());
            }
            // Resizes the title immediately and redraws both adapters, if present.
            refashData();
            dialog.dismiss();
        }).show();
    }

    // Redraws whichever of the two adapters exists; neither exists before the first data message.
    public void refashData() {
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
        if (postAdapter != null) {
            postAdapter.notifyDataSetChanged();
        }

    }

    // Needs a user and a passed login check. A non-empty cache shows the dialog at once; otherwise
    // the plans are fetched, only "svip" ones kept, and the dialog shown back on the UI thread.
    public void getVipListDataAndShowBuyDialog() {
        if (userHelper == null) {
            return;
        }
        if (!userHelper.requireLogin()) {
            return;
        }
        if (vipObjectsList.size() > 0) {
            showVipBuyDialog();
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage("正在获取VIP数据...");
        progressDialog.show();
        new Thread() {
            @Override
            public void run() {
                String url = "http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=vip_buy" + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken() + "&ver2022=1";
                String data = HttpServer.getHttpClient(url, mHandler);
                DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil.analysesResultDataObjcet(data, "VipAndGuestObject");
                // A failed or incomplete parse shows a toast on the UI thread and leaves the cache
                // empty, so the next call fetches again.
                if (dataAndStatusObjcet == null || dataAndStatusObjcet.getDataObject() == null
                        || dataAndStatusObjcet.getDataObject().getMsgObject() == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(PostActivity.this, "获取VIP数据失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    List<VipAndGuestObject> vipAndGuestObjects = dataAndStatusObjcet.getDataObject().getMsgObject().getVipAndGuestObjectsList();
                    for (int i = 0; i < vipAndGuestObjects.size(); i++) {
                        VipAndGuestObject vipAndGuestObject = vipAndGuestObjects.get(i);
                        if ("svip".equals(vipAndGuestObject.getTypeString())) {
                            vipObjectsList.add(vipAndGuestObject);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showVipBuyDialog();
                        }
                    });
                }
            }
        }.start();
    }

    public void showVipBuyDialog() {
        // With no plans there is nothing to show, so the call ends silently.
        if (vipObjectsList == null || vipObjectsList.size() == 0) {
            return;
        }
        DialogHelper.INSTANCE.showPostBuyVipDialog(this, vipObjectsList, new Function1<VipAndGuestObject, Unit>() {
            @Override
            public Unit invoke(VipAndGuestObject vipObject) {
                createVipBuyOrder(vipObject);
                return null;
            }
        });
    }

    // The chosen plan's type, vid and selected svid are posted with the user; status 1 hands the
    // returned msg to aliPay from the base class, and onAfter dismisses the spinner in every case.
    public void createVipBuyOrder(final VipAndGuestObject vipObject) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage("正在提交订单中...");
        progressDialog.show();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", vipObject.getTypeString());
        hashMap.put("vid", vipObject.getVid() + "");
        hashMap.put("svid", vipObject.getSelectedSVid());
        hashMap.put("uid", userHelper.getUid() + "");
        hashMap.put("token", userHelper.getToken());
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.url("http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=vip_buy_createorder&ver2022=1").params(hashMap).post(new HttpCallBack(mContext) {
            @Override
            public void onResponse(int status, String msg, String data) {
                if (status == 1) {
                    aliPay(msg);
                } else if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(PostActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });

    }

    // requireLogin gates the reply screen; arg1 picks the row, and request 301 brings
    // onActivityResult's page-1 reload. Any exception, such as an out-of-range index, is only
    // printed.
    public void startSendPostActivity(Message msg) {
        try {
            // 登录用户才可发布帖子
            if (userHelper.requireLogin()) {
                DebugHelper.v(TAG, "startSendPostActivity called!");
                Intent intent = new Intent(mContext, SendPostActivity.class);
                intent.putExtra("tid", (String) msg.obj);
                intent.putExtra("DetailsPost", detailsPostsL.get(msg.arg1));
                startActivityForResult(intent, 301);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Proceeds unless both row lists exist and are empty. Articles open the reply screen only when
    // replies are allowed; threads always reply to row 0; both use request 50.
    public void publishCommentOfThread() {
        if (!userHelper.isLogined()) {
            Intent intent = new Intent(mContext, LoginPeldeDexActivity.class);
            startActivityForResult(intent, 217);
        } else {
            if (articleCommentObjectsL == null || detailsPostsL == null
                    || articleCommentObjectsL.size() != 0
                    || detailsPostsL.size() != 0) {
                if (1 == post.getType()) {
                    if (1 == post.getAllowReplies()) {
                        Intent intent = new Intent(mContext, SendPostActivity.class);
                        intent.putExtra("tid", post.getTidPostString());
                        intent.putExtra("ArticleCommentObject", articleCommentObjectsL.get(0));
                        startActivityForResult(intent, 50);
                    }
                } else {
                    Intent intent = new Intent(mContext, SendPostActivity.class);
                    intent.putExtra("tid", post.getTidPostString());
                    intent.putExtra("DetailsPost", detailsPostsL.get(0));
                    startActivityForResult(intent, 50);
                }
            }
        }
    }

    /**
     * 确认购买附件
     */
    public void toBuyAttachment() {
        new Thread() {
            @Override
            public void run() {
                HttpServer dataServer = new HttpServer(mContext, mHandler);
                HttpURLConnection conn = dataServer.getHttpService("http://api.forum.example/appapi.php?utfencoded=1&client=android&ac=forum_attachment&gid="
                        + fileObject.getGid() + "&confirm_buy=yes&uid="
                        + userHelper.getUid() + "&token=" + userHelper.getToken()
                        + "&ver2022=1&confirm_buy_2022=yes");
                if (conn == null) {
                    return;
                }
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            conn.getInputStream()));
                    String line = reader.readLine();
                    line = line == null ? null : line.trim();
                    if (line == null) {
                        Message message = new Message();
                        message.what = 8;
                        mHandler.sendMessage(message);
                        return;
                    }
                    int status = 0;
                    String resultMsg = null;
                    JSONObject jresult = new JSONObject(line);
                    LogUtils.i(line);
                    Iterator<String> keys = jresult.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if ("status".equals(key)) {
                            status = jresult.getInt(key);
                            continue;
                        }
                        if ("data".equals(key)) {
                            JSONObject dataJson = new JSONObject(jresult.getString("data"));
                            Iterator<String> dataKeys = dataJson.keys();
                            // Checked before walking the keys, so info is on fileObject before the
                            // handler sees message 29.
                            if ("show_html_msg".equals(dataJson.optString("msg", ""))) {
                                AttachmentInfo info = new AttachmentInfo();
                                info.setHtml_msg_code(dataJson.optString("html_msg_code", ""));
                                info.setTo_wxapp_text(dataJson.optString("to_wxapp_text", ""));
                                info.setTo_wxapp_id(dataJson.optString("to_wxapp_id", ""));
                                info.setTo_wxapp_type(dataJson.optString("to_wxapp_type", ""));
                                fileObject.setInfo(info);
                            }
                            while (dataKeys.hasNext()) {
                                String dataKey = dataKeys.next();
                                if ("msg".equals(dataKey)) {
                                    resultMsg = dataJson.getString(dataKey);
                                    // When "msg" is itself JSON, its url, size, filename,
                                    // extension and price update fileObject, and its inner msg
                                    // replaces the text shown.
                                    if (PatternUtil.isJson(resultMsg)) {
                                        JSONObject msgJson = new JSONObject(resultMsg);
                                        Iterator<String> msgKeys = msgJson.keys();
                                        while (msgKeys.hasNext()) {
                                            String msgKey = msgKeys.next();
                                            if ("msg".equals(msgKey)) {
                                                resultMsg = msgJson.getString(msgKey);
                                                continue;
                                            }
                                            if ("url".equals(msgKey)) {
                                                fileObject.setUrl(msgJson.getString(msgKey));
                                                continue;
                                            }
                                            if ("size".equals(msgKey)) {
                                                fileObject.setSize(msgJson.getString(msgKey));
                                                continue;
                                            }
                                            if ("filename".equals(msgKey)) {
                                                fileObject.setFileName(msgJson.getString(msgKey));
                                                continue;
                                            }
                                            if ("fileext".equals(msgKey)) {
                                                fileObject.setFileExt(msgJson.getString(msgKey));
                                                continue;
                                            }
                                            if ("price".equals(msgKey)) {
                                                fileObject.setPrice(msgJson.getInt(msgKey));
                                                continue;
                                            }
                                            "".equals(msgKey);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Message message = new Message();
                    message.what = 29;
                    message.arg1 = status;
                    message.obj = resultMsg;
                    mHandler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onTaskPre(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onTaskStart(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onTaskStop(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onTaskCancel(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onTaskFail(@Nullable2 DownloadTask task, @Nullable2 Exception e) {

    }

    @Override
    public void onTaskResume(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onPre(@Nullable2 DownloadTask task) {

    }

    @Override
    public void onWait(@Nullable2 DownloadTask task) {

    }

    // Removes the finished task's path from DownloadTaskManager, then compares the task URL with
    // fileObject's: a match closes the progress dialog and opens the file after
    // AttachmentOpenHelper's check.
    @AriaTaskEvent.TaskComplete
    @Override
    public void onTaskComplete(final DownloadTask task) {
        DownloadTaskManager.INSTANCE.removeByPath(this, task.getFilePath());
        // An entity without a URL gives an empty key, which matches only an empty fileObject URL.
        String key = task.getDownloadEntity().getUrl() == null ? "" : task.getDownloadEntity().getUrl();

        if (downloadProgress != null && downloadProgress.isShowing()) {
            if (this.fileObject != null && key.indexOf(this.fileObject.getUrl()) != -1) {
                downloadProgress.dismiss();
            }
        }

        FileObject fileObject = this.fileObject;
        if (fileObject != null && key.indexOf(fileObject.getUrl()) != -1) {
            AttachmentOpenHelper.INSTANCE.checkBeforeOpen(this, this.postFidString, this.fileObject.getFileName(), userHelper, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    File file = new File(task.getFilePath());
                    FileOpener.INSTANCE.open(file, mContext);
                    return null;
                }
            });
        }
    }

    @Override
    public void onNoSupportBreakPoint(@Nullable2 DownloadTask task) {

    }

    //进度更新
    @AriaTaskEvent.TaskRunning
    @Override
    public void onTaskRunning(DownloadTask task) {
        if (task == null) return;
        new StringBuilder().append("下载更新进度:").append(task.getPercent());
        new StringBuilder().append("下载进度:").append(task.getPercent());
        if (downloadProgress != null && downloadProgress.isShowing()) {
            String key = task.getKey();
            if (key == null) {
                key = "";
            }

            if (fileObject != null && key.indexOf(this.fileObject.getUrl()) != -1) {
                downloadProgress.setProgress(task.getPercent());
            }
        }
    }

}
