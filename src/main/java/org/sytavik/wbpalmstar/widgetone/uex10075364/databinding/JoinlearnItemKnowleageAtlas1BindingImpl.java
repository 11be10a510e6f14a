/*
 * Fills the atlas_1 binding from an inflated view tree and keeps its rebind bookkeeping. A static
 * table gives each view id a slot from 1 to 39. mapBindings walks the root and places every
 * matching view in a 40-slot array, with the root in slot 0. The array constructor then passes the
 * slots to the parent in its parameter order. The layout has no variables or observed fields, so
 * the update cycle reduces to a dirty mask that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnItemKnowleageAtlas1BindingImpl extends JoinlearnItemKnowleageAtlas1Binding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot. Group N puts rl at 3N-2, iv at 3N-1 and tv at 3N, so rl_10 lands
     * in slot 28 and tv_13 in 39, the highest slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.rl_2, 4);
        sViewsWithIds.put(R.id.iv_2, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.rl_3, 7);
        sViewsWithIds.put(R.id.iv_3, 8);
        sViewsWithIds.put(R.id.tv_3, 9);
        sViewsWithIds.put(R.id.rl_4, 10);
        sViewsWithIds.put(R.id.iv_4, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
        sViewsWithIds.put(R.id.rl_5, 13);
        sViewsWithIds.put(R.id.iv_5, 14);
        sViewsWithIds.put(R.id.tv_5, 15);
        sViewsWithIds.put(R.id.rl_6, 16);
        sViewsWithIds.put(R.id.iv_6, 17);
        sViewsWithIds.put(R.id.tv_6, 18);
        sViewsWithIds.put(R.id.rl_7, 19);
        sViewsWithIds.put(R.id.iv_7, 20);
        sViewsWithIds.put(R.id.tv_7, 21);
        sViewsWithIds.put(R.id.rl_8, 22);
        sViewsWithIds.put(R.id.iv_8, 23);
        sViewsWithIds.put(R.id.tv_8, 24);
        sViewsWithIds.put(R.id.rl_9, 25);
        sViewsWithIds.put(R.id.iv_9, 26);
        sViewsWithIds.put(R.id.tv_9, 27);
        sViewsWithIds.put(R.id.rl_10, 28);
        sViewsWithIds.put(R.id.iv_10, 29);
        sViewsWithIds.put(R.id.tv_10, 30);
        sViewsWithIds.put(R.id.rl_11, 31);
        sViewsWithIds.put(R.id.iv_11, 32);
        sViewsWithIds.put(R.id.tv_11, 33);
        sViewsWithIds.put(R.id.rl_12, 34);
        sViewsWithIds.put(R.id.iv_12, 35);
        sViewsWithIds.put(R.id.tv_12, 36);
        sViewsWithIds.put(R.id.rl_13, 37);
        sViewsWithIds.put(R.id.iv_13, 38);
        sViewsWithIds.put(R.id.tv_13, 39);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    /**
     * The count 40 covers slots 0 to 39: the root plus the 39 views in sViewsWithIds.
     */
    public JoinlearnItemKnowleageAtlas1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot of the view its parameter expects. For example, the second
     * parameter is iv10, taken from slot 29 because iv_10 was mapped to 29. The local field count
     * is 0 because nothing is observed.
     */
    public JoinlearnItemKnowleageAtlas1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[28]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[31]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[34]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[37]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[4]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[16]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[19]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[22]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root view. Clearing its tag and then calling setRootTag leaves the root
        // tagged with this binding, so the library can find it from the view.
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this and 0 are the only values the mask takes.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still due; the read happens under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the mask, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
