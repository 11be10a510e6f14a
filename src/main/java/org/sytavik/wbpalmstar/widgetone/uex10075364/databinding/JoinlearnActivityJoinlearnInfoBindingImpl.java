/*
 * Concrete binding for the info layout. It walks the inflated tree once, collects the root and 33
 * id-bearing views into an array, and passes them to the abstract base as typed fields. The layout
 * has no variables or expressions, so binding work comes down to keeping a dirty flag.
 * Construction marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag. The static id table is shared by all instances and read only while a binding is built.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.peldedex.bbs.base.widget.NoScrollViewPager;
import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.AutoRadioGroup;
import org.peldedex.bbs.widget.VideoProgressView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnActivityJoinlearnInfoBindingImpl extends JoinlearnActivityJoinlearnInfoBinding  {

    /**
     * Set to null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * entries use 1 through 33.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.id_stickynavlayout_topview, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.bar, 4);
        sViewsWithIds.put(R.id.cname, 5);
        sViewsWithIds.put(R.id.subscibe_num, 6);
        sViewsWithIds.put(R.id.top_button, 7);
        sViewsWithIds.put(R.id.ll_atlas, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.detail_toolbar, 12);
        sViewsWithIds.put(R.id.item_detail_container, 13);
        sViewsWithIds.put(R.id.ll_head, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.cname2, 16);
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 17);
        sViewsWithIds.put(R.id.rb_01, 18);
        sViewsWithIds.put(R.id.rb_02, 19);
        sViewsWithIds.put(R.id.id_stickynavlayout_viewpager, 20);
        sViewsWithIds.put(R.id.paddingview, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.avatar, 23);
        sViewsWithIds.put(R.id.ll_bottom_play, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.audiotime, 26);
        sViewsWithIds.put(R.id.chapter, 27);
        sViewsWithIds.put(R.id.play_progress, 28);
        sViewsWithIds.put(R.id.videoProgess, 29);
        sViewsWithIds.put(R.id.btn, 30);
        sViewsWithIds.put(R.id.rl_guid, 31);
        sViewsWithIds.put(R.id.i_know, 32);
        sViewsWithIds.put(R.id.last_read, 33);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public JoinlearnActivityJoinlearnInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 34-element array: one slot for the root plus one for each entry in
        // sViewsWithIds. A view whose id is not in the table gets no slot, so this binding cannot
        // reach it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view class that the layout declares at that id.
     */
    public JoinlearnActivityJoinlearnInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked. That matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[26]
            , (CircleImageView) bindings[23]
            , (ImageView) bindings[15]
            , (StatusBarPaddingView) bindings[4]
            , (AutoLinearLayout) bindings[22]
            , (ImageView) bindings[30]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[12]
            , (ImageView) bindings[32]
            , (AutoRadioGroup) bindings[17]
            , (AutoRelativeLayout) bindings[2]
            , (NoScrollViewPager) bindings[20]
            , (NestedScrollView) bindings[13]
            , (ImageView) bindings[33]
            , (AutoLinearLayout) bindings[8]
            , (AutoLinearLayout) bindings[24]
            , (AutoLinearLayout) bindings[14]
            , (AutoLinearLayout) bindings[9]
            , (AutoLinearLayout) bindings[10]
            , (AutoLinearLayout) bindings[11]
            , (View) bindings[21]
            , (ImageView) bindings[28]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (AutoRelativeLayout) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[25]
            , (CollapsingToolbarLayout) bindings[1]
            , (AutoLinearLayout) bindings[7]
            , (VideoProgressView) bindings[29]
            );
        // Slot 0 holds the layout root, and this cast requires that root to be a
        // CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Resets the root's plain tag to null once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this layout uses; any nonzero value means a pass is pending.
                // The field starts with all bits set, but that initialiser runs right after the
                // base constructor returns. This call from the constructor body then replaces it
                // with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass for later instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
