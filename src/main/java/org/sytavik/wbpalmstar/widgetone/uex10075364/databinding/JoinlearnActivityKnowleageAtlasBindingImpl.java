/*
 * Concrete binding for the atlas layout. One tree walk collects the root and seven id-bearing
 * views into an eight-slot array, and the constructor hands the typed views to the base class. The
 * layout has no variables or expressions, so the other methods only track through a one-bit dirty
 * flag whether a binding pass is pending.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import org.peldedex.bbs.base.widget.NoScrollViewPager;
import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.AutoRadioGroup;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnActivityKnowleageAtlasBindingImpl extends JoinlearnActivityKnowleageAtlasBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_01, 4);
        sViewsWithIds.put(R.id.rb_02, 5);
        sViewsWithIds.put(R.id.rb_03, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final AutoRelativeLayout mboundView0;

    public JoinlearnActivityKnowleageAtlasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public JoinlearnActivityKnowleageAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, bindings[3],
        // the rg view, goes in fifth, after the three radio buttons in slots 4 to 6.
        super(bindingComponent, root, 0
            , (StatusBarPaddingView) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (AutoRadioGroup) bindings[3]
            , (TextView) bindings[2]
            , (NoScrollViewPager) bindings[7]
            );
        // The root in slot 0 must be an AutoRelativeLayout for this cast to succeed.
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running executeBindings inline.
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
        // With zero local fields tracked, no change notice triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
