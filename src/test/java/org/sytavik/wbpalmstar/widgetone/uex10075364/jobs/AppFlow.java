package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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

/** The way the app reaches a screen: the main screen, one of its tabs, a tap; then the screen the tap started. */
final class AppFlow {
    private AppFlow() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A signed-in user, as the login screen stores one (UserPrefs' "setting.xml"). */
    static void signIn(int uid, String token, String name) throws Exception {
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        app().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit().putBoolean("logined", true)
                .putInt("uid", uid).putString("token", token).putString("username", name).commit();
    }

    static void signedOut() throws Exception {
        Class.forName("unnamed.UserPrefs").getField("instance").set(null, null);
        app().getSharedPreferences("setting.xml", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The main screen on the given tab (its tag, e.g. "我的"). */
    static FragmentActivity mainOnTab(String tab) {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentTabHost tabs = main.findViewById(R.id.fragmentTabHost);
        tabs.setCurrentTabByTag(tab);
        idle();
        return main;
    }

    /** Taps the view and hands back the screen the tap started. */
    static Intent tap(Activity on, int id) {
        shadowOf(app()).clearNextStartedActivities();
        on.findViewById(id).performClick();
        return started();
    }

    static Intent started() {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(app()).getNextStartedActivity();
            if (next == null) sleep(25);
        }
        assertNotNull("no screen was started", next);
        return next;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        T screen = (T) Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            sleep(25);
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
