/*
 * Binds one service certificate to a row image. setCertificate stores it, raises dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the certificate's zstp string and passes it, with
 * the image view, to CoverImageBinder.loadImage. invalidateAll uses bit 0x2, and both bits pass
 * the same 0x3 test, so a forced refresh and a new certificate run the same load. A null
 * certificate passes a null string to the loader.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.CoverImageBinder;

public class ItemServeCerBindingImpl extends ItemServeCerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds the root and the image view through their
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ItemServeCerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemServeCerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind runs before any certificate is set, so loadImage is first called with a
        // null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value; bit 0x2 means refresh
                // everything.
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
        // Only variable id 4 is routed to setCertificate; other ids change nothing and return
        // false.
        if (4 == variableId) {
            setCertificate((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeCertificate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertificate(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeCertificate Data) {
        this.mCertificate = Data;
        synchronized(this) {
            // OR keeps bit 0x2 if a full refresh is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to super is 0, so changes inside a ServeCertificate do not rebind
        // until setCertificate is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setCertificate call that arrives mid-bind
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one certificate.
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.bean.ServeCertificate certificate = mCertificate;
        java.lang.String certificateZstp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read certificate
                if (certificate != null) {
                    // read certificate.zstp
                    certificateZstp = certificate.getZstp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every full or certificate-driven pass, even when zstp has not changed.
            CoverImageBinder.loadImage(this.mboundView1, certificateZstp);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certificate
        flag 1 (0x2L): null
    flag mapping end*/
}
