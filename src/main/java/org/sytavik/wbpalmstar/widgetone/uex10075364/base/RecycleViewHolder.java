package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * A RecyclerView row that finds its views by id once and sets text, colours, images and clicks on them.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public RecycleViewHolder setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public RecycleViewHolder settextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public RecycleViewHolder setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
        return this;
    }

    public RecycleViewHolder setImageByUrl(int id, String url) {
        ImageView imageView = getView(id);
        Glide.with(imageView.getContext()).load(url).into(imageView);
        return this;
    }

    public RecycleViewHolder setImageByUrl(int id, String url, int placeholder) {
        ImageView imageView = getView(id);
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
        return this;
    }

    public RecycleViewHolder setOnclick(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
