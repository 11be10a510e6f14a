package org.sytavik.wbpalmstar.widgetone.uex10075364.area;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;

/** What the area tests share: the signed-in user as the login screen stores it, the main screen, waiting. */
final class Screens {

    private Screens() {
    }

    /** Stores a signed-in user as LoginPeldeDexActivity does (setting.xml) and drops the cached UserPrefs. */
    static void signIn(int uid, String token) throws Exception {
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit()
                .putBoolean("logined", true).putInt("uid", uid).putString("token", token).commit();
    }

    static void signedOut() throws Exception {
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        RuntimeEnvironment.getApplication().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The main screen, switched to the tab of that tag. */
    static FragmentActivity mainTab(String tag) {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        FragmentTabHost tabs = main.findViewById(R.id.fragmentTabHost);
        tabs.setCurrentTabByTag(tag);
        idle();
        return main;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the app asked for last (as the host would). */
    static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        return startResolved(next);
    }

    /** Starts the screen the intent resolves to (by class, or by the manifest's filters for a jg:// link). */
    static Activity startResolved(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            Activity screen = start(Class.forName(name).asSubclass(Activity.class), intent);
            // the deep-link trampoline hands the link on to the screen that the loaders name
            return screen instanceof org.peldedex.bbs.act.DeepLinkActivity ? startNext() : screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }
}
