/*
 * Shows the user's position on a Baidu map and pins nearby members on it. The location client
 * reports a fix about once a second. Each fix updates the shared latitude, longitude and accuracy
 * fields and is posted to the main-thread handler, and the first fix kept there starts a
 * background request for nearby members. Parsed members are appended to nearbyObjects and their
 * avatars are fetched as bitmaps into avatarCache. When the callback for the list's last avatar
 * arrives, the map is redrawn with one marker per member and location is restarted; the
 * orientation sensor feeds the heading on the location arrow, and tapping a marker opens that
 * member's user center.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.objects.NearbyObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Acts as its own click listener for the title and map buttons and as the orientation sensor
 * listener registered in onCreate.
 */
public class MapActivity extends BaseAct implements View.OnClickListener, SensorEventListener{
	
	public static String TAG = "MapActivity";
	// 定位相关
	public LocationClient locationClient;	//定位SDK的核心类
	public BMapManager bMapManager = null;
	public BaiduMap baiduMap;
	public MyLocationData myLocationData;
	public MapView mapView = null;
	public InfoWindow infoWindow = null;
	public View placeholderView = null;
	/**
	 * While true, the next fix recenters the map at zoom 18; that fix clears it, and the location
	 * button sets it again.
	 */
	public boolean firstLocate = true;
	public Context context;
	/**
	 * Last heading and last fix, kept apart so that onSensorChanged can rebuild the location data
	 * without waiting for a new fix.
	 */
	public int direction = 0;
	public double latitude,longitude;
	public float accuracy;
	public LocationReceiver locationListener = new LocationReceiver();
	public UserPrefs userSession;
	/**
	 * The fix used for the nearby request; the handler sets it only while it is null or has
	 * latitude 0, so later fixes do not repeat the request.
	 */
	public BDLocation bdLocation;
	public Location lastLocation;
	/**
	 * Appended to on the worker thread in getData and read on the main thread by the handler,
	 * addMarkers and loadAvatars; entries are only ever added.
	 */
	public List<NearbyObject> nearbyObjects;
	
	public TextView titleBackView , titleTextView, subtitleTextView;
	public ImageButton locationButton,trafficButton,satelliteButton;
	public ImageView headerImage ,secondaryImage , tertiaryImage;
	
	public int selectedIndex;
	/**
	 * Avatar bitmaps keyed by avatar URL, filled by loadAvatars and read by addMarkers; the first
	 * bitmap stored for a URL is kept.
	 */
	public HashMap<String, Bitmap> avatarCache = new HashMap<String, Bitmap>();
	
