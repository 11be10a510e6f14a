/*
 * Binds a thread's posts into list rows and turns taps on those rows into work for the hosting
 * screen. getView inflates or reuses item_post rows and fills each one with the author, floor,
 * date and vote state. The body shows either a media clip row or a WebView holding the post HTML,
 * and clicks are wired to voting, replying, profiles and related threads. Attachment lookups, vote
 * results and image loads report back through the shared Handler as integer what codes, so the
 * host screen does the follow-up. The posts list is shared with the caller and its entries are
 * changed in place after a vote.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.peldedex.bbs.hack.recorder.MyPlayerCallback;
import org.peldedex.bbs.hack.recorder.Player;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.MyLinkMovementMethod;
import org.peldedex.bbs.objects.DetailsPost;
import org.peldedex.bbs.objects.FileObject;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.PostListBean;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PeldeDexConfig;
import org.peldedex.bbs.util.UriUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ShowImgsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UpDownResp;

public class PostCommentAdapter extends BaseAdapter {
	/**
	 * Thread id sent with replies and vote requests; only the four-argument constructor assigns
	 * it, so with the three-argument constructor it stays null.
	 */
	public String tid;
	public static String TAG = "PostCommentAdapter";
	public List<DetailsPost> posts;
	public UserPrefs account;
	public Activity activity;
	/**
	 * Background animation of the clip icon in the row most recently tapped; the Player callbacks
	 * start and stop whichever row this points to.
	 */
	public AnimationDrawable animDrawable;
	/**
	 * Bitmaps keyed by source URL, filled by imageGetter's Glide callback so that a later
	 * getDrawable call for the same URL can return at once.
	 */
	public HashMap<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
	public Handler handler;
	/**
	 * Assigned only in setupWebView; loadWebContent sends message 0 to it before loading.
	 */
	public Handler webHandler;
	public MyLinkMovementMethod linkMovementMethod;

	public Player myPlayer;
	/**
	 * Maps a related thread's tid to the time its link was last bound in getView.
	 */
	public HashMap<String, Long> relateClickTimes = new HashMap<>();//相关帖子clickTime

	

	/**
	 * Sets up the account, link handling and one shared Player for all rows; onPrepared
	 * dereferences animDrawable, so a row click must set it before playUrl is called.
	 */
	public PostCommentAdapter(Activity cxt, Handler handler, List<DetailsPost> posts, String tid) {
		this.activity = cxt;
		this.handler = handler;
		this.posts = posts;
		this.tid = tid;
		account = UserPrefs.getInstance(cxt);
		linkMovementMethod = new MyLinkMovementMethod(activity, handler);
		myPlayer = new Player(null, null);
		myPlayer.setMyPlayerCallback(new MyPlayerCallback() {

			@Override
			public void onPrepared() {
				animDrawable.start();
			}

			@Override
			public void onCompletion() {
				animDrawable.stop();
			}
		});
		posts.toString();
	}

	/**
	 * Same setup as the other constructor but without a thread id; the Context must be an
	 * Activity, or the cast throws ClassCastException.
	 */
	public PostCommentAdapter(Context cxt, Handler handler, List<DetailsPost> posts) {
		this.activity = (Activity) cxt;
		this.handler = handler;
		this.account = UserPrefs.getInstance(cxt);
		linkMovementMethod = new MyLinkMovementMethod(activity, handler);
		myPlayer = new Player(null, null);
		myPlayer.setMyPlayerCallback(new MyPlayerCallback() {

			@Override
			public void onPrepared() {
				animDrawable.start();
			}

			@Override
			public void onCompletion() {
				animDrawable.stop();
			}
		});
		this.posts = posts;
		posts.toString();
	}

	@Override
	public int getCount() {
		return posts.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setAccount(UserPrefs mHelper) {
	}

	/**
	 * 帖子正文的图片获取
	 */
	public Html.ImageGetter imageGetter = new Html.ImageGetter() {
		// Answers synchronously. A URL ending in back.gif maps to a bundled drawable, and a cached
		// URL wraps its cached bitmap. Any other URL returns null at once while Glide loads it in
		// the background. When the load finishes, the first bitmap stored for a URL wins and
		// message 11 is sent, so the host can rebind and the next call finds the cache.
		public Drawable getDrawable(final String src) {
			Drawable d = null;
			try {
				// 地址不合法时抛出异常
				new URL(src);
				
				if(src.endsWith("back.gif")){
					// 系统图片
					d = 	activity.getResources().getDrawable(R.drawable.back);
				}else if(imageCache.containsKey(src)){
					d=new BitmapDrawable(imageCache.get(src));
				}else{
				    Glide.with(activity).asBitmap().load(src).into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							if(!imageCache.containsKey(src)){
								imageCache.put(src,resource);
							}
							handler.sendEmptyMessage(11);
						}
					});
				}
				
                if (d!=null) {
                	// Html only draws a drawable inside its bounds, so without this the image
                	// would take no space.
                	d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
				}
			} catch (Exception e) {
				return null;
			}
			return d;
			
		}
	};

	/**
	 * 下载附件
	 */
	public void downloadAttachment(final String url) {
		LogUtils.i("附件下载地址:" + url);
		DebugHelper.i(TAG, "----------------isCanLoad:" + url);
		handler.sendEmptyMessage(60);
		new Thread() {
			public void run() {
				// The caller's URL is extended with the user id, the token and fixed flags; the
				// gid parsed below still comes from the caller's URL.
				String api = url + "&uid=" + account.getUid() + "&token="
						+ account.getToken() + "&testchannel=1&ver2022=1";
				if (App.isDebug) {
					DebugHelper.i(TAG, url);
				}

				HttpServer requester = new HttpServer(activity, handler);
				HttpURLConnection conSET = requester.getHttpService(api);

				if (conSET == null) {
					Message message = new Message();
					message.what = 6;
					handler.sendMessage(message);
				} else {
					try {
						BufferedReader bufReader = new BufferedReader(
								new InputStreamReader(conSET.getInputStream()));
						// Only the first line of the reply is read. If the stream is empty,
						// readLine returns null, toString throws, and the catch sends 6.
						String line = bufReader.readLine();
						line = line.toString().trim();
						// 解密
						line = LogHelper.Decoder.decode(line);
						if (App.isDebug) {
							DebugHelper.i(TAG, "---------------" + line);
						}

						if (TextUtils.isEmpty(line)) {
							Message message = new Message();
							message.what = 8;
							handler.sendMessage(message);
							return;
						}

						FileObject tmp = FileObject.jsonToInstance(line);
						// Takes the text after the last "&gid=", e.g. "...&aid=3&gid=77" gives
						// "77". If the marker is absent, lastIndexOf gives -1, so the substring
						// starts at index 4.
						tmp.setGid(url.substring(url.lastIndexOf("&gid=") + 5));
						
						File file = new File(PeldeDexConfig.getFILEPATH()
								+tmp.getFileName());
						// Reports the local path (28) when the file already sits in the configured
						// folder and the status is -1, or whenever the attachment flag is "Y";
						// otherwise it hands the status in arg1 and the FileObject in obj to the
						// host (26).
						if ((file.exists() && tmp.getRequestStatus() == -1)|| "Y".equals(tmp.getIsRmbAttach())) {
							Message message = new Message();
							message.what = 28;
							message.obj = file.getAbsolutePath();
							LogUtils.i("download:文件已经存在");
							handler.sendMessage(message);
						} else {
							Message message = new Message();
							message.what = 26;
							message.arg1 = tmp.getRequestStatus();
							message.obj = tmp;
							handler.sendMessage(message);
						}
					} catch (Exception e) {
						e.printStackTrace();
						handler.sendEmptyMessage(6);
					}
				}
			}
		}.start();

	}

	/**
	 * Posting to the view's queue makes the load run on the UI thread even when this is called
	 * from elsewhere; webHandler receives message 0 just before the load starts.
	 */
	public void loadWebContent(final WebView wv, final String html) {
		DebugHelper.v(TAG, "loadurl called!");
		 wv.post(new Runnable(){
        	public void run() {
        		webHandler.sendEmptyMessage(0);
        		wv.loadDataWithBaseURL("about:blank", html, "text/html","UTF-8", "");
        	}
        });
	}


	
	/**
	 * Leaves the reply flow to the host: message 101 carries the row index in arg1 and the thread
	 * id in obj.
	 */
	public void replyToPost(final int index) {
		Message message = new Message();
		message.what = 101;
		message.arg1 = index;
		message.obj = tid;
		handler.sendMessage(message);
	}

	



	/**
	 * Holds one row's views plus its WebView helpers. As an inner class it reaches the adapter's
	 * handler, account and activity. relateViews receives five TextViews, relate1 to relate5 in
	 * order, when getView inflates the row.
	 */
	public final class ViewHolder {
		public ImageView avatar;
		public TextView nameText;
		public TextView floorText;
		public TextView dateText;
		public TextView contentText;
		public WebView contentWebView;
		public View replyButton;
		
		public LinearLayout videoLayout;
		public ImageView videoIcon;
		public TextView videoDuration;
		
		public View postBottom;
		public View commentHeader;
		public View divider;
		public View upContainer;
		public View downContainer;
		public ImageView upIcon;
		public TextView upNum;
		public ImageView downIcon;
		public TextView pgcNum;
		public View lastPadding;
		public LinearLayout relateLayout;


        public ArrayList<TextView> relateViews=new ArrayList<>();
		//需要购买vip相关view
		public RelativeLayout buyVipLayout;
		public ImageView maskImage;

		/**
		 * This javascript method adds the 'onclick' event handler to any
		 * images that are contained within the WebView
		 */
		public final void addImageClickListener() {
			DebugHelper.v(TAG, "addImageClickListner called!");
			// 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数
			contentWebView
					.loadUrl("javascript:(function(){   var objs = document.getElementsByTagName(\"img\");    var arr=new Array();   for(var i=0;i<objs.length;i++)     {                                       arr[i]= objs[i].src;                           objs[i].onclick=function()         {                                       window.imagelistner.openImage(this.src,arr.toString());     }                                                }                                               \t window.imagelistner.setUrlList(arr.toString()); }                                                  )()");
		}

		// js通信接口
		public class ImageBridge {
			public Context context;

			public ImageBridge(Context context) {
				this.context = context;
			}
			
			@JavascriptInterface
			public void setUrlList(String imgUrlList){
				DebugHelper.v(TAG, "setUrlList called!");
				if (imgUrlList == null || imgUrlList.equals("")) {
					DebugHelper.i(TAG, "###无图####");
					return;
				}
				if(App.isDebug){
					DebugHelper.i(TAG, "setUrlList-->" + imgUrlList);
				}
				String[] imgUrlStrings = imgUrlList.split(",");
				imgUrlStrings = filterSystemImages(imgUrlStrings);
				if(imgUrlStrings == null || imgUrlStrings.length == 0){
					return;
				}
				Message message = new Message();
				message.what = 54;
				message.obj = imgUrlStrings[0];
				handler.sendMessage(message);
			}

			@JavascriptInterface
			public void openImage(String img, String imgUrlList) {
				DebugHelper.i(TAG, "openImage called!" + img);

				if (imgUrlList == null) {
					DebugHelper.e(TAG, "-----imgUrlList is null!");
					return;
				} else {
					DebugHelper.i(TAG, "imgUrlList-->" + imgUrlList);
					String[] imgUrlArray = imgUrlList.split(",");
					for (int i = 0; i < imgUrlArray.length; i++) {
						DebugHelper.i(TAG, "imgUrlList-->" + imgUrlArray[i]);
					}
					
					String[] imgUrlStrings = filterSystemImages(imgUrlArray);
					if (imgUrlStrings == null || imgUrlStrings.length <= 0) {
						return;
					}
					
					for (int i = 0; i < imgUrlStrings.length; i++) {
						if(img.equals(imgUrlStrings[i])){
							if(App.isDebug){
								DebugHelper.i(TAG, "Is same-->" + imgUrlStrings[i]);
							}	
							Intent intent = new Intent(activity,
									ShowImgsActivity.class);
							intent.putExtra("index", i);
							intent.putExtra("imgUrlStrings", imgUrlStrings);
							activity.startActivity(intent);
							break;
						}else{
							if(App.isDebug){
								DebugHelper.i(TAG, "imgUrlList-->" + imgUrlStrings[i]);
							}
						}
					}
				}
			}
			
		}

		/**
		 * 过滤带论坛附件后缀的图片
		 */
		public String[] filterSystemImages(String[] imgUrlStrings) {
			DebugHelper.v(TAG, "filterSystemImg called!");
			if(imgUrlStrings == null){
				return null;
			}
		
		    List<String>    mImgUrlList = new ArrayList<>();
			for (int i = 0; i < imgUrlStrings.length; i++) {
				if (imgUrlStrings[i].endsWith("pdf.gif")||imgUrlStrings[i].endsWith("Es.gif")||imgUrlStrings[i].endsWith("PS.gif")||
			    		imgUrlStrings[i].endsWith("Ds.gif")||imgUrlStrings[i].endsWith("rar.gif")||imgUrlStrings[i].endsWith("zip.gif")||
			    		imgUrlStrings[i].endsWith("msoffice.gif")||imgUrlStrings[i].endsWith("shocked.gif")||
			    		imgUrlStrings[i].endsWith("image.gif")||imgUrlStrings[i].endsWith("text.gif")||
						imgUrlStrings[i].endsWith("unknown.gif")) {
					continue;
				}	
						if(App.isDebug){
							DebugHelper.i(TAG , imgUrlStrings[i]);
						}
						mImgUrlList.add(imgUrlStrings[i]);
			}
			if(mImgUrlList.size() == 0){
				return null;
			}
			String[] imgUrlStrings2 = new String[mImgUrlList.size()];
			for (int i = 0; i < mImgUrlList.size(); i++) {
				imgUrlStrings2[i] = mImgUrlList.get(i);
			}
		return imgUrlStrings2;
		}

		/**
		 * WebView进行初始化
		 */
		@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
		public void initWebView() {
			if (contentWebView == null) {
				DebugHelper.i(TAG, "detailWebView is null!");
				return;
			}
			contentWebView.getSettings().setJavaScriptEnabled(true);
			// 添加js交互接口类，并起别名 imagelistner
			contentWebView.addJavascriptInterface(new ImageBridge(activity),
					"imagelistner");
			contentWebView.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
			contentWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
			contentWebView.setWebViewClient(new PostWebViewClient());
		}

		/**
		 * 根据设置调整字体大小
		 */
		public void applyTextSize() {
			// Maps the stored size setting 15, 20 or 25 to SMALLER, LARGER or LARGEST; any other
			// value gives NORMAL.
			if (15 == account.getTextSize()) {
				contentWebView.getSettings()
						.setTextSize(WebSettings.TextSize.SMALLER);
			} else if (20 == account.getTextSize()) {
				contentWebView.getSettings()
						.setTextSize(WebSettings.TextSize.LARGER);
			} else if (25 == account.getTextSize()) {
				contentWebView.getSettings()
						.setTextSize(WebSettings.TextSize.LARGEST);
			} else {
				contentWebView.getSettings()
						.setTextSize(WebSettings.TextSize.NORMAL);
			}
		}

		public class PostWebViewClient extends WebViewClient {

			@SuppressLint("SetJavaScriptEnabled")
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				view.getSettings().setJavaScriptEnabled(true);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				DebugHelper.v(TAG, "-->onPageFinished called!");
				view.getSettings().setJavaScriptEnabled(true);
				super.onPageFinished(view, url);
				addImageClickListener();
				handler.sendEmptyMessage(55);
				
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				DebugHelper.i(TAG,"shouldOverrideUrlLoading called!" + url);
				if (UriUtil.isImg(url)) {
					DebugHelper.i(TAG, "-->is img");
				} else if (UriUtil.isFile(url)) {
					DebugHelper.i(TAG, "-->is File");
					if(!account.isLogined()){
						Intent intent = new Intent(activity, LoginPeldeDexActivity.class);
						activity.startActivity(intent);
					}else{
						downloadAttachment(url);
					}
				} else if (url.contains("thread-") && url.indexOf("-", url.indexOf("thread-") + 7) > 0) {
					DebugHelper.i(TAG, "-->is Thread");
					int s = url.indexOf("thread-") + 7;
					int e = url.indexOf("-", s);
					String tid = url.substring(s, e);
					Intent intent = new Intent(activity,
							PostActivity.class);
					intent.putExtra("tid", tid);
					activity.startActivity(intent);
				} else {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						activity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						DebugHelper.e(TAG, e.toString());
						App.showToast(activity, "未找到相关应用程序！");
					}
				}
				return true;
			}

		}
	}

	/**
	 * Stored state "1" means already up-voted and "2" means already down-voted. A repeat vote, or
	 * a switch from one to the other, is refused locally with a toast, and no request is sent. The
	 * request goes out only when requireLogin returns true.
	 */
	public void votePost(final DetailsPost postBean,final String op) {
		UserPrefs instance = UserPrefs.getInstance(activity);
		String errMsg = "";
		if ("1".equals(postBean.getDianzan_up_exist())) {
			if ("up".equals(op)) {
				errMsg = "已经点赞过";
			} else if ("down".equals(op)) {
				errMsg = "不能对点赞的帖子点踩";
			}
		} else if ("2".equals(postBean.getDianzan_up_exist())) {
			if ("up".equals(op)) {
				errMsg = "不能对点踩的帖子点赞";
			} else if ("down".equals(op)) {
				errMsg = "已经点踩过";
			}
		}

		if (!TextUtils.isEmpty(errMsg)) {
			Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
			return;
		}
		if(instance.requireLogin()){
			HashMap<String, String> param = new HashMap<>();
			param.put("uid", "" + instance.getUid());
			param.put("token",instance.getToken());
			param.put("op", op);
			param.put("type", "bbs");
			param.put("mid",tid);
			param.put("id", postBean.getPid());
			// Sends the pid of every loaded post, comma-joined, so the reply carries fresh vote
			// state for the whole page; pids 10, 11 and 12 give "10,11,12".
			StringBuilder stringBuilder = new StringBuilder();

			for(int i = 0;i<posts.size();i++){ //ids
				stringBuilder.append(posts.get(i).getPid());
				if(i != posts.size()-1){
					stringBuilder.append(",");
				}
			}
			param.put("ids", stringBuilder.toString());
			LogUtils.i("ids:"+stringBuilder.toString());

		HttpUtils.getInstance().url("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&mod=dianzan&ac=do").params(param).post(new HttpCallBack() {
			@Override
			public void onResponse(int status, String msg, String data) {
				LogUtils.i("点赞数据:"+status+"msg:"+msg+"data:"+data);
				// On status 1, the reply's entries are indexed by id and their state is copied
				// onto the matching posts in place. Message 11 is then sent so the host can
				// redraw. The server's msg is toasted whether or not ids came back; any other
				// status toasts msg only if it is non-empty.
				if(status==1){
					Type type = new TypeToken<UpDownResp>() {}.getType();
					UpDownResp upDownResp = new Gson().fromJson(data, type);
					LogUtils.i("点赞数据:"+upDownResp);
					if( upDownResp!=null&&upDownResp.getIds()!=null&&upDownResp.getIds().size()>0){
						HashMap<String,UpDownResp.IdsEntity > upDownIds=   new HashMap<>();
						for(UpDownResp.IdsEntity upDownItem:upDownResp.getIds()){
							upDownIds.put(upDownItem.getId(),upDownItem);
						}
						for ( DetailsPost  post:posts){//ids
							UpDownResp.IdsEntity upDownItem =  upDownIds.get(post.getPid());
							if(upDownItem!=null){
								post.setDianzan_up_exist(""+upDownItem.getDianzan_up_exist());
								post.setDianzan_tpgc(upDownItem.getDianzan_tpgc());
								post.setDianzan_up_nums(upDownItem.getDianzan_up_nums());
							}
						}
						handler.sendEmptyMessage(11);

					}
						if( upDownResp!=null&&!TextUtils.isEmpty(upDownResp.getMsg())){
							Toast.makeText(activity, upDownResp.getMsg(), Toast.LENGTH_SHORT).show();
						}
				}else  if(!TextUtils.isEmpty(msg)){

					Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				}
			}
		});
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DebugHelper.v(TAG, "getView called!");
		final ViewHolder vHolder;
		// A new row is inflated and its WebView set up only once; a recycled row gets its holder
		// back from the view tag.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.item_post, parent, false);
			vHolder = new ViewHolder();
			vHolder.avatar = (ImageView) convertView.findViewById(R.id.iv_headerImg_ilpc);
			vHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name_ilpc);
			vHolder.floorText = (TextView) convertView.findViewById(R.id.tv_floor_ilpc);
			vHolder.dateText = (TextView) convertView.findViewById(R.id.tv_date_ilpc);
			vHolder.contentText = (TextView) convertView.findViewById(R.id.tv_comment_detail_ilpc);
			vHolder.contentWebView = (WebView) convertView.findViewById(R.id.wv_lv_post_detail);
			vHolder.initWebView();
			vHolder.replyButton = convertView.findViewById(R.id.btn_item_lv_post_comment_replay);
			
			
			vHolder.videoLayout = (LinearLayout) convertView.findViewById(R.id.paly);
			vHolder.videoIcon = (ImageView) convertView.findViewById(R.id.iv2);
			vHolder.videoDuration = (TextView) convertView.findViewById(R.id.tv2);

			vHolder.postBottom = convertView.findViewById(R.id.post_bottom);
			vHolder.commentHeader = convertView.findViewById(R.id.comment_header);	
			vHolder.divider = convertView.findViewById(R.id.line);
			
			vHolder.upIcon = (ImageView) convertView.findViewById(R.id.up_icon);
			vHolder.upNum = (TextView) convertView.findViewById(R.id.up_num);
			vHolder.pgcNum = (TextView) convertView.findViewById(R.id.pgc_num);
			
			vHolder.downIcon = (ImageView) convertView.findViewById(R.id.down_icon);
			vHolder.downContainer = convertView.findViewById(R.id.down_container);
			vHolder.upContainer = convertView.findViewById(R.id.up_container);
			vHolder.lastPadding = convertView.findViewById(R.id.last_padding);

			vHolder.relateLayout = (LinearLayout) convertView.findViewById(R.id.ll_relate);
			vHolder.relateViews.add((TextView) convertView.findViewById(R.id.relate1));
			vHolder.relateViews.add((TextView) convertView.findViewById(R.id.relate2));
			vHolder.relateViews.add((TextView) convertView.findViewById(R.id.relate3));
			vHolder.relateViews.add((TextView) convertView.findViewById(R.id.relate4));
			vHolder.relateViews.add((TextView) convertView.findViewById(R.id.relate5));

			vHolder.buyVipLayout = (RelativeLayout) convertView.findViewById(R.id.rl_buy_vip);
			vHolder.maskImage = (ImageView) convertView.findViewById(R.id.iv_mask);
			
			
			
			convertView.setTag(vHolder);
		}else{
			vHolder = (ViewHolder) convertView.getTag();
		}
		final DetailsPost postBean = posts.get(position);
		// The post bottom bar appears only on the second row.
		if(position == 1){
			vHolder.postBottom.setVisibility(View.VISIBLE);
		}else{
			vHolder.postBottom.setVisibility(View.GONE);
		}

		if ("1".equals(postBean.getNeed_buy_vip())) {
			vHolder.buyVipLayout.setVisibility(View.VISIBLE);
			vHolder.maskImage.setVisibility(View.VISIBLE);
		}else{
			vHolder.buyVipLayout.setVisibility(View.GONE);
			vHolder.maskImage.setVisibility(View.GONE);
		}

        // Only the first row lists related threads, up to five. All five links are hidden first
        // and then the first n are shown, so a recycled row never keeps stale links.
        if(position==0){//主楼，显示相关帖子
			ArrayList<PostListBean> relatePosts = postBean.relatePosts;
			if(relatePosts!=null&&relatePosts.size()>0){
				vHolder.relateLayout.setVisibility(View.VISIBLE);
				for (TextView relateView : vHolder.relateViews) {
					relateView.setVisibility(View.GONE);
				}
				for(int i =0; i<postBean.relatePosts.size()&i<vHolder.relateViews.size();i++){
					TextView relateView = vHolder.relateViews.get(i);
					relateView.setVisibility(View.VISIBLE);
					final PostListBean relatePost = postBean.relatePosts.get(i);
					relateView.setText(relatePost.getSubject());
					relateClickTimes.put(relatePost.getTid(),System.currentTimeMillis());
					relateView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Post bean = new Post();
							bean.setTidPostString(relatePost.getTid());
							Intent intent = new Intent(activity, PostActivity.class);
							intent.putExtra("post", bean);
							intent.putExtra("openType", -1);
							activity.startActivity(intent);
						}
					});
				}
			}else{
				vHolder.relateLayout.setVisibility(View.GONE);
			}
			vHolder.commentHeader.setVisibility(View.GONE);
		}else {
			vHolder.commentHeader.setVisibility(View.VISIBLE);
			vHolder.relateLayout.setVisibility(View.GONE);
		}
		// The last row swaps the divider for bottom padding.
		if(position==getCount() -1){
			vHolder.divider.setVisibility(View.GONE);
			vHolder.lastPadding.setVisibility(View.VISIBLE);
		}else{
			vHolder.divider.setVisibility(View.VISIBLE);
			vHolder.lastPadding.setVisibility(View.GONE);
		}
		vHolder.pgcNum.setText(postBean.getDianzan_tpgc());
		vHolder.upNum.setText("赞同 " + postBean.getDianzan_up_nums());
		// State "0" is neutral, "1" highlights the up arrow and adds the agreed prefix to the
		// count, and "2" highlights the down arrow.
		if("0".equals(postBean.getDianzan_up_exist())){
			vHolder.upNum.setTextColor(Color.parseColor("#999999"));
			vHolder.upIcon.setImageResource(R.mipmap.up_arrow_post_info);
			vHolder.downIcon.setImageResource(R.mipmap.down_arrow_post_info);
		}else if("1".equals(postBean.getDianzan_up_exist())){
			vHolder.upNum.setText("已赞同 " + postBean.getDianzan_up_nums());
			vHolder.upNum.setTextColor(Color.parseColor("#F2680F"));
			vHolder.upIcon.setImageResource(R.mipmap.up_arrow_post_info_pre);
			vHolder.downIcon.setImageResource(R.mipmap.down_arrow_post_info);
		}else if("2".equals(postBean.getDianzan_up_exist())){
			vHolder.upNum.setTextColor(Color.parseColor("#999999"));
			vHolder.upIcon.setImageResource(R.mipmap.up_arrow_post_info);
			vHolder.downIcon.setImageResource(R.mipmap.down_arrow_post_info_pre);
		}


		// Listeners are set again on every bind and capture this row's postBean, so a recycled row
		// votes on the post it now shows.
		vHolder.upContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				votePost(postBean, "up");
			}
		});
		vHolder.downContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				votePost(postBean, "down");
			}
		});

		vHolder.buyVipLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (activity instanceof PostActivity) {
					((PostActivity) activity).getVipListDataAndShowBuyDialog();
				}
			}
		});
		vHolder.nameText.setText(posts.get(position).getAuthorString());
            Glide.with(activity)
		     .load(posts.get(position).getAvatar_small())
		    .apply(new RequestOptions().placeholder(R.drawable.noavatar_small))
		    .into(vHolder.avatar);
		vHolder.floorText.setText(posts.get(position).getFloor_sign());
		vHolder.dateText.setText(posts.get(position).getDateLineString());
		
		// When vi_exits is 1, the row shows a clip instead of text, with vi_size followed by a
		// double quote as its length label. A tap points animDrawable at this row's icon before
		// playUrl, so the Player callbacks animate the right icon; the message string is played as
		// the clip URL.
		if (posts.get(position).vi_exits == 1) {
			vHolder.videoLayout.setVisibility(View.VISIBLE);
			vHolder.contentWebView.setVisibility(View.GONE);
			vHolder.contentText.setVisibility(View.GONE);
			vHolder.videoDuration.setText(posts.get(position).vi_size+"\"");
			final ViewHolder viewHolder =vHolder;
			vHolder.videoLayout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (posts.get(position).vi_exits == 1) {
						animDrawable  = (AnimationDrawable) viewHolder.videoIcon.getBackground();
						myPlayer.playUrl(posts.get(position).getMessageString());
					}
				}
			});
		}else {
			vHolder.videoLayout.setVisibility(View.GONE);
			vHolder.contentWebView.setVisibility(View.VISIBLE);
			if (position != -1) {
				// Wraps the post HTML in a full page whose colours follow night mode; images are
				// capped at 80% width so they fit the row.
				StringBuilder contentStringBuilder = new StringBuilder();
				if (((App)activity.getApplication()).isNightMode()) {
					contentStringBuilder.append("<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\"><style>body{color: #424952;}font{color: #424952;}*{bgcolor=\"#333333\"}img{max-width:80%;height:auto;}</style></head><body bgcolor=\"#333333\">");
				}else {
					contentStringBuilder.append("<!DOCTYPE html><html><head lang=\"en\"><meta charset=\"UTF-8\"><style>img{max-width:80%;height:auto;}</style></head><body>");
				}
                contentStringBuilder.append(posts.get(position).getMessageString()+"</body></html>");
				vHolder.contentWebView.loadDataWithBaseURL("about:blank", contentStringBuilder.toString(), "text/html","UTF-8", "");
				posts.get(position).getMessageString();
				vHolder.contentText.setVisibility(View.GONE);
				vHolder.contentWebView.setVisibility(View.VISIBLE);
			}else {
				Spanned span = Html.fromHtml(
						posts.get(position).getMessageString(), imageGetter,
						null);
				if (span.length() > 0) {
					vHolder.contentText.setText(span);
				} else {
					vHolder.contentText.setText(posts.get(position).getMessageString());
				}
				vHolder.contentText.setVisibility(View.VISIBLE);
				vHolder.contentWebView.setVisibility(View.GONE);
			}
		}

		// Reply, name and avatar taps all act on this row's position.
		vHolder.replyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				replyToPost(position);
			}
		});
		
		//点击昵称去个人中心页面
		vHolder.nameText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openUserProfile(position);
			}
		});

		//点击头像去个人中心页面
		vHolder.avatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openUserProfile(position);
			}
		});
		return convertView;
	}

	public final void openUserProfile(int position) {
		// Without a login, this shows a toast and opens the login screen instead of the profile.
		if(!account.isLogined()) {
			App.showToast(activity, "请您登录！");
			Intent loginPeldeDex = new Intent(activity, LoginPeldeDexActivity.class);
			activity.startActivity(loginPeldeDex);
			return;
		}
		Intent intent = new Intent(activity, OtherUserCenterActivity.class);
		// Integer.valueOf throws NumberFormatException if the author id is not numeric.
		intent.putExtra("uid", Integer.valueOf(posts.get(position).getAuthorIdString()));
        DebugHelper.i(TAG, "要跳转的uid是：" + posts.get(position).getAuthorIdString());
		activity.startActivity(intent);
	}
	
	/**
	 * Queues the content load, then creates webHandler, which logs each message it receives using
	 * the content as the log tag.
	 */
	public void setupWebView(final String content, WebView wv) {
		DebugHelper.v(TAG, "setWebpageView called!");
		loadWebContent(wv, content);
		webHandler = new Handler() {
			public void handleMessage(Message msg) {
				DebugHelper.v(content, msg.toString());
				Thread.currentThread().isInterrupted();
				super.handleMessage(msg);
			}
		};
	}
}
