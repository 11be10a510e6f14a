package org.sytavik.wbpalmstar.widgetone.uex10075364.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.baidu.mapapi.map.Marker;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;
import org.sytavik.wbpalmstar.widgetone.uex10075364.MapActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.NearbyActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.MineTabTest;

/** Nearby members: the "me" tab's entry, located by the app's location client, listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    private static final String HOST = "appapi.bbs.example";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        MineTabTest.logIn(42);
    }

    @After
    public void stopServer() {
        LocationClient.setSimulatedLocation(null);
        if (server != null) server.close();
    }

    private static void locateAt(double lat, double lng) {
        BDLocation here = new BDLocation();
        here.setLatitude(lat);
        here.setLongitude(lng);
        LocationClient.setSimulatedLocation(here);
        App.getInstance().getGpsUtil().mLocationClient.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "me" tab's nearby entry, and the screen it starts. */
    private Activity openNearby() throws Exception {
        View mine = MineTabTest.mineTab();
        mine.findViewById(R.id.fujintanyou).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NearbyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NearbyActivity.class, next).setup().get();
    }

    @Test
    public void membersNearMyLocationAreListedWithAvatarsAndOpenTheirProfile() throws Exception {
        server.answer(HOST, "/appapi.php", "ac=misc&op=online_near", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"uid\":77,\"username\":\"bob\",\"recentnote\":\"在看书\",\"lng\":\"121.47\",\"lat\":\"31.23\",\"isfriend\":0}]}}");
        server.answer(HOST, "/appapi.php", "ac=avatar", "{\"status\":1,\"data\":{\"msg\":\"http://appapi.bbs.example/avatar/77.png\"}}");
        locateAt(31.23, 121.47);
        Activity nearby = openNearby();
        ListView list = nearby.findViewById(R.id.lv_nearby);
        MineTabTest.waitUntil(() -> list.getAdapter().getCount() > 0 && nearby.findViewById(R.id.pb_nearby).getVisibility() == View.GONE
                && !server.requests(HOST, "/appapi.php", "ac=avatar").isEmpty()); // the avatars load after the list shows

        RecordedRequest sent = server.requests(HOST, "/appapi.php", "ac=misc&op=online_near").get(0);
        assertEquals("31.23", sent.query("lat"));
        assertEquals("121.47", sent.query("lng"));
        assertEquals("42", sent.query("uid"));
        assertEquals("https", sent.scheme); // it carries the token
        assertEquals("77", server.requests(HOST, "/appapi.php", "ac=avatar").get(0).query("viewuid"));
        shadowOf(list).populateItems();
        View row = list.getChildAt(0);
        assertEquals("bob", ((TextView) row.findViewById(R.id.tv_item_fragment_nearby_name)).getText().toString());
        assertEquals("在看书", ((TextView) row.findViewById(R.id.tv_item_fragment_nearby_last_post)).getText().toString());

        shadowOf(list).performItemClick(0);
        Intent profile = shadowOf(nearby).getNextStartedActivity();
        assertEquals(OtherUserCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(77, profile.getIntExtra("uid", 0));
    }

    @Test
    public void theServersRefusalIsToldAndWithoutAFixNothingIsAsked() throws Exception {
        Activity unlocated = openNearby();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().stream().noneMatch(r -> HOST.equals(r.host)));
        unlocated.finish();

        server.answer(HOST, "/appapi.php", "ac=misc&op=online_near", "{\"status\":0,\"data\":{\"msg\":\"暂无\"}}");
        locateAt(31.23, 121.47);
        openNearby();
        MineTabTest.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("暂无附近的会员数据！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMapShowsTheMembersNearbyAsMarkersThatOpenTheirProfile() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=online_near", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"uid\":77,\"username\":\"bob\",\"recentnote\":\"在看书\",\"lng\":\"121.48\",\"lat\":\"31.24\","
                + "\"avatar\":\"http://api.forum.example/avatar/77.png\"}]}}");
        locateAt(31.23, 121.47);
        NearbyActivity nearby = (NearbyActivity) openNearby();
        assertEquals(View.GONE, nearby.mapButton.getVisibility()); // the screen hides its map button itself
        // so the map is opened with the intent that the button's openMap sends
        MapActivity map = Robolectric.buildActivity(MapActivity.class, new Intent(nearby, MapActivity.class)).setup().get();
        MineTabTest.waitUntil(() -> !map.baiduMap.getOverlays().isEmpty());

        RecordedRequest sent = server.requests("api.forum.example", "/appapi.php", "ac=misc&op=online_near").get(0);
        assertEquals("31.23", sent.query("lat"));
        assertEquals("tk42", sent.query("token"));
        assertEquals("https", sent.scheme);
        Marker bob = (Marker) map.baiduMap.getOverlays().get(0);
        assertEquals(31.24, bob.getPosition().latitude, 1e-9);
        assertEquals("bob", bob.getExtraInfo().getString("username"));
        map.baiduMap.performMarkerClick(bob);
        Intent profile = shadowOf(map).getNextStartedActivity();
        assertEquals(OtherUserCenterActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(77, profile.getIntExtra("uid", 0));
    }
}
