// Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils): the library is not served here.
package com.zhy.autolayout.utils;

import android.view.View;

/** Size adaptation for views built in code. */
public final class AutoUtils {

    private AutoUtils() {
    }

    /**
     * Adapts a view's sizes to the screen. The app's layouts here give their sizes in real units (dp/sp) and
     * declare no design size to scale from, so the view's sizes are left as they are.
     */
    public static void auto(View view) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
    }
}
