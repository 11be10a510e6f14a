package org.peldedex.bbs.hack.swiper.recycler;

/**
 * Callbacks for list changes made by drag and swipe gestures.
 */
public interface  ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
