package org.peldedex.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The progress of the audio playing in the course screens' player panel: the screens set its max (the length) and
 * progress (the position) from the player's state.
 */
public class VideoProgressView extends ProgressBar {

    public VideoProgressView(Context context) {
        this(context, null);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
