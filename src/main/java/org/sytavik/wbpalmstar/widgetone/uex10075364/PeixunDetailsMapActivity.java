/*
 * Shows one training entry's position on a Baidu map, along with the device location and a live
 * traffic layer toggle. onCreate reads the PeixunListObject from the intent, binds the views,
 * takes the BaiduMap from the MapView, starts the shared location client, drops a marker at the
 * entry's coordinates and then pushes the current fix onto the map. The GPSUtil comes from the App
 * object, so location state is shared beyond this screen. Every map method depends on baiduMap
 * having been set by initMap first. Tapping the marker hands its coordinates to an external map
 * viewer through a VIEW intent.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.umeng.analytics.MobclickAgent;

import org.peldedex.bbs.helper.DebugHelper;
import org.peldedex.bbs.objects.PeixunListObject;
import org.peldedex.bbs.util.GPSUtil;
import org.peldedex.bbs.util.LogUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

/**
 * 地图显示培训位置信息的Activity
 */
public class PeixunDetailsMapActivity extends BaseAct {
    public static final String TAG = "PeixunDetailsMapActivity";

    public UserPrefs userSession = null;

    /**
     * Filled from the "PeixunListObject" intent extra in onCreate. Its subject fills the title
     * bar, and its coordinates, id and subject build the marker.
     */
    public PeixunListObject peixunObject = null;
    public TextView titleNameView;
    public TextView subjectView = null;

    public MapView mapView = null;
    public ImageButton locationButton = null;
    public ImageButton trafficButton = null;
    public ImageButton satelliteButton = null;

    public BMapManager mapManager = null;
    public BaiduMap baiduMap;
    /**
     * Caches the last fix pushed by updateLocationOverlay. It stays null until a fix with a
     * latitude above zero has been seen.
     */
    public MyLocationData myLocationData = null;

    /**
     * Obtained from the App instance rather than created here, so its location client is shared.
     */
    public GPSUtil gpsUtil = null;

    /**
     * One listener serves the title and the map buttons and tells them apart by identity. Tapping
     * the title closes the screen.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DebugHelper.v(TAG, "onClick called!");
            if (v == titleNameView) {
                finish();
            } else if (v == locationButton) {
                // A missing location, or a latitude of zero or below, counts as no fix yet, so the
                // user is only told that locating is in progress.
                if (gpsUtil.getBdLocation() != null
                        && gpsUtil.getBdLocation().getLatitude() > 0) {
                    centerOnMyLocation();
                } else {
                    App.showToast(PeixunDetailsMapActivity.this, "正在定位..");
                }
            } else if (v == trafficButton) {
                // The toggle reads the map's own traffic state, so the icon and the layer stay in
                // step: on switches to off, and off switches to on.
                if (baiduMap.isTrafficEnabled()) {
                    trafficButton
                            .setImageResource(R.drawable.btn_peixun_traffic_off);
                    baiduMap.setTrafficEnabled(false);
                    App.showToast(PeixunDetailsMapActivity.this, "实时路况已关闭");
                } else {
                    trafficButton
                            .setImageResource(R.drawable.btn_peixun_traffic_on);
                    baiduMap.setTrafficEnabled(true);
                    App.showToast(PeixunDetailsMapActivity.this, "实时路况已打开");
                }
            } else {
                LogUtils.e("PeixunDetailsMapActivity--unknow error!");
            }
        }
    };

    /**
     * Pushes the current fix, with a fixed direction of 2.0, to the map's location layer and
     * caches it in myLocationData. With no usable fix (null, or a latitude not above zero) the map
     * is left unchanged.
     */
    public void updateLocationOverlay() {
        if (gpsUtil.getBdLocation() != null
                && gpsUtil.getBdLocation().getLatitude() > 0) {
            MyLocationData data = myLocationData = new MyLocationData.Builder()
                    .latitude(gpsUtil.getBdLocation().getLatitude())
                    .longitude(gpsUtil.getBdLocation().getLongitude())
                    .direction(2.0f).build();
            baiduMap.setMyLocationData(data);
        } else {
            DebugHelper.i(TAG, "myLocationOverlay is exist!");
        }
    }

