package org.sytavik.wbpalmstar.widgetone.uex10075364.widget;

import android.widget.ScrollView;

/**
 * Hears the scrolling of a {@link MyScrollView}: the new and the old scroll position.
 */
public interface ScrollViewListener {
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
