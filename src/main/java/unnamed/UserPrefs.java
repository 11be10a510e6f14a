/*
 * Stores the signed-in user's session, profile, counters and display settings in a private
 * SharedPreferences file. Access goes through one shared instance from getInstance. Every setter
 * writes with commit(), so the value is on disk before the call returns. Getters supply a default
 * when a key is missing, and a few also replace an empty stored string with a resource text. Some
 * setters have side effects: setToken submits first-login forum favourites, setLogined queries the
 * sign-in status, and setUid marks several user-bound caches for refresh. Except for creditsInfo,
 * the accessors read and write preferences and never touch the same-named public fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.CreditsInfo;
import org.peldedex.bbs.util.DateUtil;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.SPUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment;

/**************************
 * 类描述:个人本地信息管理
 **************************
 */
public class UserPrefs {
	/**
	 * Created on the first getInstance call and reused after that, so the Context passed first is
	 * the one all later calls use.
	 */
	public static UserPrefs instance = null;
	public SharedPreferences prefs;
	public Context context = null;
	// 声明个人信息
	public CreditsInfo creditsInfo;
	//当前网络环境
	public String netType;
	//搜索历史
	public String peldedexSearchHistory;
	//用户手机号码
	public String phoneNumber;

	public String tpgc;
	//加载广告权限
	public int removeAd;
	//token
	public String token;
	//积分
	public int points;
	//专长
	public String zhuanchang;
	//领域
	public String lingyu;
	//用户名
	public String username;

	public String userPwd;

	public int gender;

	public String verify;

	public String email;

	public String emailStatus;

	public int groupId;

	public String groupTitle;

	public int extcredits1;

	public int extcredits2;

	public int extcredits3;

	public int extcredits4;

	public int extcredits5;

	public int extcredits6;

	public int extcredits7;

	public int extcredits8;

	public String avatar;

	public UserPrefs(Context context) {
		// MODE_PRIVATE keeps the file readable only by this application.
		prefs = context.getSharedPreferences("setting.xml", Context.MODE_PRIVATE);
		this.context = context;
	}

	/**
	 * Later calls ignore their context argument once the instance exists.
	 */
	public static UserPrefs getInstance(Context context) {
		if (null == instance) {
			instance = new UserPrefs(context);
		}
		return instance;
	}

	//	当前网络
	public void setNetType(String netType) {
		// The key "netTpye" must be spelled the same in setter and getter. Renaming it in only one
		// place loses values that are already stored.
		prefs.edit().putString("netTpye", netType).commit();
	}
	public String getNetType() {
		return prefs.getString("netTpye", "");
	}

	//	设置是否一起读
	public void setReadTogether(boolean isReadTogether){
		prefs.edit().putBoolean("readTogether", isReadTogether).commit();
	}
	//是否一起读
	public boolean isReadTogether(){
		return prefs.getBoolean("readTogether", true);
	}

	//	获取手机号码
	public String getPhoneNumber(){
		// The default is a string resource, and an empty stored string is replaced by that same
		// resource. Callers therefore never receive "", for example after setPhoneNumber("").
		String phoneStr = prefs.getString("phonenumber", context.getString(R.string.current_null));
		if(App.isDebug) {
			new StringBuilder().append("-------------string:").append(phoneStr);
		}
		if( "".equals(phoneStr) ){
			phoneStr = context.getString(R.string.current_null);
		}else{
			phoneStr.length();
		}
		return phoneStr ;
	}
	//设置手机号码
	public void setPhoneNumber(String phoneNumber){
		prefs.edit().putString("phonenumber", phoneNumber).commit();
	}

	//设置字体
	public void setTextType(String textType){
		prefs.edit().putString("textType",textType).commit();
	}
	//返回字体
	public String getTextType() {
		return prefs.getString("textType", "默认字体");
	}
	//设置文字大小
	public void setTextSize(int textSize) {
		prefs.edit().putInt("textSize", textSize).commit();
	}
	//返回文字大小数值
	public int getTextSize() {
		return prefs.getInt("textSize", 18);
	}
	//返回文字大小
	public String getTextSizeLabel() {
		// Only 12, 20 and 25 have their own labels. Any other size, including the default 18, is
		// labelled as medium.
		int textSize = prefs.getInt("textSize", 18);
		if(12 == textSize){
			return "小号字";
		}else if(20 == textSize){
			return "大号字";
		}else if(25 == textSize){
			return "特大号字";
		}else{
			return "中号字";
		}
	}

