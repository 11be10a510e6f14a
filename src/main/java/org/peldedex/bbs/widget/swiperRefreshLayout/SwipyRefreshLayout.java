package org.peldedex.bbs.widget.swiperRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A refresh layout that can be pulled from the top (reload) or the bottom (load more); it tells its
 * listener which edge through {@link SwipyRefreshLayoutDirection} and shows the refreshing state
 * until the screen clears it.
 */
public class SwipyRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private int[] colorSchemeResources;
    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.BOTH;

    public SwipyRefreshLayout(Context context) {
        super(context);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        this.colorSchemeResources = colorResIds;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** The edges the user may pull from: TOP, BOTTOM or BOTH. */
    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction;
    }

    /**
     * The user's pull from the given edge: shows the refreshing state and asks the listener; a pull from an edge that
     * {@link #setDirection} doesn't allow does nothing.
     */
    public void pull(SwipyRefreshLayoutDirection direction) {
        if (this.direction != SwipyRefreshLayoutDirection.BOTH && this.direction != direction) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(direction);
        }
    }
}
