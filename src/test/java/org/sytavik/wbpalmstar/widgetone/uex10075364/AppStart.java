package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.FragmentTabHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The start (README: mvn -Pstart test). Robolectric is the host: this runner plays the host's part. It finds the
 * launcher as the host does (the manifest's MAIN/LAUNCHER activity), builds it, runs the main looper, follows every
 * activity that is started, prints each screen reached and saves a PNG of each under target/screens/. The app's server
 * is the stand-in, serving the start data (stubs/org/peldedex/stub/server/start, system property standin.start);
 * the runner prints every request the app made to it. A tab host draws its tab bar as a device does ({@link TabBar}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppStart.TabBar.class)
public class AppStart {

    /**
     * A tab's indicator goes into the host's tab widget, with weight 1, as Android's TabHost.addTab does (Robolectric's
     * shadow adds it to the host itself, a FrameLayout, where each indicator fills the screen).
     */
    @Implements(TabHost.class)
    public static class TabBar extends ShadowTabHost {
        @Implementation
        @Override
        protected void addTab(TabHost.TabSpec spec) {
            super.addTab(spec);
            View indicator = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(spec)).getIndicatorAsView();
            if (indicator != null) {
                ((ViewGroup) indicator.getParent()).removeView(indicator);
                indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                getTabWidget().addView(indicator);
            }
        }
    }

    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.load(new File(System.getProperty("standin.start")));
            try {
                follow(server);
            } finally {
                for (RecordedRequest request : server.requests()) {
                    System.out.println("[start] request: " + request);
                }
            }
        }
    }

    private void follow(StandInServer server) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        String launcher = launchers.get(0).activityInfo.name;
        Intent intent = new Intent(main).setClassName(app, launcher);
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            if (intent.getComponent() == null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
                if (target == null) {
                    System.out.println("[start] " + intent + " opens no screen of the app: the start stops here.");
                    return;
                }
                intent.setClassName(app, target.activityInfo.name);
            }
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] " + name + " is not built yet (app/excluded-sources.txt): the start stops here.");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            File png = new File(screens, String.format("%02d-%s.png", n, type.getSimpleName()));
            save(activity.getWindow().getDecorView(), png);
            System.out.println("[start] screen " + n + ": " + name + (activity.isFinishing() ? " (finished)" : "") + " -> " + png);
            FragmentTabHost tabs = activity.findViewById(R.id.fragmentTabHost);
            if (tabs != null) {
                java.lang.reflect.Field added = FragmentTabHost.class.getDeclaredField("mTabs");
                added.setAccessible(true);
                int count = ((List<?>) added.get(tabs)).size();
                for (int t = 0; t < count; t++) {
                    tabs.setCurrentTab(t);
                    settle(server);
                    File tabPng = new File(screens, String.format("%02d-%s-tab%d.png", n, type.getSimpleName(), t + 1));
                    save(activity.getWindow().getDecorView(), tabPng);
                    System.out.println("[start]   tab " + tabs.getCurrentTabTag() + " -> " + tabPng);
                }
            }
            intent = next(app, activity);
        }
    }

    /**
     * The next screen started, waiting for the screen's requests to come back; the user's part in between is to agree
     * to the privacy terms when the launcher asks (the agreement dialog's agree button) and to leave the guide at its
     * last page (its enter button).
     */
    private static Intent next(Application app, Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            View enter = activity.findViewById(R.id.tv_guide_enter);
            if (i == 10 && enter != null) {
                System.out.println("[start] the user leaves the guide");
                enter.performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null) {
                System.out.println("[start] the user agrees to the privacy terms");
                dialog.findViewById(R.id.btn_agree).performClick();
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper until the app has asked the stand-in nothing new for half a second (5 s at most). */
    private static void settle(StandInServer server) throws InterruptedException {
        for (int i = 0, quiet = 0, seen = -1; i < 100 && quiet < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int made = server.requests().size();
            quiet = made == seen ? quiet + 1 : 0;
            seen = made;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View root, File png) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