    /**
     * Starts the shared client only if it is not already running, so repeated calls don't restart
     * it, and asks for a fix straight away.
     */
    public void startLocation() {
        if (!gpsUtil.mLocationClient.isStarted()) {
            gpsUtil.mLocationClient.start();
            gpsUtil.mLocationClient.requestLocation();
        }
    }

    public void initMap() {
        baiduMap = mapView.getMap();
    }

    /**
     * Refreshes the cached fix, then sets it on the map again with latitude and longitude only,
     * dropping the direction value.
     */
    public void centerOnMyLocation() {
        updateLocationOverlay();
        baiduMap.setMyLocationData(new MyLocationData.Builder()
                .latitude(myLocationData.latitude)
                .longitude(myLocationData.longitude)
                .build());
    }

    /**
     * Adds a marker at the entry's coordinates, which are parsed from strings as floats, titles it
     * with the id and subject, and installs the marker click handler.
     */
    public void showPeixunInMap() {
        DebugHelper.v(TAG, "showPeixunInMap called!");
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_red_gcoding);
        LatLng point = new LatLng(
                Float.valueOf(peixunObject.getLat()),
                Float.valueOf(peixunObject.getLng()));
        MarkerOptions options = new MarkerOptions()
                .position(point)
                .icon(icon)
                .title(peixunObject.getId() + " " + peixunObject.getSubjectString());

        baiduMap.addOverlay(options);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // The E6 fields hold micro-degrees, so dividing by 1e6 gives degrees: for example,
                // 39915000 becomes 39.915.
                String uri = "http://ditu.google.cn/maps?" + "hl=zh&mrt=loc&q="
                        + marker.getPosition().latitudeE6 * 1.0 / 1e6
                        + "," + marker.getPosition().longitudeE6 * 1.0 / 1e6;
                DebugHelper.i(TAG, uri);

                // If no installed app handles the VIEW intent, the exception is caught and a toast
                // is shown instead.
                try {
                    Uri mUri = Uri.parse(uri);
                    Intent intent = new Intent("android.intent.action.VIEW", mUri);
                    intent.addFlags(0);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    DebugHelper.i(TAG, "未找到相关地图应用！");
                    App.showToast(PeixunDetailsMapActivity.this, "未找到相关地图应用！");
                    e.printStackTrace();
                }

                // Returning true marks the marker click as handled.
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SDKInitializer runs before super.onCreate and before the layout with the MapView is
        // inflated, and only when the stats switch is on.
        if (AnalyticsConfig.StatsSwitch.isEnabled(getApplicationContext())) {
            SDKInitializer.initialize(getApplicationContext());
        }

        super.onCreate(savedInstanceState);
        userSession = UserPrefs.getInstance(this);
        gpsUtil = ((App) getApplication()).getGpsUtil();
        Intent intent = getIntent();
        peixunObject = (PeixunListObject) intent
                .getSerializableExtra("PeixunListObject");
        setContentView(R.layout.activity_peixun_details_map);
        titleNameView = (TextView) findViewById(R.id.tv_peldedex_title_name);
        subjectView = (TextView) findViewById(R.id.tv_peldedex_title_subject);
        subjectView.setText(peixunObject.getSubjectString());
        titleNameView.setOnClickListener(clickListener);
        mapView = (MapView) findViewById(R.id.bmapsView_peixun_detail_map_map);
        // the map can only be taken once the MapView has been looked up
        initMap();
        locationButton = (ImageButton) findViewById(R.id.ibtn_peixun__detail_map_map_location);
        trafficButton = (ImageButton) findViewById(R.id.ibtn_peixun_detail_map_map_traffic);
        satelliteButton = (ImageButton) findViewById(R.id.ibtn_peixun_detail_map_map_satellite);
        locationButton.setOnClickListener(clickListener);
        trafficButton.setOnClickListener(clickListener);
        satelliteButton.setOnClickListener(clickListener);

        // Order matters: baiduMap must already exist before the marker is added, and location
        // starts first so that a fix may already be available to updateLocationOverlay.
        startLocation();
        showPeixunInMap();
        updateLocationOverlay();
    }

    @Override
    public void onDestroy() {
        // Releases the MapView's resources. The null check covers a create that ended before the
        // view was found.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Session analytics are reported only when the stats switch is on, paired with the same
        // check in onResume.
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
