package org.peldedex.bbs.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位: the app's one location client (App.getGpsUtil()); keeps the last location it reported.
 */
public class GPSUtil {

    public LocationClient mLocationClient;
    private BDLocation bdLocation;

    public GPSUtil(Context context) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location != null) {
                    bdLocation = location;
                }
            }
        });
        mLocationClient.start();
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }
}
