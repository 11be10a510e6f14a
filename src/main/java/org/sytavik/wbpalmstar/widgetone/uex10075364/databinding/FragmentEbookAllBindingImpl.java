/*
 * Creates the concrete binding for fragment_ebook_all. The first constructor has mapBindings fill
 * an eight-entry array, with slot 0 for the root and slots 1 to 7 for the ids in sViewsWithIds.
 * The second constructor casts those slots into the base fields. With no variables or observed
 * fields, mDirtyFlags only tracks whether a bind is pending: it starts at -1, invalidateAll sets
 * it to 1 and requests a rebind, hasPendingBindings reports it as non-zero, and executeBindings
 * resets it to 0 without updating any view.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class FragmentEbookAllBindingImpl extends FragmentEbookAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot use, traced through the constructor: 1 refreshLayout, 2 keyword, 3 searchCancel, 4
        // searchPending, 5 recyclerView, 6 searchRecyclerView, 7 loadingLayout.
        sViewsWithIds.put(2131297924, 1);
        sViewsWithIds.put(2131297353, 2);
        sViewsWithIds.put(R.id.search_cancle, 3);
        sViewsWithIds.put(R.id.search_pending, 4);
        sViewsWithIds.put(2131297917, 5);
        sViewsWithIds.put(R.id.search_recycler, 6);
        sViewsWithIds.put(2131298003, 7);
    }

    public FragmentEbookAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slot 0 for the root plus slots 1 to 7 listed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentEbookAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
