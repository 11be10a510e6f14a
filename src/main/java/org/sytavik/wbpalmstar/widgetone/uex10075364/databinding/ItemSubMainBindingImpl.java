/*
 * Concrete binding for item_sub_main that finds nine views by id, keeps the root layout and passes
 * the other eight to the parent. Setting the data variable only stores it, and executeBindings
 * writes to no view, so the views are filled by code using the public fields. The dirty flags
 * still follow the usual cycle: construction marks them, a binding pass clears them, and
 * hasPendingBindings reports whether a pass is due.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.base.widget.RoundImageView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemSubMainBindingImpl extends ItemSubMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.class_hour, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.lastart, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    public ItemSubMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes
                , sViewsWithIds));
    }

    /**
     * Parent arguments are taken out of slot order to fit the parent's parameters. For example,
     * slot 3 (amount) comes first and slot 1 (cover) third.
     */
    public ItemSubMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the only flag value ever set here. It keeps hasPendingBindings true until the
            // next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 maps to data. setData takes any Object, so no cast is needed.
        if (4 == variableId) {
            this.setData(variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setData(@Nullable Object Data) {
        // Only mData is written, with no dirty bit or rebind request. This matches executeBindings
        // having nothing to update.
        this.mData = Data;
    }

    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false. No view is touched because no
        // expression reads mData.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    /**
     * The parent was given zero local fields, so no field change is ever handled.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
