/*
 * Concrete binding for item_svip_kind that finds its three child views by id, keeps the root
 * layout and binds nothing from data. The dirty flags only record that a pass is pending.
 * Construction sets them, and executeBindings clears them without touching a view. setVariable
 * returns true for every id but stores nothing.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemSvipKindBindingImpl extends ItemSvipKindBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 3 get ids and slot 0 stays for the root, hence four slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.iv_radio, 2);
        // The third entry fills slot 3, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public ItemSvipKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes
                , sViewsWithIds));
    }

    public ItemSvipKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivRadio comes from slot 2 and llContainer from slot 1, matching the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag value used, since there is no variable bit.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, as there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false. No view changes.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    /**
     * The parent was given zero local fields, so every change returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
