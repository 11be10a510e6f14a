package org.sytavik.wbpalmstar.widgetone.uex10075364;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -Pstart test). Robolectric is the host: this runner plays the host's part. It finds the
 * launcher as the host does (the manifest's MAIN/LAUNCHER activity), builds it, runs the main looper, follows every
 * activity that is started, prints each screen reached and saves a PNG of each under target/screens/. The app's server
 * is the stand-in, serving the start data (stubs/org/peldedex/stub/server/start, system property standin.start);
 * the runner prints every request the app made to it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.load(new File(System.getProperty("standin.start")));
            try {
                follow();
            } finally {
                for (RecordedRequest request : server.requests()) {
                    System.out.println("[start] request: " + request);
                }
            }
        }
    }

    private void follow() throws Exception {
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
            intent = shadowOf(app).getNextStartedActivity();
        }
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
