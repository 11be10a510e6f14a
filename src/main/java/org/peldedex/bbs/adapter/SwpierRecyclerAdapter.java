package org.peldedex.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.peldedex.bbs.hack.swiper.recycler.ItemTouchHelperAdapter;
import org.peldedex.bbs.hack.swiper.recycler.OnStartDragListener;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;

/**
 * The subscribed sections as a grid: long press enters edit mode, where a row can be dragged to reorder or
 * removed; subscribing from the section tree adds to it. Keeps which server sections were added and removed
 * (addIds/removeIds) so that the owner can send them on save.
 */
public class SwpierRecyclerAdapter extends RecyclerView.Adapter<SwpierRecyclerAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {
    public List<SubscribeBean> data;
    public boolean isEdit;
    public ArrayList<Integer> addIds = new ArrayList<>();
    public ArrayList<Integer> removeIds = new ArrayList<>();
    private final Context context;
    private final OnStartDragListener dragListener;
    private final View.OnLongClickListener longClickListener;

    public SwpierRecyclerAdapter(Context context, List<SubscribeBean> data, OnStartDragListener dragListener,
                                 View.OnLongClickListener longClickListener) {
        this.context = context;
        this.data = data;
        this.dragListener = dragListener;
        this.longClickListener = longClickListener;
    }

    public void startEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    /** Whether the section with this fid is subscribed. */
    public boolean isSubscribed(String fid) {
        for (SubscribeBean bean : data) {
            if (String.valueOf(bean.getId()).equals(fid)) {
                return true;
            }
        }
        return false;
    }

    /** Subscribes a section (from the tree). */
    public void addSubscribe(SubscribeBean bean) {
        if (data.contains(bean)) {
            return;
        }
        data.add(bean);
        Integer id = bean.getId();
        if (!removeIds.remove(id)) {
            addIds.add(id);
        }
        notifyDataSetChanged();
    }

    /** Unsubscribes the section with this id. */
    public void removeSubscribe(int id) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == id) {
                onItemDismiss(i);
                return;
            }
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        data.add(toPosition, data.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        SubscribeBean bean = data.remove(position);
        if (!bean.isUnDelete) {
            Integer id = bean.getId();
            if (!addIds.remove(id)) {
                removeIds.add(id);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_swpier_recycler, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        SubscribeBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.delete.setVisibility(isEdit && !bean.isUnDelete ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onItemDismiss(pos);
                }
            }
        });
        holder.itemView.setOnLongClickListener(longClickListener);
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isEdit && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
