package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import org.peldedex.bbs.util.GPSUtil;
import org.peldedex.bbs.util.SPUtils;

import javax.inject.Inject;

import unnamed.AnalyticsConfig;
import unnamed.AppComponent;
import unnamed.AppModule;

/**
 * The application class that the manifest names (android:name=".App").
 */
public class App extends Application {

    /** Debug logging and SDK debug modes; off in the shipped app. */
    public static boolean isDebug = false;

    /** The app API's address, before "/appapi.php" (the host the project and training screens' other calls name). */
    public static final String API_URL = "http://appapi.forum.example";

    /** Set once the main screen has been created. */
    public static boolean isMainCreated = false;

    /** Whether the Baidu map SDK has been set up (the map screens initialise it either way). */
    public static boolean mapInitFlag = false;

    public static App instance;

    /** The app's Dagger graph; the screens make their subcomponents from it. */
    @Inject
    public AppComponent apiComponent;

    /** The app's one location client (百度定位), started with the app; screens read its last location. */
    private GPSUtil gpsUtil;

    public GPSUtil getGpsUtil() {
        if (gpsUtil == null) {
            gpsUtil = new GPSUtil(this);
        }
        return gpsUtil;
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ApiComponent.builder().appModule(new AppModule(this)).build().inject(this);
        getGpsUtil(); // locating starts with the app, so the screens that read the location find it
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return new PackageInfo();
        }
    }

    public boolean isNightMode() {
        return SPUtils.getBoolean(this, "night_mode", false);
    }

    public void setNightMode(boolean nightMode) {
        SPUtils.putBoolean(this, "night_mode", nightMode);
    }

    /** Called by the main screen once it is up: the analytics SDK starts now if the user has agreed to it. */
    public void onMainCreated() {
        AnalyticsConfig.StatsSwitch.init(this);
    }
}