	//将获取到的验证状态放在本地
	public void setVerify(String verify){
		prefs.edit().putString("verify",verify).commit();
	}
	//获取手机验证状态
	public String getVerify() {
		String verifyStr = prefs.getString("verify",context.getString(R.string.no_verify));
		// Treats an empty stored value the same as a missing one and returns the no_verify text.
		return "".equals(verifyStr) ? context.getString(R.string.no_verify) : verifyStr;
	}
	//设置积分
	public void setPoints(int points){
		prefs.edit().putInt("points",points).commit();
	}
	//获取积分
	public int getPoints() {
		return prefs.getInt("points", 0);
	}
	//设置签到状态
	public void setSignStatus(int status){
		// Stored under "singn_status". setLogined writes -2 here when the server message contains
		// the unverified text, and otherwise writes the status code it received.
		prefs.edit().putInt("singn_status",status).commit();
	}
	//获取签到状态
	public int getSignStatus() {
		return prefs.getInt("singn_status", 0);
	}
	//设置搜索历史
	public void setPeldedexSearchHistory(String peldedexHistory){
		prefs.edit().putString("peldedexSearchHistory",peldedexHistory).commit();
	}
	//获取搜索历史
	public String getPeldedexSearchHistory() {
		return prefs.getString("peldedexSearchHistory", "");
	}
	//设置token
	public void setToken(String token){
		// The token is committed first, because favoriteFirstForums builds its request URLs from
		// getToken. The first_login flag is cleared only after the submissions, so if they throw,
		// it stays true.
		prefs.edit().putString("token",token).commit();
		if (SPUtils.getBoolean(context,"first_login",true)){
			//提交第一次用户登录之后收藏的版块
			favoriteFirstForums();
			SPUtils.putBoolean(context, "first_login", false);
		}
	}
	//获取token
	public String getToken(){
		return prefs.getString("token", "");
	}

	public void setTpgc(String tpgc){
		prefs.edit().putString("tpgc", tpgc).commit();
	}
	public String getTpgc() {
		// Unlike most string keys here, the default is the string "0", not an empty string.
		return prefs.getString("tpgc","0");
	}
	//广告权限
	public void setRemoveAd(int removeAd){
		prefs.edit().putInt("removeAd", removeAd).commit();
	}

	public int getRemoveAd() {
		return prefs.getInt("removeAd", 1);
	}

	//	专长
	public void setZhuanchang(String zhuanchang) {
		prefs.edit().putString("zhuanchang", zhuanchang).commit();
	}

	public String getZhuanchang() {
		String zhuanchangStr = prefs.getString("zhuanchang", context.getString(R.string.current_null));
		// Two fallbacks differ: a missing key returns current_null, but a stored empty string
		// returns no_open.
		return "".equals(zhuanchangStr) ? context.getString(R.string.no_open) : zhuanchangStr;
	}
	// 领域
	public void setLingyu(String lingyu) {
		prefs.edit().putString("lingyu", lingyu).commit();
	}

	public String getLingyu() {
		String lingyuStr = prefs.getString("lingyu",  context.getString(R.string.current_null));
		return "".equals(lingyuStr) ? context.getString(R.string.no_open) : lingyuStr;
	}


	// 保持用户登录状态，登录后查询签到状态
	public void setLogined(boolean logined) {
		// The flag is committed before the request. The uid and token are read when the URL is
		// built, so they should be stored before setLogined(true). Passing false sends no request
		// and leaves the stored sign status as it was.
		prefs.edit().putBoolean("logined", logined).commit();
		if (logined)
			HttpUtils.getInstance().url("http://api.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=qiandao&uid="+getUid()+"&token="+getToken()+"&check=1").get(new HttpCallBack() {
				@Override
				public void onResponse(int status, String msg, String data) {
					if (msg != null && msg.contains("未验证")) {
						setSignStatus(-2);
					}else {
						setSignStatus(status);
					}
				}
			});
	}

