package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The holder of a {@link BaseRecycleAdapter} row: finds the row's views by id (keeping each once found) and sets them.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    public RecycleViewHolder setText(int id, CharSequence text) {
        TextView view = (TextView) getView(id);
        view.setText(text);
        return this;
    }

    /** Adds text after what the TextView shows. */
    public RecycleViewHolder appendText(int id, CharSequence text) {
        ((TextView) getView(id)).append(text);
        return this;
    }

    /** Loads the image at url into the ImageView, showing placeholder until it is there (and for no url). */
    public RecycleViewHolder setImageByUrl(int id, String url, int placeholder) {
        ImageView view = (ImageView) getView(id);
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(view);
        return this;
    }

    public RecycleViewHolder setImageByUrl(int id, String url) {
        ImageView view = (ImageView) getView(id);
        Glide.with(view.getContext()).load(url).into(view);
        return this;
    }

    public RecycleViewHolder setImageResource(int id, int resId) {
        ImageView view = (ImageView) getView(id);
        view.setImageResource(resId);
        return this;
    }

    public RecycleViewHolder settextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    public RecycleViewHolder setOnclick(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }
}
