/*
 * Shows training posts as a searchable, pageable list or as markers on a Baidu map, and offers a
 * menu that opens the two publish screens. loadPeixunList and searchPeixun each fetch one page on
 * a background thread and post a what-1 Message to messageHandler. messageHandler appends the rows
 * to peixunList on the handler's thread, builds the adapter once and ends the pull-refresh and
 * load-more states. peixunList, page and isLoading are shared by the fetchers, the search
 * listeners and the refresh callbacks: each new query clears the list and sets page to 1 before
 * fetching. Map mode turns the same peixunList into markers, and tapping a marker opens the
 * details screen by id.
 */
package org.peldedex.bbs.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.net.AnalysesDataUtil;
import org.peldedex.bbs.net.HttpServer;
import org.peldedex.bbs.net.ListViewHeaderPullRefresh;
import org.peldedex.bbs.objects.DataAndStatusObjcet;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.util.GPSUtil;
import org.peldedex.bbs.util.HeaderUtil;
import org.peldedex.bbs.widget.MtitlePopupWindow;
import org.peldedex.bbs.widget.SearchText;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PeixunDetailsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPeixunFamilyEducationActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PublishPeixunRequireActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.AnalyticsConfig;
import unnamed.PeixunListAdapter;
import unnamed.UserPrefs;

@SuppressLint("ValidFragment")
public class PeiXunFragment extends Fragment implements View.OnClickListener {
	/**
	 * Log tag passed to every DebugHelper call in this class.
	 */
	public static String TAG = "PeiXunFragment";
	public String keyword = null;
	public ProgressDialog progressDialog;
	public BMapManager mapManager = null;
	public GPSUtil gpsUtil = null;
	public MyLocationData myLocationData = null;
	public SearchText searchText;
	public ProgressBar progressBar;
	public ListViewHeaderPullRefresh refreshListView;
	public PeixunListAdapter adapter;
	public Context context;
	public MapView mapView;
	public RelativeLayout mapLayout;
	public BaiduMap mapBaidu;
	public TextView publishButton;
	public UserPrefs historyStore;
	public ImageButton locationButton;
	public ImageButton trafficButton;
	public ImageButton satelliteButton;
	public TextView titleTextOne;
	public TextView titleTextTwo;
	public TextView listModeTab;
	public TextView mapModeTab;
	public View headerView = null;
	/**
	 * Next page to request. A new query sets it to 1, and the worker thread adds one after each
	 * non-empty reply, so after page 1 arrives it reads 2 and the next load-more asks for page 2.
	 */
	public int page = 1; // list页数	
	/**
	 * Set true when a fetch thread starts and set false only when messageHandler handles a what-1
	 * message. While it is true, loadPeixunList and searchPeixun return without fetching.
	 */
	public boolean isLoading = false;
	/**
	 * The adapter is built over this same list object, so clearing it or adding to it and then
	 * calling notifyDataSetChanged is how the rows on screen change.
	 */
	public List<PeixunListObject> peixunList;
	/**
	 * Host handler that receives 102 and 103 when the mode switches; onCreate replaces it with a
	 * new Handler if no constructor supplied one.
	 */
	public Handler mainHandler;
	public PeixunListObject selectedItem = null;

	/**
	 * With this constructor gpsUtil and mainHandler start null; onCreate fills both in.
	 */
	public PeiXunFragment() {
		super();
	}

