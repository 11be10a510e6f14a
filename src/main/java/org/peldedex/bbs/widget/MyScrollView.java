package org.peldedex.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView whose screens name the kind of content they scroll ("linearLayout", ...).
 */
public class MyScrollView extends ScrollView {
    /** The kind of layout the current screen scrolls. */
    public static String typeString;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
