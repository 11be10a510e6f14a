/*
 * Collects an article's title, author, source type, a picture and a picture interpretation, then
 * uploads them as one multipart POST on a background thread. The picture comes back through
 * onActivityResult, either as a gallery pick or as a camera shot saved to a file, and its path is
 * kept in imagePath, which publishArticle checks before sending. The two tabs only toggle the
 * source-URL field's visibility, and that visibility alone decides whether the article goes out as
 * original ("1") or selection ("2"). The server reply returns to the main thread through
 * messageHandler, which shows the message and closes the screen when the status is 1.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.util.FileUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.util.ImgUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class PublishArticleActivity extends BaseAct implements View.OnClickListener{

	public static String TAG = "PublishArticleActivity";
	public Context context;
	public TextView backView;
	public TextView publishButton;
	public TextView titleSubjectView;

	public EditText titleInput;
	public EditText authorInput;

	public TextView originalTab;// 原创
	public TextView selectionTab;// 精选
	public EditText copyFromUrlInput;
	public ImageView picImageView;
	public EditText unscrambleInput;
	public ImageView imageViewF;
	public ImageView imageViewG;
	public ImageView imageViewH;

	/**
	 * Empty means no picture has been chosen yet; publishArticle refuses to send while it stays
	 * empty, and onActivityResult only redraws the preview once it is non-empty.
	 */
	public String imagePath = "";

	public UserPrefs userInfo;

	/**
	 * 显示文字提示工具方法
	 **/
	public void showMessage(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Runs on the thread that created it, so the upload thread posts here instead of touching
	 * views itself. Only what 46 is handled: obj carries the server message string and arg1 the
	 * status; arg1 of 1 closes the activity after the toast, while any other value leaves the form
	 * open for another try.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			switch (msg.what) {
			case 46:
				showMessage((String) msg.obj);
				if (msg.arg1 == 1) {
					finish();
				}
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Index 0 launches the camera with request code 220 and index 1 opens a JPEG picker with
	 * request code 219; onActivityResult tells the two results apart only by these codes.
	 */
	public void showImageSourceDialog() {
		final String items[] = { "拍照", "从相册中选择" };
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("请选择");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (App.isDebug) {
					DebugHelper.i(TAG, "您选择了：" + which + " mItems:" + items[which]);
				}

				if (0 == which) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(intent, 220);
				} else if (1 == which) {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					intent.setType("image/jpeg");
					startActivityForResult(intent, 219);
				} else {
					DebugHelper.e(TAG,"error line 215");
				}

			}
		});

		builder.setNegativeButton(getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		Dialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Checks fields in a fixed order and stops at the first empty one, showing a toast and moving
	 * focus there: title, author, source URL (only while its field is visible), picture,
	 * interpretation. The upload thread starts only after every check passes.
	 */
	public void publishArticle() {
		DebugHelper.v(TAG, "publishArticle called!");
		String title = titleInput.getText().toString().trim();
		String author = authorInput.getText().toString().trim();
		String copyFromType = "1";// 原创
		String copyFrom = "";// 转载地址

		Map params = new HashMap<>();

		params.put("newtype", "ktxjj");
		params.put("info[catid]", "15");
		params.put("info[title]", title);
		params.put("info[zuozhe]", author);

		if (title.equals("")) {
			titleInput.requestFocus();
			showMessage("请您输入文章标题！");
			return;
		}
		if (author.equals("")) {
			authorInput.requestFocus();
			showMessage("请您输入原文作者！");
			return;
		}

		// A visible field means the selection tab is active; for example, tapping the selection
		// tab and filling in a URL turns copyFromType into "2".
		if (copyFromUrlInput.getVisibility() == View.VISIBLE) {
			copyFrom = copyFromUrlInput.getText().toString().trim();
			if (copyFrom.equals("")) {
				copyFromUrlInput.requestFocus();
				showMessage("请您输入精选地址！");
				return;
			}
			copyFromType = "2";
			params.put("info[copyfrom_url]", copyFrom);
		}
		params.put("info[copyfrom]", copyFromType);

		if (imagePath.equals("")) {
			showMessage("请您上传图片！");
			return;
		}
		String unsc = unscrambleInput.getText().toString().trim();
		if (unsc.equals("")) {
			unscrambleInput.requestFocus();
			showMessage("请您输入图片解读！");
			return;
		}
		
		{
			// The network call runs off the main thread, and its outcome reaches the UI only
			// through messageHandler.
			new Thread() {
				@Override
				public void run() {
					
					// The type and URL are worked out again from the field's visibility when the
					// thread runs, instead of reusing the locals validated above.
					String copyFromType = "1";// 原创
					String copyFrom = "";// 转载地址

					if (copyFromUrlInput.getVisibility() == View.VISIBLE) {
						copyFrom = copyFromUrlInput.getText().toString().trim();
						copyFromType = "2";
					}
					
					HttpClient httpClient = new DefaultHttpClient();
					HttpResponse httpResponse = null;
					HttpPost postRequest;
					try {
						postRequest = new HttpPost(
								"http://www.forum.example/index.php?m=portal&c=appapi&a=publish");
						HeaderUtil.with(App.getInstance()).setHeader(postRequest);
						DebugHelper.t(TAG,
								"http://www.forum.example/index.php?m=portal&c=appapi&a=publish");
						// 需要上传的内容
						MultipartEntity multipartEntity = new MultipartEntity();

						// uid and token from userInfo identify the poster to the server.
						multipartEntity.addPart("uid",
								new StringBody(userInfo.getUid() + "")); // 用户uid
						multipartEntity.addPart("token",
								new StringBody(userInfo.getToken())); // 登录凭证
						multipartEntity.addPart("newtype",
								new StringBody("ktxjj")); // 类型，这里默认给ktxjj
						multipartEntity.addPart("info[catid]",
								new StringBody("15")); // 课题分类
						// Parts carrying user text are encoded as UTF-8 so that Chinese characters
						// survive; the fixed parts above use StringBody's default charset.
						multipartEntity
								.addPart(
										"info[title]",
										new StringBody(title, Charset
												.forName("utf-8"))); // 文章标题
						multipartEntity
								.addPart(
										"info[zuozhe]",
										new StringBody(author, Charset
												.forName("utf-8"))); // 文章作者
						multipartEntity
								.addPart(
										"info[copyfrom]",
										new StringBody(copyFromType, Charset
												.forName("utf-8"))); // 1：原创，2：精选
						// The URL part is added only for type "2", which matches the server rule
						// noted beside it.
						if("2".equals(copyFromType))
						multipartEntity
								.addPart(
										"info[copyfrom_url]",
										new StringBody(copyFrom, Charset
												.forName("utf-8"))); // 如果是精选文章，此字段不能为空
						multipartEntity
								.addPart(
										"description",
										new StringBody(unsc, Charset
												.forName("utf-8"))); // 文章摘要

						DebugHelper.i(TAG, title);
						DebugHelper.i(TAG, author);
						DebugHelper.i(TAG, copyFromType);

						StringBody aa = new StringBody("测试",Charset.forName("utf-8"));
						FormBodyPart part = new FormBodyPart("info[keywords]",aa);
						multipartEntity.addPart(part);
						
						StringBody aaaa = new StringBody(unsc,Charset.forName("utf-8"));
						part = new FormBodyPart("content", aaaa);
						multipartEntity.addPart(part);
						
						DebugHelper.i(TAG, unsc);

						// A missing file is only logged; the FileBody is still built from the path
						// and the request still goes out.
						File file = new File(imagePath);
						if (file.exists()) {
							DebugHelper.i(TAG, "文件存在");
						} else {
							DebugHelper.e(TAG, "文件不存在");
						}
						FileBody body2 = new FileBody(file);
						FormBodyPart part2 = new FormBodyPart("imgfile",
								body2);
						multipartEntity.addPart(part2);
						DebugHelper.i(TAG, imagePath);

						postRequest.setEntity(multipartEntity);

						HeaderUtil.with(App.getInstance()).setHeader(postRequest);
						httpResponse = httpClient.execute(postRequest);// 提交http请求
						DebugHelper
								.t(TAG,
										" getStatusCode:"
												+ httpResponse
														.getStatusLine()
														.getStatusCode());

						// Any status other than 200 is only logged, so the user gets no toast and
						// the form stays open.
						if (httpResponse.getStatusLine().getStatusCode() == 200) {
							InputStream inputStream = httpResponse.getEntity()
									.getContent();

							String	resultString = HttpServer
									.inStream2String(inputStream); // 解析响应输出流内容
							DebugHelper.i(TAG, "resultString:" + resultString);

							DataAndStatusObjcet dataObj = AnalysesDataUtil
									.analysesResultDataObjcet(resultString);
							// A reply that fails to parse, or that has no data object, ends the
							// thread without telling the UI anything.
							if (dataObj == null) {
								return;
							}

							if (dataObj.getDataObject() == null) {

								return;
							}
							DebugHelper
									.i(TAG,
											dataObj.getDataObject()
													.getMsgObject()
													.getMsgString());

							// For example, status 1 with a success message makes the handler show
							// that message and then finish the activity.
							Message msg = new Message();
							msg.what = 46;
							msg.arg1 = dataObj.getStatus();
							msg.obj = dataObj.getDataObject().getMsgObject()
									.getMsgString();

							messageHandler.sendMessage(msg);

						} else {
							DebugHelper.e(TAG, "请求失败！");
						}

					} catch (UnsupportedEncodingException e1) {
						// Every failure, whether encoding, protocol or I/O, only prints the stack
						// trace and ends the thread, so the user sees no feedback.
						e1.printStackTrace();
						return;
					} catch (ClientProtocolException e1) {
						e1.printStackTrace();
						return;
					} catch (IOException e1) {
						e1.printStackTrace();
						return;
					} catch (Exception e1) {
						e1.printStackTrace();
						return;
					}
				}
			}.start();
		}

	}

	/**
	 * Handles both picture sources and then refreshes the preview. resultCode is never checked,
	 * and a null data intent returns early for either request code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		DebugHelper.i(TAG, "requestCode:" + requestCode + " resultCode:"
				+ resultCode + " data:");

		// For a gallery pick, the chosen content is read into bytes and decoded, then the Uri is
		// queried and the first row's columns 0 to 3 are read as id, path, size and display name.
		// Column 1 becomes imagePath. Any exception leaves imagePath unchanged and is only logged.
		if (requestCode == 219) {
			if (data == null) {
				return;
			}

			ContentResolver resolver = getContentResolver();
			try {
				Uri originalUri = data.getData(); // 获得图片的uri
				byte[] mContent = ImgUtil.readStream((resolver
						.openInputStream(Uri.parse(originalUri.toString()))));

				Bitmap bitmapIcon = ImgUtil.getPicFromBytes(mContent, null);

				String id = null;
				String pathString = null;

				String size = null;
				Cursor cursor = getContentResolver().query(originalUri, null,
						null, null, null);
				cursor.moveToFirst();
				cursor.moveToFirst();

				id = cursor.getString(0);
				pathString = cursor.getString(1);
				size = cursor.getString(2);
				String displayName = cursor.getString(3);
				DebugHelper.i(TAG, "图片编号:" + id + " 图片文件路径:" + pathString
						+ " 图片大小:" + size + " 图片文件名:" + displayName);

				imagePath = pathString;

			} catch (Exception e) {

				DebugHelper.e(TAG, e.getMessage());
			}

		} else if (requestCode == 220) {
			// For a camera shot, the bitmap in the "data" extra is compressed as JPEG at quality
			// 100 and written with FileUtil.saveFile, and the path it returns becomes imagePath.
			if (data == null) {
				return;
			}
			Bitmap bitmapIcon;
			try {

				bitmapIcon = (Bitmap) data.getExtras().get("data");
				ByteArrayOutputStream bStream = new ByteArrayOutputStream();
				bitmapIcon.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
				byte[] srcData = bStream.toByteArray();
				imagePath = FileUtil.saveFile(srcData);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			DebugHelper.e(TAG, "unknow Acivity Back!");
		}

		// This runs for every request code, so a cancelled pick after an earlier success simply
		// redraws the earlier picture, scaled to 100 by 100 by ImgUtil.
		if (!imagePath.equals("")) {

			Bitmap bit = ImgUtil.imgChangeSize(imagePath, 100, 100);
			picImageView.setImageBitmap(bit);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Dispatches by view identity. The two tab branches mirror each other: the active tab gets
	 * white text and its pressed background, and the other gets the title colour and its normal
	 * background. Padding 15,0,15,0 is set again after each setBackgroundResource because setting
	 * a background can replace the view's padding.
	 */
	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG, "onClick called!");
		if (v == originalTab) { // 原创
			DebugHelper.i(TAG, "originalTextView");
			originalTab.setTextColor(Color.WHITE);
			originalTab
					.setBackgroundResource(R.drawable.btn_left_pressed);
			selectionTab.setTextColor(getResources().getColor(
					R.color.activity_title_text));
			selectionTab
					.setBackgroundResource(R.drawable.btn_right_nor);
			// Hiding the URL field is what switches the article to original, since publishArticle
			// reads only this visibility.
			copyFromUrlInput.setVisibility(View.GONE);
			selectionTab.setPadding(15, 0, 15, 0);
			originalTab.setPadding(15, 0, 15, 0);

		} else if (v == selectionTab) { // 精选
			DebugHelper.i(TAG, "selectionTextView");
			originalTab.setTextColor(getResources().getColor(
					R.color.activity_title_text));
			originalTab
					.setBackgroundResource(R.drawable.btn_left_nor);
			selectionTab.setTextColor(Color.WHITE);
			selectionTab
					.setBackgroundResource(R.drawable.btn_right_pressed);
			selectionTab.setPadding(15, 0, 15, 0);
			originalTab.setPadding(15, 0, 15, 0);
			// Showing the field makes the URL required and the type "2" on the next publish.
			copyFromUrlInput.setVisibility(View.VISIBLE);
		}// 返回
		else if (v == backView) {

			finish();
		}// 提交
		else if (v == publishButton) {
			publishArticle();
		}// 选择图片源
		else if (v == picImageView) { // 选择图片源
			DebugHelper.i(TAG, "picImageView");
			showImageSourceDialog();
		} else {
			DebugHelper.e(TAG, "unknown OnClicked!");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must be called before any content is set, which is why it comes
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		userInfo = UserPrefs.getInstance(PublishArticleActivity.this);
		
		setContentView(R.layout.activity_publish_article);

		// The title bar's name view acts as the back button, and its edit view on the right is
		// turned into the publish button.
		backView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText(R.string.title_activity_publish_article);

		backView.setOnClickListener(this);

		publishButton = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		publishButton.setText(R.string.publish);
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setOnClickListener(this);

		titleInput = (EditText)findViewById(R.id.et_publish_article_title);
		authorInput = (EditText) findViewById(R.id.et_publish_article_author);

		originalTab = (TextView) findViewById(R.id.tv_publish_article_original);
		selectionTab = (TextView)findViewById(R.id.tv_publish_article_selection);
		copyFromUrlInput = (EditText) findViewById(R.id.et_publish_article_selection);

		picImageView = (ImageView) findViewById(R.id.iv_publish_article_pic);
		unscrambleInput = (EditText) findViewById(R.id.et_publish_article_unscramble);
		
		// Starts with the original tab drawn as pressed; the URL field's starting visibility is
		// not set here.
		originalTab.setBackgroundResource(R.drawable.btn_left_pressed);
		selectionTab
				.setBackgroundResource(R.drawable.btn_right_nor);
		selectionTab.setPadding(15, 0, 15, 0);
		originalTab.setPadding(15, 0, 15, 0);

		originalTab.setOnClickListener(this);
		selectionTab.setOnClickListener(this);

		picImageView.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The analytics pause call runs after super.onPause and only while the stats switch is on.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onPause(this);
		}
	}

	/**
	 * The resume call mirrors onPause, under the same switch.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
			MobclickAgent.onResume(this);
		}
	}
	
	public void reserved() {
	}
}
