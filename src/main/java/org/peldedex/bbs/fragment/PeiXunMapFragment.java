/*
 * Shows the training entries held by the list fragment as markers on a Baidu map, with buttons for
 * the user's location and live traffic. After each page arrives the list fragment posts message 1
 * to this fragment's handler, which looks up the list fragment by tag, takes its list and redraws
 * all markers. Each marker stores the entry id in a Bundle, and tapping one opens
 * PeixunDetailsActivity for that id. The MapView is driven through the fragment's pause, resume
 * and view-destroy callbacks, and the location comes from the GPSUtil that App holds.
 */
package org.peldedex.bbs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.util.GPSUtil;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class PeiXunMapFragment extends Fragment {

	public static final String logTag = "PeiXunMapFragment";
	public Context context;
	public MapView mapView;
	public BaiduMap baiduMap;
	public ImageButton locationButton;
	public ImageButton trafficButton;
	public ImageButton satelliteButton;// 卫星
	public TextView topTextView;
	public TextView bottomTextView;
	public  List<PeixunListObject> peixunList;

	public BMapManager mapManager = null;

	public GPSUtil gpsUtil = null;

	/**
	 * Built from GPSUtil in onCreateView, then rebuilt and pushed to the map by updateMyLocation.
	 */
	public MyLocationData myLocationData = null;
	public UserPrefs userSession;

	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			DebugHelper.v(logTag, "onClick called!");

			// 定位
			if (v == locationButton) {
				// A latitude above zero counts as having a fix; otherwise the user is told
				// location is still being found.
				if (myLocationData.latitude > 0) {
					updateMyLocation();
				} else
					App.showToast(getActivity(), "正在定位..");

			} else if (v == trafficButton) {
				// 交通
				if (baiduMap.isTrafficEnabled()) {// 关闭
					trafficButton.setImageResource(R.drawable.btn_peixun_traffic_off);
					baiduMap.setTrafficEnabled(false);
					App.showToast(getActivity(), "实时路况已关闭");
				} else {
					trafficButton.setImageResource(R.drawable.btn_peixun_traffic_on);
					baiduMap.setTrafficEnabled(true);
					App.showToast(getActivity(), "实时路况已打开");
				}
			} else if (v == satelliteButton) {
				// 卫星
			}
		}
	};
	public int counter=0;
	public View contentView=null;

	// 列表数据更新后刷新标记点
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(logTag, "-----------handleMessage:" + msg);
			// Only code 1 is handled; the list obtained is the list fragment's own field, not a
			// copy, so it holds every page loaded so far.
			if (msg.what == 1) {
				// The lookup uses PeiXunListFragment.logTag, so the list fragment must have been
				// added with that string as its tag.
				PeiXunListFragment listFragment = (PeiXunListFragment) getFragmentManager()
						.findFragmentByTag(PeiXunListFragment.logTag);
				peixunList = listFragment.getPeixunList();
				showMarkers();
			}
		}
	};
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The Baidu SDK is initialized before super.onCreate, and only when
		// AnalyticsConfig.StatsSwitch reports enabled.
		if (AnalyticsConfig.StatsSwitch.isEnabled(getActivity())) {
			SDKInitializer.initialize(getActivity().getApplication());
		}

		super.onCreate(savedInstanceState);
	 
		context = getActivity();
		gpsUtil = ((App) getActivity().getApplication()).getGpsUtil();
		userSession = UserPrefs.getInstance(getActivity());
		 

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 初始化baiduMap相关控件
		View rootView = inflater.inflate(R.layout.fragment_peixun_map, container, false);

		mapView = (MapView) rootView.findViewById(R.id.bmapsView_fragment_peixun_map);
		baiduMap = mapView.getMap();
	 
		// 在baiduMap上添加的按钮
		locationButton = (ImageButton) rootView.findViewById(R.id.ibtn_fragment_peixun_map_location);
		trafficButton = (ImageButton) rootView.findViewById(R.id.ibtn_fragment_peixun_map_traffic);
		satelliteButton = (ImageButton) rootView.findViewById(R.id.ibtn_fragment_peixun_map_satellite);
		locationButton.setOnClickListener(clickListener);
		trafficButton.setOnClickListener(clickListener);
		satelliteButton.setOnClickListener(clickListener);
		//初始化网络定位：
		if(!gpsUtil.mLocationClient.isStarted())
		{
			gpsUtil.mLocationClient.start();
			gpsUtil.mLocationClient.requestLocation();
		}
    // Uses whatever location GPSUtil holds at this moment; the location button checks its latitude
    // before using it.
    myLocationData =
						new MyLocationData.Builder().latitude(gpsUtil.getBdLocation().getLatitude())
								.longitude(gpsUtil.getBdLocation().getLongitude()).build();
				

		return rootView;
	}

	@Override
	public void onPause() {
		DebugHelper.v(logTag, "onPause called!");
		mapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();
		DebugHelper.v(logTag, "onResume called!");
		// Markers are redrawn on resume only after a list has arrived once, since showMarkers
		// iterates peixunList.
		if(peixunList!=null)//从list而来
		showMarkers();
		
		super.onResume();

	}

	@Override
	public void onDestroyView() {
		// The MapView is destroyed along with the fragment's view, which created it in
		// onCreateView.
		mapView.onDestroy();
		super.onDestroyView();
	}

	
	public Handler getHandler() {
		return this.handler;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}	
	public  void updateMyLocation() {
		// Reads GPSUtil's current location on each call, so repeated calls follow new fixes.
		myLocationData =
				new MyLocationData.Builder().latitude(gpsUtil.getBdLocation().getLatitude())
						.longitude(gpsUtil.getBdLocation().getLongitude()).direction(2).build();

		baiduMap.setMyLocationData(myLocationData);

	
	}
 
	public void showMarkers() {
		 /* 
		 * 添加标记点
		 */
		getResources().getDrawable(R.drawable.icon_red_gcoding);
		 List<OverlayOptions> option = new ArrayList<OverlayOptions>();
		// Each entry's lat and lng strings are parsed as floats; catalog "1" and "2" get their own
		// icons and every other catalog gets the red pin.
		for(int i=0;i<peixunList.size();i++)
		 {
			    PeixunListObject peixunList1=peixunList.get(i);
				// 定义标记点的位置
				LatLng latlng = new LatLng(Float.valueOf(peixunList1.getLat()),
						 Float.valueOf(peixunList1.getLng()));
				 
				// 创建一个标记点的对象信息
				MarkerOptions overlayOptions = new MarkerOptions().position(latlng).
						title(peixunList1.getId() +  peixunList1.getSubjectString());

				// 将对标记点的信息封装成bundle后放入overlayOptions中

		    	Bundle bundle=new Bundle();
				// The id travels as a string in the marker's extra Bundle, and the click listener
				// reads it back from there.
				bundle.putString("id", peixunList1.getId()  + "");
	 
				overlayOptions.extraInfo(bundle);

				// 设置Item图标
				if (peixunList1.getCatalog().equals("1")) {
					overlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_yan_peixun));
				} else if (peixunList1.getCatalog().equals("2")) {// 家教
					overlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_jiajiao));
				} else {// 其他
					overlayOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_red_gcoding));
				}
				option.add(overlayOptions);
			 
		}
		// Clearing first removes the previous markers, so each call draws exactly the current list
		// instead of adding duplicates.
		baiduMap.clear();
		baiduMap.addOverlays(option);
		// The listener is set again on every redraw; returning true marks the tap as handled.
		baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				Bundle bundle = marker.getExtraInfo();
				String id=bundle.getString("id");
				 DebugHelper.v(logTag, "onClickedPopup called! id" + id);
			 	 Intent intent = new Intent(getActivity(), PeixunDetailsActivity.class);
					intent.putExtra("id", Integer.parseInt(id)); // PeixunDetailsActivity reads an int
			 		startActivity(intent);
			 		
				return true;
			}
		});
		// Each redraw also pushes the current location to the map.
		updateMyLocation();
	}



}
