package org.peldedex.bbs.anim;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the thread screen's two reply lists: RecyclerView's default add, remove, move and change
 * animations.
 */
public class CustomItemAnimator extends DefaultItemAnimator {
}
