package org.peldedex.bbs.hack.swiper.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the owner to begin dragging the given row.
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
