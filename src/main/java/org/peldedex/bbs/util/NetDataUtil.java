/*
 * Runs a GET or POST on a new background thread and reports the outcome to a Handler as Message
 * codes, leaving the parsing of successful data to a subclass's paseJson. Both methods append uid
 * and token from UserPrefs, send what 2 when there is no network and what 10 for an empty reply
 * while online, then decode the reply with AnalyseUtil and branch on its status. The handler's
 * thread receives either the raw data, the parsed object or an end-of-data text.
 */
package org.peldedex.bbs.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.RespDatas;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

import unnamed.UserPrefs;

public abstract class NetDataUtil {

	/**
	 * Results reach the caller only as messages to mHandler, and paseJson also runs on the worker
	 * thread, not the UI thread.
	 */
	public void getData(final Handler mHandler, final Activity c, final String Url) {
		new Thread(new Runnable() {
			private String resultString = "";
			
			@Override
			public void run() {
				String url = Url;
				// With no network this sends what 2 and leaves resultString empty; the second
				// availability check then returns without sending anything more.
				if (!App.isNetworkAvailable(c)) {
					mHandler.sendEmptyMessage(2);
				} else {
					UserPrefs prefs = UserPrefs.getInstance(c);
					// Appends with "&", so Url must already contain a query.
					url += "&uid="+prefs.getUid()+"&token="+prefs.getToken();
					resultString = HttpServer.getHttpClient(url);
				}
				if (resultString.equals("")) {
					if (!App.isNetworkAvailable(c)) {
						return;
					} else {
						Message msg = new Message();
						msg.what = 10;
						mHandler.sendMessage(msg);
					}
				} else {
					RespDatas datas = AnalyseUtil.analyseMsg(resultString);
					// Status 0 forwards the raw data as obj with what 46 and status 1 parses,
					// while any other status sends no message at all.
					if (datas.getStatus() == 0) {
						Message msg = new Message();
						msg.what = 46;
						msg.obj = datas.getData();
						mHandler.sendMessage(msg);
					} else if (datas.getStatus() == 1) {
						Message msg = new Message();
						msg.what = 1;
						Gson gson = new Gson();
						// msg arrives with what already 1, so paseJson may fill other fields on
						// it; a null result turns it into what 46 with the text "已加载完！".
						Object pojo = paseJson(datas.getData(), msg, gson);
						if(pojo==null) {
							msg.what = 46;
							msg.obj = "已加载完！";
							mHandler.sendMessage(msg);
							return;
						}
						msg.obj = pojo;
						mHandler.sendMessage(msg);
					}
				}
			}
		}).start();
	}
	
	public void postData(final Handler mHandler, final Activity c, final String Url,
			final List<NameValuePair> params) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				if (!App.isNetworkAvailable(c)) {
					mHandler.sendEmptyMessage(2);
				} else {
					UserPrefs prefs = UserPrefs.getInstance(c);
					// The pairs are added to the caller's own list, so the list must be mutable,
					// and passing the same list twice sends uid and token twice.
					params.add(new BasicNameValuePair("uid", prefs.getUid()+""));
					params.add(new BasicNameValuePair("token", prefs.getToken()));
				}
				String url = Url;
				String resultString = HttpServer.postHttpClient(mHandler, url, params);
				if (resultString.equals("")) {
					if (!App.isNetworkAvailable(c)) {
						return;
					} else {
						Message msg = new Message();
						msg.what = 10;
						mHandler.sendMessage(msg);
					}
				} else {
					// Reply handling is the same as in getData, with the same what codes for
					// status 0, status 1 and a null parse.
					RespDatas datas = AnalyseUtil.analyseMsg(resultString);
					if (datas.getStatus() == 0) {
						Message msg = new Message();
						msg.what = 46;
						msg.obj = datas.getData();
						mHandler.sendMessage(msg);
					} else if (datas.getStatus() == 1) {
						Message msg = new Message();
						msg.what = 1;
						Gson gson = new Gson();
						Object pojo = paseJson(datas.getData(), msg, gson);
						if(pojo==null) {
							msg.what = 46;
							msg.obj = "已加载完！";
							mHandler.sendMessage(msg);
							return;
						}
						msg.obj = pojo;
						mHandler.sendMessage(msg);
					}
				}
			}
		}).start();
	}
	
	/**
	 * 具体解析在子类中完成
	 */
	public abstract Object paseJson(String msgs, Message msg, Gson gson);
	
	
}
