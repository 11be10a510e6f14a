/*
 * Fills one item row from a ServeBean: the logo goes into the ImageView, the name into a TextView,
 * the stars into a RatingBar and the price into priceText. setServeBean stores the bean, sets
 * dirty bit 0x1, notifies property 4 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes all four values whenever any bit of 0x3 is set. The
 * constructor ends with invalidateAll, so a first pass runs even if no bean is set, passing null
 * strings and 0.0f stars.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.list.model.bean.ServeBean;

import unnamed.CoverImageBinder;

public class ItemProjectHeadServeBindingImpl extends ItemProjectHeadServeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is placed by id; slots 1 to 4 carry bound values and are not listed,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.line, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RatingBar mboundView3;

    public ItemProjectHeadServeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 up to the highest listed slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProjectHeadServeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        // priceText is held by the parent but is bound here, so its tag is cleared like the other
        // bound views.
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (4 == variableId) {
            setServeBean((ServeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServeBean(@Nullable ServeBean ServeBean) {
        this.mServeBean = ServeBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a bean right after
            // construction gives 0x3 and one full pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 4, that setVariable accepts for the bean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setServeBean that runs after this
        // block sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServeBean serveBean = mServeBean;
        float serveBeanStars = 0.0f;
        java.lang.String serveBeanLogo = null;
        java.lang.String serveBeanName = null;
        java.lang.String serveBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the defaults above are pushed to the views: null logo, name
                // and price, and 0.0f stars.
                if (serveBean != null) {
                    // read serveBean.logo
                    serveBeanLogo = serveBean.getLogo();
                    // read serveBean.stars
                    serveBeanStars = serveBean.getStars();
                    // read serveBean.name
                    serveBeanName = serveBean.getName();
                    // read serveBean.price
                    serveBeanPrice = serveBean.getPrice();
                }
        }
        // Example: after setServeBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // all four setters run even if only one field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            CoverImageBinder.loadImage(this.mboundView1, serveBeanLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serveBeanName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, serveBeanStars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, serveBeanPrice);
        }
    }
    // 0x1: serve bean changed, 0x2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
