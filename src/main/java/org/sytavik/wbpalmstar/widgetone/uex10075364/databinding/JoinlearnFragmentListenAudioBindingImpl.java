/*
 * Concrete binding for the listen-audio fragment layout, which declares no binding variables. The
 * two-argument constructor calls mapBindings with an 11-slot array. That array is filled by view
 * id from sViewsWithIds, with the root at slot 0. The array constructor then casts each slot to
 * the view type the abstract parent expects. After construction the binding is marked dirty and a
 * rebind is scheduled; executeBindings then only resets the flag, since no view takes a value from
 * data.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnFragmentListenAudioBindingImpl extends JoinlearnFragmentListenAudioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. The slot numbers must stay in step with
        // the casts in the array constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ll_top_sort, 4);
        sViewsWithIds.put(R.id.update_num, 5);
        sViewsWithIds.put(R.id.ll_sort, 6);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.recycler, 7);
        sViewsWithIds.put(R.id.load_more_loading_view, 8);
        sViewsWithIds.put(R.id.loading_progress, 9);
        sViewsWithIds.put(R.id.loading_text, 10);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;

    public JoinlearnFragmentListenAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root at slot 0 plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public JoinlearnFragmentListenAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: statusBar
        // comes from slot 2, which holds the view with id bar, and llBar comes from slot 1.
        super(bindingComponent, root, 0
            , (org.peldedex.bbs.base.widget.StatusBarPaddingView) bindings[2]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[6]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