	/**
	 * @param peldeDexApplication
	 * @param mainHandler
	 */
	@SuppressLint("ValidFragment")
	public PeiXunFragment(App peldeDexApplication, Handler mainHandler) {
		// Keeps the host's handler so mode switches can be reported to it.
		super();
		gpsUtil = peldeDexApplication.getGpsUtil();
		this.mainHandler = mainHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// SDKInitializer.initialize runs only when the stats switch is enabled, and before
		// super.onCreate.
		final boolean isLog = AnalyticsConfig.StatsSwitch.isEnabled(getActivity());
		if(isLog){
			SDKInitializer.initialize(getActivity().getApplication());
		}
		super.onCreate(savedInstanceState);
		context = getActivity();
		// gpsUtil is read again from the application, which overrides any value set by the
		// constructor.
		gpsUtil = ((App) getActivity().getApplication()).getGpsUtil();
		/* 传递消息 */
		if (mainHandler == null) {
			// A no-argument Handler binds to the looper of the calling thread, here the thread
			// running onCreate.
			mainHandler = new Handler();
		}
		/* 历史记录存储器 */
		historyStore = UserPrefs.getInstance(getActivity());
		/* 数据结构 */
		peixunList = new ArrayList<PeixunListObject>();
		/* 加载 */
		loadPeixunList();
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Finds every view this class touches, starts location updates and wires the click
		// listeners; it must run before any handler message reaches progressBar or
		// refreshListView.
		View view = inflater.inflate(R.layout.fragment_peixun, container,
				false);
		// ----list category
		listModeTab = (TextView) view
				.findViewById(R.id.tv_peixun_title_mode_list);
		mapModeTab = (TextView) view.findViewById(R.id.tv_peixun_title_mode_map);
		// ----search
		searchText = (SearchText) view.findViewById(R.id.st_peixun);
		searchText.getAutoCompleteTextView().setOnKeyListener(searchKeyListener);
		searchText.getAutoCompleteTextView().setOnItemClickListener(suggestionClickListener);
		// ----content
		progressBar = (ProgressBar) (view.findViewById(R.id.pb_peixun));
		refreshListView = (ListViewHeaderPullRefresh) view
				.findViewById(R.id.lv_peixun);
		publishButton = (TextView) view
				.findViewById(R.id.tv_peixun_title_mode_publish);
		// ----map
		mapLayout = (RelativeLayout) view.findViewById(R.id.rl_peixun_map);
		mapView = (MapView) view.findViewById(R.id.bmapsView_peixun);
		mapBaidu = mapView.getMap();		
		// --------------------------------mapcontroller
		locationButton = (ImageButton) view.findViewById(R.id.ibtn_peixun_map_location);
		trafficButton = (ImageButton) view.findViewById(R.id.ibtn_peixun_map_traffic);
		satelliteButton = (ImageButton) view.findViewById(R.id.ibtn_peixun_map_satellite);
		// Starts from an empty location so moveToMyLocation has values to copy before the first
		// fix arrives.
		myLocationData = new MyLocationData.Builder().build();
		
		// Starts the location client and asks for a fix only if it is not already running;
		// onResume repeats the same check.
		if (!gpsUtil.mLocationClient.isStarted()) {
			gpsUtil.mLocationClient.start();
			gpsUtil.mLocationClient.requestLocation();
		}
		
		listModeTab.setOnClickListener(this);
		mapModeTab.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		trafficButton.setOnClickListener(this);
		satelliteButton.setOnClickListener(this);
		bindListeners();
		publishButton.setOnClickListener(this);
		refreshListView.setOnItemClickListener(listItemClickListener);
		return view;

	}

	/**
	 * 弹出发布方式选择菜单
	 */
	public void showPublishMenu() {
		DebugHelper.v(TAG,"choosePublishWay called!");
		final String[] items = {"发布培训信息","提交培训需求"};
		MtitlePopupWindow mPopupWindow= new MtitlePopupWindow(context);
		mPopupWindow.changeData(Arrays.asList(items));
		mPopupWindow.setOnPopupWindowClickListener(new MtitlePopupWindow.OnPopupWindowClickListener(){
            public void onPopupWindowItemClick(int position) {
            	DebugHelper.i(TAG,"onPopupWindowItemClick:"+items[position]);
            	// Position 0 opens the family-education publish screen and position 1 opens the
            	// requirement publish screen; any other position is only logged.
            	if(0==position){ 	
            		Intent intentPeixun = new Intent(context,PublishPeixunFamilyEducationActivity.class); 
					startActivity(intentPeixun);
            	}else if(1==position){
            		Intent intentPeixun = new Intent(context,PublishPeixunRequireActivity.class); 
					startActivity(intentPeixun);
            	}else{
            		DebugHelper.e(TAG,"unknown item error!");
            	}  	
             
            }
        });
		// The popup opens as a drop-down anchored to publishButton.
		mPopupWindow.showAsDropDown(publishButton);
	}

