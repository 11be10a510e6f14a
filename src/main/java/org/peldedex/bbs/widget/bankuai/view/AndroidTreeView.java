package org.peldedex.bbs.widget.bankuai.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.peldedex.bbs.widget.bankuai.model.TreeNode;

/**
 * Shows a {@link TreeNode} tree as nested rows; a tap on a row expands or collapses it and toggles its holder.
 */
public class AndroidTreeView {
    private final Context mContext;
    private final TreeNode mRoot;
    private boolean mUseDefaultAnimation;
    private int containerStyle;
    private boolean mSelectionModeEnabled;

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mRoot = root;
    }

    public void setDefaultAnimation(boolean defaultAnimation) {
        mUseDefaultAnimation = defaultAnimation;
    }

    public void setDefaultContainerStyle(int style, boolean customStyle) {
        containerStyle = style;
    }

    public View getView() {
        ScrollView scroll = new ScrollView(mContext);
        LinearLayout rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rootView);
        for (TreeNode child : mRoot.getChildren()) {
            addNode(rootView, child);
        }
        return scroll;
    }

    private void addNode(ViewGroup container, final TreeNode n) {
        final TreeNode.BaseNodeViewHolder viewHolder = n.getViewHolder();
        viewHolder.setContainerStyle(containerStyle);
        final View nodeView = viewHolder.getView();
        container.addView(nodeView);
        ((ViewGroup) nodeView).getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleNode(n);
            }
        });
    }

    public void toggleNode(TreeNode node) {
        if (node.isExpanded()) {
            collapseNode(node);
        } else {
            expandNode(node);
        }
    }

    private void expandNode(TreeNode node) {
        node.setExpanded(true);
        TreeNode.BaseNodeViewHolder parentViewHolder = node.getViewHolder();
        ViewGroup items = parentViewHolder.getNodeItemsView();
        parentViewHolder.toggle(true);
        if (items.getChildCount() == 0) {
            for (TreeNode n : node.getChildren()) {
                addNode(items, n);
            }
        }
        items.setVisibility(View.VISIBLE);
    }

    private void collapseNode(TreeNode node) {
        node.setExpanded(false);
        TreeNode.BaseNodeViewHolder nodeViewHolder = node.getViewHolder();
        nodeViewHolder.getNodeItemsView().setVisibility(View.GONE);
        nodeViewHolder.toggle(false);
    }
}
