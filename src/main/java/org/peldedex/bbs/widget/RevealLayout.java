/*
 * Linear layout that reports clicks on itself through an OnRippleCompleteListener callback, which
 * receives the clicked layout.
 */
package org.peldedex.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RevealLayout extends LinearLayout {
    private OnRippleCompleteListener onCompletionListener;

    public RevealLayout(Context context) {
        super(context);
    }

    public interface OnRippleCompleteListener {
        void onComplete(RevealLayout rippleView);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        onCompletionListener = listener;
        // Registering the listener also installs the click handler, so clicks do nothing here
        // until this method is called; calling it again replaces both.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the callback is printed and swallowed, so it does not
                // propagate out of click dispatch.
                try {
                    onCompletionListener.onComplete((RevealLayout) v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public RevealLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RevealLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
