package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds the views of a screen, a fragment's root or a dialog by id (keeping each once found) and sets them up.
 */
public class UIHolder {

    private final Activity activity;
    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    public UIHolder(Activity activity) {
        this.activity = activity;
        this.root = null;
    }

    public UIHolder(View root) {
        this.activity = null;
        this.root = root;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root != null ? root.findViewById(id) : activity.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public UIHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public UIHolder setImageResource(int id, int resId) {
        ImageView view = getView(id);
        view.setImageResource(resId);
        return this;
    }

    public UIHolder setOnclick(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
