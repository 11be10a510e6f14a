/*
 * Concrete binding for the search layout. It finds the root and the three id-tagged views in the
 * inflated tree, passes them to the parent constructor, and routes the single variable id it
 * recognises to setData. The dirty-flag cycle works in three steps: invalidateAll sets a flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests whether it is
 * nonzero.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnActivitySearchBindingImpl extends JoinlearnActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so bar, keyword and recycler occupy slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.keyword, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public JoinlearnActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public JoinlearnActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's order bar, keyword, recycler. Each reads the slot that
        // sViewsWithIds gave it, for example slot 3 for recycler.
        super(bindingComponent, root, 0
            , (org.peldedex.bbs.base.widget.StatusBarPaddingView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 as its invalidate-all flag. hasPendingBindings treats
                // any nonzero value as pending.
                mDirtyFlags = 0x2L;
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
        // Starts as accepted and flips to false for any id other than 4, so the caller learns the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 4 is bound to data
        if (4 == variableId) {
            setData((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Object Data) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
