package org.sytavik.wbpalmstar.widgetone.uex10075364.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment that doesn't load ahead (no prestrain): a pager tells it whether its page is the one shown
 * ({@link #isVisible}), and it loads its data in {@link #lazyLoad()} when it is shown; subclasses check there
 * that their views exist and that the data isn't loaded yet.
 */
public abstract class BaseNoPrestrainFragment extends Fragment {

    /** Shown to the user: false while its page in a pager isn't the current one, or while it is hidden. */
    protected boolean isVisible = true;

    public abstract void lazyLoad();

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (!hidden) {
            lazyLoad();
        }
    }
}