	public AdapterView.OnItemClickListener listItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			DebugHelper.i(TAG, "onItemClick:" + arg2);
			// Guards only against an empty list. The clicked position is reduced by one before
			// indexing, so a tap at position 1 opens peixunList.get(0).
			if (peixunList.size() > 0) {
				// 跳转到详情
				selectedItem = peixunList.get((arg2-1));	
				Intent intent = new Intent(
						context,
						PeixunDetailsActivity.class);				
				// The item id goes under the key "id", the same key the marker click uses.
				intent.putExtra("id", selectedItem.getId());

				startActivity(intent);			
			} else {
				DebugHelper.i(TAG, "peixunListObjectList.size()= 0 onItemClick:"
						+ arg2);
			}

		}

	};

	/**
	 * Background fetch threads post here, so every view change for a fetch result happens on this
	 * handler's thread rather than on the worker.
	 */
	public Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			DebugHelper.i(TAG, "-----------handleMessage:" + msg);
			// The progress bar is hidden for every message, failures included.
			progressBar.setVisibility(View.GONE);
			switch (msg.what) {
			// 加载列表数据到页面
			case 1:
				// Cleared for every what-1 message, so a failed fetch still lets the next fetch
				// start.
				isLoading = false;
				// Only a status of 1 changes the list. HTTP errors and exceptions send arg1 0 and
				// stop here, leaving the refresh spinners as they are.
				if (msg.arg1 == 1) {
					// arg2 10 marks a reply with no usable rows. It shows a toast and ends both
					// spinners without touching the list.
					if (msg.arg2 == 10) {
						showToast("暂无数据！");
						refreshListView.onRefreshComplete();
						refreshListView.OnLoadMoreComplete();
					} else {
						if (msg.obj != null) {
							// Appends rather than replaces, so page 2 rows follow page 1 rows.
							// Callers clear the list first when a new query begins.
							peixunList.addAll((List<PeixunListObject>) msg.obj);
						}
						// The adapter is created once, over peixunList; later messages only call
						// notifyDataSetChanged.
						if (null == adapter) {
							adapter = new PeixunListAdapter(context, peixunList, null);  
							refreshListView.setAdapter(adapter);
						}
						// The refresh listener is installed only when at least 15 rows are held
						// and page is at most 1.
						if (peixunList.size() >= 15 && page <= 1) {
							// 加载滑动事件
							setupRefresh();
						}
						if (page > 1) {
						}
						refreshListView.onRefreshComplete();
						refreshListView.OnLoadMoreComplete();
						adapter.notifyDataSetChanged();
					}
				}
				break;
			
			// A what-48 message updates the map's my-location marker from the latest fix.
			case 48:
				moveToMyLocation();
				
				break;
			default:
				break;
			}

		}

	};

	/**
	 * 到我的位置
	 */
	public void moveToMyLocation() {
		// Coordinates are passed on in degrees, e.g. 39.915 stays 39.915. myLocationData takes the
		// location client's last fix, once it has one.
		if (gpsUtil.getBdLocation() != null) {
			myLocationData = new MyLocationData.Builder().latitude(gpsUtil.getBdLocation().getLatitude())
					.longitude(gpsUtil.getBdLocation().getLongitude()).build();
		}
		// Only latitude and longitude are copied into a new MyLocationData. Until a fix exists,
		// the empty data built in onCreateView is used.
		MyLocationData currentLocationData = new MyLocationData.Builder()
				.latitude(myLocationData.latitude)
				.longitude(myLocationData.longitude)
				.build();
		mapBaidu.setMyLocationData(currentLocationData);
	}

	/**
	 * 把列表中的标识物添加到地图上
	 */
	public void addMarkers() {
		getResources().getDrawable(R.drawable.icon_red_gcoding);

		BitmapDescriptor mapMarker = null;
		 List<OverlayOptions> overlayOptions = new ArrayList<OverlayOptions>();
		// Builds one MarkerOptions per row of peixunList, in list order. Each marker's title is
		// the id followed by the subject string.
		for (int i = 0; i < peixunList.size(); i++) {
			PeixunListObject pegm = peixunList.get(i);					
			LatLng llA = new LatLng(Float.valueOf(pegm.getLat()), Float.valueOf(pegm.getLng()));
		
            MarkerOptions marker = new MarkerOptions()
            .position(llA)
            .title(pegm.getId()+pegm.getSubjectString());
            // Catalog "1" and "2" each get their own icon; any other catalog gets the red marker.
            if(pegm.getCatalog().equals("1")){
            	mapMarker = BitmapDescriptorFactory
    					.fromResource(R.drawable.icon_yan_peixun);
            }else if(pegm.getCatalog().equals("2")){
            	mapMarker = BitmapDescriptorFactory
    					.fromResource(R.drawable.icon_jiajiao);
            }else{
            	mapMarker = BitmapDescriptorFactory
    					.fromResource(R.drawable.icon_red_gcoding);
            }
            
            // The id is stored as a String in the marker's extra bundle so onMarkerClick can read
            // it back without indexing peixunList.
            Bundle bundle=new Bundle();    
            bundle.putString("id", (pegm.getId()+""));    
            marker.extraInfo(bundle);  
            marker.icon(mapMarker);
            overlayOptions.add(marker);
		}
		// All markers are added in one call, and then the my-location marker is refreshed.
		mapBaidu.addOverlays(overlayOptions);
		this.moveToMyLocation();
		// Returning true marks the tap as handled. The id is read back from the bundle and passed
		// on under the same "id" key the list click uses.
		mapBaidu.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {
                Bundle mBundle = marker.getExtraInfo();  
                String id = mBundle.getString("id");
            	DebugHelper.v(TAG,"onClickedPopup called! id"+id);
				Intent intent = new Intent(
						context,
						PeixunDetailsActivity.class);
				intent.putExtra("id", id);
				startActivity(intent);
                return true;
            }
        });

	}

	// 清空搜索结果 在搜索重新交替读取中
	public class SearchTextWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable arg0) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			DebugHelper.v(TAG, "onTextChanged called!");
			peixunList.clear();
			page = 1;
			progressBar.setVisibility(View.VISIBLE);
			if (s.length() > 0) {
				searchText.getIb_searchtext_delete().setVisibility(View.VISIBLE);
				searchPeixun(s.toString().trim());
			} else {
				searchText.getIb_searchtext_delete().setVisibility(View.GONE);
				
				loadPeixunList();
			}

		}

	}

	/**
	 * 回车也触发搜索
	 */
	public View.OnKeyListener searchKeyListener = new View.OnKeyListener() {
		// Enter starts a search. Returning false lets the text view still handle the key itself.
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			DebugHelper.v(TAG, "onKeyListener called!");
			if (keyCode == KeyEvent.KEYCODE_ENTER) {
				// 按下回车执行搜索动作
				performSearch();
			}
			return false;
		}
	};

	/**
	 * Trims the field's text. A non-empty query is saved to history and searched from page 1;
	 * empty input only shows a toast.
	 */
	public final void performSearch() {
		String searchContent = searchText.getAutoCompleteTextView().getText().toString().trim();
		if (searchContent != null && !searchContent.equals("")) {
			// History is one comma-separated string, newest entry first. With "java,android,"
			// stored, searching "kotlin" saves "kotlin,java,android,"; searching "java" again
			// leaves it unchanged.
			String result = historyStore.getPeldedexSearchHistory();
			String a[] = result.split(",");		
			if (!result.contains(searchContent+",")) {
				StringBuilder sb = new StringBuilder(result);
				sb.insert(0,
						searchContent+ ",");

				historyStore.setPeldedexSearchHistory(sb
						.toString());
			}
			// Clears the list and resets page before the search so the results replace the old
			// rows instead of being appended to them.
			peixunList.clear();
			page = 1;
			progressBar.setVisibility(View.VISIBLE);
			searchPeixun(searchContent);
		} else {
			App.showToast(context, "请输入帖子关键字！");
		}
	}

	public AdapterView.OnItemClickListener suggestionClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int arg2,
				long arg3) {
			DebugHelper.i(TAG, "arg2:" + arg2);
			// Uses the text now in the field, which the selection has filled, rather than the
			// adapter item at the clicked position.
			String selectString = (String) (searchText.getAutoCompleteTextView()
					.getText().toString().trim());
			if (selectString.equals("")) {
				App.showToast(context,"请输入关键字进行查询！");
			} else if (selectString.equals("清除历史记录")) {
				historyStore.setPeldedexSearchHistory("");
				// 更新
				searchText
						.initAutoComplete(searchText.getAutoCompleteTextView());
				searchText.getAutoCompleteTextView().setText("");
			} else {
				((InputMethodManager) getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
						getActivity().getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				// After the keyboard is hidden, this starts a page-1 search for the chosen text,
				// like performSearch but without writing history.
				peixunList.clear();
				page = 1;
				progressBar.setVisibility(View.VISIBLE);
				 searchPeixun(selectString);
			}

		}

	};

	/**
	 * 加载当前页的列表数据
	 */
	public void loadPeixunList() {
		DebugHelper.v(TAG, "getPeixunListDate called!");
		// A fetch already in flight makes this call a no-op; isLoading is reset only by
		// messageHandler.
		if (isLoading) {
			return;
		}
		isLoading = true;
		new Thread() {

			@Override
			public void run() {
				// Plain list request: a GET whose query string carries the current page.
				String url = App.API_URL
						+ "/appapi.php?ac=publish_peixun_list&page="
						+ (page);
				DebugHelper.i(TAG, url);
				HttpClient httpClient = new DefaultHttpClient();
				HttpGet httpPost = new HttpGet(url);
				// Request headers come from HeaderUtil before the request is sent.
				HeaderUtil.with(App.getInstance()).setHeader(httpPost);
				try {
					HttpResponse httpResponse = httpClient
							.execute(httpPost);
					// Only status 200 is parsed. Any other status sends a what-1 message with arg1
					// 0, which just clears isLoading and hides progress.
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String resultString = HttpServer
								.inStream2String(httpResponse.getEntity()
										.getContent());

						DebugHelper.i(TAG, "resultString:" + resultString);
						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
								.analysesResultDataObjcet(resultString,
										"PeixunListObject");
						// A null at any level of the parsed result, or an empty row list, counts
						// as no data. page stays as it is and arg2 is set to 10; arg1 is 0 when
						// parsing returned null.
						if (dataAndStatusObjcet == null
								|| dataAndStatusObjcet.getDataObject() == null
								|| dataAndStatusObjcet.getDataObject()
										.getMsgObject() == null
								|| dataAndStatusObjcet.getDataObject()
										.getMsgObject().getPeixunListObjectList() == null
								|| dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList().size() == 0) {
							Message message = new Message();
							message.what = 1; // 数据请求成功
							message.arg1 = dataAndStatusObjcet == null ? 0 : dataAndStatusObjcet.getStatus();
							message.arg2 = 10;
							messageHandler.sendMessage(message);
							return;
						} else {
							// page is raised here on the worker thread, before the message is
							// posted, so the next load-more asks for the following page.
							page++;
							Message message = new Message();
							message.what = 1; // 数据请求成功
							message.arg1 = dataAndStatusObjcet.getStatus();
							message.obj = dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList();

							messageHandler.sendMessage(message);
						}

					} else {
						Message message = new Message();
						message.what = 1;
						messageHandler.sendMessage(message);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					// Every failure path still sends a what-1 message, so isLoading is always
					// cleared.
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				} catch (IOException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				}

			}

		}.start();

	}

	/**
	 * 发送keyword, 搜索帖子
	 * 
	 * @param keyword
	 */
	public void searchPeixun(final String keyword) {
		DebugHelper.v(TAG, "getSearchData called!");
		if (isLoading) {
			return;
		}
		isLoading = true;
		new Thread() {

			@Override
			public void run() {
				DebugHelper.i(TAG,"http://bbs.forum.example//appapi.php?ac=publish_peixun_list");
				// Keyword search goes out as a POST with a form body, unlike the GET used by
				// loadPeixunList.
				HttpPost httpPost = new HttpPost("http://bbs.forum.example//appapi.php?ac=publish_peixun_list");
				try {
					// 参数
					List<NameValuePair> parameters = new ArrayList<NameValuePair>();
					parameters.add(new BasicNameValuePair("keyword", keyword));
					// page is read when this thread runs, after the caller has reset it to 1 for a
					// new query.
					parameters.add(new BasicNameValuePair("page",(page) + ""));				

					httpPost.setEntity(new UrlEncodedFormEntity(parameters));
					HttpClient httpClient = new DefaultHttpClient();
					HeaderUtil.with(App.getInstance()).setHeader(httpPost);
					HttpResponse httpResponse = httpClient.execute(httpPost);
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						String resultString = HttpServer
								.inStream2String(httpResponse.getEntity()
										.getContent());
						DebugHelper.i(TAG, "resultString:" + resultString);
					
						DataAndStatusObjcet dataAndStatusObjcet = AnalysesDataUtil
								.analysesResultDataObjcet(resultString,
										"PeixunListObject");

						// Same no-data rule as loadPeixunList: arg2 10, and page is left
						// unchanged.
						if (dataAndStatusObjcet == null
								|| dataAndStatusObjcet.getDataObject() == null
								|| dataAndStatusObjcet.getDataObject()
										.getMsgObject() == null
								|| dataAndStatusObjcet.getDataObject()
										.getMsgObject().getPeixunListObjectList() == null
								|| dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList().size() == 0) {
							// 没有搜索结果
							Message message = new Message();
							message.what = 1; // 数据请求成功
							message.arg1 = dataAndStatusObjcet == null ? 0 : dataAndStatusObjcet.getStatus();
							message.arg2 = 10;
							messageHandler.sendMessage(message);
							return;
						} else {
							page++;
							Message message = new Message();
							message.what = 1; // 数据请求成功
							message.arg1 = dataAndStatusObjcet.getStatus();
							message.obj = dataAndStatusObjcet.getDataObject().getMsgObject().getPeixunListObjectList();

							messageHandler.sendMessage(message);
						}

					} else {
						Message message = new Message();
						message.what = 1;
						messageHandler.sendMessage(message);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				} catch (IOException e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					Message message = new Message();
					message.what = 1;
					messageHandler.sendMessage(message);
				}

			}

		}.start();

	}

	/**
	 * 设置可以刷新
	 */
	public void setupRefresh() {
		// Registers the pull-refresh and load-more callbacks. The second argument, read from user
		// preferences, is passed on to the list view.
		DebugHelper.v(TAG, "setOnRefreshListener called!");
		refreshListView
				.setonRefreshListener(new ListViewHeaderPullRefresh.OnRefreshListener() {

					@Override
					public void onLoadMore() {
						DebugHelper.v(TAG,"----------------onLoadMore called!");

						// The delete button is visible only while the field has text, so load-more
						// keeps paging the search if there is one and the plain list otherwise.
						if (searchText.getIb_searchtext_delete().getVisibility() == View.VISIBLE) {
							searchPeixun(searchText.getAutoCompleteTextView().getText().toString().trim());
						} else {

							loadPeixunList();

						}
					}

					@Override
					public void onRefresh() {
						if (App.isDebug) {
						}
						// Resetting page to 1 and clearing peixunList makes a refresh show page 1
						// afresh.
						page = 1;
						peixunList.clear();
						// Notifying right after the clear empties the rows on screen before the
						// new reply arrives.
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						loadPeixunList();
					}

				}, historyStore.isAutoLoadMore());
	}

	public void initData() {

	}
	public void bindListeners() {

	}

	@Override
	public void onPause() {
		DebugHelper.v(TAG, "onPause called!");
		// The map view must get the fragment's pause and resume calls.
		mapView.onPause();
		super.onPause();

	}

	@Override
	public void onResume() {
		DebugHelper.v(TAG, "onResume called!");
		if (mapView != null) {
			mapView.onResume(); // 百度地图sdk
		}
		if (gpsUtil != null) {
			// Location updates restart on every resume if the client has stopped.
			if (!gpsUtil.mLocationClient.isStarted()) {
				gpsUtil.mLocationClient.start();
				gpsUtil.mLocationClient.requestLocation();
			}
		}
		super.onResume();
	}

	@Override
	public void onStop() {
		DebugHelper.v(TAG, "onStop called!");
		// Clears every overlay, markers included; showMapMode adds them again through addMarkers.
		mapBaidu.clear();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// The map view is destroyed together with the fragment's view, not in onDestroy.
		mapView.onDestroy();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * 显示 显示帖子模式
	 */
	public void showListMode() {
		// Tells the host handler about list mode with code 103, then shows the search bar and list
		// and hides the map.
		mainHandler.sendEmptyMessage(103);
		searchText.setVisibility(View.VISIBLE);
		refreshListView.setVisibility(View.VISIBLE);
		mapLayout.setVisibility(View.GONE);

	}

	public void showMapMode() {
		// Code 102 reports map mode. addMarkers runs on every switch to map mode, building markers
		// from whatever peixunList holds at that moment.
		mainHandler.sendEmptyMessage(102);
		searchText.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		refreshListView.setVisibility(View.GONE);
		mapLayout.setVisibility(View.VISIBLE);
		this.addMarkers();
	}

	public void showSearchProgress() {
		// Creates a dialog only when none is showing. The dialog is indeterminate and cannot be
		// cancelled by the user.
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(context, null, "正在搜索...",
					true, false);
		}
	}

	public void dismissProgress() {
		// Dismisses only a dialog that exists and is showing, so calling it twice does nothing
		// more.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		DebugHelper.v(TAG,"onClick called!");

		// The two tabs swap pressed and normal backgrounds and text colours so exactly one looks
		// selected.
		if (v == listModeTab) {
			listModeTab.setBackgroundResource(R.drawable.btn_left_pressed);
			listModeTab.setTextColor(getResources().getColor(R.color.white));
			mapModeTab.setBackgroundResource(R.drawable.btn_right_nor);
			mapModeTab.setTextColor(getResources().getColor(R.color.activity_title_text));
			showListMode();
		} else if (v == mapModeTab) {
			listModeTab.setBackgroundResource(R.drawable.btn_left_nor);
			listModeTab.setTextColor(getResources().getColor(R.color.activity_title_text));
			mapModeTab.setBackgroundResource(R.drawable.btn_right_pressed);
			mapModeTab.setTextColor(getResources().getColor(R.color.white));
			showMapMode();				
			// Runs again after showMapMode, which already reached moveToMyLocation through
			// addMarkers.
			this.moveToMyLocation();
		} else if (v == publishButton) {			
			// 显示选择窗口
			this.showPublishMenu();
		}else if (v == searchText.getIb_searchtext_delete()) {
			searchText.getAutoCompleteTextView().setText("");
		}else if (v == locationButton) {
			// 到我的位置
			if(gpsUtil.getBdLocation() != null && gpsUtil.getBdLocation().getLatitude()>0){
				this.moveToMyLocation();
			}else{
				App.showToast(context,"正在定位..");
			}
			
		} else if (v == trafficButton) {
			// The toggle reads the map's current traffic state, so the icon and toast always
			// follow the map.
			if (mapBaidu.isTrafficEnabled()) {
				trafficButton.setImageResource(R.drawable.btn_peixun_traffic_off);
				mapBaidu.setTrafficEnabled(false);
				App.showToast(context,"实时路况已关闭");
	
			} else {
				trafficButton.setImageResource(R.drawable.btn_peixun_traffic_on);
				mapBaidu.setTrafficEnabled(true);
				App.showToast(context,"实时路况已打开");
			}
		}  else if (v == satelliteButton) {

		} else {
			DebugHelper.e(TAG,"unknown onclick Child view!!");
		}
	}

	/**
	 * Short toast shown in this fragment's context.
	 */
	public void showToast(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
}
