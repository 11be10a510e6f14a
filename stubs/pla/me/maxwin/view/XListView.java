// Stand-in for the PLA XListView (pla.me.maxwin.view.XListView): the library is not served here (it was never
// published), so this is a small working replacement written from the app's call sites. It shows the adapter's
// items in one column (an inner ListView) rather than as a staggered grid.
package pla.me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import pla.com.huewu.pla.lib.internal.PLA_AdapterView;

/**
 * A list with pull-to-refresh and load-more. The refresh header is list position 0 (so the adapter's items start
 * at position 1). Pulling down at the top starts a refresh, and pulling up at the bottom or tapping the footer loads
 * more (when setPullLoadEnable(true)); both call the IXListViewListener. stopRefresh()/stopLoadMore() end them.
 */
public class XListView extends PLA_AdapterView<ListAdapter> {

    /** Receives the refresh and load-more requests. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final String HINT_PULL = "下拉刷新";
    private static final String HINT_RELEASE = "松开刷新数据";
    private static final String HINT_REFRESHING = "正在刷新...";
    private static final String FOOTER_NORMAL = "查看更多";
    private static final String FOOTER_RELEASE = "松开载入更多";
    private static final String FOOTER_LOADING = "正在加载...";

    private final ListView list;
    private final LinearLayout headerContent;
    private final ProgressBar headerProgress;
    private final TextView headerHint;
    private final LinearLayout footerView;
    private final TextView footerHint;

    private IXListViewListener listener;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down at the top, -1 while pulling up at the bottom, 0 otherwise. */
    private int pullDirection;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = Math.round(60 * density);
        int pad = Math.round(12 * density);

        list = new ListView(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Header (position 0): its content is GONE while idle, so it takes no space.
        LinearLayout headerView = new LinearLayout(context);
        headerContent = new LinearLayout(context);
        headerContent.setGravity(Gravity.CENTER);
        headerContent.setPadding(pad, pad, pad, pad);
        headerProgress = new ProgressBar(context);
        headerProgress.setIndeterminate(true);
        headerProgress.setVisibility(GONE);
        headerHint = new TextView(context);
        headerHint.setText(HINT_PULL);
        headerContent.addView(headerProgress, new LinearLayout.LayoutParams(Math.round(24 * density),
                Math.round(24 * density)));
        headerContent.addView(headerHint);
        headerContent.setVisibility(GONE);
        headerView.addView(headerContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        list.addHeaderView(headerView, null, false);

        // Footer: shown only while load-more is enabled; a tap on it loads more.
        footerView = new LinearLayout(context);
        footerHint = new TextView(context);
        footerHint.setGravity(Gravity.CENTER);
        footerHint.setPadding(pad, pad, pad, pad);
        footerHint.setText(FOOTER_NORMAL);
        footerHint.setVisibility(GONE);
        footerView.addView(footerHint, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        list.addFooterView(footerView, null, true);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view == footerView) {
                    if (pullLoadEnable) {
                        startLoadMore();
                    }
                } else {
                    performItemClick(view, position, id);
                }
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        list.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    /** Shows or hides the load-more footer and enables or disables loading more. */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerHint.setVisibility(enable ? VISIBLE : GONE);
        if (!enable) {
            loading = false;
            footerHint.setText(FOOTER_NORMAL);
        }
    }

    /** Ends a refresh: the header collapses again. */
    public void stopRefresh() {
        refreshing = false;
        showHeader(false, HINT_PULL);
    }

    /** Ends a load-more: the footer goes back to its normal text. */
    public void stopLoadMore() {
        loading = false;
        footerHint.setText(FOOTER_NORMAL);
    }

    private void startRefresh() {
        refreshing = true;
        showHeader(true, HINT_REFRESHING);
        headerProgress.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (loading) {
            return;
        }
        loading = true;
        footerHint.setText(FOOTER_LOADING);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void showHeader(boolean show, String hint) {
        headerHint.setText(hint);
        headerProgress.setVisibility(GONE);
        headerContent.setVisibility(show ? VISIBLE : GONE);
    }

    // ---- measuring and layout: the inner list fills this view ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        measureChild(list, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(list.getMeasuredWidth() + hPad, widthMeasureSpec);
        int height = resolveSize(list.getMeasuredHeight() + vPad, heightMeasureSpec);
        setMeasuredDimension(width, height);
        list.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hPad), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - vPad), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        list.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    // ---- the pull gestures ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPullIfAtEdge(ev.getY() - downY);
            default:
                return pullDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The list did not take the touch (e.g. it is empty): follow it for a pull.
                downY = ev.getY();
                pullDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0) {
                    startPullIfAtEdge(dy);
                }
                if (pullDirection > 0) {
                    showHeader(true, dy >= triggerDistance ? HINT_RELEASE : HINT_PULL);
                } else if (pullDirection < 0) {
                    footerHint.setText(-dy >= triggerDistance ? FOOTER_RELEASE : FOOTER_NORMAL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = pullDirection;
                pullDirection = 0;
                if (direction > 0) {
                    if (release && dy >= triggerDistance) {
                        startRefresh();
                    } else {
                        showHeader(false, HINT_PULL);
                    }
                } else if (direction < 0) {
                    if (release && -dy >= triggerDistance) {
                        startLoadMore();
                    } else {
                        footerHint.setText(FOOTER_NORMAL);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger moved down with the list at its top, or up with the list at its bottom. */
    private boolean startPullIfAtEdge(float dy) {
        if (dy > touchSlop && !refreshing && !list.canScrollVertically(-1)) {
            pullDirection = 1;
        } else if (dy < -touchSlop && pullLoadEnable && !loading && !list.canScrollVertically(1)) {
            pullDirection = -1;
        }
        return pullDirection != 0;
    }
}
