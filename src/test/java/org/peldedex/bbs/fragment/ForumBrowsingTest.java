package org.peldedex.bbs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

/** The home tab (MainFragment) as the main screen shows it: its feeds and sections, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumBrowsingTest {

    static final String APPAPI = "appapi.forum.example";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        server.load(new File(System.getProperty("standin.start")));
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "agreementPrivacy", true);
        SPUtils.putBoolean(RuntimeEnvironment.getApplication(), "first_open", false);
    }

    @After
    public void stopServer() {
        if (server != null) server.close();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainFragment home(FragmentActivity main) throws InterruptedException {
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("首页") != null);
        return (MainFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    private static RecyclerView listOf(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theHomeTabShowsTheFeedsAndSectionsAndLoadsTheFirstFeed() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = home(main);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("宏观经济", pager.getAdapter().getPageTitle(4).toString());
        assertTrue(SPUtils.getString(main, "subSaveName/v2", "").contains("宏观经济"));

        Fragment first = home.getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> listOf(first).getAdapter() != null && listOf(first).getAdapter().getItemCount() > 0);
        waitUntil(() -> !server.requests(APPAPI, "/appapi.php", "ac=bianji_tuijian").isEmpty());
        assertEquals("1", server.requests(APPAPI, "/appapi.php", "ac=bianji_tuijian").get(0).query("page"));
    }

    @Test
    public void aSubscribedSectionRemovedInTheManagerIsDroppedOnTheServerAndKept() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", android.content.Context.MODE_PRIVATE)
                .edit().putInt("uid", 42).putString("token", "tk42").putBoolean("logined", true).commit();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = home(main);
        home.getView().findViewById(R.id.add).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        assertEquals(org.peldedex.bbs.act.ForumMangerAct.class.getName(), manage.getComponent().getClassName());

        server.answer("api.example", "/appapi.php", "ac=misc&op=favorite", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"id\":101,\"idtype\":\"fid\",\"title\":\"宏观经济\",\"favid\":\"1\"}]}}");
        server.answer("api.example", "/appapi.php", "", "{\"status\":1,\"data\":{\"msg\":[]}}");
        server.answer("api.example", "/appapi.php", "ac=misc&op=favorite_del", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        Activity manager = Robolectric.buildActivity(org.peldedex.bbs.act.ForumMangerAct.class, manage).setup().get();
        RecyclerView subscribed = manager.findViewById(R.id.swipe_target);
        waitUntil(() -> subscribed.getAdapter() != null && subscribed.getAdapter().getItemCount() == 5);
        subscribed.measure(0, 0);
        subscribed.layout(0, 0, 480, 800);
        int last = subscribed.getAdapter().getItemCount() - 1;
        android.view.View section = subscribed.getChildAt(last);
        assertEquals("宏观经济", ((TextView) section.findViewById(R.id.tv_title)).getText().toString());
        section.performLongClick();
        subscribed.measure(0, 0);
        subscribed.layout(0, 0, 480, 800);
        subscribed.getChildAt(last).findViewById(R.id.iv_delete).performClick();
        manager.findViewById(R.id.back).performClick();

        assertEquals("101", server.await("api.example", "/appapi.php", "ac=misc&op=favorite_del", 5000).query("id"));
        waitUntil(manager::isFinishing);
        assertTrue(manager.isFinishing());
        String kept = SPUtils.getString(manager, "subSaveName/v2", "");
        assertTrue(kept, kept.contains("最新帖子") && !kept.contains("宏观经济"));
    }
}
