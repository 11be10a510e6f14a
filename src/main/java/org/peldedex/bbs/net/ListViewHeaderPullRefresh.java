package org.peldedex.bbs.net;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

/**
 * A list that refreshes when pulled down at its top and loads more at its end: its pull header takes position 0 (the
 * screens' rows start at position 1), and a footer (removed by the screen when there is nothing more, put back when its
 * list starts again) whose loading indicator shows while a load-more runs, until OnLoadMoreComplete.
 */
public class ListViewHeaderPullRefresh extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /** How far (px) the list must be pulled down at its top to refresh. */
    private static final int PULL_DISTANCE = 120;

    private final LinearLayout footerView;
    private final View mFooter;
    private OnRefreshListener refreshListener;
    private boolean autoLoadMore;
    private boolean refreshing;
    private float downY = -1;

    public ListViewHeaderPullRefresh(Context context) {
        this(context, null);
    }

    public ListViewHeaderPullRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new LinearLayout(context);
        mFooter = new ProgressBar(context);
        mFooter.setVisibility(View.GONE);
        footerView.addView(mFooter);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMore();
            }
        });
        addHeaderView(new LinearLayout(context), null, false);
        addFooterView(footerView, null, false);
        setOnScrollListener(this);
    }

    public void setonRefreshListener(OnRefreshListener listener) {
        setonRefreshListener(listener, false);
    }

    /** autoLoadMore: reaching the end of the list loads more by itself (else a tap on the footer does). */
    public void setonRefreshListener(OnRefreshListener listener, boolean autoLoadMore) {
        this.refreshListener = listener;
        this.autoLoadMore = autoLoadMore;
    }

    public View getmFooter() {
        return mFooter;
    }

    public void removeCustomFooterView() {
        removeFooterView(footerView);
    }

    /** Puts the footer back (a list that starts again may have more pages); nothing when it is there. */
    public void addCustomFooterView() {
        if (getFooterViewsCount() == 0) {
            addFooterView(footerView, null, false);
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    public void OnLoadMoreComplete() {
        mFooter.setVisibility(View.GONE);
    }

    private void loadMore() {
        if (refreshListener != null && mFooter.getVisibility() != View.VISIBLE) {
            refreshListener.onLoadMore();
            if (getFooterViewsCount() > 0) {
                mFooter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && ev.getY() - downY > PULL_DISTANCE && !refreshing && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (autoLoadMore && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
                && getFooterViewsCount() > 0 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            loadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
