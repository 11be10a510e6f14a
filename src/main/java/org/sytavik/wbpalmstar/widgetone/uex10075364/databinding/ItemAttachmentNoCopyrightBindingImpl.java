package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemAttachmentNoCopyrightBindingImpl extends ItemAttachmentNoCopyrightBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views fill slots 4 to 6; slots 0 to 3 hold the root and the three bound text
        // views that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.tv_apply_group, 5);
        sViewsWithIds.put(R.id.tv_open_wechat, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvFf2Txt;
    @NonNull
    public final android.widget.TextView tvFileName;

    public ItemAttachmentNoCopyrightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with index 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentNoCopyrightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPostName, stored by the base class, comes from bound slot 1, while the other
        // base-class views come from the id slots.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[2];
        this.tvFileName.setTag(null);
        this.tvFf2Txt = (android.widget.TextView) bindings[3];
        this.tvFf2Txt.setTag(null);
        // Once the bound views and the root are located, their tags are cleared; setRootTag then
        // ties this binding to root, and invalidateAll makes the first pass write all texts.
        this.tvPostName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops any earlier 0x1 bit, but the pass still runs because
                // both bits fall inside the 0x3 mask.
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
        // Only id 6, the id setFileObject reports, is accepted; other ids return false with
        // nothing changed, and a value of another type fails the cast.
        if (6 == variableId) {
            setFileObject((org.peldedex.bbs.objects.FileObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileObject(@Nullable org.peldedex.bbs.objects.FileObject Info) {
        this.mFileObject = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 6 first; requestRebind then queues the view update instead
        // of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the lock, so a concurrent setFileObject sets
        // a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileObjectFf2Txt = null;
        java.lang.String fileObjectFileName = null;
        java.lang.String fileObjectThreadSubject = null;
        java.lang.String fromText = null;
        org.peldedex.bbs.objects.FileObject fileObject = mFileObject;

        // Example: after only setFileObject, flags 0x1 & 0x3 = 0x1, so the three strings are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null FileObject leaves the three strings null, and fromText then holds the
                // fixed prefix followed by the text null produced by Java string concatenation.
                if (fileObject != null) {
                    // read fileObject.fileName
                    fileObjectFileName = fileObject.getFileName();
                    // read fileObject.threadSubject
                    fileObjectThreadSubject = fileObject.getThreadSubject();
                    // read fileObject.ff2txt
                    fileObjectFf2Txt = fileObject.getFf2Txt();
                }


                // read ("来自：") + (fileObject.threadSubject)
                fromText = ("来自：") + (fileObjectThreadSubject);
        }
        // The same mask as above, so the texts are written only in passes that recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFileName, fileObjectFileName);
            TextViewBindingAdapter.setText(this.tvFf2Txt, fileObjectFf2Txt);
            TextViewBindingAdapter.setText(this.tvPostName, fromText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileObject
        flag 1 (0x2L): null
    flag mapping end*/
}
