// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): the library is not served
// here, so this is a small working replacement written from the app's call sites.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container for one content view (given in XML) with a refresh header above it and a load-more footer below it.
 * Pulling down when the content is at its top starts a refresh, pulling up when it is at its bottom starts loading
 * more (if enabled); autoRefresh() starts a refresh from code. While a refresh runs the header is shown above the
 * content, while loading runs the footer is shown below it; finishRefresh()/finishLoadMore() end those states.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private int state = IDLE;

    private final int touchSlop;
    private final int minTriggerDistance;
    private float downX;
    private float downY;
    /** 1 while the user pulls down, -1 while pulling up, 0 otherwise. */
    private int dragDirection;
    private float dragOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTriggerDistance = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setRefreshHeader(View newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        if (newHeader != null) {
            addView(newHeader, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View newFooter) {
        if (footer != null) {
            removeView(footer);
        }
        footer = newFooter;
        if (newFooter != null) {
            addView(newFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            setState(IDLE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            setState(IDLE);
        }
        return this;
    }

    /** Starts a refresh as if the user had pulled; false if a refresh or load is already running. */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        startRefresh();
        return true;
    }

    /** Shows the refresh header as a refresh does, without calling the refresh listener. */
    public boolean autoRefreshAnimationOnly() {
        if (state != IDLE) {
            return false;
        }
        setState(REFRESHING);
        return true;
    }

    private void startRefresh() {
        setState(REFRESHING);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(LOADING);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void setState(int newState) {
        state = newState;
        requestLayout();
        invalidate();
    }

    /** The content is the one child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            contentWidth = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int freeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.measure(innerWidth, freeHeight);
        }
        if (footer != null) {
            footer.measure(innerWidth, freeHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();

        int contentShift = 0;
        if (header != null) {
            int hh = header.getMeasuredHeight();
            if (state == REFRESHING) {
                header.layout(left, top, right, top + hh);
                contentShift = hh;
            } else {
                // Parked just above the top edge, where a pull reveals it.
                header.layout(left, top - hh, right, top);
            }
        }
        if (footer != null) {
            int fh = footer.getMeasuredHeight();
            if (state == LOADING) {
                footer.layout(left, bottom - fh, right, bottom);
                contentShift = -fh;
            } else {
                // Parked just below the bottom edge, where a pull reveals it.
                footer.layout(left, bottom, right, bottom + fh);
            }
        }
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin + contentShift;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- the pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                dragOffset = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev);
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Nothing below took the touch: follow it, so that a pull on an empty area works too.
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDragIfPulled(ev)) {
                    return true;
                }
                float dy = ev.getY() - downY;
                dy = dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                dragOffset = dy / 2; // resistance: the content follows the finger at half speed
                applyDragOffset(dragOffset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                float pulled = Math.abs(dragOffset);
                dragDirection = 0;
                dragOffset = 0;
                applyDragOffset(0);
                if (release && direction > 0 && pulled >= triggerDistance(header)) {
                    startRefresh();
                } else if (release && direction < 0 && enableLoadMore && pulled >= triggerDistance(footer)) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    /** Decides from a move whether this is a pull down at the top or a pull up at the bottom of the content. */
    private boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        View content = content();
        if (dy > 0 && (content == null || !canScroll(content, -1, downX, downY))) {
            dragDirection = 1;
        } else if (dy < 0 && enableLoadMore && (content == null || !canScroll(content, 1, downX, downY))) {
            dragDirection = -1;
        } else {
            return false;
        }
        downY = ev.getY();
        return true;
    }

    private int triggerDistance(View indicator) {
        int h = indicator == null ? 0 : indicator.getMeasuredHeight();
        return Math.max(h, minTriggerDistance);
    }

    private void applyDragOffset(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setTranslationY(Math.max(0, offset));
        }
        if (footer != null) {
            footer.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * Whether the view under (x, y) — given in the coordinates of v's parent — or any of its ancestors up to v can
     * still scroll in the given direction (negative = towards the top).
     */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float lx = x - v.getLeft() + v.getScrollX();
            float ly = y - v.getTop() + v.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (lx >= child.getLeft() && lx < child.getRight() && ly >= child.getTop() && ly < child.getBottom()
                        && canScroll(child, direction, lx, ly)) {
                    return true;
                }
            }
        }
        return false;
    }
}
