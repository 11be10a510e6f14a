package org.peldedex.bbs.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.sytavik.wbpalmstar.widgetone.uex10075364.base.StatusBarKt;

/**
 * A blank view as tall as the system status bar, at the top of the screens that draw under a transparent status bar.
 */
public class StatusBarPaddingView extends View {

    public StatusBarPaddingView(Context context) {
        super(context);
    }

    public StatusBarPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                StatusBarKt.getStatusBarHeight(getContext()));
    }
}
