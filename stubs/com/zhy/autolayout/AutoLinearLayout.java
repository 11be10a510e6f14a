// Stand-in for AutoLayout (com.zhy.autolayout.AutoLinearLayout): the library is not served here.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout used from XML layouts; sizes are taken as the layout gives them, without scaling. */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