	public boolean requireLogin() {
		// Returns true when logged in. Otherwise it opens the login screen and returns false, so
		// the caller can stop its action.
		if (isLogined()) {
			return true;
		} else {
			Intent intent = new Intent(context,LoginPeldeDexActivity.class);
			// the instance may hold the application's context: a screen started from it needs a task
			if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			return false;
		}
	}

	public boolean isLogined() {
		return prefs.getBoolean("logined", false);
	}


	public void setAccount(String Account) {
		// Uses the same "username" key as setUsername, so setAccount and setUsername overwrite
		// each other, and getAccount and getUsername return the same value.
		prefs.edit().putString("username", Account).commit();
	}

	public String getAccount() {
		return prefs.getString("username", "");
	}


	public void clear() {
		// The refresh flag is written through SPUtils before this file is wiped. After the wipe
		// every getter falls back to its default, for example isLogined returns false and getUid
		// returns 0.
		SPUtils.putBoolean(context, GlobalCommon.REFRESE_SUB, true);
		prefs.edit().clear().commit();
	}

	public void setUserPwd(String userPwd) {
		prefs.edit().putString("userPwd", userPwd).commit();
	}

	public String getUserPwd() {
		return prefs.getString("userPwd", "");
	}



	public void setUsername(String userName) {
		prefs.edit().putString("username", userName).commit();
	}

	public String getUsername() {
		return prefs.getString("username", "");
	}



	public void setUid(int uid) {
		// Changing the uid also resets the forum index to -1, sets the subscription-refresh flag,
		// empties the saved subscription name and asks the offline course home to refresh. Views
		// tied to the previous user are therefore reloaded.
		prefs.edit().putInt("uid", uid).commit();
		GlobalCommon.BAN_KUAI_INDEX = -1;
		SPUtils.putBoolean(context, GlobalCommon.REFRESE_SUB, true);
		SPUtils.putString(context, "subSaveName/v2", "");
		OfflineCourseHomeFragment.Companion.setNeedRefresh(true);
	}

	public int getUid() {
		return prefs.getInt("uid", 0);
	}




	public void setGender(int gender) {
		prefs.edit().putInt("gender", gender).commit();
	}

	public int getGender() {
		return prefs.getInt("gender", 0);
	}



	public void setGroupId(int groupId) {
		prefs.edit().putInt("groupid", groupId).commit();
	}

	public int getGroupId() {
		return prefs.getInt("groupid", 0);
	}



	public void setGroupTitle(String grouptitle) {
		prefs.edit().putString("grouptitle", grouptitle).commit();
	}

	public String getGroupTitle() {
		return prefs.getString("grouptitle", "");
	}



	public void setCredits(int credits) {
		prefs.edit().putInt("credits", credits).commit();
	}

	public int getCredits() {
		return prefs.getInt("credits", 0);
	}




	public void setExtcredits1(int extcredits) {
		prefs.edit().putInt("extcredits1", extcredits).commit();
	}

	public int getExtcredits1() {
		return prefs.getInt("extcredits1", 0);
	}



	public void setExtcredits2(int extcredits) {
		prefs.edit().putInt("extcredits2", extcredits).commit();
	}

	public int getExtcredits2() {
		return prefs.getInt("extcredits2", 0);
	}



	public void setExtcredits3(int extcredits) {
		prefs.edit().putInt("extcredits3", extcredits).commit();
	}

	public int getExtcredits3() {
		return prefs.getInt("extcredits3", 0);
	}



	public void setExtcredits4(int extcredits) {
		prefs.edit().putInt("extcredits4", extcredits).commit();
	}

	public int getExtcredits4() {
		return prefs.getInt("extcredits4", 0);
	}



	public void setExtcredits5(int extcredits) {
		prefs.edit().putInt("extcredits5", extcredits).commit();
	}

	public int getExtcredits5() {
		return prefs.getInt("extcredits5", 0);
	}



	public void setExtcredits6(int extcredits) {
		prefs.edit().putInt("extcredits6", extcredits).commit();
	}

	public int getExtcredits6() {
		return prefs.getInt("extcredits6", 0);
	}




