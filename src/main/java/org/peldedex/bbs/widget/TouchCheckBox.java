package org.peldedex.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of the moderation screens: its row toggles it (UIHolder.changeTouchCheckBoxCheck) as well as a touch
 * on the box itself.
 */
public class TouchCheckBox extends AppCompatCheckBox {

    public TouchCheckBox(Context context) {
        super(context);
    }

    public TouchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
