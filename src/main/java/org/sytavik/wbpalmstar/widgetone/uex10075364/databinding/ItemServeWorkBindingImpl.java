/*
 * Binds a ServeWork object to a list row by copying three of its strings into TextViews. setWork
 * stores the object, sets dirty bit 1, notifies property 4 and requests a rebind. A later
 * executeBindings pass then snapshots and clears the flags and writes the texts. mDirtyFlags is
 * shared between the setter and the binding pass, and every access to it is guarded by the
 * instance lock. The constructor calls invalidateAll, so the first pass writes all three views
 * even before any work is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork;

//来源_item_serve_work
public class ItemServeWorkBindingImpl extends ItemServeWorkBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the work variable changed and bit 2 means a full rebind. executeBindings tests
     * both with mask 0x3 and resets the field to 0.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemServeWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root's view tree. Slot 0 is the root layout,
        // slot 1 the gzsj text, and slots 2 and 3 go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes
                , sViewsWithIds));
    }

    public ItemServeWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        // -1 sets every bit. invalidateAll at the end of the constructor replaces it with 2.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout) bindings[0];
        // The binding tags used to locate these views are cleared once each view is held in a
        // field.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        companyView.setTag(null);
        postView.setTag(null);

        setRootTag(root);
        // This makes the first pass write all three texts, which are null while mWork is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than ORed. A pending bit 1 is dropped, but 2 still
            // passes the 0x3 mask, so the full pass covers it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. Any other id returns false to tell the caller it was
        // not handled.
        if (4 == variableId) {
            setWork((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWork(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork work) {
        this.mWork = work;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on property 4 are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setWork that arrives during the
            // pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zhiweiMWorkGetZhiwei = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeWork mWork = this.mWork;
        java.lang.String gsmcMWorkGetGsmc = null;
        java.lang.String gzsjMWorkGetGzsj = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null work leaves all three strings null, so setWork(null) gives every view
                // null text.
                if (mWork != null) {
                    // read mWork.zhiwei
                    zhiweiMWorkGetZhiwei = mWork.getZhiwei();
                    // read mWork.gsmc
                    gsmcMWorkGetGsmc = mWork.getGsmc();
                    // read mWork.gzsj
                    gzsjMWorkGetGzsj = mWork.getGzsj();
                }
        }
        // The gzsj value goes to mboundView1, zhiwei to postView and gsmc to companyView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gzsjMWorkGetGzsj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postView, zhiweiMWorkGetZhiwei);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, gsmcMWorkGetGsmc);
        }
    }
}