	/**
	 * Main-thread dispatcher for the codes posted by the worker thread, the avatar callbacks and
	 * the location listener: 1 is the nearby result with its status in arg1, 11 is one finished
	 * avatar, 53 is a new fix, 31 and 101 show toasts, and 6 and 40 are accepted but do nothing.
	 */
	public Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg){
			if(App.isDebug)new StringBuilder().append("-----------handleMessage:").append(msg);
			switch(msg.what){
				case 1:
					// Status 1 is the only success case and goes on to load avatars; any other
					// status shows the server's msg text, carried in obj, in a toast.
					if(1 == msg.arg1){
						loadAvatars();
					}else{
						Toast.makeText(getContext(MapActivity.this), (String)msg.obj + "附近的会员数据！", Toast.LENGTH_LONG).show();
						Message message = new Message();
						message.what = 40;
						getHandler(MapActivity.this).sendMessage(message);
					}
					break;
				case 6:
					break;
				case 11:
					DebugHelper.i(TAG, "nearbyObjectsL:" + ((NearbyObject)getNearbyObjects(MapActivity.this).get(getNearbyObjects(MapActivity.this).size() - 1)).getAvatarString());
					DebugHelper.i(TAG, "msg.obj:" + (String)msg.obj);
					// Markers are drawn once the callback for the last member's avatar URL
					// arrives, whether it loaded or failed, however the earlier loads have ended.
					if(((NearbyObject)getNearbyObjects(MapActivity.this).get(getNearbyObjects(MapActivity.this).size() - 1)).getAvatarString().equals((String)msg.obj)){
						addMarkers();
						// The restart builds a fresh client whose fixes post 53 again; because
						// bdLocation is already set with a nonzero latitude, no second nearby
						// request follows.
						restartLocation();
					}
					break;
				case 31:
					Toast.makeText(getContext(MapActivity.this), "暂无您的好友数据!", Toast.LENGTH_LONG).show();
					break;
				case 40:
					break;
				case 53:
					// A latitude of exactly 0 is treated the same as having no fix yet.
					if(getBdLocation(MapActivity.this) == null || getBdLocation(MapActivity.this).getLatitude() == 0){
						setBdLocation(MapActivity.this, (BDLocation)msg.obj);
						getData();
					}else{
						DebugHelper.i(TAG, "bdLocation is not null!");
					}
					break;
				case 101:
					Toast.makeText(getContext(MapActivity.this), "定位服务异常，请重试！", Toast.LENGTH_LONG).show();
					break;
			}
		}
	};
	
	/**
	 * Opens the user center for the member at selectedIndex in nearbyObjects.
	 */
	public InfoWindow.OnInfoWindowClickListener infoWindowClickListener = new InfoWindow.OnInfoWindowClickListener(){
		@Override
		public void onInfoWindowClick(){
			Intent intent = new Intent(getContext(MapActivity.this), OtherUserCenterActivity.class);
			intent.putExtra("uid", ((NearbyObject)getNearbyObjects(MapActivity.this).get(getSelectedIndex(MapActivity.this))).getUid());
			getContext(MapActivity.this).startActivity(intent);
		}
	};
	
	public class LocationReceiver implements BDLocationListener{
		@Override
		public void onReceiveLocation(BDLocation location){
			// Fixes arriving after the map view is gone are dropped.
			if(location == null || getMapView(MapActivity.this) == null){
				return;
			}
			setLatitude(MapActivity.this, location.getLatitude());
			setLongitude(MapActivity.this, location.getLongitude());
			setAccuracy(MapActivity.this, location.getRadius());
			
			// The sensor's current heading is folded into the new data, so a fix does not reset
			// the arrow's direction.
			setMyLocationData2(MapActivity.this, new MyLocationData.Builder().accuracy(location.getRadius()).direction(getDirection(MapActivity.this)).latitude(location.getLatitude()).longitude(location.getLongitude()).build());
			
			getBaiduMap(MapActivity.this).setMyLocationData(getMyLocationData(MapActivity.this));
			
			// Only the first fix after the flag is set animates the camera, so the periodic fixes
			// do not keep pulling the map back while the user pans.
			if(isFirstLocate(MapActivity.this)){
				setFirstLocate(MapActivity.this, false);
				LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
				MapStatus.Builder builder = new MapStatus.Builder();
				builder.target(ll).zoom(18.0f);
				getBaiduMap(MapActivity.this).animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
			}
			
			StringBuffer sb = new StringBuffer(256);
			sb.append("time\u00A0: ");
			sb.append(location.getTime());
			sb.append("\nerror code\u00A0: ");
			sb.append(location.getLocType());
			sb.append("\nlatitude\u00A0: ");
			sb.append(location.getLatitude());
			sb.append("\nlontitude\u00A0: ");
			sb.append(location.getLongitude());
			sb.append("\nradius\u00A0: ");
			sb.append(location.getRadius());
			if(location.getLocType() == BDLocation.TypeGpsLocation){
				sb.append("\nspeed\u00A0: ");
				sb.append(location.getSpeed());
				sb.append("\nsatellite\u00A0: ");
				sb.append(location.getSatelliteNumber());
				sb.append("\nheight\u00A0: ");
				sb.append(location.getAltitude());
				sb.append("\ndirection\u00A0: ");
				sb.append(location.getDirection());
				sb.append("\naddr\u00A0: ");
				sb.append(location.getAddrStr());
				sb.append("\ndescribe\u00A0: ");
				sb.append("gps定位成功");
			}else if(location.getLocType() == BDLocation.TypeNetWorkLocation){
				sb.append("\naddr\u00A0: ");
				sb.append(location.getAddrStr());
				// 运营商信息
				sb.append("\noperationers\u00A0: ");
				sb.append(location.getOperators());
				sb.append("\ndescribe\u00A0: ");
				sb.append("网络定位成功");
			}else if(location.getLocType() == BDLocation.TypeOffLineLocation){
				sb.append("\ndescribe\u00A0: ");
				sb.append("离线定位成功，离线定位结果也是有效的");
			}else if(location.getLocType() == BDLocation.TypeServerError){
				sb.append("\ndescribe\u00A0: ");
				sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
			}else if(location.getLocType() == BDLocation.TypeNetWorkException){
				sb.append("\ndescribe\u00A0: ");
				sb.append("网络不同导致定位失败，请检查网络是否通畅");
			}else if(location.getLocType() == BDLocation.TypeCriteriaException){
				sb.append("\ndescribe\u00A0: ");
				sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
			}
			sb.append("\nlocationdescribe\u00A0: ");
			sb.append(location.getLocationDescribe());// 位置语义化信息
			getHandler(MapActivity.this).obtainMessage(53, location).sendToTarget(); // the first fix asks for the members near it
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if(App.isDebug)new StringBuilder().append("----------------onOptionsItemSelected").append(item.getTitle());
		String title = (String)item.getTitle();
		int id = item.getItemId();
		// Home finishes the activity; every other item falls through to the base handler.
		if(id == android.R.id.home){
			finish();
		}else if(title.equals(getString(R.string.traffic))){
			
		}else if(title.equals("")){
			
		}else{
			new StringBuilder().append("onOptionsItemSelected:").append(getString(R.string.Unknown));
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		// The no-title feature must be requested before any content view is set, so this precedes
		// super.onCreate and setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		if(AnalyticsConfig.StatsSwitch.isEnabled(this )){
			// The Baidu SDK is initialized here only when the analytics switch is enabled.
			SDKInitializer.initialize(getApplicationContext());
		}
		context = this;
		userSession = UserPrefs.getInstance(this);
		nearbyObjects = new ArrayList<NearbyObject>();
		bMapManager = new BMapManager();
		if(App.mapInitFlag){
			BMapManager.init();
		}else{
			BMapManager.init();
		}
		setContentView(R.layout.activity_map);
		
		titleBackView = (TextView)findViewById(R.id.tv_peldedex_title_name);
		titleBackView.setOnClickListener(this);
		((TextView)findViewById(R.id.tv_peldedex_title_subject)).setText(R.string.title_activity_map);
		
		mapView = (MapView)findViewById(R.id.bmapsView);
		baiduMap = mapView.getMap();
		// Turns on the location layer so that the MyLocationData set later is drawn.
		baiduMap.setMyLocationEnabled(true);// 开启定位图层
		
		locationButton = (ImageButton) findViewById(R.id.ibtn_map_location);
		trafficButton = (ImageButton)findViewById(R.id.ibtn_map_traffic);
		satelliteButton = (ImageButton)findViewById(R.id.ibtn_map_satellite);
		locationButton.setOnClickListener(this);
		trafficButton.setOnClickListener(this);
		satelliteButton.setOnClickListener(this);
		
		// 显示方向
		SensorManager sm = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
		Sensor oSensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		// Orientation events arrive at UI rate until onDestroy unregisters this listener.
		sm.registerListener(this, oSensor, SensorManager.SENSOR_DELAY_UI);
		
		MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		
		// Started before the GPS check, so network fixes can still arrive when GPS is off.
		startLocation();
		
		LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
		boolean isEnableGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// A disabled GPS provider only produces a warning toast.
		if(!isEnableGPS){
			Toast.makeText(context, "没有打开gps", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void onMapReady(){
	}
	
	public void startLocation(){
		baiduMap.setMyLocationEnabled(true);
		// The previous client is detached and stopped first, so two clients never feed
		// locationListener at once.
		if(locationClient != null){
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll coordinates match the Baidu map, so fixes are plotted without conversion.
		option.setCoorType("bd09ll");
		// A span of 1000 ms makes the client deliver a fix about every second instead of just
		// once.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}
	
	public void restartLocation(){
		startLocation();
	}
	
	@Override
	public void onPause(){
		// MapView must receive the activity's lifecycle calls; onResume and onSaveInstanceState
		// forward them the same way.
		mapView.onPause();
		super.onPause();
		if(AnalyticsConfig.StatsSwitch.isEnabled(this))com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume(){
		mapView.onResume();
		super.onResume();
		if(AnalyticsConfig.StatsSwitch.isEnabled(this))com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState){
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	public void onDestroy(){
		((SensorManager)getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
		// Location updates stop before the map view is destroyed, so no fix is pushed into a
		// destroyed map.
		if(locationClient != null){
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		mapView.onDestroy();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		// Returning true with no items added leaves the menu empty.
		return true;
	}
	
	@Override
	public void onSensorChanged(SensorEvent event){
		// For the orientation sensor, values[0] is the azimuth in degrees.
		double ddegree = event.values[0];
		// Small jitters are ignored: readings 10.0, 10.8 and 11.6 each differ by 0.8 from the one
		// before them, so none redraws, even though the total drift is 1.6.
		if(Math.abs(ddegree - lastDirection) > 1){
			direction = (int)ddegree;
			MyLocationData myLocationData = this.myLocationData = new MyLocationData.Builder().accuracy(accuracy).direction(direction).latitude(latitude).longitude(longitude).build();
			baiduMap.setMyLocationData(myLocationData);
		}
		// Updated on every event, so the threshold compares against the previous reading and not
		// the last heading that was drawn.
		lastDirection = ddegree;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy){
	
	}
	
	public Double lastDirection = 0.0;
	
	@Override
	public void onClick(View v){
		DebugHelper.v(TAG, "onClick called!");
		if(v == locationButton){
			// Recentering needs a stored fix with a positive latitude; the restart with
			// firstLocate set makes the next fix animate the camera back to the user.
			if(bdLocation != null && bdLocation.getLatitude() > 0){
				firstLocate = true;
				restartLocation();
			}else{
				App.showToast(context, "正在定位..");
			}
		}else if(v == trafficButton || v == satelliteButton){
			
		}else if(v == titleBackView){
			finish();
		}else{
			DebugHelper.e(TAG, "unknown onclick Child view!!");
		}
	}
	
	/**
	 * Rebuilds every member marker from nearbyObjects, using the cached avatar as the icon when
	 * one exists and the red pin otherwise.
	 */
	public void addMarkers(){
		DebugHelper.v(TAG, "setMyOverlayItems called!");
		if(mapView == null){
			return;
		}
		Drawable defaultMarker = getResources().getDrawable(R.drawable.icon_red_gcoding);
		// Clearing first stops each redraw from stacking duplicate markers.
		baiduMap.clear();
		List listOverlayItems = new ArrayList<>();
		for(int i = 0; i < nearbyObjects.size(); i++){
			
			NearbyObject nearbyObject = nearbyObjects.get(i);
			// Double.valueOf throws NumberFormatException on non-numeric coordinate text and
			// NullPointerException on null, which aborts the whole redraw.
			LatLng point = new LatLng(Double.valueOf(nearbyObject.getLatString()), Double.valueOf(nearbyObject.getLngString()));
			DebugHelper.i(TAG, "point：" + point.toString());
			Bundle bundleInfo = new Bundle();
			bundleInfo.putString("recentNote", nearbyObject.getRecentNoteString());
			// The uid travels as a string in the bundle and is parsed back to an int in the marker
			// click listener.
			bundleInfo.putString("uid", nearbyObject.getUid() + "");
			bundleInfo.putString("username", nearbyObject.getUserNameString() + "");
			MarkerOptions markerOptions = new MarkerOptions()
					.position(point)
					.title(nearbyObject.getUserNameString())
					.extraInfo(bundleInfo);
			markerOptions.animateType(MarkerOptions.MarkerAnimateType.drop);

			if(avatarCache.containsKey(nearbyObject.getAvatarString())){
				markerOptions.icon(BitmapDescriptorFactory.fromBitmap(avatarCache.get(nearbyObject.getAvatarString())));
			}else{
				markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_red_gcoding));
			}
			listOverlayItems.add(baiduMap.addOverlay(markerOptions));
		}
		// With no members, nothing is drawn and no click listener is installed.
		if(listOverlayItems.size() == 0){
			DebugHelper.e(TAG, "listOverlayItems error!");
			return;
		}
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener(){
			/**
			 * 地图 Marker 覆盖物点击事件监听函数
			 * @param marker 被点击的 marker
			 */
			@Override
			public boolean onMarkerClick(final Marker marker){
				Intent intent = new Intent(getContext(MapActivity.this), OtherUserCenterActivity.class);
				intent.putExtra("uid",Integer.parseInt(marker.getExtraInfo().getString("uid"))); // read as an int
				getContext(MapActivity.this).startActivity(intent);
				return false;
			}
		});
	}
	
	/**
	 * Runs the nearby request on a new thread and reports back only through handler messages,
	 * because the network call cannot run on the main thread.
	 */
	public void getData(){
		if(App.isDebug)new StringBuilder().append("---").append(TAG).append("private void getNet()...");
		new Thread(){
			@Override
			public void run(){
				if(getBdLocation(MapActivity.this) == null){
					Message message = new Message();
					message.what = 101;
					getHandler(MapActivity.this).sendMessage(message);
				}else{
					HttpServer myHttpServer = new HttpServer(getContext(MapActivity.this), getHandler(MapActivity.this));
					// The query carries the stored fix's longitude and latitude plus the session
					// uid and token.
					String urlPath = "https://api.forum.example" + "/appapi.php?utfencoded=1&client=android&ac=misc&op=online_near&lng=" + getBdLocation(MapActivity.this).getLongitude() + "&lat=" + getBdLocation(MapActivity.this).getLatitude() + "&uid=" + getUserSession(MapActivity.this).getUid() + "&token=" + getUserSession(MapActivity.this).getToken();
					if(App.isDebug){
						new StringBuilder().append("---").append(TAG).append("getFriendData():").append(urlPath);
					}
					HttpURLConnection uc = myHttpServer.getHttpService(urlPath);
					// A null connection posts code 6, which the handler ignores, so the user sees
					// nothing.
					if(uc == null){
						Message message = new Message();
						message.what = 6;
						getHandler(MapActivity.this).sendMessage(message);
					}else{
						try{
							BufferedReader in = new BufferedReader(new InputStreamReader(uc.getInputStream()));
							String data = "";
							// 读取到第一行非空内容为止
							while(data.equals("")){
								String m = in.readLine();
								if(m == null){
									break;
								}
								// Whenever the loop body runs, data is still empty, so this just
								// stores the trimmed line. Blank lines are skipped; if the stream
								// ends first, data stays empty and the JSONObject constructor
								// throws a JSONException.
								data += data + m.trim();
							}
							if(App.isDebug){
								new StringBuilder().append("---").append(TAG).append("jsonData:").append(data);
							}
							String keyString;
							// If the reply has no status key, this stays 0 and the reply is
							// treated as a failure.
							int status = 0;
							String localHost = null;
							JSONObject jsonObject = new JSONObject(data);
							// 循环json对象
							Iterator<String> iter_json = jsonObject.keys();
							while(iter_json.hasNext()){
								keyString = (String)iter_json.next();
								if(App.isDebug){
									new StringBuilder().append("---").append(TAG).append("--------------0").append("keyString:").append(keyString);
								}
								if("status".equals(keyString)){
									status = jsonObject.getInt(keyString);
								}else if("data".equals(keyString)){
									// The data value is read as text and parsed again as an object
									// before its keys are walked.
									JSONObject jsonObject2 = new JSONObject(jsonObject.getString(keyString));
									Iterator<String> iter_json2 = jsonObject2.keys();
									while(iter_json2.hasNext()){
										keyString = (String)iter_json2.next();
										if("msg".equals(keyString)){
											localHost = jsonObject2.getString(keyString);
											// The same msg value is read as text first; if it is
											// longer than six characters, it is read again as a
											// JSON array of members. Otherwise it stays as text
											// for the failure toast, and localHost stays null when
											// the reply has no msg key.
											if(localHost.length() > 6){
												JSONArray jsonArray = jsonObject2.getJSONArray(keyString);
												NearbyObject[] nearbyObject = AnalysesDataUtil.analyseNearbyObject(jsonArray);
												// Parsed members are appended to the shared list
												// from this worker thread.
												for(int j = 0; j < nearbyObject.length; j++){
													getNearbyObjects(MapActivity.this).add(nearbyObject[j]);
												}
											}
										}else{
											new StringBuilder().append("-------------------1 出现未知键名：").append(keyString);
										}
									}
								}else{
									new StringBuilder().append("-------------------0出现未知键名：").append(keyString);
								}
							}
							Message message = new Message();
							message.what = 1;
							message.arg1 = status;
							if(1 == status){
								// Only the success branch puts a point in obj; handler case 1 does
								// not read obj on that branch.
								LatLng point = new LatLng((int)(bdLocation.getLatitude() * 1E6), (int)(bdLocation.getLongitude() * 1E6));
								message.obj = point;
							}else{
								message.obj = localHost;
							}
							getHandler(MapActivity.this).sendMessage(message);
						}catch(IOException e){
							e.printStackTrace();
						}catch(JSONException e){
							e.printStackTrace();
						}
					}
				}
			}
		}.start();
	}
	
	public void showMessage(String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Starts one bitmap load per member, each reporting back with code 11 and its URL, so the
	 * handler can tell when the last member's load has ended.
	 */
	public void loadAvatars(){
		DebugHelper.v(TAG, "getNetPics called!");
		for(int i = 0; i < nearbyObjects.size(); i++){
			final String avatarUrl = nearbyObjects.get(i).getAvatarString();
			com.bumptech.glide.Glide.with(MapActivity.this)
					.asBitmap()
					.apply(new RequestOptions().override(60, 60))
					.load(nearbyObjects.get(i).getAvatarString())
					.into(new SimpleTarget<Bitmap>(){
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition){
							// If a URL is shared by several members, the bitmap stored first is
							// the one kept.
							if(!getAvatarCache(MapActivity.this).containsKey(avatarUrl)){
								getAvatarCache(MapActivity.this).put(avatarUrl, resource);
							}
							Message message = new Message();
							message.what = 11;
							message.obj = avatarUrl;
							getHandler(MapActivity.this).sendMessage(message);
						}
						
						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable){
							super.onLoadFailed(errorDrawable);
							Message message = new Message();
							message.what = 11;
							message.obj = avatarUrl;
							getHandler(MapActivity.this).sendMessage(message);
						}
					});
		}
	}
	
	/**
	 * Static accessors and setters through which the handler, the listeners and the worker thread
	 * reach the activity's fields.
	 */
	public static BDLocation getBdLocation(MapActivity mapActivity){
		return mapActivity.bdLocation;
	}
	
	public static int getSelectedIndex(MapActivity mapActivity){
		return mapActivity.selectedIndex;
	}
	
	public static boolean isFirstLocate(MapActivity mapActivity){
		return mapActivity.firstLocate;
	}
	
	public static BaiduMap getBaiduMap(MapActivity mapActivity){
		return mapActivity.baiduMap;
	}
	
	public static MyLocationData getMyLocationData(MapActivity mapActivity){
		return mapActivity.myLocationData;
	}
	
	public static UserPrefs getUserSession(MapActivity mapActivity){
		return mapActivity.userSession;
	}
	
	public static Handler getHandler(MapActivity mapActivity){
		return mapActivity.handler;
	}
	
	public static void setBdLocation(MapActivity mapActivity, BDLocation bdLocation){
		mapActivity.bdLocation = bdLocation;
	}
	
	public static void setFirstLocate(MapActivity mapActivity, boolean firstLocate){
		mapActivity.firstLocate = firstLocate;
	}
	
	public static void setAccuracy(MapActivity mapActivity, float accuracy){
		mapActivity.accuracy = accuracy;
	}
	
	public static void setLatitude(MapActivity mapActivity, double latitude){
		mapActivity.latitude = latitude;
	}
	
	public static void setLongitude(MapActivity mapActivity, double longitude){
		mapActivity.longitude = longitude;
	}
	
	/**
	 * Returned as a raw List, so callers cast each element to NearbyObject.
	 */
	public static List getNearbyObjects(MapActivity mapActivity){
		return mapActivity.nearbyObjects;
	}
	
	public static void setMyLocationData2(MapActivity mapActivity, MyLocationData myLocationData){
		mapActivity.myLocationData = myLocationData;
	}
	
	public static MapView getMapView(MapActivity mapActivity){
		return mapActivity.mapView;
	}
	
	public static Context getContext(MapActivity mapActivity){
		return mapActivity.context;
	}
	
	public static HashMap getAvatarCache(MapActivity mapActivity){
		return mapActivity.avatarCache;
	}
	
	public static int getDirection(MapActivity mapActivity){
		return mapActivity.direction;
	}
}
