package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: one row layout, or several where the view type (getItemViewType) is the
 * index of the layout in the list handed in; subclasses fill each row in onBindViewHolder(holder, position, item).
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<RecycleViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    private final List<Integer> layoutIds;
    /** The row the user tapped last, -1 for none. */
    protected int checkedItem = -1;

    public BaseRecycleAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data;
        this.layoutIds = new ArrayList<>();
        this.layoutIds.add(layoutId);
    }

    public BaseRecycleAdapter(Context context, List<T> data, List<Integer> layoutIds) {
        this.mContext = context;
        this.mData = data;
        this.layoutIds = layoutIds;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layoutIds.get(viewType < layoutIds.size() ? viewType : 0);
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        onBindViewHolder(holder, position, mData.get(position));
    }

    public abstract void onBindViewHolder(RecycleViewHolder holder, int position, T item);

    /** Shows another list in place of the current one. */
    public void changeDatas(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /** Keeps the row the user tapped and redraws the list. */
    public void setCheckedItem(int position) {
        this.checkedItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
