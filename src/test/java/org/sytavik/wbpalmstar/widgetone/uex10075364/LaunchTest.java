package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.util.SPUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch: the launcher, the ad splash, the main screen with its tabs. The launcher's screens are named, not
 * linked, so that the test waits (skipped) while they are not built yet (app/excluded-sources.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static final String LAUNCHER = "org.sytavik.wbpalmstar.widgetone.uex10075364.StartingInitActivity";
    private static final String SPLASH = "org.peldedex.bbs.ad.chuanshanjia.SplashActivity";
    private static final String MAIN = "org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity";
    private static final String GUIDE = "org.sytavik.wbpalmstar.widgetone.uex10075364.GuideActivity";

    @Test
    public void aFirstStartAsksForTheAgreementAndShowsTheGuideOnceAgreed() throws Exception {
        assumeTrue("the launch path is not built yet", built(LAUNCHER) && built(GUIDE));
        Application app = RuntimeEnvironment.getApplication();

        start(LAUNCHER, new Intent(Intent.ACTION_MAIN));
        Dialog agreement = null;
        for (int i = 0; i < 200 && agreement == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            agreement = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        assertNotNull("no agreement dialog", agreement);
        assertNull(shadowOf(app).getNextStartedActivity());

        agreement.findViewById(R.id.btn_agree).performClick();
        assertTrue(SPUtils.getBoolean(app, "agreementPrivacy", false));
        assertEquals(GUIDE, nextStarted(app).getComponent().getClassName());
    }

    @Test
    public void anAgreedUserGoesFromTheLauncherThroughTheSplashToTheHomeTab() throws Exception {
        assumeTrue("the launch path is not built yet", built(LAUNCHER) && built(SPLASH) && built(MAIN));
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.putBoolean(app, "agreementPrivacy", true);
        SPUtils.putBoolean(app, "first_open", false);

        start(LAUNCHER, new Intent(Intent.ACTION_MAIN));
        Intent splash = nextStarted(app);
        assertEquals(SPLASH, splash.getComponent().getClassName());

        start(SPLASH, splash);
        // the splash stays up for its delay before it hands over to the main screen
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Intent main = nextStarted(app);
        assertEquals(MAIN, main.getComponent().getClassName());

        FragmentActivity mainScreen = (FragmentActivity) start(MAIN, main);
        FragmentTabHost tabs = mainScreen.findViewById(R.id.fragmentTabHost);
        for (String tab : new String[] {"首页", "项目交易", "积分兑换", "我的附件", "我的"}) {
            assertNotNull(tab, shadowOf(tabs).getSpecByTag(tab));
        }
        assertEquals("首页", tabs.getCurrentTabTag());
        assertEquals("org.peldedex.bbs.fragment.MainFragment",
                mainScreen.getSupportFragmentManager().findFragmentByTag("首页").getClass().getName());
    }

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity mainScreen = (FragmentActivity) start(MAIN, new Intent(app, Class.forName(MAIN)));
        FragmentTabHost tabs = mainScreen.findViewById(R.id.fragmentTabHost);
        String[][] expected = {
                {"项目交易", "org.peldedex.bbs.fragment.ProjectHomeFragment"},
                {"积分兑换", "org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.fragment.RedeemHomeFragment"},
                {"我的附件", "org.sytavik.wbpalmstar.widgetone.uex10075364.fragment.MyDownsFragment"},
                {"我的", "org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.view.MineFragment"}};
        for (String[] tab : expected) {
            tabs.setCurrentTabByTag(tab[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab[1], mainScreen.getSupportFragmentManager().findFragmentByTag(tab[0]).getClass().getName());
        }
    }

    @Test
    public void aDeepLinkOpensItsScreenWithItsParameters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the loaders' host goes through DeepLinkActivity and the checked-in registries
        unnamed.UrlRouter.open(app, "jg://forum.example/mine/section/post/list?fid=2&name=Java");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals("org.peldedex.bbs.act.DeepLinkActivity", app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        start("org.peldedex.bbs.act.DeepLinkActivity", link);
        Intent dispatched = shadowOf(app).getNextStartedActivity();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionPostListActivity",
                dispatched.getComponent().getClassName());
        assertEquals("2", dispatched.getStringExtra("fid"));
        Activity screen = start(dispatched.getComponent().getClassName(), dispatched);
        assertEquals("Java", screen.getTitle().toString());
        // the other hosts that the code opens go straight to the screen whose filter names the path
        unnamed.UrlRouter.open(app, "jg://bbs.peldedex.org/mine/section");
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity",
                app.getPackageManager().resolveActivity(shadowOf(app).getNextStartedActivity(), 0).activityInfo.name);
    }

    @Test
    public void aThreadLinkOpensTheThreadOverTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("jg://forum.example/post/detail?tid=7"));
        start("org.peldedex.bbs.act.DeepLinkActivity", link);
        // the host hands the stack's screens over last first
        Intent thread = shadowOf(app).getNextStartedActivity();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity", thread.getComponent().getClassName());
        assertEquals("7", thread.getStringExtra("tid"));
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean built(String name) {
        try {
            Class.forName(name, false, LaunchTest.class.getClassLoader()).getDeclaredMethods();
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private static Activity start(String name, Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The next screen started, waiting for the launcher's request (answered or failed) to come back. */
    private static Intent nextStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        assertNotNull("no screen was started", null);
        return null;
    }
}
