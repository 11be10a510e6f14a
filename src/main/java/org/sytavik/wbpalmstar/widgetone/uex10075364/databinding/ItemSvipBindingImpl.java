/*
 * Binds an SVipItem to the item_svip row by coloring its ten text views from the item's type
 * index. setItem stores the item, sets dirty bit 1, notifies property 4 and requests a rebind.
 * executeBindings then snapshots and clears the flags, picks gray for type index 0 and white for
 * any other index, and applies the color to every text. The two container layouts are found by id
 * and the texts by tag, all in one thirteen-slot array. mDirtyFlags is shared between the setter
 * and the binding pass under the instance lock.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity.SVipItem;

public class ItemSvipBindingImpl extends ItemSvipBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Only the two layouts need id entries, in slots 11 and 12. Slots 1 to 10 hold the tagged
        // text views and slot 0 the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 11);
        sViewsWithIds.put(R.id.ll_price2, 12);
    }

    public ItemSvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes
                , sViewsWithIds));
    }

    /**
     * Arguments follow the parent's parameter order, not slot order. For example, tvPrice2 comes
     * from slot 6 and tvPriceUnit from slot 2.
     */
    public ItemSvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // -1 marks every bit. invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The binding tags on the ten texts are dropped once each view is held in a field.
        this.tvName.setTag((Object) null);
        this.tvPrice.setTag((Object) null);
        this.tvPrice2.setTag((Object) null);
        this.tvPriceUnit.setTag((Object) null);
        this.tvPriceUnit2.setTag((Object) null);
        this.tvUnit.setTag((Object) null);
        this.tvUnit2.setTag((Object) null);
        this.tvWelfare1.setTag((Object) null);
        this.tvWelfare2.setTag((Object) null);
        this.tvWelfare3.setTag((Object) null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces a full pass, and mask 3 in executeBindings includes it.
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
        // Id 4 is the only one handled. Any other id returns false.
        if (4 == variableId) {
            this.setItem((SVipItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SVipItem Item) {
        // The field is written before the dirty bit is set, so the pass this triggers reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of property 4 are notified first, then executeBindings is scheduled.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setItem during the pass sets bit 1 again and causes
            // another pass.
            this.mDirtyFlags = 0L;
        }

        int itemTypeIndex1 = 0;
        boolean firstType = false;
        SVipItem item = this.mItem;
        int color = 0;
        long extraFlags;
        int textColor = 0;
        if ((dirtyFlags & 3L) != 0L) {

            // A null item leaves the index at 0, so it is colored like the first type.
            if (item != null) {
                itemTypeIndex1 = item.getTypeIndex();
            }

            // Only index 0 gives true. For example, typeIndex 2 gives false and white text.
            firstType = itemTypeIndex1 == 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (firstType) {
                    // Bits 4 to 32 are written only into the local copy, and the later checks use
                    // mask 3 alone.
                    dirtyFlags |= 8L;
                    extraFlags= 32L;
                } else {
                    dirtyFlags |= 4L;
                    extraFlags= 16L;
                }

                dirtyFlags |= extraFlags;
            }

            // "#ff565757" is an opaque ARGB gray. parseColor treats the six-digit "#565757" as
            // opaque too, so color and textColor are equal in both branches.
            String colorStr = firstType ? "#ff565757" : "#ffffffff";
            textColor = Color.parseColor(colorStr);
            color = Color.parseColor(firstType ? "#565757" : "#ffffffff");
        }

        if ((dirtyFlags & 3L) != 0L) {

            // The name gets color and the other nine texts get textColor. For type 0 all ten are
            // the same gray.
            this.tvName.setTextColor(color);
            this.tvPrice.setTextColor(textColor);
            this.tvPrice2.setTextColor(textColor);
            this.tvPriceUnit.setTextColor(textColor);
            this.tvPriceUnit2.setTextColor(textColor);
            this.tvUnit.setTextColor(textColor);
            this.tvUnit2.setTextColor(textColor);
            this.tvWelfare1.setTextColor(textColor);
            this.tvWelfare2.setTextColor(textColor);
            this.tvWelfare3.setTextColor(textColor);
        }

    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
