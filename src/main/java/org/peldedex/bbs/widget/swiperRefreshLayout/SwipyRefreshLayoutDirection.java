package org.peldedex.bbs.widget.swiperRefreshLayout;

/** Which edge a refresh was pulled from: TOP reloads the first page, BOTTOM loads the next. */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
