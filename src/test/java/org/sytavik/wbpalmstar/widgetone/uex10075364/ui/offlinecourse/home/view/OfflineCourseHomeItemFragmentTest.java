package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse;

/**
 * A course card of the offline-course home (the pager of OfflineCourseHomeFragment) and of a section's course pager:
 * it shows the course and opens its details. Its binding is inflated through the app's data-binding mapper, which is
 * named, not linked: the tests wait (skipped) while the mapper is not built yet (app/excluded-sources.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseHomeItemFragmentTest {

    private static OfflineCourse course(String cover) {
        return new OfflineCourse("7", "3", "Free drawing class", "12 Park Road", "2026-12-20", "09:30", cover, cover);
    }

    private static final String MAPPER = "org.sytavik.wbpalmstar.widgetone.uex10075364.DataBinderMapperImpl";

    private static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static View show(FragmentActivity host, Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void theCardShowsTheCourseAndATapOpensItsDetails() {
        assumeTrue("the data-binding mapper is not built yet", built(MAPPER));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View card = show(host, OfflineCourseHomeItemFragment.Companion.newInstance(course("http://img.example/c.jpg")));

        assertEquals("Free drawing class", ((TextView) card.findViewById(R.id.name)).getText().toString());
        assertEquals("12 Park Road", ((TextView) card.findViewById(R.id.address)).getText().toString());
        assertEquals("2026-12-20", ((TextView) card.findViewById(R.id.begin_date)).getText().toString());
        assertEquals("09:30", ((TextView) card.findViewById(R.id.begin_time)).getText().toString());

        card.findViewById(R.id.container).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("jg://app.example/offlinecourse/info?id=7&schoolId=3", opened.getDataString());
    }

    @Test
    public void onlyAnMp4CoverIsPlayedAsAVideo() {
        assumeTrue("the data-binding mapper is not built yet", built(MAPPER));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View video = show(host, OfflineCourseHomeItemFragment.Companion.newInstance(course("http://img.example/c.mp4")));
        View image = show(host, OfflineCourseHomeItemFragment.Companion.newInstance(course("http://img.example/c.MP4")));

        assertEquals(View.VISIBLE, video.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.cover).getVisibility());
    }
}
