/*
 * Looks up the four views of the redeem home layout by id into a bindings array, in slots 1 to 4,
 * with the LinearLayout root in slot 0. It passes them to the superclass in its parameter order.
 * No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear one dirty flag.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRedeemHomeBindingImpl extends FragmentRedeemHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id names differ from the field names: ll_help fills helpLayout, iv_get_coin fills
        // getCoinImage and redeem_vp fills redeemPager, as the casts in the constructor show.
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.ll_help, 1);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.tabLayout, 2);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.iv_get_coin, 3);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.redeem_vp, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentRedeemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] leads because getCoinImage is the superclass's first view parameter; the
        // rest follow as slots 1, 4 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 in place of its all-ones initial value and requests a rebind.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
