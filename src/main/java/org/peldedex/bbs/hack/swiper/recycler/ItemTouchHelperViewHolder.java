package org.peldedex.bbs.hack.swiper.recycler;

/**
 * Lets a row react when a drag or swipe begins and ends.
 */
public interface  ItemTouchHelperViewHolder {

    void onItemSelected();
    void onItemClear();
}
