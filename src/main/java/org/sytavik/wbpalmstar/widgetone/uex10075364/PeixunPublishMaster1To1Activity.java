/*
 * Collects a one-to-one training offer from a form, checks it, and posts it as URL-encoded form
 * data to the server on a background thread. onCreate wires the views, takes the catalog from the
 * launching intent, and fills latitude, longitude and area from the shared GPS helper. The spinner
 * sets the type and decides whether the organization field is shown and required. publishPeixun
 * copies each field into the shared publishObject and shows a progress dialog. The worker thread
 * reports back only through messageHandler, which dismisses the dialog and shows either a toast or
 * a dialog that closes the screen.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.MsgObject;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.objects.PeixunTypeObject;
import org.peldedex.bbs.util.GPSUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.widget.MtitlePopupWindow;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class PeixunPublishMaster1To1Activity extends BaseAct{
	public static String TAG = "PeixunPublishMaster1To1Activity";
	public TextView titleBackView;
	public TextView titleSubjectView;
	public TextView titleEditView;
	public EditText titleInput;
	public Spinner typeSpinner;
	public EditText organizationInput;
	public EditText nicknameInput;
	public EditText schoolInput;
	public EditText departmentInput;
	public EditText coachCourseInput;
	public EditText priceInput;
	public EditText mailInput;
	public EditText phoneInput;
	public TextView areaView;
	public EditText locationInput;
	public EditText contentInput;
	/**
	 * Read from the launching intent; only its id is used, as the catalog sent with the request.
	 */
	public PeixunTypeObject typeObject;
	public MtitlePopupWindow popupWindow;
	public Context context;
	public GPSUtil gpsUtil;
	public UserPrefs userInfo;
	/**
	 * The single record that the form checks, the location callbacks and the spinner all write to,
	 * and that the worker thread reads when it builds the request.
	 */
	public PeixunListObject publishObject;
	/**
	 * Created while the activity is being built, so it runs on the UI thread; results posted from
	 * the worker thread are therefore handled where dialogs and toasts can be shown.
	 */
	public Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			// Runs first for every message code, so any reply closes a pending progress dialog,
			// including codes that carry no result.
			dismissProgress();
			int what = msg.what;
			// A message whose what is 1 is ignored apart from the dismissal above.
			if (what != 1) {
				if (what == 9) {
					// The worker sends code 9 for non-200 replies, replies without a message
					// object, and every caught exception; it is only logged, so the user gets no
					// toast.
					DebugHelper.e(TAG, "unknow data error!");
				} else if (what == 48) {
					// 定位结果
					BDLocation location = (BDLocation) msg.obj;
					// A code-48 message carries a BDLocation in obj; unlike
					// refreshCurrentLocation, latitude and longitude are stored here at full
					// double precision.
					areaView.setText(location.getAddrStr());
					publishObject.setLat("" + location.getLatitude());
					publishObject.setLng("" + location.getLongitude());
					publishObject.setWeizhiString(location.getAddrStr());
				} else if (22 == what) {
					// 发布结果
					if (1 == msg.arg1) {
						showResultDialog((String) msg.obj);
					} else {
						App.showToast(context, (String) msg.obj);
					}
				}
			}
		}
	};
	public MsgObject msgObject = new MsgObject();
	/**
	 * Created by publishPeixun and closed through dismissProgress; it stays null until the first
	 * publish.
	 */
	public ProgressDialog progressDialog;

	public void dismissProgress(){
		// The null check is needed because the handler calls this for every message, and a
		// location message can arrive before any publish has created the dialog.
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * One listener shared by the back, area and publish views, told apart by reference comparison.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			DebugHelper.v(TAG, "onClick called!");
			if (v == titleBackView) {
				finish();
			} else if (v == areaView) {
				refreshCurrentLocation();
			}
			  // 发布
			else if(v == titleEditView){
				publishPeixun();
 		    }
			else if (v != null) {
				String tag = TAG;
			}
		}
	};



    /**
     * Starts the location client and asks for a fix when it is not running, then at once reads
     * whatever location gpsUtil already holds. The requested fix is not waited for, so an early
     * call can fall through to the defaults below.
     */
    public void refreshCurrentLocation(){
    	DebugHelper.v(TAG, "getCurrentLoction called!");
    	 if (!gpsUtil.mLocationClient.isStarted()) {
    		 gpsUtil.mLocationClient.start();
    		 gpsUtil.mLocationClient.requestLocation();
    	 } else {
    	   DebugHelper.i("LocSDK3", "locClient is null or not started");
    	  }
    	 if(gpsUtil.getBdLocation()!=null){
 	    	 areaView.setText(gpsUtil.getBdLocation().getAddrStr());
 	    	 // The cast to float keeps only about seven significant digits, so these strings can
 	    	 // be shorter than the ones the handler stores from the same location.
 	    	 publishObject.setLat(""+(float)gpsUtil.getBdLocation().getLatitude());
 	    	 publishObject.setLng(""+(float)gpsUtil.getBdLocation().getLongitude());
 	    	 publishObject.setWeizhiString(gpsUtil.getBdLocation().getAddrStr());
    	 }else {
    		 // Without a cached location, lat and lng are sent as "0" and the stored address is
    		 // emptied, while the area view keeps its previous text.
    		 publishObject.setLat("0");
	    	 publishObject.setLng("0");
	    	 publishObject.setWeizhiString("");
    		 DebugHelper.i("LocSDK3", "locClient is null or not started");
		
    	 }
    }
	/**
	 * Checks the form from top to bottom and stops at the first field that is empty after
	 * trimming, showing a toast and focusing that field. Each field that passes is written into
	 * publishObject as it goes, so an aborted attempt leaves the earlier fields stored. Only when
	 * every check passes does the network thread start.
	 */
	public void publishPeixun(){
		 
		DebugHelper.v(TAG, "publishPeixun");
         
			/**
		      * 判断讲座标题
		      * */
			 String subject=titleInput.getText().toString().trim();
			 if(subject.equals("")){
				 App.showToast(context, getString(R.string.title_hint));
				 titleInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setSubjectString(subject);
			 }
			/**
		      * 判断讲座机构
		      * */
			 if(organizationInput.getVisibility()==0){
				 String organization=organizationInput.getText().toString().trim();
				 if(organization.equals("")){
					 App.showToast(context, "请输入机构名称！");
					 organizationInput.requestFocus();
					 return ;
				 }else{
					 publishObject.setOrganization(organization);
				 }
			}
		      /**
		      * 判断您是那位
		      * */
			 String nickname=nicknameInput.getText().toString().trim();
			 if(nickname.equals("")){
				 App.showToast(context, "请输入您的称呼！");
				 nicknameInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setNickname(nickname);
			 }
			/**
		      * 判断学校
		      * */
			 String school=schoolInput.getText().toString().trim();
			 if(school.equals("")){
				 App.showToast(context, "请输入您的所在学校！");
				 schoolInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setSchool(school);
			 }
			/**
		      * 判断学院系院
		      * */
			 String departments=departmentInput.getText().toString().trim();
			 if(departments.equals("")){
				 App.showToast(context, "请输入您的所在院系！");
				 departmentInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setDepartments(departments);
			 }
			/**
		      * 辅导科目
		      * */
			 String coach_course=coachCourseInput.getText().toString().trim();
			 if(coach_course.equals("")){
				 App.showToast(context, "请输入您辅导科目！");
				 coachCourseInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setCoach_course(coach_course);
			 }
			/**
		      * 判断期望报酬
		      * */
			 String price=priceInput.getText().toString().trim();
			 if(price.equals("")){
				 App.showToast(context, "请输入您期望报酬！");
				 priceInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setPrice(price);
			 }
			/**
		      * 判断邮箱
		      * */
			 String mail=mailInput.getText().toString().trim();
			 if(mail.equals("")){
				 App.showToast(context, "请输入您的邮箱！");
				 mailInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setMailString(mail);
			 }
			/**
		      * 判断电话
		      * */
			 String phone=phoneInput.getText().toString().trim();
			 if(phone.equals("")){
				 App.showToast(context, "请输入您的电话！");
				 phoneInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setPhoneString(phone);
			 }
			/**
		      * 判断位置
		      * */
			 String location=locationInput.getText().toString().trim();
			 if(location.equals("")){
				 App.showToast(context, "请输入您的详细位置！");
				 locationInput.requestFocus();
				 return ;
			 }else{
				 // Overwrites the address that refreshCurrentLocation or the handler stored, so
				 // from here on weizhiString holds the typed detail rather than the located
				 // address.
				 publishObject.setWeizhiString(location);
			 }
			/**
		      * 判断内容
		      * */
			 String content=contentInput.getText().toString().trim();
			 if(content.equals("")){
				 App.showToast(context, "请输入您的培训内容！");
				 contentInput.requestFocus();
				 return ;
			 }else{
				 publishObject.setContentString(content);
			 }
			
			/** 
		     *  执行发布
		     *  */
		     progressDialog = ProgressDialog.show(context, null, "正在发布...", true, false);
			// Android does not allow network calls on the main thread, so the request runs here,
			// and results return only through messageHandler.
			new Thread() {
				@Override
				public void run() {
					DebugHelper.i(TAG, "http://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc");
                    DebugHelper.i(TAG, publishObject.toString());
                    HttpClient client = new DefaultHttpClient();  
                    HttpPost post = new HttpPost("http://appapi.example/appapi.php?utfencoded=1&client=android&ac=misc");  
                    HeaderUtil.with(App.getInstance()).setHeader(post);
                    List<NameValuePair> params = new ArrayList<NameValuePair>();  
                    params.add(new BasicNameValuePair("coach_course", publishObject.getCoach_course()));
                    params.add(new BasicNameValuePair("price", publishObject.getPrice()));  
                    params.add(new BasicNameValuePair("subject", publishObject.getSubjectString()));
                    // type is "1" or "2", set by the spinner listener. catalog is the intent
                    // object's id, turned into a string in onCreate.
                    params.add(new BasicNameValuePair("type", publishObject.getType()));
                    params.add(new BasicNameValuePair("organization", publishObject.getOrganization()));
                    params.add(new BasicNameValuePair("nickname", publishObject.getNickname()));
                    DebugHelper.i(TAG, " school:"+publishObject.getSchool());
                    params.add(new BasicNameValuePair("school", publishObject.getSchool()));
                    params.add(new BasicNameValuePair("departments", publishObject.getDepartments()));
                    params.add(new BasicNameValuePair("mail", publishObject.getMailString()));
                    params.add(new BasicNameValuePair("phone", publishObject.getPhoneString()));
                    params.add(new BasicNameValuePair("catalog", ""+publishObject.getCatalog()));
                    params.add(new BasicNameValuePair("token", userInfo.getToken()));
                    params.add(new BasicNameValuePair("lng", publishObject.getLng()));
                    params.add(new BasicNameValuePair("lat", publishObject.getLat()));
                    // The area text and the typed detail are joined with no separator: area "A"
                    // and detail "B" give "AB".
                    params.add(new BasicNameValuePair("weizhi", areaView.getText()+publishObject.getWeizhiString()));
                    params.add(new BasicNameValuePair("content", publishObject.getContentString()));
                   
					
                    params.add(new BasicNameValuePair("op", "publish_peixun"));
					params.add(new BasicNameValuePair("uid", ""+userInfo.getUid()));
				
					try{
						
						// Encodes the parameters as a UTF-8 form body. This sits inside the try,
						// so an encoding failure is reported as code 9.
						post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));  
		               HttpResponse response = client.execute(post);
					// Any status other than 200 is sent to the handler as code 9 without the body
					// being read.
					if (response.getStatusLine().getStatusCode()==200) {
						String resultString = HttpServer.inStream2String(response.getEntity().getContent());
						DebugHelper.i(TAG, "resultString:"+resultString);
						DataAndStatusObjcet dataObjcet = AnalysesDataUtil.analysesResultDataObjcet(resultString);
						// A reply that parses but lacks its data object or message object is also
						// reported as code 9, so a code-22 message is built only when a message
						// object exists.
						if (dataObjcet == null || dataObjcet.getDataObject()==null||dataObjcet.getDataObject().getMsgObject()==null) {
							messageHandler.sendEmptyMessage(9);
							return;
						}
						Message msgMessage = new Message();
						msgMessage.what = 22;
						//状态码
						msgMessage.arg1 = dataObjcet.getStatus();
						//发布结果.........
						msgMessage.obj = dataObjcet.getDataObject().getMsgObject().getMsgString();
						messageHandler.sendMessage(msgMessage);
					} else {
						messageHandler.sendEmptyMessage(9);
					}
					}
					catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						messageHandler.sendEmptyMessage(9);
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						messageHandler.sendEmptyMessage(9);
					} catch (IOException e) {
						e.printStackTrace();
						messageHandler.sendEmptyMessage(9);
					}
					catch (Exception e) {
						e.printStackTrace();
						messageHandler.sendEmptyMessage(9);
					}
				}
			}.start();
	}
	/**
	 * The confirm button finishes the activity, so after a successful publish the screen closes
	 * only once the user acknowledges the result. The builder uses the context field, which
	 * onCreate must already have set.
	 */
	public void showResultDialog(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(getString(R.string.hint));
		builder.setMessage(msg);
		builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}});
		builder.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, because toasts, dialogs and the progress dialog all use this field rather
		// than this.
		context = this;
		userInfo = UserPrefs.getInstance(PeixunPublishMaster1To1Activity.this);
		publishObject = new PeixunListObject();
		// The launching intent must carry a PeixunTypeObject under this key. Its id is read on the
		// next line, so a missing extra stops onCreate with an exception.
		typeObject = (PeixunTypeObject) getIntent().getSerializableExtra(
				"PeixunTypeObject");
		publishObject.setCatalog(""+typeObject.getId());
		setContentView(R.layout.activity_peixun_publish_master_1to1);
		titleBackView = (TextView) findViewById(R.id.tv_peldedex_title_name);
		titleSubjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
		titleSubjectView.setText("发布培训-考研1对1");
		titleBackView.setOnClickListener(clickListener);
		titleEditView = (TextView) findViewById(R.id.tv_peldedex_title_edit);
		titleEditView.setText("发布");
		titleEditView.setVisibility(View.VISIBLE);
		titleEditView.setOnClickListener(clickListener);
	
		titleInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_title);
		organizationInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_organization);
		// Spinner positions map to request types: position 0 gives type "1" with the organization
		// hidden, and position 1 gives type "2" with it shown.
		String[] typeValues = {"个人","机构"};

		typeSpinner = (Spinner)findViewById(R.id.spinner_peixun_publish_master_1to1);
		  //将可选内容与ArrayAdapter连接起来
	    ArrayAdapter<String> adapter = new ArrayAdapter<String>(PeixunPublishMaster1To1Activity.this,
	            android.R.layout.simple_spinner_item, typeValues);
	    //设置下拉列表的风格
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    //将adapter 添加到spinner中
	    typeSpinner.setAdapter(adapter);
	    //添加事件Spinner事件监听
	    typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				DebugHelper.v(TAG, "onItemSelected called!");
		
			  // Example: choosing the second entry (position 1) sets type "2" and shows the
			  // organization input, which makes it required in publishPeixun.
			  if(position == 0){
				  publishObject.setType("1");
				  organizationInput.setVisibility(View.GONE);
			  }
			  else if(1== position){
				  publishObject.setType("2");
				  organizationInput.setVisibility(View.VISIBLE);
			  }else{
				  DebugHelper.i(TAG, "出现未知异常！");
			  }
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				DebugHelper.v(TAG, "onNothingSelected called!");
				// With nothing selected the type falls back to "1", but the organization field
				// keeps its current visibility.
				publishObject.setType("1");
			}
	    	
	    });
	
	    nicknameInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_call_name);
	    schoolInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_school);
	    departmentInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_department);
	    coachCourseInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_class_name);
	    priceInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_want_price);
	    mailInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_mail);
	    phoneInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_phone);
	    areaView = (TextView)findViewById(R.id.tv_peixun_publish_master_1to1_area);
	    locationInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_loction);
	    contentInput = (EditText)findViewById(R.id.et_peixun_publish_master_1to1_content);
	    // Taken from the App instance. It must be set before the refreshCurrentLocation call
	    // below, which reads its location client directly.
	    gpsUtil = ((App)getApplication()).getGpsUtil();
	    refreshCurrentLocation();
	    // The area tap is wired only after the first refresh, so later taps ask for a new fix.
	    areaView.setOnClickListener(clickListener);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The analytics pause call is made only when the stats switch is on. onResume checks the
		// same switch, which keeps the pause and resume calls paired.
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
	}

}
