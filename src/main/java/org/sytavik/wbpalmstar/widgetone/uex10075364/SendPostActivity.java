/*
 * Composes and sends one of three kinds of forum text: a new thread, a quoted reply to a post, or
 * a comment on an article, chosen by which serialized extra the starting intent carries. Network
 * calls run on background threads and report back through the shared handler as integer message
 * codes, which dismiss the progress dialog and update views or finish the activity. A new thread
 * needs a forum id: the area list and the chosen forum's posting options load in the background,
 * and the cascading spinner dialog and type dialog write their choices into shared index fields
 * that sendPost later reads. After a post or reply succeeds, the chosen images and attachments
 * upload on the same worker thread before the final result message is sent.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.Area;
import org.peldedex.bbs.objects.ArticleCommentObject;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.DetailsPost;
import org.peldedex.bbs.objects.Forum;
import org.peldedex.bbs.objects.Post;
import org.peldedex.bbs.objects.SendPostObject;
import org.peldedex.bbs.objects.SubForum;
import org.peldedex.bbs.objects.TypeObject;
import org.peldedex.bbs.objects.UploadFileObject;
import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.ImgUtil;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.PatternUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.Face;

import top.zibin.luban.Luban;

import unnamed.AnalyticsConfig;
import unnamed.ForumSpinnerAdapter;
import unnamed.HtmlImageGetter;
import unnamed.UserPrefs;

/**
 * Implements OnClickListener itself for the title-bar back and send buttons, while the separate
 * clickListener field handles the forum, type and attachment pickers.
 */
public class SendPostActivity extends BaseAct implements OnClickListener {

	public static String TAG = "SendPostActivity";
	/**
	 * Set to this in onCreate so background threads, dialogs and adapters all share one Context
	 * without capturing the activity under another name.
	 */
	public Context context;

	public UserPrefs userHelper;

	public ProgressDialog progressDialog;

	/**
	 * Taken from the "tid" extra and sent as the tid parameter by both reply paths; the new-thread
	 * path does not use it.
	 */
	public String threadId;
	public DetailsPost detailsPost;
	/**
	 * Non-null selects new-thread mode in onClick and in the handler's success branch.
	 * loadForumTypes swaps it for a fresh object holding only the fid, which the background parse
	 * then fills with types and limits.
	 */
	public SendPostObject sendPostObject;
	public ArticleCommentObject articleComment;
	/**
	 * Both lists come back from UpLoadFileListActivity through onActivityResult and stay null
	 * until the user confirms a selection there; uploadAttachments skips a list that is still
	 * null.
	 */
	public List<UploadFileObject> attachments;
	public List<UploadFileObject> images;

	public EditText subjectEdit;
	public EditText messageEdit;
	public TextView backButton;
	public ImageView imagePreview;
	public TextView imageCountText;
	public ImageView adjunctButton;
	public TextView adjunctCountText;
	public TextView forumText;
	public TextView forumChooseText;
	public TextView typeText;
	public TextView typeChooseText;
	public TextView sendButton;
	public ImageView titleIcon;
	public ImageView searchButton;
	/**
	 * Created once on the first failed verification and reused afterwards, so its message text is
	 * whatever the first failing reply carried.
	 */
	public AlertDialog loginDialog;

	public RecyclerView faceRecycler;
	public BaseRecycleAdapter faceAdapter;
	public ArrayList<Face> faces;

