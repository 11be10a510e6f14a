package org.peldedex.bbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows the chosen value and, when tapped, drops down the rows of its adapter under itself. The rows
 * handle their own taps (they set the text and call dismissDropDown).
 */
public class NiceSpinner extends AppCompatTextView {

    private final ListPopupWindow popup;
    private boolean hasAdapter;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        setOnClickListener(v -> {
            if (popup.isShowing()) {
                dismissDropDown();
            } else if (hasAdapter) {
                popup.show();
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        popup.setAdapter(adapter);
        hasAdapter = adapter != null;
    }

    public void dismissDropDown() {
        popup.dismiss();
    }
}
