/*
 * Concrete binding for activity_svip. At construction it walks the inflated tree once, collects
 * the id-tagged views into a 25-slot array and passes each slot to the parent constructor as a
 * typed field. No variable is stored and no field is observed, so the binding cycle only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every access to the flag is synchronized on the
 * instance.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ActivitySvipBindingImpl extends ActivitySvipBinding  {

    /**
     * Null, so mapBindings has no included-layout bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout. Entries given as integer
        // literals rather than R.id constants only match a view that carries exactly that id.
        sViewsWithIds.put(2131298800, 1);
        sViewsWithIds.put(R.id.rl_progress, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
        sViewsWithIds.put(R.id.rv_svip, 5);
        sViewsWithIds.put(R.id.ll_buy_video, 6);
        sViewsWithIds.put(R.id.iv_buy_video, 7);
        sViewsWithIds.put(R.id.line_buy_video, 8);
        sViewsWithIds.put(R.id.ll_welfare, 9);
        sViewsWithIds.put(2131298586, 10);
        sViewsWithIds.put(R.id.ll_more, 11);
        sViewsWithIds.put(2131298566, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.rv_welfare, 14);
        sViewsWithIds.put(R.id.line_top_kind, 15);
        sViewsWithIds.put(R.id.rv_svip_kind, 16);
        sViewsWithIds.put(R.id.ll_wechat_pay, 17);
        sViewsWithIds.put(R.id.iv_wechat_pay_selector, 18);
        sViewsWithIds.put(R.id.ll_alipay, 19);
        sViewsWithIds.put(R.id.iv_alipay_selector, 20);
        sViewsWithIds.put(2131298659, 21);
        sViewsWithIds.put(R.id.tv_discount, 22);
        sViewsWithIds.put(R.id.tv_agreement, 23);
        sViewsWithIds.put(R.id.tv_confirm_pay, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus 24 id-mapped views, at indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot registered for that field's view. For example, alipaySelector takes
     * bindings[20], the slot of R.id.iv_alipay_selector, and titleText takes bindings[1], the slot
     * of the first literal id. Passing 0 local fields means nothing is observed.
     */
    public ActivitySvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones once super returned; this call
        // replaces that value with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to write to the views, so a pass only resets the flag, which
                // makes hasPendingBindings false until the next invalidateAll.
                mDirtyFlags = 0L;
        }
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, so a caller sees success and nothing
        // on screen changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing reports a change, so this never asks for a
        // rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
