// Stand-in for com.lzf.easyfloat.EasyFloat (EasyFloat library). The vendor library is not served
// here. This stand-in has no floating window: show() inflates the layout and adds it as a plain view
// to a transparent layer on top of the activity's content (android.R.id.content), at the requested
// gravity, moved by the given x/y offsets. Floats are kept per activity and tag in that layer, so
// they go away with the activity's views; showing a tag again replaces its old view. There is no
// dragging, so touchEvent/drag/dragEnd are never called.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.interfaces.OnFloatCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class EasyFloat {

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(Activity activity, String tag) {
        FloatLayer layer = FloatLayer.find(activity, false);
        Shown shown = layer == null ? null : layer.floats.remove(tag);
        if (shown != null) {
            layer.removeView(shown.view);
            if (shown.callbacks != null) {
                shown.callbacks.dismiss();
            }
        }
    }

    /** Hides every float of the activity (the caller passes no tag). */
    public static void hide(Activity activity) {
        FloatLayer layer = FloatLayer.find(activity, false);
        if (layer == null) {
            return;
        }
        for (Shown shown : new ArrayList<>(layer.floats.values())) {
            if (shown.view.getVisibility() != View.GONE) {
                shown.view.setVisibility(View.GONE);
                if (shown.callbacks != null) {
                    shown.callbacks.hide(shown.view);
                }
            }
        }
    }

    public static Boolean isShow(Activity activity, String tag) {
        View view = getFloatView(activity, tag);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static View getFloatView(Activity activity, String tag) {
        FloatLayer layer = FloatLayer.find(activity, false);
        Shown shown = layer == null ? null : layer.floats.get(tag);
        return shown == null ? null : shown.view;
    }

    private static final class Shown {
        final View view;
        final OnFloatCallbacks callbacks;

        Shown(View view, OnFloatCallbacks callbacks) {
            this.view = view;
            this.callbacks = callbacks;
        }
    }

    /** Transparent full-size layer over the content that holds an activity's floats. */
    private static final class FloatLayer extends FrameLayout {
        final Map<String, Shown> floats = new LinkedHashMap<>();

        FloatLayer(Context context) {
            super(context);
        }

        static FloatLayer find(Activity activity, boolean create) {
            ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (content == null) {
                return null;
            }
            for (int i = content.getChildCount() - 1; i >= 0; i--) {
                if (content.getChildAt(i) instanceof FloatLayer) {
                    return (FloatLayer) content.getChildAt(i);
                }
            }
            if (!create) {
                return null;
            }
            FloatLayer layer = new FloatLayer(activity);
            content.addView(layer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return layer;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String tag;
        private int layoutId;
        private OnFloatCallbacks callbacks;
        private int gravity;
        private int offsetX;
        private int offsetY;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public void show() {
            FloatLayer layer = FloatLayer.find(activity, true);
            if (layer == null) {
                if (callbacks != null) {
                    callbacks.createdResult(false, "the activity has no content view", null);
                }
                return;
            }
            View view = LayoutInflater.from(activity).inflate(layoutId, layer, false);
            view.setTranslationX(offsetX);
            view.setTranslationY(offsetY);

            Shown old = layer.floats.remove(tag);
            if (old != null) {
                layer.removeView(old.view);
            }
            layer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            layer.floats.put(tag, new Shown(view, callbacks));

            if (callbacks != null) {
                callbacks.createdResult(true, null, view);
                callbacks.show(view);
            }
        }
    }
}
