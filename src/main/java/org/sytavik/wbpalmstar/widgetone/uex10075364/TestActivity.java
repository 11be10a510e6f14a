/*
 * Screen with a title bar that can fetch data from the forum API (op=mythread) on a worker thread
 * and show the server's message as a toast. onCreate binds the title views, routes their taps to
 * one listener and loads UserPrefs, whose uid and token getData puts into the request URL. getData
 * unwraps the nested JSON reply and posts a what == 1 message to the handler on the main thread,
 * with the status in arg1 and the message text in obj. Analytics pause and resume are reported
 * only while the stats switch is on.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.util.PatternUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class TestActivity extends BaseAct
{
	
	public static final String TAG = "TestActivity";
	public TextView titleName,titleSubject,titleEdit;
	public ImageView mapIcon,leftIcon,rightIcon;
	public Context context;
	public UserPrefs userInfo;
	
	@Override
	public void onCreate(Bundle arg0) 
	{
		
		// A window feature has to be requested before the content is set up, so this call comes
		// before super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(arg0);
		context = this;
		titleName = (TextView) this.findViewById(R.id.tv_peldedex_title_name);
		titleSubject = (TextView) this.findViewById(R.id.tv_peldedex_title_subject);
		titleSubject.setText(R.string.bbs);
		titleName.setOnClickListener(clickListener);
		titleEdit = (TextView) this.findViewById(R.id.tv_peldedex_title_edit);
		titleEdit.setText(R.string.delete);
		titleEdit.setVisibility(View.VISIBLE);
		titleEdit.setOnClickListener(clickListener);

		mapIcon = (ImageView) this.findViewById(R.id.iv_peldedex_title_map);
		// getData reads the uid and token from userInfo, so it can only run after onCreate has set
		// this field.
		userInfo = UserPrefs.getInstance(this);
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onPause() 
	{
		super.onPause();
		// Pause and resume check the same switch, so the analytics calls stay paired.
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
		{
			MobclickAgent.onPause(this);
		}
	}
	
	@Override
	public void onResume() 
	{
		super.onResume();
		if (AnalyticsConfig.StatsSwitch.isEnabled(this))
		{
			MobclickAgent.onResume(this);
		}
	}
		
	/**
	 * The handler is built while the activity is constructed on the main thread, so handleMessage
	 * runs there even when getData posts from its worker thread.
	 */
	public Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
			case 1:
			{
				// A status of 1 shows nothing. Any other status shows the message text, including
				// 0 when the reply had no status key.
				if (1 != msg.arg1) 
				{
					String warning = (String) msg.obj;
					Toast.makeText(context, warning, Toast.LENGTH_LONG).show();
				} 
				break;
			}
			}
		}

		
	};
	
	public View.OnClickListener clickListener = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			DebugHelper.v(TAG, "onClick called!");
			// Tapping the title name works as a back button.
			if (v == titleName)	finish();	//返回
			else if (v == titleEdit)
			{

			}
		}
	};
	
	public void getData()
	{
		new Thread()
		{
			@Override
			public void run() 
			{
				try 
				{
					HttpURLConnection httpConn;
					HttpServer server = new HttpServer(context, handler);
					String myThread =
							"https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=mythread&uid="+userInfo.getUid()+"&token="+userInfo.getToken();
					// A null connection skips parsing and goes to the else branch below.
					httpConn = server.getHttpService(myThread);
					if (null != httpConn) 
					{
						
					//获取响应内容
					String tempString = "";
					String resultString = "";
					
					BufferedReader bufReader =
					new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
					
						// The loop stops once resultString is non-empty. Blank lines are skipped,
						// and since resultString is still empty when a line is appended, the first
						// non-blank line becomes the whole JSON text. For example, the lines "", "
						// {…} " give "{…}". If the stream ends with no such line, the text stays
						// empty and new JSONObject throws the JSONException handled below.
						while(resultString.equals(""))
						{	//读
							tempString = bufReader.readLine();
							
							if (null == tempString)
							{
								break;
							}
							tempString = tempString.trim();
							
							resultString = resultString+resultString + tempString;	//最外层json串
						}
					
					// If the reply lacks these keys, status stays 0 and data stays null.
					int status = 0;				//返回状态
					String data = null;			//返回数据
					//解析json串，获取状态和数据
					
					JSONObject jsonobject = new JSONObject(resultString);	//解析最外层json串
					Iterator<?> keyiter_0 = jsonobject.keys();
					
						while (keyiter_0.hasNext()) 
						{
						
							String key = (String) keyiter_0.next();
						
						if ("status".equals(key)) 
						{
							status = jsonobject.getInt(key);
						} 
						else if ("data".equals(key)) 
						{
							// The data value is read as a string and parsed again, so it can be a
							// JSON object or that object written as a string.
							JSONObject innerJson = new JSONObject(jsonobject.getString(key));
							
							Iterator<?> keyiter_1 = innerJson.keys();
							
							while (keyiter_1.hasNext()) 
							{
								String key1 = (String) keyiter_1.next();
								// The msg value may itself be JSON text. When PatternUtil.isJson
								// accepts it, its own msg key replaces it; for example
								// {"msg":"ok"} gives "ok". Otherwise the plain string is kept.
								if("msg".equals(key1))	//查找msg键
								{
									data = innerJson.getString(key1);
									
									if (PatternUtil.isJson(data)) //判断是否json字符格式
									{
										JSONObject innerJson_2 = new JSONObject(data);
										Iterator<?> keyiter_2 = innerJson_2.keys();
										
										while (keyiter_2.hasNext()) 
										{
											String keyString = (String) keyiter_2.next();
											
											if("msg".equals(keyString))
											{
												data = innerJson_2.getString(keyString);
											}
										}
									}
								}
							}

						}
					
					
					}
					
						Message msg = new Message();
						msg.what = 1;	//向handle发送结果
						msg.arg1 = status;
						msg.obj = data;
						handler.sendMessage(msg);
						
					} 
					else 
					{ //返回响应信息为null
						Message msg = new Message();
						// what == 8 marks a null connection.
						msg.what = 8;
						handler.sendMessage(msg);
					}

				} 
				catch (IOException e) 
				{
					// An I/O failure is only logged; no message is sent to the handler.
					e.printStackTrace();

				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
					Message msg = new Message();
					// what == 31 marks a parse failure, including an empty or blank body.
					msg.what = 31;	//数据解析错误
					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}

			
			
			
		}.start();
		
	}
	
	public void showMessage(String info)
	{
		Toast toast = Toast.makeText(context, info, Toast.LENGTH_SHORT);
		toast.show();
	}
	
}
