// Stand-in for AutoLayout (com.zhy.autolayout.AutoRelativeLayout): the library is not served here.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout used from XML layouts; sizes are taken as the layout gives them, without scaling. */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
