/*
 * Fills the bought-attachment row from a FileObject: file name, size, and the thread subject
 * behind a fixed prefix. setFileInfo stores the object, sets bit 0x1 and requests a rebind, and
 * invalidateAll replaces the bits with 0x2. executeBindings takes the bits under lock and, when
 * either is set, reads three getters and writes three texts.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemAttachmentBoughtBindingImpl extends ItemAttachmentBoughtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views found only by id take slots 4 to 10, after the four tagged views in slots 0
        // to 3.
        sViewsWithIds.put(R.id.iv_attachment, 4);
        sViewsWithIds.put(R.id.ll_size, 5);
        sViewsWithIds.put(R.id.ll_edu_download, 6);
        sViewsWithIds.put(R.id.ll_cnc_download, 7);
        sViewsWithIds.put(R.id.ll_group, 8);
        sViewsWithIds.put(R.id.ll_join_wechat, 9);
        sViewsWithIds.put(R.id.tv_open, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    public final android.widget.TextView tvSize;

    public ItemAttachmentBoughtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in all: 0 to 3 for the bound views, 4 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentBoughtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, a bound text view, becomes the base class's tvPostName; slots 4 to 10 fill the
        // id-mapped views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[2];
        this.tvFileName.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[3];
        this.tvSize.setTag(null);
        // tvPostName was assigned in the base constructor, so only its tag is cleared here.
        this.tvPostName.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits; executeBindings tests with 0x3, so this forces a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of fileInfo in this layout; other ids return false.
        if (6 == variableId) {
            setFileInfo((org.peldedex.bbs.objects.FileObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileInfo(@Nullable org.peldedex.bbs.objects.FileObject FileInfo) {
        this.mFileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and zeroing under the lock means a setFileInfo call during binding leaves a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.peldedex.bbs.objects.FileObject fileInfo = mFileInfo;
        java.lang.String fileInfoThreadSubject = null;
        java.lang.String fileInfoSize = null;
        java.lang.String groupThreadSubject = null;
        java.lang.String fileInfoFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fileInfo all three strings stay null, so name and size show empty
                // text.
                if (fileInfo != null) {
                    // read fileInfo.fileName
                    fileInfoFileName = fileInfo.getFileName();
                    // read fileInfo.threadSubject
                    fileInfoThreadSubject = fileInfo.getThreadSubject();
                    // read fileInfo.size
                    fileInfoSize = fileInfo.getSize();
                }
            // read ("来自："+fileInfo.threadSubject)
            groupThreadSubject = ("来自："+fileInfoThreadSubject);
        }
        // Same 0x3 mask as the read step, so texts are written only in a pass where values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileInfoFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, fileInfoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostName, groupThreadSubject);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
