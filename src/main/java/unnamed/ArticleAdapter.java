/*
 * Feeds a list view with a post thread: row 0 shows the post body as styled HTML in a WebView, and
 * later rows show replies as HTML-derived text in a TextView. Each row's views live in a
 * ViewHolder, which also sets up the WebView and injects a script that binds every img element to
 * a JavaScript bridge. The holder routes link taps to image viewing, attachment download checks,
 * the login screen or an external app. Results the host screen must act on go out as numbered
 * messages on the shared handler. Login state, credentials and text size come from the shared
 * UserPrefs instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.MyLinkMovementMethod;
import org.peldedex.bbs.objects.ArticleCommentObject;
import org.peldedex.bbs.objects.FileObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.peldedex.bbs.util.UriUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SendPostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity;

public class ArticleAdapter extends BaseAdapter {

    public Context context;
    /**
     * Receives the numbered messages sent by image loading, the JavaScript bridge, page loads and
     * attachment checks; it is also handed to the link movement method.
     */
    public Handler handler;
    public Post post;
    public List<ArticleCommentObject> comments;
    public UserPrefs config;
    public MyLinkMovementMethod linkMovementMethod;

	/**
	 * Keeps the caller's comment list by reference, so later changes to that list show after
	 * notifyDataSetChanged; UserPrefs comes from its shared instance.
	 */
	public ArticleAdapter(Context context, Handler handler,
						  List<ArticleCommentObject> comments, Post post) {
		DebugHelper.v(TAG, "ArticleAdapter called!");
		this.context = context;
        this.handler = handler;
		this.comments = comments;
		this.post = post;
		this.config = UserPrefs.getInstance(context);
		this.linkMovementMethod = new MyLinkMovementMethod(context, handler);
	}

    /**
     * Bitmaps fetched by imageGetter, keyed by image URL; the first bitmap stored for a URL is
     * kept for the adapter's lifetime.
     */
    public HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();

    /**
     * Assigned by setWebpageView; loadContentInWebView sends to it, so it must be set before that
     * posted runnable runs.
     */
    public Handler webHandler;
	/**
	 * Html.ImageGetter that returns a cached drawable when it has one, and otherwise starts an
	 * asynchronous Glide load and returns null, so that image is left out of the current render.
	 */
	public Html.ImageGetter imageGetter = new Html.ImageGetter() {

		@Override
		public Drawable getDrawable(final String urlStr) {
			Drawable drawable = null;

			try {
				// Only a parse check: a malformed URL throws here and the catch returns null
				// without loading anything.
				new URL(urlStr);
				new StringBuilder().append("imgGetter-->").append(urlStr);
                // Any URL ending in back.gif is mapped to the bundled back drawable instead of
                // being fetched.
                if (urlStr.endsWith("back.gif")) {
                    new StringBuilder().append("------------").append(urlStr).append("");
                    drawable = getContext()
                            .getResources()
                            .getDrawable(
                                    R.drawable.back);
                } else {
                    if (imageCache.containsKey(urlStr)) {
                        drawable = new BitmapDrawable(
                                imageCache.get(urlStr));
                    } else {

						// First request for a URL: the bitmap arrives later through Glide's
						// callback, so this call still yields a null drawable.
						com.bumptech.glide.Glide.with(getContext())
								.asBitmap().load(urlStr)
                                .into(new SimpleTarget<Bitmap>() {
					
					@Override
					public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
						// If several loads for the same URL finish, only the first bitmap is kept.
						if (!imageCache.containsKey(urlStr)) {
							imageCache.put(urlStr, resource);
						}
						// Message 11 tells the host that the cache has grown so it can render
						// again; the next getDrawable call for this URL then hits the cache.
						getHandler().sendEmptyMessage(11);

					}
				});
                    }
                }
			} catch (Exception e) {
				return drawable;
			}
            // Html needs bounds on the drawable to lay it out; using the intrinsic size draws the
            // image at its natural pixel size.
            if (drawable != null) {
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            } else {
                new StringBuilder().append("------------").append(urlStr);
            }
            return drawable;
		}
	};

	@Override
	public int getCount() {
        return comments.size();

    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds one row's views and owns the WebView setup, the JavaScript bridge and the link
     * handling used when a row shows the post body; being an inner class, it reads the adapter's
     * context, handler and config.
     */
    public final class ViewHolder {
        public TextView nameView;
        public TextView floorView;

        public ImageView avatarView;
        public TextView contentView;

        public WebView detailWebView;

        public TextView dateView;

        public Button replyButton;

        /**
         * Exposed to page JavaScript as imagelistner by initWebView; the script in bindImageClicks
         * calls both methods, passing image URLs joined by commas. These methods run on the
         * WebView's JavaScript thread, not the main thread.
         */
        public class ImageJsBridge {
            public Context context;

            public ImageJsBridge(Context context) {
                this.context = context;
            }

            @JavascriptInterface
            public void openImage(final String img, String imgUrlList) {
                DebugHelper.i(TAG, "openImage called!"
                        + img);
                if (imgUrlList == null) {
                    DebugHelper.e(TAG, "-----imgUrlList is null!");
                } else {
                    DebugHelper.i(TAG, "imgUrlList-->" + imgUrlList);
                    String[] imgUrlStrings = imgUrlList.split(",");
                    for (int i = 0; i < imgUrlStrings.length; i++) {
                        DebugHelper.i(TAG, "imgUrlList-->"
                                + imgUrlStrings[i]);
                    }
                    imgUrlStrings = filterImageUrls(imgUrlStrings);
                    if (imgUrlStrings != null && imgUrlStrings.length > 0) {
                        for (int i = 0; i < imgUrlStrings.length; i++) {

                            if (img.equals(imgUrlStrings[i])) {
                                if (App.isDebug) {
                                    DebugHelper.i(TAG, "Is same-->"
                                            + imgUrlStrings[i]);
                                }

                                Intent showImgsIntent = new Intent(getContext(),
                                        ShowImgsActivity.class);
                                showImgsIntent.putExtra("index", i);
                                showImgsIntent.putExtra("imgUrlStrings",
                                        imgUrlStrings);

                                getContext().startActivity(showImgsIntent);
                                return;
                            } else {

                                if (App.isDebug) {
                                    DebugHelper.i(TAG, "imgUrlList-->"
                                            + imgUrlStrings[i]);
                                }
                            }
                        }
                    } else {
                        return;
                    }
                }

            }

            @JavascriptInterface
            public void setUrlList(String imgUrlList) {

                DebugHelper.v(TAG, "setUrlList called!");
                if (imgUrlList != null && !imgUrlList.equals("")) {
                    if (App.isDebug)
                        DebugHelper.i(TAG, "setUrlList-->"
                                + imgUrlList);
                    String[] imgUrlStrings = imgUrlList.split(",");
                    String[] urls = filterImageUrls(imgUrlStrings);
                    if (urls == null || urls.length == 0) {
                        return;
                    }

                    Message message = new Message();
                    message.what = 54;
                    message.obj = urls[0];

                    getHandler().sendMessage(message);
                } else {
                    DebugHelper.i(TAG, "");
                }
            }
        }

        /**
         *
         * 该方法用于对系统消息图片进行过滤
         */
        public String[] filterImageUrls(String[] imgUrlStrings) {
            DebugHelper.v(TAG, "filterSystemImg called!");
            // Null input and an empty result both return null rather than an empty array, so
            // callers check for null as well as length.
            if (imgUrlStrings == null) {
                return null;
            }
            List<String> urls = new ArrayList<String>();
            for (int i = 0; i < imgUrlStrings.length; i++) {
                // A URL is kept only when it ends with none of the listed suffixes; kept URLs stay
                // in their input order.
                if (!imgUrlStrings[i].endsWith("pdf.gif")
                        && !imgUrlStrings[i].endsWith("Es.gif")
                        && !imgUrlStrings[i].endsWith("PS.gif")
                        && !imgUrlStrings[i].endsWith("Ds.gif")
                        && !imgUrlStrings[i].endsWith("")
                        && !imgUrlStrings[i].endsWith("zip.gif")
                        && !imgUrlStrings[i].endsWith("msoffice.gif")
                        && !imgUrlStrings[i].endsWith("shocked.gif")
                        && !imgUrlStrings[i].endsWith("image.gif")
                        && !imgUrlStrings[i].endsWith("text.gif")
                        && !imgUrlStrings[i].endsWith("unknown.gif")) {
                    if (App.isDebug) {
                        DebugHelper
                                .i(TAG, imgUrlStrings[i]);
                    }
                    urls.add(imgUrlStrings[i]);
                }
            }
            if (urls.size() == 0) {
                return null;
            }
            String[] imgUrlRealStrings = new String[urls.size()];
            for (int i = 0; i < urls.size(); i++) {
                imgUrlRealStrings[i] = urls
                        .get(i);
            }
            return imgUrlRealStrings;
        }

        @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
        public void initWebView() {
            // Returns without any setup when the inflated layout has no WebView.
            if (detailWebView == null) {
                DebugHelper
                        .i(TAG, "detailWebView is null!");
                return;
            }

            // JavaScript must be on for the injected script and the bridge; the name imagelistner
            // must match the window.imagelistner calls in bindImageClicks.
            detailWebView.getSettings().setJavaScriptEnabled(true);
            detailWebView.addJavascriptInterface(new ImageJsBridge(getContext()), "imagelistner");
            detailWebView.setHorizontalScrollBarEnabled(false);
            detailWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

            // DetailWebViewClient injects the image script after each load and keeps every link
            // tap inside the app's own handling.
            detailWebView
                    .setWebViewClient(new DetailWebViewClient());
            detailWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }


        /*
         * 功能:检查下载状态 参数: attachment
         */
        public void checkDownloadStatus(final String attachment) {
            DebugHelper.i(TAG, "----------------isCanLoad:" + attachment);
            // The request runs on a new thread because HttpURLConnection I/O is not allowed on the
            // main thread; results reach the host only as handler messages.
            new Thread() {
                @Override
                public void run() {
                    // Credentials from UserPrefs are appended with &, so attachment must already
                    // carry a query string.
                    String url = attachment + "&uid=" + getConfig().getUid()
                            + "&token=" + getConfig().getToken();

                    if (App.isDebug) {
                        DebugHelper.i(TAG, attachment);
                    }
                    HttpServer server = new HttpServer(getContext(),
                            getHandler());
                    HttpURLConnection conn = server.getHttpService(url);
                    // Message 6 reports that no connection could be made.
                    if (conn == null) {
                        Message message = new Message();
                        message.what = 6;
                        getHandler().sendMessage(message);
                        return;
                    }

                    try {
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(conn.getInputStream()));
                        // Only the first response line is read and decoded; a missing line or any
                        // parse failure lands in the catch, which sends no message.
                        String temp = reader.readLine().toString().trim();
                        temp = LogHelper.Decoder.decode(temp);
                        if (App.isDebug) {
                            DebugHelper.i(TAG, "---------------" + temp);

                        }
                        // Message 8 reports an empty decoded response.
                        if (TextUtils.isEmpty(temp)) {
                            Message message = new Message();
                            message.what = 8;
                            getHandler().sendMessage(message);
                            return;
                        }
                        FileObject fileObject = FileObject
                                .jsonToInstance(temp);
                        // The gid is everything after the last &gid= in the link; for example,
                        // ...&tid=7&gid=42 gives 42.
                        fileObject.setGid(attachment.substring(attachment.lastIndexOf("&gid=") + 5));

                        File file = new File(
                                PeldeDexConfig.getFILEPATH()
                                        + fileObject.getFileName());
                        // Message 28 carries the local path when the file already exists and the
                        // status is -1 or isRmbAttach is empty. Otherwise message 26 carries the
                        // status in arg1 and the parsed FileObject.
                        if (file.exists() && (fileObject.getRequestStatus() == -1 || "".equals(fileObject.getIsRmbAttach()))) {
                            Message message = new Message();
                            message.what = 28;
                            message.obj = file.getAbsolutePath();
                            LogUtils.i("download:文件已经存在");
                            getHandler().sendMessage(message);
                        } else {
                            Message message = new Message();
                            message.what = 26;
                            message.arg1 = fileObject.getRequestStatus();
                            message.obj = fileObject;
                            getHandler().sendMessage(message);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }.start();
        }

        /**
         * Makes images tappable once a page finishes loading, and intercepts every link the body
         * page tries to open.
         */
        @SuppressLint("SetJavaScriptEnabled")
        public class DetailWebViewClient extends WebViewClient {

            @Override
            public void onPageFinished(WebView view, String url) {
                DebugHelper.v(TAG, "-->onPageFinished called!");
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // The script can bind only img elements that already exist, so it runs after the
                // page has finished; message 55 then signals the finished page.
                injectImageScript(ViewHolder.this);
                getHandler().sendEmptyMessage(
                        55);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                DebugHelper.i(TAG,
                        "shouldOverrideUrlLoading called!" + url);

                // Image URLs are only logged here; image taps reach openImage through the injected
                // onclick script instead.
                if (UriUtil.isImg(url)) {
                    DebugHelper.i(url, "-->is img");
                } else if (UriUtil.isFile(url)) {
                    DebugHelper.i(url, "-->is File");
                    // Attachments need a logged-in user because checkDownloadStatus sends the uid
                    // and token; without login, the login screen opens.
                    if (!getConfig().isLogined()) {
                        Intent loginIntent = new Intent(getContext(),
                                LoginPeldeDexActivity.class);
                        getContext().startActivity(loginIntent);
                        return true;
                    }
                    checkDownloadStatus(url);
                } else if (url.contains("thread-")) {
                    DebugHelper.i(url, "-->is Thread");

                } else {

                    Intent intent;
                    try {
                        // Any other URL is handed to an external app that handles text/html; if
                        // none is installed, a toast is shown instead of the exception
                        // propagating.
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(url), "text/html");
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        DebugHelper.e(TAG, e.toString());
                        App.showToast(getContext(),
                                "");
                    }

                }

                // Returning true for every URL stops the WebView from navigating on its own, so
                // the body page is never replaced.
                return true;
            }
        }


        /**
         * Maps the stored text size to the WebView's coarse steps: 15 gives SMALLER, 20 LARGER, 25
         * LARGEST, and any other value NORMAL.
         */
        public void updateTextSize() {
            if (15 == getConfig().getTextSize()) {
                detailWebView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
            } else if (20 == getConfig().getTextSize()) {
                detailWebView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            } else if (25 == getConfig().getTextSize()) {
                detailWebView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
            } else {
                detailWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
            }
        }

        /**
         * Static entry point used by DetailWebViewClient, which passes its enclosing ViewHolder.
         */
        public static void injectImageScript(ViewHolder viewHolder) {
            viewHolder.bindImageClicks();
        }

        /**
         * function:为webview中所有图片绑定点击事件，以便点击之后，能够把图片显示出来
         */
        public final void bindImageClicks() {
            // The script collects every img src into an array and gives each img an onclick that
            // passes its own src and the comma-joined array to openImage. It then reports the
            // whole list once through setUrlList.
            detailWebView.loadUrl("javascript:(function(){   var objs = document.getElementsByTagName(\"img\");    var arr=new Array();   for(var i=0;i<objs.length;i++)     {                                       arr[i]= objs[i].src;                           objs[i].onclick=function()         {                                       window.imagelistner.openImage(this.src,arr.toString());     }                                                }                                               \t window.imagelistner.setUrlList(arr.toString()); }                                                  )()");
        }
    }

    /**
     * Name and avatar taps both open the user center for that row's comment.
     */
    private void onUserNameClick(int i, View view) {
        showUserCenter(i);
    }

    private void onAvatarClick(int i, View view) {
        showUserCenter(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        DebugHelper.v(TAG, "getView called!");

        ViewHolder holder = null;
        // Rows are recycled: views are looked up and the WebView is configured only when a row is
        // first inflated, and a reused row brings its ViewHolder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_post_article, viewGroup, false);
            holder = new ViewHolder();

            holder.nameView = (TextView) view
                    .findViewById(R.id.tv_name_article);
            holder.floorView = (TextView) view
                    .findViewById(R.id.tv_floor_article);
            holder.dateView = (TextView) view.findViewById(R.id.tv_date_article);
            holder.contentView = (TextView) view
                    .findViewById(R.id.tv_comment_detail_article);

            holder.detailWebView = (WebView) view.findViewById(R.id.wv_lv_post_detail);
            holder.initWebView();

            holder.replyButton = (Button) view
                    .findViewById(R.id.btn_item_lv_post_comment_replay);
            // The reply button is hidden for posts of type 1 whose replies are not allowed.
            if (post.getType() == 1 && post.getAllowReplies() == 0) {
                holder.replyButton.setVisibility(View.GONE);
            }

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // 不显示楼层
        holder.floorView.setVisibility(View.GONE);
        // Position 0 is the post itself and reads its author, date and message fields; other
        // positions are replies and use different fields.
        if (position == 0) {
            // The zuozhe string is shown when it is non-empty; otherwise the author string is
            // used.
            if (comments.get(position).getZuozheString() != null
                    && !comments.get(position).getZuozheString().equals("")) {
                holder.nameView
                        .setText(comments.get(position).getZuozheString());
            } else {
                holder.nameView
                        .setText(comments.get(position).getAuthorString());
            }
            holder.dateView.setText(comments.get(position)
                    .getDateLineString());

            // The message HTML is wrapped in a page whose style forces white text on a black
            // background before it is loaded into the WebView.
            String messageString = "<html>\n" +
                    "<head lang=\"en\">\n" +
                    "    <meta charset=\"UTF-8\">\n" +
                    "    <style>\n" +
                    "        *{\n" +
                    "            color: #fff;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body bgcolor=\"#000000\">" + comments.get(position).getMessageString() + "</body>\n" +
                    "</html>";
            new StringBuilder().append("").append(messageString);
            holder.detailWebView.loadDataWithBaseURL("about:blank",
                    messageString, "text/html", "UTF-8", "");
            // Only one of the two content views is visible per row, so a recycled row switches
            // between WebView and TextView correctly.
            holder.contentView.setVisibility(View.GONE);
            holder.detailWebView.setVisibility(View.VISIBLE);
        } else {

            holder.nameView.setText(comments.get(position).getUserNameString());
            holder.dateView.setText(comments.get(position)
                    .getCreateAtString());
            // Replies go through Html.fromHtml without an image getter and are shown at the
            // configured text size, which setTextSize reads as sp.
            Spanned spanned = Html.fromHtml(comments.get(position).getContentString());
            holder.contentView.setTextSize(config.getTextSize());
            holder.contentView.setText(spanned);
            holder.detailWebView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);
        }


        // Listeners are set on every bind so they capture the current position, not the one the
        // row was first created for.
        holder.replyButton.setOnClickListener(view1 -> replyToComment(position));
        holder.nameView.setOnClickListener(view12 -> onUserNameClick(position, view12));
        // 头像控件未绑定时跳过
        if (holder.avatarView != null) {
            holder.avatarView.setOnClickListener(view13 -> onAvatarClick(position, view13));
        }
        return view;
    }

    /**
     * 从本地加载网页类容。
     */
    public void loadContentInWebView(final WebView webView,
                                     final String content) {
        DebugHelper.v(TAG, "loadurl called!");
        // Posting defers the load to the WebView's message queue; webHandler must be non-null by
        // then, which setWebpageView arranges when it is called on that same thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Message 0 goes to webHandler, which only logs it, using the content as the tag.
                webHandler.sendEmptyMessage(0);
                webView.loadDataWithBaseURL("about:blank", content, "text/html",
                        "UTF-8", "");
            }
        });
    }

    /**
     * Opens the reply editor with the post's tid and the comment being answered, passed as an
     * Intent extra.
     */
    public void replyToComment(int pos) {
        new StringBuilder().append("------------postCommentRelay").append(pos);
        Intent intent = new Intent(context, SendPostActivity.class);
        intent.putExtra("", post.getTidPostString());
        intent.putExtra("ArticleCommentObject", comments.get(pos));
        context.startActivity(intent);
    }

    /**
     * Starts the load first and assigns webHandler second; this order works only because the load
     * is posted and runs later.
     */
    public void setWebpageView(final String content, WebView webView) {
        DebugHelper.v(TAG, "setWebpageView called!");
        loadContentInWebView(webView, content);
        webHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                DebugHelper.v(
                        content,
                        msg.toString());
                Thread.currentThread().isInterrupted();
                super.handleMessage(msg);
            }
        };
    }


    public final void showUserCenter(int position) {
        // Does nothing without a comment list or for a position past the list's size.
        if (comments == null) {
            return;
        }
        if (position > comments.size()) {
            return;
        }
        // Viewing another user needs login; without it, a toast is shown and the login screen
        // opens instead.
        if (!config.isLogined()) {
            App.showToast(getContext(), "");
            Intent intentLogin = new Intent(getContext(),
                    LoginPeldeDexActivity.class);
            getContext().startActivity(intentLogin);
            return;
        }
        Intent intent = new Intent(getContext(),
                OtherUserCenterActivity.class);
        intent.putExtra("uid", Integer.valueOf(comments.get(position).getUserId()));
        DebugHelper.i(TAG,
                comments.get(position).getUserId() + "");
        getContext().startActivity(intent);
    }

    /**
     * Private accessors that let the inner classes and callbacks reach the adapter's shared state.
     */
    private Context getContext() {
        return context;
    }

    private Handler getHandler() {
        return handler;
    }

    private UserPrefs getConfig() {
        return config;
    }

    public static String TAG = "ArticleAdapter";
}
