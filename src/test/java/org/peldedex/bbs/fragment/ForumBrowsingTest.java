package org.peldedex.bbs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ForumActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionPostListActivity;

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
        GlobalCommon.NEED_REFRESH_COURSE_INDEX = false;
        LocationClient.setSimulatedLocation(null);
        unnamed.ForumDao.db = null; // the forum screen's subscriptions database opens anew, as on a fresh install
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

    /** The home tab switched to the section of that title, and its thread list once the first page is in. */
    private static PostListFra section(MainFragment home, String title) throws InterruptedException {
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.equals(pager.getAdapter().getPageTitle(i).toString())) pager.setCurrentItem(i, false);
        }
        shadowOf(Looper.getMainLooper()).idle();
        PostListFra page = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof PostListFra && title.equals(f.getArguments().getString("title"))) page = (PostListFra) f;
        }
        assertNotNull(title, page);
        PostListFra found = page;
        waitUntil(() -> listOf(found).getAdapter() != null && listOf(found).getAdapter().getItemCount() > 0);
        return page;
    }

    /** The row at that position of the section's list as the list shows it (or binds it, when laid out elsewhere). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(PostListFra page, int position) {
        RecyclerView list = listOf(page);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder bound = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(bound, position);
        return bound.itemView;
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
        waitUntil(() -> !SPUtils.getString(main, "subSaveName/v2", "").isEmpty()); // the home's own sync has saved its list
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

        RecordedRequest removed = server.await("api.example", "/appapi.php", "ac=misc&op=favorite_del", 5000);
        assertEquals("101", removed.query("id"));
        assertEquals("https", removed.scheme);
        waitUntil(manager::isFinishing);
        assertTrue(manager.isFinishing());
        String kept = SPUtils.getString(manager, "subSaveName/v2", "");
        assertTrue(kept, kept.contains("最新帖子") && !kept.contains("宏观经济"));
    }

    @Test
    public void aFailedFavoritesSyncKeepsTheSavedSections() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", android.content.Context.MODE_PRIVATE)
                .edit().putInt("uid", 42).putString("token", "tk42").putBoolean("logined", true).commit();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        java.util.List<org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean> saved = new java.util.ArrayList<>();
        for (String feed : new String[] {"最新悬赏", "最新精华", "二日人气", "最新帖子"}) {
            saved.add(new org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean(feed, "http://appapi.forum.example/appapi.php"));
        }
        saved.add(new org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean("宏观经济", 101));
        SPUtils.putString(RuntimeEnvironment.getApplication(), "subSaveName/v2", new com.google.gson.Gson().toJson(saved));
        server.answer(APPAPI, "/appapi.php", "ac=misc&op=favorite", "{\"status\":0,\"msg\":\"busy\",\"data\":\"\"}");

        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = home(main);
        assertEquals("https", server.await(APPAPI, "/appapi.php", "ac=misc&op=favorite", 5000).scheme);
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertTrue(SPUtils.getString(main, "subSaveName/v2", "").contains("宏观经济"));
    }

    @Test
    public void theFirstSectionOffersTheFreeOfflineCoursesNearTheUser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // the device's storage, which the all-files check reads
        BDLocation here = new BDLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        LocationClient.setSimulatedLocation(here);
        server.answer("apiv2.example", "/offlinecourse/api/index", "", "{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":\"5\",\"school_id\":\"3\",\"name\":\"税法公开课\",\"address\":\"人民路1号\"}]}");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra first = section(home(main), "最新悬赏");

        assertEquals("121.47,31.23", server.await("apiv2.example", "/offlinecourse/api/index", "", 5000).form("gps"));
        waitUntil(() -> ((ViewPager) row(first, 0).findViewById(R.id.viewpager)).getAdapter().getCount() == 1);
        View nearby = row(first, 0);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.ll_nearby).getVisibility());
        assertEquals(View.GONE, nearby.findViewById(R.id.ll_unlocation_neaby).getVisibility());
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.viewpager).getVisibility());
    }

    @Test
    public void withoutTheLocationPermissionTheSectionAsksForItAndLooksNothingUp() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra first = section(home(main), "最新悬赏");
        View nearby = row(first, 0);
        assertEquals(View.VISIBLE, nearby.findViewById(R.id.ll_unlocation_neaby).getVisibility());
        assertEquals(View.GONE, nearby.findViewById(R.id.viewpager).getVisibility());
        assertTrue(server.requests("apiv2.example", "/offlinecourse/api/index", "").isEmpty());
    }

    @Test
    public void afterACoursePurchaseTheSectionRecommendsTheCourses() throws Exception {
        server.answer("api.example", "/NowledgeCourse/index", "", "{\"code\":0,\"datalist\":["
                + "{\"cid\":\"9\",\"cname\":\"增值税精讲\",\"price\":\"99\",\"keshi\":\"12\",\"isbuy\":0}]}");
        GlobalCommon.NEED_REFRESH_COURSE_INDEX = true; // what JoinLearnDescActivity raises once a purchase is confirmed
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra first = section(home(main), "最新悬赏");

        assertNotNull(server.await("api.example", "/NowledgeCourse/index", "", 5000));
        waitUntil(() -> listOf(first).getAdapter().getItemViewType(1) == 1);
        ViewPager banner = row(first, 1).findViewById(R.id.vp);
        assertEquals(1, banner.getAdapter().getCount());
        View course = (View) banner.getAdapter().instantiateItem(banner, 0); // the banner's first page
        assertEquals("增值税精讲", ((TextView) course.findViewById(R.id.name)).getText().toString());
        assertEquals("\u00A599", ((TextView) course.findViewById(R.id.amount)).getText().toString());
        assertTrue(!GlobalCommon.NEED_REFRESH_COURSE_INDEX);
    }

    @Test
    public void aSubscribedSectionShowsTheFlowPoolGroupsAndCopiesTheWeChatToJoin() throws Exception {
        server.answer(APPAPI, "/appapi.php", "mod=wechatquestion&ac=forum_index", "{\"status\":1,\"data\":{\"msg\":{"
                + "\"zonghefuli\":[{\"groupname\":\"税务交流群\",\"groupwechat\":\"tax_helper\"}],\"yewujiaoliu\":[]}}}");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra first = section(home(main), "最新悬赏");
        RecyclerView list = listOf(first);
        assertNotNull(server.await(APPAPI, "/appapi.php", "mod=wechatquestion&ac=forum_index", 5000));
        waitUntil(() -> "税务交流群".equals(((TextView) row(first, list.getAdapter().getItemCount() - 1)
                .findViewById(R.id.tv_0)).getText().toString()));
        View groups = row(first, list.getAdapter().getItemCount() - 1);
        assertEquals(3, list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1));
        assertEquals("税务交流群", ((TextView) groups.findViewById(R.id.tv_0)).getText().toString());
        assertEquals(View.GONE, groups.findViewById(R.id.ll_1).getVisibility());
        groups.findViewById(R.id.tv_apply_0).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tax_helper", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anOnlineClassroomSectionSignsTheUserInWithSeatAndCode() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE)
                .edit().putInt("uid", 42).putString("token", "tk42").putBoolean("logined", true).commit();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        server.answer(APPAPI, "/appapi.php", "ac=forumdisplay", "{\"status\":1,\"data\":{\"ktright\":\"4\",\"msg\":["
                + "{\"tid\":\"2001\",\"subject\":\"课堂通知\",\"author\":\"老师\",\"replies\":\"0\"}]}}");
        server.answer(APPAPI, "/appapi.php", "ac=web_ketang&op=sign_in", "{\"status\":1,\"data\":{\"msg\":\"签到成功\"}}");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra classroom = section(home(main), "宏观经济");
        View signIn = classroom.getView().findViewById(R.id.sign_in);
        waitUntil(() -> signIn.getVisibility() == View.VISIBLE);
        signIn.performClick();
        android.app.Dialog guide = ShadowDialog.getLatestDialog();
        ((EditText) guide.findViewById(R.id.seat_num)).setText("12");
        ((EditText) guide.findViewById(R.id.cipher)).setText("ab3");
        guide.findViewById(R.id.sign_in).performClick();

        RecordedRequest sent = server.await(APPAPI, "/appapi.php", "ac=web_ketang&op=sign_in", 5000);
        assertEquals("101", sent.form("fid"));
        assertEquals("12", sent.form("seat"));
        assertEquals("ab3", sent.form("anhao"));
        assertEquals("42", sent.form("uid"));
        waitUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullingTheListUpLoadsTheNextPage() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostListFra first = section(home(main), "最新悬赏");
        int before = listOf(first).getAdapter().getItemCount();
        // The finger goes down on the screen (the page's root view) where the list is shown and drags upward.
        ViewGroup root = (ViewGroup) first.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        RecyclerView list = listOf(first);
        // the user has scrolled to the end of the first page
        list.scrollBy(0, 100000);
        assertFalse(list.canScrollVertically(1));
        Rect shown = new Rect(0, 0, list.getWidth(), list.getHeight());
        root.offsetDescendantRectToMyCoords(list, shown);
        assertTrue("the list is not shown on the page: " + shown, shown.intersect(0, 0, 480, 800));
        int x = shown.centerX();
        int y = shown.centerY();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 500, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 500, 0));

        waitUntil(() -> server.requests(APPAPI, "/appapi.php", "ac=bianji_tuijian").size() > 1);
        assertEquals("2", server.requests(APPAPI, "/appapi.php", "ac=bianji_tuijian").get(1).query("page"));
        waitUntil(() -> listOf(first).getAdapter().getItemCount() > before);
        assertEquals(before + 2, listOf(first).getAdapter().getItemCount());
    }

    @Test
    public void theForumDirectoryListsAreasAndSubscribesASubForumOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE)
                .edit().putInt("uid", 42).putString("token", "tk42").putBoolean("logined", true).commit();
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        server.answer("api.forum.example", "/appapi.php", "", "{\"status\":1,\"data\":{\"msg\":[{\"fid\":\"1\",\"name\":\"经济学\","
                + "\"forums\":[{\"fid\":\"10\",\"name\":\"宏观\",\"subforums\":[{\"fid\":\"101\",\"name\":\"宏观经济\"}]}]}]}}");
        server.answer("api.forum.example", "/appapi.php", "ac=collection", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"fid\":\"0\",\"name\":\"我的订阅\",\"forums\":[{\"fid\":\"20\",\"name\":\"会计\",\"subforums\":\"\"}]}}}");
        server.answer("api.forum.example", "/appapi.php", "ac=misc&op=favorite_add", "{\"status\":1,\"data\":{\"msg\":\"订阅成功\",\"favid\":7}}");
        // what the forum tab's add button sends (the old main screen, MainActivity.java)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumActivity.class).putExtra("type", 0);
        ForumActivity forums = Robolectric.buildActivity(ForumActivity.class, intent).setup().get();
        waitUntil(() -> forums.areaAdapter != null);
        assertEquals(2, forums.areaAdapter.getCount());

        shadowOf(forums.areaListView).performItemClick(1);
        forums.forumListView.expandGroup(0);
        assertEquals(1, forums.forumAdapter.getChildrenCount(0));
        forums.forumListView.performItemClick(null, 1, 1);
        RecordedRequest added = server.await("api.forum.example", "/appapi.php", "ac=misc&op=favorite_add", 5000);
        assertEquals("101", added.query("id"));
        assertEquals("tk42", added.query("token"));
        assertEquals("https", added.scheme);
        waitUntil(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());

        forums.forumListView.performItemClick(null, 1, 1);
        assertEquals("该版块已订阅!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("api.forum.example", "/appapi.php", "ac=misc&op=favorite_add").size());
    }

    private static void onWifi(boolean wifi) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED,
                wifi ? android.net.ConnectivityManager.TYPE_WIFI : android.net.ConnectivityManager.TYPE_MOBILE, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    @Test
    public void offlineReadingSavesTheSectionsThreadsOnWifiAndReadsThemBack() throws Exception {
        server.answer("appapi.bbs.example", "/appapi.php", "ac=viewthread", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"pid\":\"1\",\"tid\":\"1001\",\"author\":\"示例用户甲\",\"message\":\"复习资料正文\"}]}}");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        section(home(main), "最新悬赏"); // the home tab has stored the subscribed sections
        onWifi(true);
        Activity offline = Robolectric.buildActivity(org.peldedex.bbs.act.OffLineReadAct.class).setup().get();
        waitUntil(() -> SPUtils.getLong(offline, "down_load_time", "offLineReadFileName", -1) != -1);

        assertTrue(SPUtils.getString("1001", offline, "offLineReadFileName").contains("复习资料正文"));
        java.util.Set<String> fetched = new java.util.HashSet<>();
        for (RecordedRequest r : server.requests("appapi.bbs.example", "/appapi.php", "ac=viewthread")) fetched.add(r.query("tid"));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1001", "1002")), fetched);
        ViewPager pager = offline.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        Fragment saved = ((FragmentActivity) offline).getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> listOf(saved).getAdapter() != null);
        View thread = row((PostListFra) saved, 1);
        assertEquals("示例帖子：期末复习资料汇总", ((TextView) thread.findViewById(R.id.tv_titlePost_ilp)).getText().toString());
        thread.performClick();
        Intent read = shadowOf(offline).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, read.getIntExtra("openType", -1));
        assertEquals("1001", ((org.peldedex.bbs.objects.Post) read.getSerializableExtra("post")).getTidPostString());
    }

    @Test
    public void offlineReadingWithNoSavedSectionsFinishesAtOnce() throws Exception {
        onWifi(true);
        Activity offline = Robolectric.buildActivity(org.peldedex.bbs.act.OffLineReadAct.class).setup().get();
        waitUntil(() -> SPUtils.getLong(offline, "down_load_time", "offLineReadFileName", -1) != -1);
        assertTrue(SPUtils.getLong(offline, "down_load_time", "offLineReadFileName", -1) != -1);
    }

    @Test
    public void offlineReadingDownloadsNothingOffWifi() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        section(home(main), "最新悬赏");
        onWifi(false);
        Robolectric.buildActivity(org.peldedex.bbs.act.OffLineReadAct.class).setup();
        assertEquals("建议在wifi下缓存", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> false);
        assertTrue(server.requests("appapi.bbs.example", "/appapi.php", "ac=viewthread").isEmpty());
    }

    @Test
    public void thePictureEconomicsListShowsPicturePostsLoadsMoreAndOpensOne() throws Exception {
        server.answer("www.forum.example", "/index.php", "", "{\"status\":1,\"data\":{\"msg\":["
                + "{\"tid\":\"3001\",\"subject\":\"图说GDP\",\"picurl\":\"http://www.forum.example/p/1.png\",\"picwidth\":200,\"picheight\":100},"
                + "{\"tid\":\"3002\",\"subject\":\"无图\",\"picurl\":\"\"}]}}");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KTXJJFragment pictures = new KTXJJFragment(); // as the old main screen adds it
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pictures, "KTXJJFragment").commitNow();
        waitUntil(() -> pictures.adapter.getCount() == 1);
        assertEquals("1", server.requests("www.forum.example", "/index.php", "").get(0).query("page"));
        assertEquals("15", server.requests("www.forum.example", "/index.php", "").get(0).query("fid"));
        android.widget.ListView inner = (android.widget.ListView) pictures.listView.getChildAt(0);

        int last = inner.getAdapter().getCount() - 1;
        inner.performItemClick(inner.getAdapter().getView(last, null, inner), last, 0); // the load-more footer
        waitUntil(() -> pictures.adapter.getCount() == 2);
        assertEquals("2", server.requests("www.forum.example", "/index.php", "").get(1).query("page"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(inner).performItemClick(1);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3001", ((org.peldedex.bbs.objects.Post) opened.getSerializableExtra("post")).getTidPostString());
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    @Test
    public void aSectionDraggedToTheFrontStaysThereAfterARestart() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = home(main);
        section(home, "最新悬赏");
        home.getView().findViewById(R.id.add).performClick();
        Intent manage = shadowOf(main).getNextStartedActivity();
        server.answer("api.example", "/appapi.php", "", "{\"status\":1,\"data\":{\"msg\":[]}}");
        Activity manager = Robolectric.buildActivity(org.peldedex.bbs.act.ForumMangerAct.class, manage).setup().get();
        RecyclerView subscribed = manager.findViewById(R.id.swipe_target);
        waitUntil(() -> subscribed.getAdapter() != null && subscribed.getAdapter().getItemCount() == 5);
        layOut(subscribed);
        subscribed.getChildAt(4).performLongClick(); // edit mode: the sections can be dragged
        shadowOf(Looper.getMainLooper()).idle();
        layOut(subscribed);

        // the user holds "宏观经济" (the fifth) and drags it in front of the first
        View dragged = subscribed.getChildAt(4);
        float x = dragged.getLeft() + dragged.getWidth() / 2f;
        float y = dragged.getTop() + dragged.getHeight() / 2f;
        float dx = -dragged.getLeft() - 10;
        float dy = -dragged.getTop() - 10;
        long t = SystemClock.uptimeMillis();
        subscribed.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            subscribed.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        subscribed.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("宏观经济", ((org.peldedex.bbs.adapter.SwpierRecyclerAdapter) subscribed.getAdapter()).data.get(0).getTitle());
        manager.findViewById(R.id.back).performClick();
        assertTrue(manager.isFinishing());

        FragmentActivity again = Robolectric.buildActivity(MainActivity.class).setup().get(); // the app started anew
        ViewPager pager = home(again).getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("宏观经济", pager.getAdapter().getPageTitle(0).toString());
    }

    static final String FORUM_DISPLAY = "https://api.forum.example/appapi.php?utfencoded=1&client=android&ac=forumdisplay&fid=";

    /** A page of count threads, tids from first on, as forumdisplay answers. */
    private static String threads(int first, int count) {
        StringBuilder msg = new StringBuilder("[");
        for (int tid = first; tid < first + count; tid++) {
            msg.append(tid > first ? "," : "").append("{\"tid\":\"").append(tid)
                    .append("\",\"subject\":\"帖子").append(tid).append("\",\"author\":\"王五\"}");
        }
        return "{\"status\":1,\"data\":{\"msg\":" + msg.append("]") + "}}";
    }

    /** A sub-forum's tab as the old main screen's pager makes it (MainActivity.java, TabPagerAdapter), in a plain host. */
    private static ThreadTitlesFragment forumTab(FragmentActivity host, String fid, String name) {
        ThreadTitlesFragment tab = new ThreadTitlesFragment(FORUM_DISPLAY + fid, name);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, name).commitNow();
        return tab;
    }

    @Test
    public void aSubForumTabListsItsThreadsLoadsMoreOnTheFooterAndOpensAThread() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=forumdisplay", threads(1, 18));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreadTitlesFragment tab = forumTab(host, "20", "会计");
        waitUntil(() -> tab.adapter != null);
        assertEquals(18, tab.listView.getAdapter().getCount() - tab.listView.getFooterViewsCount() - tab.listView.getHeaderViewsCount());
        RecordedRequest first = server.await("api.forum.example", "/appapi.php", "ac=forumdisplay", 5000);
        assertEquals("20", first.query("fid"));
        assertEquals("1", first.query("page"));

        server.answer("api.forum.example", "/appapi.php", "ac=forumdisplay", threads(19, 3));
        android.widget.ListAdapter rows = tab.listView.getAdapter();
        rows.getView(rows.getCount() - 1, null, tab.listView).performClick(); // the load-more footer
        waitUntil(() -> tab.posts.size() == 21);
        assertEquals("2", server.requests("api.forum.example", "/appapi.php", "ac=forumdisplay").get(1).query("page"));
        assertEquals("帖子21", ((org.peldedex.bbs.objects.Post) tab.adapter.getItem(20)).getSubjectFullPostString());

        tab.listView.performItemClick(null, 1, 0); // the first thread (position 0 is the pull header)
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", ((org.peldedex.bbs.objects.Post) open.getSerializableExtra("post")).getTidPostString());
        assertEquals("会计", open.getStringExtra("title"));
    }

    @Test
    public void aForumTheServerGivesNothingForShowsNoDataInsteadOfAList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreadTitlesFragment tab = forumTab(host, "21", "审计");
        assertNotNull(server.await("api.forum.example", "/appapi.php", "ac=forumdisplay", 5000));
        waitUntil(() -> tab.loadThread == null);
        assertEquals(View.VISIBLE, tab.passwordLayout.getVisibility());
        assertEquals("暂无相关数据", tab.accessButton.getText().toString());
        assertEquals(false, tab.accessButton.isClickable());
        assertEquals(null, tab.adapter);
    }

    @Test
    public void aForumAnsweredWithAnUnknownStatusCanStillBeRefreshed() throws Exception {
        server.answer("api.forum.example", "/appapi.php", "ac=forumdisplay", "{\"status\":2,\"data\":{\"msg\":\"\"}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ThreadTitlesFragment tab = forumTab(host, "22", "税务");
        assertNotNull(server.await("api.forum.example", "/appapi.php", "ac=forumdisplay", 5000));
        waitUntil(() -> tab.loadThread == null);

        tab.refreshListener.onRefresh(); // the user pulls the list down
        waitUntil(() -> server.requests("api.forum.example", "/appapi.php", "ac=forumdisplay").size() == 2);
        assertEquals(2, server.requests("api.forum.example", "/appapi.php", "ac=forumdisplay").size());
    }

    @Test
    public void aSectionsListFilteredToDigestAsksForTheDigestThreads() throws Exception {
        Activity section = Robolectric.buildActivity(SectionPostListActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("jg://forum.example/mine/section/post/list?fid=101&name=" + Uri.encode("宏观经济")))).setup().get();
        RecyclerView list = section.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        Touch.tap(section.findViewById(R.id.rl_fragment_forum_choose_view_control));
        Touch.tap(section.findViewById(R.id.tv_forum_jing));
        waitUntil(() -> server.requests(APPAPI, "/appapi.php", "ac=forumdisplay").size() == 2);
        assertEquals(2, server.requests(APPAPI, "/appapi.php", "ac=forumdisplay").size());
        assertEquals("digest", server.requests(APPAPI, "/appapi.php", "ac=forumdisplay").get(1).query("orderby"));
    }
}
