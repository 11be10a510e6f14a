package org.peldedex.bbs.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A training offer's address ends in a map link (href "peldedex_open_map"): tapping it hands the screen's handler
 * "show the map" (what 106); any other link in the text opens as a link and sends the screen nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLinkMovementMethodTest {

    @Test
    public void theMapLinkAsksTheScreenForTheMapOtherLinksOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> whats = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                whats.add(msg.what);
            }
        };
        MyLinkMovementMethod method = new MyLinkMovementMethod(activity, handler);

        tap(activity, method, "<a href=\"peldedex_open_map\">map</a>");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, whats.size());
        assertEquals(106, (int) whats.get(0));

        tap(activity, method, "<a href=\"http://www.example.com/page\">page</a>");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, whats.size());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://www.example.com/page", opened.getDataString());
    }

    private static void tap(Activity activity, MyLinkMovementMethod method, String html) {
        TextView view = new TextView(activity);
        view.setText(Html.fromHtml(html));
        view.setMovementMethod(method);
        view.setLayoutParams(new ViewGroup.LayoutParams(400, 100));
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 100);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, 2, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 2, 2, 0);
        method.onTouchEvent(view, (Spannable) view.getText(), down);
        method.onTouchEvent(view, (Spannable) view.getText(), up);
    }
}
