package org.peldedex.bbs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Locating (the nearby screens' first step): App.getGpsUtil() is the app's one location client, already running, and the screens read
 * the last location it reported; no location is no fix, and a later "no location" keeps the fix.
 */
@RunWith(RobolectricTestRunner.class)
public class GPSUtilTest {

    @After
    public void clearLocation() {
        LocationClient.setSimulatedLocation(null);
    }

    @Test
    public void theAppLocatesFromItsStartAndKeepsTheLastFix() {
        GPSUtil gps = App.getInstance().getGpsUtil();
        assertSame(gps, App.getInstance().getGpsUtil());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(gps.getBdLocation());

        BDLocation here = new BDLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        LocationClient.setSimulatedLocation(here);
        gps.mLocationClient.requestLocation(); // reports only while the client the app started runs
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31.23, gps.getBdLocation().getLatitude(), 1e-9);

        LocationClient.setSimulatedLocation(null);
        gps.mLocationClient.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(here, gps.getBdLocation());
    }
}