	public void setExtcredits7(int extcredits) {
		prefs.edit().putInt("extcredits7", extcredits).commit();
	}

	public int getExtcredits7() {
		return prefs.getInt("extcredits7", 0);
	}




	public void setExtcredits8(int extcredits) {
		prefs.edit().putInt("extcredits8", extcredits).commit();
	}

	public int getExtcredits8() {
		return prefs.getInt("extcredits8", 0);
	}





	public void setAvatar(String avatar) {
		prefs.edit().putString("avatar", avatar).commit();
	}

	public String getAvatar() {
		return prefs.getString("avatar", "");
	}





	public void setVersionCode(int versionCode) {
		prefs.edit().putInt("versionCode", versionCode).commit();
	}

	public int getVersionCode() {
		return prefs.getInt("versionCode", 0);
	}




	public void setClearData(String date) {
		prefs.edit().putString("clearData", date).commit();
	}

	public boolean isClearedToday() {
		String lastSignedDate = prefs.getString("clearData", "");
		// Exact string equality with DateUtil.getDate(), so the value given to setClearData must
		// use that same format. A missing key ("") never matches.
		if (lastSignedDate.equals(DateUtil.getDate())) {
			return true;
		}
		return false;
	}

	//设置签到的时间
	public void setSignedDate(String date) {
		prefs.edit().putString("isSigned", date).commit();
		// The uid is saved next to the date so that a sign-in counts only for the account that
		// made it.
		prefs.edit().putInt("signedid", getUid()).commit();
	}
	public boolean isSignedToday() {
		String lastSignedDate = prefs.getString("isSigned", "");
		int uid = prefs.getInt("signedid", 0);
		// For example, if user 5 signed in today and user 7 is now logged in, this returns false
		// before the date is even checked.
		if( getUid() != uid){
			return false;
		}
		if (lastSignedDate.equals(DateUtil.getDate())) {
			return true;
		}
		return false;
	}
	//邮箱
	public void setEmail(String email) {
		prefs.edit().putString("email", email).commit();
	}

	public String getEmail() {
		// Unlike getVerify, a stored empty string is returned as it is; the resource text is used
		// only when the key is missing.
		return prefs.getString("email", context.getString(R.string.current_null));
	}

	public void setEmailStatus(String emailstatus) {
		prefs.edit().putString("emailstatus", emailstatus).commit();
	}

	public String getEmailStatus() {
		return prefs.getString("emailstatus", context.getString(R.string.no_verify));
	}


	
	
	public void setIsFirst(boolean isFirst){
		prefs.edit().putBoolean("isFrist", isFirst).commit();
	}
	public boolean isFirst(){
		// An installed versionCode above the stored one forces true whatever the flag says. After
		// an upgrade this stays true until setVersionCode stores the new code.
		if (App.getPackageInfo(context).versionCode > getVersionCode()){
			return true;
		}else {
			return prefs.getBoolean("isFrist", true);
		}

	}
	
	public CreditsInfo getCreditsInfo() {
		// Builds a new CreditsInfo from the context on every call; the object passed to
		// setCreditsInfo is not returned here.
		CreditsInfo bean = new CreditsInfo(this.context);
		return bean;
	}

	
	public void setCreditsInfo(CreditsInfo creditsInfo) {
		this.creditsInfo = creditsInfo;
	}

	//设置最新版本标识
	public void setLatestVersion(int versionCode) {
		prefs.edit().putInt("lastestVersion", versionCode).commit();
	}
	//获取最新版本版本标识
	public int getLatestVersion(){
		return prefs.getInt("lastestVersion", 0);
	}


