// Stand-in for com.baidu.location.LocationClient (Baidu Location SDK). The vendor SDK is not served
// here. This stand-in has no positioning of its own: when started, and on each requestLocation()
// while started, it posts to the main looper a report to its registered listeners of the location
// that a run or test set with setSimulatedLocation(). With none set it reports null (no location),
// which every listener in the project checks for and ignores.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static volatile BDLocation simulatedLocation;
    private static Handler mainHandler;

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption locOption;
    private volatile boolean started;

    /**
     * Sets the location that every client reports from now on; null means "no location".
     * Only a run or a test calls this; the app's code never does.
     */
    public static void setSimulatedLocation(BDLocation location) {
        simulatedLocation = location;
    }

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        this.locOption = option;
    }

    public void start() {
        started = true;
        postReport();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void requestLocation() {
        if (started) {
            postReport();
        }
    }

    private void postReport() {
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return; // stopped before the report was due
                }
                BDLocation location = simulatedLocation;
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