	/**
	 * Handles the pickers that open dialogs or start other screens; the title buttons go to the
	 * activity's own onClick instead.
	 */
	public OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClickListener called!");
			int viewId = v.getId();
			if (R.id.tv_send_post_choose_forum == viewId) {
				DebugHelper.v(TAG, "tv_send_post_choose_forum called!");
				showForumDialog();
			} else if (R.id.tv_send_post_choose_type == viewId) {
				DebugHelper.v(TAG, "tv_send_post_choose_type called!");
				// Shows a toast only when types are optional and none exist. For example, required
				// 0 with 0 types gives the toast, while required 1 with 0 types reaches
				// showTypesDialog, which returns at once on an empty list.
				if (1 != sendPostObject.getTypesRequired() && sendPostObject.getTypeList().size() == 0) {
					showMessage("无需选择类别！");
				} else if (!isFinishing()) {
					showTypesDialog();
				}
			} else if (R.id.iv_adjunct_asp == viewId) {
				Intent intent = new Intent(context, UpLoadFileListActivity.class);
				intent.putExtra("fileType", "file");
				if (attachments != null) {
					intent.putExtra("uploadFileObjects", (Serializable) attachments);
				}
				// onActivityResult reads the new list only when the request code is 224 and the
				// result code is 214.
				startActivityForResult(intent, 224);
			} else {
				DebugHelper.e(TAG, "onClickListener error childViewId unknown");
			}
		}
	};
	
	
	/**
	 * Created while the activity is being constructed, so it is bound to the main thread's looper
	 * and worker threads hand their results back through it. Every message first dismisses the
	 * progress dialog. Codes 6, 8, 10 and 12 have no case, so they only dismiss the dialog. Any
	 * exception thrown inside a case is printed rather than propagated.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				if(App.isDebug){
					DebugHelper.i(TAG, "-----------handleMessage:"+msg);
				}
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				switch (msg.what) {
				case 1:
					Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
					// arg1 carries the tid from the server reply and is 0 when the reply had none,
					// so a value above 0 counts as success. For example, tid 1234 opens the
					// preview of thread 1234; tid 0 only shows the toast and keeps the screen
					// open.
					if (msg.arg1 > 0) {
						if (sendPostObject != null) {
							Intent intent = new Intent(context, PostActivity.class);
							intent.putExtra("title", "发帖预览");
							Post post = new Post();
							post.setTidPostString(msg.arg1 + "");
							intent.putExtra("post", post);
							startActivity(intent);
						} else if (detailsPost != null) {
							// In reply mode the caller receives result code 214 rather than a
							// preview. The article-comment path reaches neither branch and only
							// logs before finishing.
							setResult(214);
						} else {
							DebugHelper.e(TAG, " unknow error !");
						}
						finish();
					}
					break;
				case 9:
					Toast.makeText(context, "发帖失败请重试！", Toast.LENGTH_LONG).show();
					break;
				case 30:
					// arg1 is the status from the posting-options reply. Any value other than 1
					// shows the server text and reopens the forum dialog so another forum can be
					// picked.
					if (1 != msg.arg1 ) {
						showMessage( (String) msg.obj);
						showForumDialog();
					}else if (1 == msg.arg1) {
						// When the forum has no types, the type chooser stays hidden and no type
						// dialog opens.
						if(sendPostObject.getTypeList().size()<=0){
							return;
						}
						typeChooseText.setVisibility(View.VISIBLE);
						typeChooseText.setText("主题分类");
						// When a type is required, the dialog opens at once. sendPost only adds
						// typeid in this same required case.
						if (1 == sendPostObject.getTypesRequired()) {
							App.showToast(context, "请选择发帖主题！");
							// 显示
							if (!isFinishing()) {
								showTypesDialog();
							}
						}
					}
					break;
				case 31:
					Toast.makeText(context, "数据解析异常！！", Toast.LENGTH_LONG).show();
					break;
				case 42:
					// arg1 of 1 means success, and obj holds the uploaded file's name.
					if (msg.arg1 == 1) {
						showMessage("上传文件“" + (String) msg.obj + "”成功！");
					} else {
						showMessage("上传文件失败请您重试！");
					}
					break;
				case 44:
					// Sent by loadAreas once the area tree is filled. This label update needs both
					// areas and a positive fid on sendPostObject.
					setForumLocation();
					break;
				case 46:
					// Sent by uploadAttachments for each attachment. Only the text in obj is
					// shown, and arg1 is not checked.
					showMessage((String) msg.obj);
					break;
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		userHelper = UserPrefs.getInstance(this);
		
		Intent intent = getIntent();
		// Exactly one of the three serialized extras is expected. Their presence decides the mode
		// in the order post, reply, article comment, both here and in onClick.
		threadId = intent.getStringExtra("tid");
		sendPostObject = (SendPostObject) getIntent().getSerializableExtra("SendPostObject");
		detailsPost = (DetailsPost) getIntent().getSerializableExtra("DetailsPost");
		articleComment = (ArticleCommentObject) getIntent().getSerializableExtra("ArticleCommentObject");
		setContentView(R.layout.activity_send_post);
		backButton = this.findViewById(R.id.tv_peldedex_title_name);
		backButton.setOnClickListener(this);
		sendButton = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		sendButton.setText(R.string.send);
		sendButton.setVisibility(View.VISIBLE);
		sendButton.setOnClickListener(this);
		findViewById(R.id.iv_add_face).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleFacePanel();
			}
		});
		faceRecycler = findViewById(R.id.face_rv);
		TextView titleTextView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleTextView.setText(R.string.posting);
		subjectEdit = (EditText) findViewById(R.id.et_subject_asp);
		messageEdit = (EditText) findViewById(R.id.et_msg_asp);
		forumText = (TextView) findViewById(R.id.tv_send_post_forum_show);
		forumText.setText(getIntent().getStringExtra("fidName"));
		typeText = (TextView) findViewById(R.id.tv_send_post_type_show);
		imagePreview = (ImageView) findViewById(R.id.iv_img_asp);
		imageCountText = (TextView) findViewById(R.id.tv_send_post_img_count);
		adjunctButton = (ImageView) findViewById(R.id.iv_adjunct_asp);
		adjunctButton.setOnClickListener(clickListener);
		adjunctCountText = (TextView) findViewById(R.id.tv_send_post_adjunct_count);
		forumChooseText = (TextView) findViewById(R.id.tv_send_post_choose_forum);
		typeChooseText = (TextView) findViewById(R.id.tv_send_post_choose_type);
		forumChooseText.setOnClickListener(clickListener);
		typeChooseText.setOnClickListener(clickListener);
		if (sendPostObject != null) {
			DebugHelper.i(TAG, sendPostObject.toString());
			// A preselected forum id starts the posting-options fetch right away. With fid 0 the
			// user has to pick a forum, and sendPost refuses to send until one is chosen.
			if (sendPostObject.getFid() > 0) {
				loadForumTypes();
			}
		} else if (detailsPost != null || articleComment != null) {
			// Both comment modes hide the subject and the forum and type pickers, because only the
			// message text is sent.
			titleTextView.setText("评论");
			subjectEdit.setVisibility(View.GONE);
			forumChooseText.setVisibility(View.GONE);
			typeChooseText.setVisibility(View.GONE);
		}
		// The list must exist before loadAreas starts, since its worker thread appends to it.
		// showForumDialog treats an empty list as still loading.
		areas = new ArrayList<>();
		loadAreas();
	}

	/**
	 * 检查实名认证
	 */
	public final void checkVerify() {
		// Asks the server whether the user's real-name check has passed. Status 1 hides any open
		// prompt. Any other status shows a prompt that cannot be cancelled, so the user either
		// goes to verify or leaves.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("uid", userHelper.getUid() + "");
		map.put("token", userHelper.getToken());
		map.put("ac", "verifycheck");
		map.put("needverify", "1");
		HttpUtils.getInstance().url("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&").params(map).post(new HttpCallBack() {
			@Override
			public void onResponse(int status, String msg, String data) {
				try {
					if (status == 1) {
						if (loginDialog != null && loginDialog.isShowing()) {
							loginDialog.dismiss();
						}
					} else {
						// The builder runs only once. Later failures reuse the same dialog and
						// show it again only if it is not already showing.
						if (loginDialog == null) {
							AlertDialog.Builder promptDialogBuld = new AlertDialog.Builder(context);
							promptDialogBuld.setCancelable(false);
							promptDialogBuld.setMessage(msg);
							promptDialogBuld.setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Opens PhoneActivity to verify. When the user comes back,
									// onResume calls checkVerify again, which hides the prompt if
									// the check now passes.
									Intent intent = new Intent(context, PhoneActivity.class);
									intent.putExtra("Title", "实名认证");
									startActivity(intent);
								}
							});
							promptDialogBuld.setNegativeButton("取消操作", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (loginDialog != null && loginDialog.isShowing()) {
										loginDialog.dismiss();
									}
									// Declining verification closes this screen, so nothing can be
									// posted unverified from here.
									finish();
								}
							});
							loginDialog = promptDialogBuld.create();
						}
						if (!loginDialog.isShowing()) {
							loginDialog.show();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	public void toggleFacePanel() {
		// The first tap fetches the face list and builds the adapter, which also makes the panel
		// visible. Later taps only toggle visibility. If the fetch does not return status 1, faces
		// stays null and the next tap fetches again.
		if (faces == null || faces.size() == 0) {
			initHelper();
			// initHelper runs first, so mHelper can supply the uid and token for this request.
			HttpUtils.getInstance().url("http://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=get_smilies&uid=" + mHelper.getUid()
					+ "&token=" + mHelper.getToken()).get(new HttpCallBack() {
				@Override
				public void onResponse(int status, String msg, String data) {
					if (status == 1) {
						Type incomeType = new TypeToken<ArrayList<Face>>() {
						}.getType();
						Gson gson = new Gson();
						// A null result from Gson is replaced with an empty list so the adapter
						// always gets a list. An empty list leads to a new fetch on the next tap.
						faces = gson.fromJson(data, incomeType);
						if (faces == null) {
							faces = new ArrayList<>();
						}
						initFaceAdapter();
					}
				}
			});
		} else if (faceRecycler != null){
			if (faceRecycler.getVisibility() == View.VISIBLE){
				faceRecycler.setVisibility(View.GONE);
			} else {
				faceRecycler.setVisibility(View.VISIBLE);
			}
		}

		// The keyboard is hidden on every tap, whether this tap fetched the faces or toggled the
		// panel.
		hideSoftKeyBoard();
	}


	/**
	 * 解析定制的版块信息
	 */
	public void loadAreas() {
		new Thread() {
			@Override
			public void run() {
				// Fetches the area, forum and sub-forum tree on a worker thread and appends it to
				// areas. It then posts 44 so setForumLocation can label a preselected forum, or
				// posts an error code on failure.
				HttpServer httpServer = new HttpServer(context, handler);
				String url = "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&";
				DebugHelper.i(TAG, "http://appapi.forum.example/appapi.php?utfencoded=1&client=android&");
				HttpURLConnection conn = httpServer.getHttpService(url);
				if (conn != null)
					try {
						BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
						// When the stream is empty, readLine returns null and toString throws a
						// NullPointerException. That exception is caught below and posts 10.
						String line = br.readLine().toString().trim();
						DebugHelper.i(TAG, "---------------" + line);
						if (line != null) {
							JSONObject json = new JSONObject(line);
							if (json.getString("status").equals("1")) {
								String result = json.getString("data");
								json = new JSONObject(result);
								JSONArray jsonArray = json.getJSONArray("msg");
								// The areas are appended to the existing list rather than
								// replacing it, and this happens on the worker thread before
								// message 44 is sent.
								Area areas[] = AnalysesDataUtil.analysesAreas(jsonArray);
								for (int i = 0; i < areas.length; i++) {
									SendPostActivity.this.areas.add(areas[i]);
								}
								Message msg = new Message();
								msg.what = 44;// id 为 44 通知界面更新分类
								handler.sendMessage(msg);
							} else {
								Message msg = new Message();
								msg.what = 9;// id 为 9 通知界面封装的版块信息数据异常
								handler.sendMessage(msg);
							}
						} else {
							Message msg = new Message();
							msg.what = 8;// id 为 8 通知界面空网络返回
							handler.sendMessage(msg);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 10;
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 10;
						handler.sendMessage(msg);
					} catch (IOException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 12;
						handler.sendMessage(msg);
					}
				else {
					Message msg = new Message();
					msg.what = 6;// id 为 6 封装的HttpServer 出现空异常
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics session calls run only while the stats switch in AnalyticsConfig is enabled,
		// and onResume uses the same check.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Verification is checked on every resume, including the first one and each return from
		// PhoneActivity.
		this.checkVerify();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}

	/**
	 * Turns numeric character references into the characters they name. Html.toHtml writes
	 * non-ASCII text this way, and the server receives the decoded text. For example, "a&#65;b"
	 * becomes "aAb".
	 */
	public final String decodeHtmlEntities(String ss) {
		String beforEntities = ss;
		// 把形如：&#2706;的字符串处理成unicode字符
		Pattern patt = Pattern.compile("&#\\d*;");
		Matcher matcher = patt.matcher(beforEntities);
		StringBuffer strBuf = new StringBuffer();
		int charAt = -1;
		while (matcher.find()) {
			String group = matcher.group(0); // 获取到类似这样的：&#2706;
			// Strips "&#" and ";" and parses the digits, so "&#65;" becomes 65. A bare "&#;"
			// leaves an empty string, and parseInt throws a NumberFormatException to the caller.
			charAt = Integer.parseInt(group.replaceAll("(&#)|;", ""));
			matcher.appendReplacement(strBuf, new String(Character.toChars(charAt)));
		}
		// Copies the text after the last match, so a string with no references comes back
		// unchanged.
		matcher.appendTail(strBuf);
		return strBuf.toString();
	}


	/**
	 * Limits the trimmed text to 30 characters. Writing the cut text back triggers this method
	 * once more, and the second pass stops because the text is now 30 characters or fewer.
	 */
	public class LengthLimitWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable arg0) {
			DebugHelper.v(TAG, "afterTextChanged called!");
			String subject = arg0.toString().trim();
			if (!subject.equals("")) {
				if (subject.length() > 30) {
					// The cut works on the trimmed string, so leading and trailing spaces are lost
					// too. For example, 2 spaces followed by 31 letters becomes the first 30
					// letters.
					subjectEdit.setText(subject.subSequence(0, 30));
					subjectEdit.setSelection(subjectEdit.length());
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			DebugHelper.v(TAG, "beforeTextChanged called!");
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			DebugHelper.v(TAG, "onTextChanged called!");
		}
	}

	/**
	 * 获取版块分类信息
	 */
	public void loadForumTypes() {
		// Keeps only the fid, starts a new SendPostObject, and resets typeIndex. This means types
		// and limits from a previously chosen forum never carry over to the new one.
		int fid = sendPostObject.getFid();
		sendPostObject = null;
		sendPostObject = new SendPostObject();
		sendPostObject.setFid(fid);
		typeIndex = -1;
		new Thread() {
			@Override
			public void run() {
				HttpServer httpServer = new HttpServer(context, handler);
				String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newthreadstart&fid=" + sendPostObject.getFid() + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
				// Logs only the part before "&token=" so the token stays out of the log.
				DebugHelper.i(TAG, url.substring(0, url.indexOf("&token=")));
				HttpURLConnection conn = httpServer.postHttpService(url);
				if (conn != null) {
					try {
						BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
						String line = "";
						// Reads lines until the first one that is not blank once trimmed. Because
						// line is still empty while the loop runs, line + line adds nothing. For
						// example, the lines "", "  " and "{...}" give "{...}". If the stream ends
						// first, line stays empty and 8 is posted.
						while (line.equals("")) {
							String str = br.readLine();
							if (str != null) {
								line = line + line + str.trim();
							} else {
								break;
							}
						}
						DebugHelper.i(TAG, "---------------" + line);
						if (!line.equals("")) {
							JSONObject json = new JSONObject(line);
							Iterator<String> keys = json.keys();
							String msgString = "";
							int status = 0;
							while (keys.hasNext()) {
								String keyString = keys.next();
								if ("status".equals(keyString)) {
									status = json.getInt(keyString);
								} else if ("data".equals(keyString)) {
									JSONObject dataJson = new JSONObject(json.getString(keyString));
									Iterator<String> dataKeys = dataJson.keys();
									while (dataKeys.hasNext()) {
										String keyString1 = dataKeys.next();
										if ("msg".equals(keyString1)) {
											msgString = dataJson.getString(keyString1);
											// data.msg is either plain text to show the user or a
											// JSON string holding the forum's posting options.
											// Only the JSON form fills sendPostObject.
											if (PatternUtil.isJson(msgString)) {
												JSONObject msgJson = new JSONObject(msgString);
												Iterator<String> msgKeys = msgJson.keys();
												while (msgKeys.hasNext()) {
													String keyString2 = msgKeys.next();
													if ("msg".equals(keyString2)) {
														msgString = msgJson.getString(keyString2);
													} else if ("maxattachsize_mb".equals(keyString2)) {
														sendPostObject.setMaxAttachSizeMBString(msgJson.getString(keyString2));
													} else if ("allowpostimg".equals(keyString2)) {
														sendPostObject.setAllowPostImg(msgJson.getInt(keyString2));
													} else if ("imgexts".equals(keyString2)) {
														sendPostObject.setImgExtsString(msgJson.getString(keyString2));
													} else if ("types".equals(keyString2)) {
														JSONArray jsonArray = msgJson.getJSONArray(keyString2);
														List<TypeObject> typeList = new ArrayList<TypeObject>();
														for (int i = 0; i < jsonArray.length(); i++) {
															JSONObject obj = jsonArray.getJSONObject(i);
															Iterator<String> keysIterator = obj.keys();
															TypeObject typeObject = new TypeObject();
															while (keysIterator.hasNext()) {
																String keyString3 = keysIterator.next();
																if ("typeid".equals(keyString3)) {
																	typeObject.setTypeId(obj.getInt(keyString3));
																} else if ("typename".equals(keyString3)) {
																	typeObject.setTypeNameString(obj.getString(keyString3));
																} else {
																	if (!"".equals(keyString3))
																		DebugHelper.e(TAG, "-------------------4出现未知键名：" + keyString3);
																}
															}
															typeList.add(typeObject);
														}
														sendPostObject.setTypeList(typeList);
													} else if ("types_required".equals(keyString2)) {
														if (!msgJson.getString(keyString2).equals("")) {
															sendPostObject.setTypesRequired(msgJson.getInt(keyString2));
														} else {
															sendPostObject.setTypesRequired(0);
														}
													} else {
														if (!"".equals(keyString2))
															DebugHelper.e(TAG, "-------------------3 出现未知键名：" + keyString2);
													}
												}
											} else {
												DebugHelper.i(TAG, "-------------------不是json字符格式：" + keyString1);
											}
										}
									}
								} else {
									DebugHelper.e(TAG, "-------------------1出现未知键名：" + keyString);
								}
							}
							// status goes to the handler's case 30 as arg1. obj is the server's
							// text, which is shown only when status is not 1.
							Message msg = new Message();
							msg.what = 30;// id 为 30 通知界面版块分类信息
							msg.arg1 = status;
							msg.obj = msgString;
							handler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.what = 8;// id 为 8 网络返回空
							handler.sendMessage(msg);
						}
					} catch (IOException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						Message msg = new Message();
						msg.what = 31;// id 为 31 数据解析异常
						handler.sendMessage(msg);
						e.printStackTrace();
					}
				} else {
					Message msg = new Message();
					msg.what = 6;// id为6 httpServer出现空异常
					handler.sendMessage(msg);
				}
			}
		}.start();
	}

	public void showMessage(String msgString){
		Toast.makeText(context, msgString, Toast.LENGTH_SHORT).show();
	}

	public int areaIndex = 0;
	public int forumIndex = 0;
	public int subForumIndex = 0;
	public Spinner areaSpinner = null;
	public Spinner forumSpinner = null;
	public Spinner subForumSpinner = null;
	public ForumSpinnerAdapter areaAdapter = null;
	public ForumSpinnerAdapter forumAdapter = null;
	public ForumSpinnerAdapter subForumAdapter = null;
	public Forum[] forums = null;
	public SubForum[] subForums = null;

	public List<Area> areas;

	/**
	 * Finds where the preselected fid sits in the area tree and shows its path as
	 * "area>forum>sub-forum". areaIndex and forumIndex are set before each inner search, so they
	 * hold the matching positions when isbreak ends the outer loops.
	 */
	public void setForumLocation() {
		DebugHelper.v(TAG, "setForumLaction called!");
		if (sendPostObject == null) {
			return;
		}
		if (sendPostObject.getFid() > 0) {
			boolean isbreak = false;
			// If no sub-forum matches, the loops run to the end. areaIndex and forumIndex are then
			// left at the last area and its last forum, and subForumIndex keeps its earlier value.
			for (int i = 0; i < areas.size() && !isbreak; i++) {
				areaIndex = i;
				for (int j = 0; j < areas.get(i).getForums().length && !isbreak; j++) {
					forumIndex = j;
					for (int k = 0; k < areas.get(i).getForums()[j].getSubForums().length; k++) {
						if (("" + sendPostObject.getFid()).equals(areas.get(i).getForums()[j].getSubForums()[k].getFidSubForumString())) {
							DebugHelper.i(TAG, "--------- i:" + i + " j:" + j + " k:" + k);
							subForumIndex = k;
							isbreak = true;
							break;
						}
					}
				}
			}
			// If areas is empty, get(0) throws here. That exception is caught by the handler's
			// catch, since this method runs from case 44.
			String fidNameString = areas.get(areaIndex).getNameForumsString() + ">" + areas.get(areaIndex).getForums()[forumIndex].getNameForumString() + ">" + areas.get(areaIndex).getForums()[forumIndex].getSubForums()[subForumIndex].getNameSubForumString();
			DebugHelper.i(TAG, fidNameString);
			forumChooseText.setText(fidNameString);
		}
	}

	/**
	 * 显示选择版块的对话框
	 */
	public void showForumDialog() {
		try {
			DebugHelper.v(TAG, "showForumDialog called!");
			// The dialog needs the area tree, so it shows a loading toast until loadAreas has
			// filled areas.
			if (areas == null || areas.size() == 0) {
				App.showToast(context, "正在加载数据...");
				return;
			}
			android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(SendPostActivity.this);
			View view = LayoutInflater.from(SendPostActivity.this).inflate(R.layout.activity_send_post_dialog, null);
			areaSpinner = (Spinner) view.findViewById(R.id.s_send_post_dialog_area);
			forumSpinner = (Spinner) view.findViewById(R.id.s_send_post_dialog_forum);
			subForumSpinner = (Spinner) view.findViewById(R.id.s_send_post_dialog_subforum);
			areaAdapter = new ForumSpinnerAdapter(SendPostActivity.this, areas);
			areaSpinner.setAdapter(areaAdapter);
			areaSpinner.setOnItemSelectedListener(areaSelectListener);
			// Selecting with animation calls areaSelectListener. That listener fills the forum
			// spinner, and the forum listener then fills the sub-forum spinner, so the whole
			// cascade rebuilds from areaIndex.
			areaSpinner.setSelection(areaIndex, true);
			dialogBuilder.setView(view);
			dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					DebugHelper.v(TAG, "setPositiveButton:" + which);
					// 确定
					areaIndex = areaSpinner.getSelectedItemPosition() >= 0 ?  areaSpinner.getSelectedItemPosition() : areaIndex;
					forumIndex = forumSpinner.getSelectedItemPosition() >= 0 ?  forumSpinner.getSelectedItemPosition() : forumIndex;
					subForumIndex = subForumSpinner.getSelectedItemPosition() >= 0 ?  subForumSpinner.getSelectedItemPosition() : subForumIndex;
					DebugHelper.i(TAG, " item:" + areaIndex + " area:" + areas.get(areaIndex));
					DebugHelper.i(TAG, " item:" + forumIndex + " forum:" + areas.get(areaIndex).getForums()[forumIndex].getNameForumString());
					DebugHelper.i(TAG, " item:" + subForumIndex + " SubForum:" + areas.get(areaIndex).getForums()[forumIndex].getSubForums()[subForumIndex].getNameSubForumString());
					String fidNameString = areas.get(areaSpinner.getSelectedItemPosition()).getNameForumsString() + ">" + areas.get(areaSpinner.getSelectedItemPosition()).getForums()[forumSpinner.getSelectedItemPosition()].getNameForumString() + ">" + areas.get(areaIndex).getForums()[forumIndex].getSubForums()[subForumIndex].getNameSubForumString();
					DebugHelper.i(TAG, fidNameString);
					forumChooseText.setText(fidNameString);
					// The sub-forum id arrives as a string and becomes the new fid. loadForumTypes
					// then resets the post object and fetches that forum's types.
					int fid = Integer.valueOf(areas.get(areaIndex).getForums()[forumIndex].getSubForums()[subForumIndex].getFidSubForumString());
					sendPostObject.setFid(fid);
					loadForumTypes();
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// NOTHING TO DO
				}
			});
			android.app.AlertDialog alertDialog = dialogBuilder.create();
			Window window = alertDialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setWindowAnimations(R.style.dialog_animation); // 添加动画
			alertDialog.show();
			DebugHelper.i(TAG, "areaInt:" + areaIndex + " forumInt:" + forumIndex + " subForumInt:" + subForumIndex);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 对话框内控件监听事件
	public OnItemSelectedListener areaSelectListener = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

			DebugHelper.v(TAG, "areaOnItemSelectedListener position:" + arg2);
			// areaIndex changes only when the dialog is confirmed, so moving to another area
			// resets the forum and sub-forum positions to 0. For example, with areaIndex 2,
			// choosing area 0 shows forum 0 and sub-forum 0.
			if (arg2 != areaIndex){
				forumIndex = 0;
				subForumIndex = 0;
			}
			forums = areas.get(arg2).getForums();
			forumAdapter = new ForumSpinnerAdapter(SendPostActivity.this, forums);
			forumSpinner.setAdapter(forumAdapter);
			forumSpinner.setOnItemSelectedListener(forumSelectListener);
			// Each selection installs a new forum adapter, which calls forumSelectListener to
			// rebuild the sub-forum spinner in turn.
			forumSpinner.setSelection(forumIndex, true);

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			DebugHelper.v(TAG, "onNothingSelected");
		}
	};

	// 对话框内控件监听事件
	public OnItemSelectedListener forumSelectListener = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			DebugHelper.v(TAG, "forumOnItemSelectedListener position:" + arg2);
			if (arg2 != forumIndex){
				subForumIndex = 0;
			}
			// Reads the forums array that areaSelectListener stored, so this listener depends on
			// the area listener having run first.
			subForums = forums[arg2].getSubForums();
			subForumAdapter = new ForumSpinnerAdapter(SendPostActivity.this, subForums);
			subForumSpinner.setAdapter(subForumAdapter);
			subForumSpinner.setOnItemSelectedListener(subForumSelectListener);
			subForumSpinner.setSelection(subForumIndex, true);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	// 对话框内控件监听事件
	public OnItemSelectedListener subForumSelectListener = new OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			DebugHelper.v(TAG, "subForumOnItemSelectedListener");
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

	/**
	 * -1 means no type has been clicked yet. sendPost adds typeid only when this is not -1 and the
	 * forum requires a type.
	 */
	public int typeIndex = -1;

	public void showTypesDialog() {
		try {
			DebugHelper.v(TAG, "showTypesDialog called!");
			if (sendPostObject.getTypeList().size() == 0) {
				return;
			}
			int typeSize = sendPostObject.getTypeList().size();
			String[] typeNames = new String[typeSize];
			for (int i = 0; i < typeSize; i++) {
				typeNames[i] = sendPostObject.getTypeList().get(i).getTypeNameString();
			}
			android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(SendPostActivity.this);
			// The first item shows as checked, but typeIndex stays -1 until the user taps an item.
			dialogBuilder.setSingleChoiceItems(typeNames, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					DebugHelper.v(TAG, "setSingleChoiceItems called!whichButton:" + whichButton);
					// A tap is stored at once, so it stays in effect even if the dialog is then
					// cancelled.
					typeIndex = whichButton;
				}
			});
			dialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					DebugHelper.v(TAG, "setPositiveButton called!mSingleChoiceID:" + typeIndex);
					// 确定
					if (typeIndex == -1) {
						typeIndex = 0;
					}
					String typeNameString = sendPostObject.getTypeList().get(typeIndex).getTypeNameString();
					typeChooseText.setText(typeNameString);

				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					DebugHelper.v(TAG, "setNegativeButton called!");
					// 取消
				}
			});
			android.app.AlertDialog alertDialog = dialogBuilder.create();
			Window window = alertDialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setWindowAnimations(R.style.dialog_animation); // 添加动画
			if (!isFinishing()) {
				alertDialog.show();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void sendArticleComment() {
		DebugHelper.v(TAG, "sendArticleCommentData");
		// Html.toHtml wraps each paragraph in <p dir="ltr">. Those tags are removed, references
		// are decoded, and &nbsp; becomes a plain space before the emptiness check.
		String commentsString = Html.toHtml(messageEdit.getText());
		commentsString = decodeHtmlEntities(commentsString.replace("<p dir=\"ltr\">", "").replace("</p>", "")).replace("&nbsp;", " ");
		if (commentsString != null && !commentsString.equals("")) {
			// Replaces each inserted face image with its code, which reverses the src built in
			// initFaceAdapter. For example, <img src="u.gif?code=abc"> becomes abc.
			final String msgString = commentsString.replaceAll("<img src=\"[^ {}]*code=([^ >]*)\">", "$1");
			LogUtils.i("评论内容:" + msgString);
			// This progress dialog cannot be cancelled. The first handler message of any code
			// dismisses it.
			progressDialog = ProgressDialog.show(this.context, null, "正在发送中...", true, false);
			Thread thread = new Thread() {
				@Override
				public void run() {
					try {
						HttpServer httpServer = new HttpServer(context, handler);
						// The forum id comes from the article comment object and the thread id
						// from the "tid" extra. The message text is URL-encoded as UTF-8 for the
						// query string.
						String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newreply&fid=" + articleComment.getReplyfid() + "&tid=" + threadId + "&msg=" + URLEncoder.encode(msgString, "utf-8") + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
						if(App.isDebug) {
							DebugHelper.i(TAG, url.substring(0, url.indexOf("&token=")));
						}
						HttpURLConnection conn = httpServer.getHttpService(url);
						if (conn != null) {
							BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
							String line = "";
							while (line.equals("")) {
								String str = br.readLine();
								if (str != null) {
									line = line + line + str.trim();
								} else {
									break;
								}
							}
							if(App.isDebug) {
								DebugHelper.i(TAG, "---------------" + line);
							}
							JSONObject json = new JSONObject(line);
							Iterator<String> keys = json.keys();
							int tid = 0;
							String msgResult = "";
							int pid = 0;
							while (keys.hasNext()) {
								String keyString = keys.next();
								if(App.isDebug) {
									DebugHelper.i(TAG, "--------------0 keyString:" + keyString);
								}
								if ("status".equals(keyString)) {
									// status is read but not kept. Success is decided in the
									// handler by whether tid is above 0.
									json.getInt(keyString);
								} else if ("data".equals(keyString)) {
									JSONObject dataJson = new JSONObject(json.getString(keyString));
									Iterator<String> dataKeys = dataJson.keys();
									while (dataKeys.hasNext()) {
										String keyString1 = dataKeys.next();
										if(App.isDebug) {
											DebugHelper.i(TAG, "--------------1 keyString:" + keyString1);
										}
										if ("msg".equals(keyString1)) {
											msgResult = dataJson.getString(keyString1);
											if (PatternUtil.isJson(msgResult)) {
												Iterator<String> msgKeys = new JSONObject(msgResult).keys();
												while (msgKeys.hasNext()) {
													String keyString2 = msgKeys.next();
													if(App.isDebug) {
														DebugHelper.i(TAG, "--------------2 keyString:" + keyString2);
													}
												}
											} else {
												if(App.isDebug) {
													DebugHelper.i(TAG, "-------------------不是json字符格式：" + keyString1);
												}
											}
										} else if ("tid".equals(keyString1)) {
											tid = dataJson.getInt(keyString1);
										} else if ("pid".equals(keyString1)) {
											pid = dataJson.getInt(keyString1);
										} else {
											if (!"".equals(keyString1)){
												if(App.isDebug) {
													DebugHelper.e(TAG, "-------------------2出现未知键名：" + keyString1);
												}
											}
										}
									}
								} else {
									if(App.isDebug) {
										DebugHelper.e(TAG, "-------------------1出现未知键名：" + keyString);
									}
								}
							}
							// This path uploads no images or attachments and goes straight to the
							// result message.
							Message msg = new Message();
							msg.what = 1;// id 为 1 通知界面更新数据
							msg.arg1 = tid;
							msg.arg2 = pid;
							msg.obj = msgResult;
							handler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.what = 6;// id为6 httpServer出现空异常
							handler.sendMessage(msg);
						}
					} catch (IOException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 9;// id 为 9 通知界面发送失败
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
						Message msg = new Message();
						msg.what = 31;
						handler.sendMessage(msg);
					}
				}
			};
			thread.start();
		} else {
			Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
			messageEdit.requestFocus();
		}
	}

	/**
	 * Sends a reply that quotes the post in detailsPost, using its pid as repquote. A status of 1
	 * in the reply starts the image and attachment upload before the result message.
	 */
	public void sendCommentReply() {
		DebugHelper.v(TAG, "sendCommentReplayData called!");
		String commentsString = Html.toHtml(messageEdit.getText());
		LogUtils.i("评论内容:" + commentsString);
		commentsString = decodeHtmlEntities(commentsString.replace("<p dir=\"ltr\">", "").replace("</p>", "")).replace("&nbsp;", " ");
		if (commentsString != null && !commentsString.equals("")) {
			final String msgString = commentsString.replaceAll("<img src=\"[^ {}]*code=([^ >]*)\">", "$1");
			LogUtils.i("评论内容:" + msgString);
			// The text is checked again after the face codes are swapped in, so either empty form
			// gives the same empty-comment toast.
			if (msgString != null && !msgString.equals("")) {
				progressDialog = ProgressDialog.show(this.context, null, "正在发送中...", true, false);
				Thread thread = new Thread() {
					@Override
					public void run() {
						try {
							HttpServer httpServer = new HttpServer(context, handler);
							String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newreply&fid=" + detailsPost.getFidString() + "&tid=" + threadId + "&msg=" + URLEncoder.encode(msgString, "utf-8") + "&repquote=" + detailsPost.getPid() + "&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
							if(App.isDebug) {
								DebugHelper.i(TAG, url.substring(0, url.indexOf("&token=")));
							}
							HttpURLConnection conn = httpServer.getHttpService(url);
							if (conn != null) {
								BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
								String line = "";
								while (line.equals("")) {
									String str = br.readLine();
									if (str != null) {
										line = line + line + str.trim();
									} else {
										break;
									}
								}
								if(App.isDebug) {
									DebugHelper.i(TAG, "---------------" + line);
								}
								JSONObject json = new JSONObject(line);
								Iterator<String> keys = json.keys();
								int status = 0;
								String msgResult = "";
								int tid = 0;
								int pid = 0;
								while (keys.hasNext()) {
									String keyString = keys.next();
									if(App.isDebug) {
										DebugHelper.i(TAG, "--------------0 keyString:" + keyString);
									}
									if ("status".equals(keyString)) {
										status = json.getInt(keyString);
									} else if ("data".equals(keyString)) {
										JSONObject dataJson = new JSONObject(json.getString(keyString));
										Iterator<String> dataKeys = dataJson.keys();
										while (dataKeys.hasNext()) {
											String keyString1 = dataKeys.next();
											if(App.isDebug) {
												DebugHelper.i(TAG, "--------------1 keyString:" + keyString1);
											}
											if ("msg".equals(keyString1)) {
												msgResult = dataJson.getString(keyString1);
												if (PatternUtil.isJson(msgResult)) {
													Iterator<String> msgKeys = new JSONObject(msgResult).keys();
													while (msgKeys.hasNext()) {
														String keyString2 = msgKeys.next();
														if(App.isDebug) {
															DebugHelper.i(TAG, "--------------2 keyString:" + keyString2);
														}
													}
												} else {
													if(App.isDebug) {
														DebugHelper.i(TAG, "-------------------不是json字符格式：" + keyString1);
													}
												}
											} else if ("tid".equals(keyString1)) {
												tid = dataJson.getInt(keyString1);
											} else if ("pid".equals(keyString1)) {
												pid = dataJson.getInt(keyString1);
											} else {
												if (!"".equals(keyString1)){
													if(App.isDebug) {
														DebugHelper.e(TAG, "-------------------2出现未知键名：" + keyString1);
													}
												}
											}
										}
									} else {
										if(App.isDebug) {
											DebugHelper.e(TAG, "-------------------1出现未知键名：" + keyString);
										}
									}
								}
								// Uploads run here on the worker thread, so message 1, which may
								// finish the activity, is sent only after every upload call
								// returns.
								if(status == 1) {
									uploadAttachments(tid, pid);
								}
								Message msg = new Message();
								msg.what = 1;// id 为 1 通知界面更新数据
								msg.arg1 = tid;
								msg.arg2 = pid;
								msg.obj = msgResult;
								handler.sendMessage(msg);
							} else {
								Message msg = new Message();
								msg.what = 6;// id为6 httpServer出现空异常
								handler.sendMessage(msg);
							}
						} catch (IOException e) {
							e.printStackTrace();
							Message msg = new Message();
							msg.what = 9;// id 为 9 通知界面发送失败
							handler.sendMessage(msg);
						} catch (JSONException e) {
							e.printStackTrace();
							Message msg = new Message();
							msg.what = 31;
							handler.sendMessage(msg);
						}
					}
				};
				thread.start();
			} else {
				Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
				messageEdit.requestFocus();
			}
		} else {
			Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
			messageEdit.requestFocus();
		}
	}

	/**
	 * 进行发帖操作
	 */
	public void sendPost() {
		DebugHelper.v(TAG, "sendPostData called!");
		// A subject that is empty after trimming is rejected below and focus moves to the subject
		// field.
		final String subjectString = subjectEdit.getText().toString().trim();
		String commentsString = Html.toHtml(messageEdit.getText());
		LogUtils.i("评论内容:" + commentsString);
		commentsString = decodeHtmlEntities(commentsString.replace("<p dir=\"ltr\">", "").replace("</p>", "")).replace("&nbsp;", " ");
		if (commentsString != null && !commentsString.equals("")) {
			final String msgString = commentsString.replaceAll("<img src=\"[^ {}]*code=([^ >]*)\">", "$1");
			LogUtils.i("评论内容:" + msgString);
			if (subjectString != null && !subjectString.equals("")) {
				if (msgString != null && !msgString.equals("")) {
					// fid 0 means no forum has been chosen. The forum dialog opens instead of
					// sending, and no progress dialog is shown.
					if (sendPostObject.getFid() == 0) {
						showMessage("请选择发帖的版块！");
						showForumDialog();
						return;
					}
					progressDialog = ProgressDialog.show(this.context, null, "正在发送中...", true, false);
					Thread thread = new Thread() {
						@Override
						public void run() {
							String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newthreadpost";
							DebugHelper.i(TAG, url);
							HttpClient httpclient = new DefaultHttpClient();
							HttpPost httppost = new HttpPost(url);
							// HeaderUtil adds the app's common request headers to the POST before
							// it runs.
							HeaderUtil.with(App.getInstance()).setHeader(httppost);
							MultipartEntity mpEntity  = new MultipartEntity();
							List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
							nameValuePairs.add(new BasicNameValuePair("fid", sendPostObject.getFid() + ""));
							// typeid is sent only for forums that require a type and only after
							// the user picked one. Otherwise the field is left out entirely.
							if (1 == sendPostObject.getTypesRequired()) {
								if (typeIndex != -1) {
									nameValuePairs.add(new BasicNameValuePair("typeid", sendPostObject.getTypeList().get(typeIndex).getTypeId() + ""));
								}
							}
							nameValuePairs.add(new BasicNameValuePair("subject", subjectString)); 
							nameValuePairs.add(new BasicNameValuePair("msg", msgString));
							nameValuePairs.add(new BasicNameValuePair("uid", userHelper.getUid() + ""));
							nameValuePairs.add(new BasicNameValuePair("token", userHelper.getToken()));
							String resultString = "";
							HttpResponse httpResponse = null;
							try {
								// The fields are sent as a UTF-8 url-encoded form body, which
								// keeps the token out of the URL on this path.
								httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
								httpResponse = httpclient.execute(httppost);
								if (httpResponse.getStatusLine().getStatusCode() == 200) {
									resultString = HttpServer.inStream2String(httpResponse.getEntity().getContent());
									DebugHelper.i(TAG, "resultString:" + resultString);
								} else {
									resultString = "";
								}
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							} catch (ClientProtocolException e2) {
								e2.printStackTrace();
							} catch (IOException e3) {
								e3.printStackTrace();
							} catch (Exception e4) {
								e4.printStackTrace();
							}
							// resultString stays empty after a non-200 reply or a failed request.
							// Parsing an empty string throws a JSONException, which posts 9 for a
							// retry toast.
							if (resultString != null){
								try {
									JSONObject json = new JSONObject(resultString);
									Iterator<String> keys = json.keys();
									int status = 0;
									int tid = 0;
									int pid = 0;
									String msgResult = "";
									while (keys.hasNext()) {
										String keyString = keys.next();
										if(App.isDebug) {
											DebugHelper.i(TAG, "--------------0 keyString:" + keyString);
										}
										if ("status".equals(keyString)) {
											status = json.getInt(keyString);
										} else if ("data".equals(keyString)) {
											JSONObject dataJson = new JSONObject(json.getString(keyString));
											Iterator<String> dataKeys = dataJson.keys();
											while (dataKeys.hasNext()) {
												String keyString1 = dataKeys.next();
												if(App.isDebug) {
													DebugHelper.i(TAG, "--------------1 keyString:" + keyString1);
												}
												if ("msg".equals(keyString1)) {
													msgResult = dataJson.getString(keyString1);
													if(App.isDebug) {
														DebugHelper.i(TAG, "msgString:" + msgResult);
													}
													if (PatternUtil.isJson(msgResult)) {
														Iterator<String> msgKeys = new JSONObject(msgResult).keys();
														while (msgKeys.hasNext()) {
															String keyString2 = msgKeys.next();
															if(App.isDebug) {
																DebugHelper.i(TAG, "--------------2 keyString:" + keyString2);
															}
														}
													} else {
														if(App.isDebug) {
															DebugHelper.i(TAG, "-------------------不是json字符格式：" + keyString1);
														}
													}
												} else if ("tid".equals(keyString1)) {
													tid = dataJson.getInt(keyString1);
												} else if ("pid".equals(keyString1)) {
													pid = dataJson.getInt(keyString1);
												} else {
													if (!"".equals(keyString1)){
														if(App.isDebug) {
															DebugHelper.e(TAG, "-------------------2出现未知键名：" + keyString1);
														}
													}
												}
											}
										} else {
											if(App.isDebug) {
												DebugHelper.e(TAG, "-------------------1出现未知键名：" + keyString);
											}
										}
									}
									// Uploads run only on status 1, with the new tid and pid that
									// tie each file to the post.
									if(status == 1) {
										uploadAttachments(tid, pid);
									}
									Message msg = new Message();
									msg.what = 1;// id 为 1 通知界面更新数据
									msg.arg1 = tid;
									msg.arg2 = pid;
									msg.obj = msgResult;
									handler.sendMessage(msg);
								} catch (JSONException e) {
									e.printStackTrace();
									handler.sendEmptyMessage(9);
								}
							}
						}
					}; 
					thread.start();
				} else {
					Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
					messageEdit.requestFocus();
				}
			} else {
				Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
				subjectEdit.requestFocus();
			}
		} else {
			Toast.makeText(context, getString(R.string.comment_null), Toast.LENGTH_SHORT).show();
			messageEdit.requestFocus();
		}
	}

	/**
	 * Sends the chosen images, then the attachments, one request each, to the attach endpoint with
	 * tid, pid, price and the file under "Filedata". It must run on a worker thread because each
	 * request is made inline. Any exception stops the remaining uploads and is only printed.
	 */
	public void uploadAttachments(int tid,int pid) {
		DebugHelper.v(TAG, "upLoadFileToServer called!tid:" + tid + "  pid:" + pid);
		try {
			String url = "https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=newthreadpost_attach&uid=" + userHelper.getUid() + "&token=" + userHelper.getToken();
			if (images != null) {
				for (UploadFileObject file : images) {
					HashMap<String, String> map=new HashMap<>();
					map.put("tid", ""+tid);
					map.put("pid", ""+pid);
					map.put("price", ""+file.getPrice());
					String filePath = file.getFilePathString();
					File imageFile = new File(filePath);
					// Each image goes through Luban first, and only a resulting file that exists
					// is sent. Image uploads post no handler message.
					File imgFile=Luban.with(context).get(imageFile.getAbsolutePath());
					if(imgFile!=null&&imgFile.exists()){
						HttpUtils.getInstance().url(url).addFile("Filedata", imgFile.getName(), imgFile).params(map).awaitPostFile(new HttpCallBack() {
						});
					}
				}
			}
			if (attachments != null) {
				// A single client is shared by all attachment requests, and each file gets its own
				// POST carrying the same headers.
				HttpClient httpclient = new DefaultHttpClient();
				for (UploadFileObject file : attachments) {
					HttpPost httppost = new HttpPost(url);
					HeaderUtil.with(App.getInstance()).setHeader(httppost);
					DebugHelper.t(TAG, url.substring(0, url.indexOf("&token=")));
					MultipartEntity mpEntity = new MultipartEntity();
					mpEntity.addPart("tid", new StringBody(tid + ""));
					mpEntity.addPart("pid", new StringBody(pid + ""));

					String filePath = file.getFilePathString();
					DebugHelper.t(TAG, filePath);
					File imgFile = new File(filePath);
					// The file name is URL-encoded and sent as a generic binary type with a UTF-8
					// charset.
					FileBody fileBody = new FileBody(imgFile, URLEncoder.encode(imgFile.getName(), "UTF-8"), "application/octet-stream", "UTF-8");
					FormBodyPart formBodyPart = new FormBodyPart("Filedata", fileBody);
					mpEntity.addPart(formBodyPart);
					mpEntity.addPart("price", new StringBody(file.getPrice() + ""));
					httppost.setEntity(mpEntity);
					HttpResponse httpResponse = httpclient.execute(httppost);
					DebugHelper.t(TAG, " getStatusCode:" + httpResponse.getStatusLine().getStatusCode());
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String resultString = HttpServer.inStream2String(httpResponse.getEntity().getContent());
						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil.analysesResultDataObjcet(resultString);
						// A reply with no message object posts 9 and returns, so any attachments
						// after this one are not sent.
						if (dataAndStatusObjcet == null || dataAndStatusObjcet.getDataObject() == null || dataAndStatusObjcet.getDataObject().getMsgObject() == null) {
							handler.sendEmptyMessage(9);
							return;
						} else {
							Message msg = new Message();
							msg.what = 46;// id 为 46 显示上传结果
							msg.arg1 = dataAndStatusObjcet.getStatus();
							msg.obj = dataAndStatusObjcet.getDataObject().getMsgObject().getMsgString();
							handler.sendMessage(msg);
						}
					} else {
						Message msg = new Message();
						msg.what = 46;// id 为 46 显示上传结果
						msg.obj = imgFile.getName() + "  文件上传失败，请您重试！";
						handler.sendMessage(msg);
						DebugHelper.e(TAG, "附件上传失败！");
					}
				}
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (ClientProtocolException e2) {
			e2.printStackTrace();
		} catch (IOException e3) {
			e3.printStackTrace();
		} catch (Exception e4) {
			e4.printStackTrace();
		}
	}

	/**
	 * Opens the same picker as attachments but in image mode. The result returns under request
	 * code 222 with result code 214.
	 */
	public void getImage(View v) {
		DebugHelper.i(TAG, "getImage called !");
		Intent intent = new Intent(context, UpLoadFileListActivity.class);
		intent.putExtra("fileType", "image");
		if (images != null) {
			intent.putExtra("uploadFileObjects", (Serializable) images);
		}
		startActivityForResult(intent, 222);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		ContentResolver resolver = getContentResolver();
		// data为从相册返回的数据，为Intent类型，返回的数据存储在data中，我们需要的是图片的路径，所以url定义为Uri类型
		DebugHelper.i(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode + " data:");
		// Request 219 is a gallery pick and 220 a camera shot. Both only preview or save the
		// bitmap and do not change images.
		if (requestCode == 219) {// 调用图库
			if (data == null) {
				return;
			}
			try {
				// 获得路径
				Uri url = data.getData();
				// 从相册获得位图
				Bitmap bitmap = ImgUtil.getPicFromBytes(ImgUtil.readStream(resolver.openInputStream(Uri.parse(url.toString()))), null);
				// 设置图片
				imagePreview.setImageBitmap(bitmap);
				// 获取
				Cursor cursor = getContentResolver().query(url, null, null, null, null);
				// Reads columns by position, assuming the provider's column order. The values are
				// only logged.
				cursor.moveToFirst(); // 游标移至第一位
				String imgNo = cursor.getString(0); // 图片编号
				String filePath = cursor.getString(1); // 图片文件路径
				String fileSize = cursor.getString(2); // 图片大小
				String name = cursor.getString(3); // 图片文件名
				if(App.isDebug) {
					DebugHelper.i(TAG, "图片编号:" + imgNo + " 图片文件路径:" + filePath + " 图片大小:" + fileSize + " 图片文件名:" + name);
				}
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		} else if (requestCode == 220) {// 调用拍照
			if (data == null) {
				return;
			}
			try {
				// 获得照相返回的data数据存入Bundle,其中以缩略图的形式存入
				Bundle extras = data.getExtras();
				// 获得该位图对象
				Bitmap bitmap = (Bitmap) extras.get("data");
				// 将位图用流的形式存储
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The camera thumbnail is saved as a full-quality JPEG through FileUtil and shown
				// in the preview.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				// 文件保存
				FileUtil.saveFile(baos.toByteArray());
				// 设置图片显示
				imagePreview.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (requestCode == 224 && resultCode == 214) {
			attachments = (List<UploadFileObject>) data.getSerializableExtra("uploadFileObjects");
			if(App.isDebug) {
				for (int i = 0; i < attachments.size(); i++) {
					DebugHelper.i(TAG, attachments.get(i).toString());
				}
			}
			if (attachments != null && attachments.size() > 0) {
				adjunctCountText.setVisibility(View.VISIBLE);
				adjunctCountText.setText(attachments.size() + "");
			} else {
				adjunctCountText.setVisibility(View.GONE);
			}
		} else if (requestCode == 222 && resultCode == 214) {
			images = (List<UploadFileObject>) data.getSerializableExtra("uploadFileObjects");
			if(App.isDebug) {
				for (int i = 0; i < images.size(); i++) {
					DebugHelper.i(TAG, images.get(i).toString());
				}
			}
			if (images != null && images.size() > 0) {
				imageCountText.setVisibility(View.VISIBLE);
				imageCountText.setText(images.size() + "");
				// Shows a 38 by 38 thumbnail of the first chosen image next to the image count.
				Bitmap bitmap = ImgUtil.imgChangeSize(images.get(0).getFilePathString(), 38, 38);
				imagePreview.setImageBitmap(bitmap);
			} else {
				imageCountText.setVisibility(View.GONE);
				// With no images, the count is hidden and the default icon comes back.
				imagePreview.setImageResource(R.drawable.lt_post_img_s);
			}
		} else {
			DebugHelper.i(TAG, "当前返回没有设置其他操作！");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(App.isDebug) {
			DebugHelper.v(TAG, "---------onKeyDown ");
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				DebugHelper.i(TAG, "---------监听到返回键");
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showChooseType(View v) {
		DebugHelper.v(TAG, "----showChooseForum called!");
		showForumDialog();
	}

	@Override
	public void onClick(View v) {
		// The send button dispatches by mode, in the order new post, reply, article comment,
		// matching onCreate.
		if (v == backButton) { // 返回
			SendPostActivity.this.finish();
		} else if (sendButton == v) { /* 发送 */
			if (sendPostObject != null) {
				DebugHelper.v(TAG, "#############进行发帖");
				sendPost();
			} else if (detailsPost != null) {
				DebugHelper.v(TAG, "#############进行回复");
				sendCommentReply();
			} else if (articleComment != null) {
				sendArticleComment();
			} else {
				DebugHelper.e(TAG, "onClick  出现未知异常情况！！");
			}
		} else if (v == searchButton) {
			startActivity(new Intent(this, SearchActivity.class));
		}
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(App.isDebug) {
			DebugHelper.i(TAG, "----------------onOptionsItemSelected" + item.getTitle());
		}
		// Home sets result 209 and finishes, and the title check below still runs.
		if(item.getItemId() == android.R.id.home) {
			setResult(209);
			finish();
		}
		// The menu send path covers only new posts and replies. Any non-post mode goes to
		// sendCommentReply.
		if (((String) item.getTitle()).equals(getString(R.string.send))) {
			if (sendPostObject != null) {
				sendPost();
			} else {
				sendCommentReply();
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * -1 means no face insertion is pending. Any other value is the cursor position to restore,
	 * and taps are ignored until it is cleared.
	 */
	public int selectionPos = -1;

	public final void initFaceAdapter() {
		// Builds the face grid only once. Later changes to faces reach the adapter only through
		// the list it was given.
		if (faceAdapter == null) {
			faceAdapter = new BaseRecycleAdapter<Face>(context, faces, R.layout.item_send_repaly_post_face) {
				@Override
				public void onBindViewHolder(RecycleViewHolder holder, int position, final Face model) {
					holder.setImageByUrl(R.id.face, model.getUrl());
					holder.getView(R.id.root).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (selectionPos != -1){
								return;
							}
							Editable edit = messageEdit.getText();// 获取EditText的文字
							int index = messageEdit.getSelectionEnd();
							String faceUrl = model.getUrl();
							String code = model.getCode();
							// The image src carries "?code=" plus the face code, so the send
							// methods can later turn the image back into that code.
							Spanned spanned = Html.fromHtml("<img src=\"" + faceUrl + "?code=" + code + "\">", new HtmlImageGetter(context, messageEdit, 50, 40), null);
							// The cursor goes right after the inserted span. For example, index 5
							// and a span of length 1 gives 6.
							int newSelection = index + spanned.length();
							edit.insert(index, spanned);
							messageEdit.setCursorVisible(false);
							selectionPos = newSelection;
							messageEdit.setTextKeepState(edit);
							// The cursor is hidden during setTextKeepState, then shown again and
							// placed 100 ms later. Clearing selectionPos at that point lets the
							// next tap insert.
							messageEdit.postDelayed(new Runnable() {
								@Override
								public void run() {
									messageEdit.setCursorVisible(true);
									messageEdit.setSelection(selectionPos);
									selectionPos = -1;
								}
							}, 100L);
						}
					});
				}
			};
			// Four faces per row. Showing the panel here makes the first successful fetch open it
			// at once.
			faceRecycler.setLayoutManager(new GridLayoutManager(context, 4));
			faceRecycler.setAdapter(faceAdapter);
			faceRecycler.setVisibility(View.VISIBLE);
		}
	}
}