	//当前是否为最新版本
	public boolean isLatestVersion(){
		PackageManager mPackageManager = context.getPackageManager();
		PackageInfo mPackageInfo;
		try {
			mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
			String versionName = mPackageInfo.versionName;
			int versionCode = mPackageInfo.versionCode;

			int versionCode1 = getLatestVersion();
			// With the default of 0 this is true until a newer code is stored. For example, stored
			// 12 with installed 10 gives false, and stored 10 with installed 10 gives true.
			if (versionCode1 <= versionCode) {
				return true;
			} else {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();

			// If the package cannot be found, the app is reported as up to date.
			return true;
		}
	}
	//加载下载图片方式
	public void setLoadImgWay(boolean isDownLoad) {
		prefs.edit().putBoolean("loadImgWay",isDownLoad).commit();
	}
	//获取加载下载图片方式
	public boolean isLoadImgWay() {
		return prefs.getBoolean("loadImgWay",true);
	}
	//	自动加载更多
	public void setAutoLoadMore(boolean isAutoLoadMore){
		prefs.edit().putBoolean("autoLoadMore", isAutoLoadMore).commit();
	}
	//	获取自动加载更多   true 开启自动  false 关闭自动加载
	public boolean isAutoLoadMore(){
		return prefs.getBoolean("autoLoadMore", true);
	}

	@Override
	public String toString() {
		String token = getToken();
		// The token stays in the returned string. Only the logged copy has it replaced by "***",
		// and that replacement is skipped when the token is empty.
		String info = "用户名:"

				+ getAccount()

				+ "uid:"

				+ getUid()

				+ "Token:"

				+ token

				+ "gender:"

				+ getGender()

				+ "groupid:"

				+ getGroupId()


				+ " 积分:"

				+ getCredits()

				+ " 经验:"

				+ getExtcredits1()

				+ "威望:"

				+ getExtcredits2()

				+ "论坛币:"

				+ getExtcredits3()

				+ "学术水平:"

				+ getExtcredits4()

				+ "热心指数:"

				+ getExtcredits5()

				+ "信用等级:"

				+ getExtcredits6()

				+ "当日剩余下载次数:"

				+ getExtcredits7()

				+ "Extcredits8:"

				+ getExtcredits8()

				+ "关注领域:"

				+ getLingyu()

				+ "我的专长:"

				+ getZhuanchang()

				+ "用户组:"

				+ getGroupTitle()

				+ "avatar:"

				+ getAvatar();

		// 日志中不输出token
		DebugHelper.i("UserHelper", TextUtils.isEmpty(token) ? info : info.replace(token, "***"));

		return info;
	}

	/**
	 * 是否允许接收推送信息
	 */
	public void setMsgPush(boolean isOFF){
		// The argument is stored exactly as given, and a missing key reads as true.
		prefs.edit().putBoolean("msgPush", isOFF).commit();
	}
	public boolean isMsgPush(){
		return prefs.getBoolean("msgPush", true);
	}

	//评论消息推送开关		 
	public void setCommentMsgSwitch(boolean isOFF){
		prefs.edit().putBoolean("CommentMsgSwitch", isOFF).commit();
	}
	public boolean isCommentMsgSwitch(){
		return prefs.getBoolean("CommentMsgSwitch", true);
	}

	/**
	 * wifi自动退出开关
	 */
	public void setWifiAutoOut(boolean isCheck){
		prefs.edit().putBoolean("wifiAutoOut", isCheck).commit();
	}
	public boolean isWifiAutoOut(){
		return prefs.getBoolean("wifiAutoOut", true);
	}

	public final void favoriteFirstForums() {
		// Expects a JSON array of integer forum ids that was saved earlier. A missing or empty
		// string sends no requests.
		String jsonStr = SPUtils.getString(context, "first_forum_data");
		if (!TextUtils.isEmpty(jsonStr)) {
			// The anonymous TypeToken subclass keeps the ArrayList<Integer> type at runtime, so
			// Gson yields Integers for the ids rather than its default number type.
			Type type = new TypeToken<ArrayList<Integer>>() {
			}.getType();
			ArrayList<Integer> firstForums = new Gson().fromJson(jsonStr, type);
			if (firstForums != null && firstForums.size() > 0) {
				// Sends one request per id without a callback, and the responses are not checked.
				// For example, "[3,8]" sends two requests, with id=3 and then id=8.
				for (int i = 0; i < firstForums.size(); i++) {
					String url = "http://api.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc"
							+ "&op=favorite_add&uid=" + getUid() + "&token=" + getToken()
							+ "&type=forum&id=" + firstForums.get(i);
					new HttpUtils().url(url).get();
				}
			}
		}
	}
}
