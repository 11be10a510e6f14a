/*
 * Implements the buy-succeed item binding: it locates the layout's sixteen views once, then copies
 * strings from the current FileObject into six text views whenever a rebind runs. setFileObject
 * and invalidateAll each set a bit in mDirtyFlags under the object lock and call requestRebind.
 * executeBindings later takes the flags and resets them to zero under the same lock; if either bit
 * was set, it reads the FileObject getters and writes the results. No property inside the
 * FileObject is observed, so changes to an object that is already set appear only after
 * setFileObject or invalidateAll is called again.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemAttachmentBuySucceedBindingImpl extends ItemAttachmentBuySucceedBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-located views fill slots 7 through 15 of the bindings array; slots 0 to 6 hold the
        // root and the bound text views that the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_get_pgc, 7);
        sViewsWithIds.put(R.id.ll_attachment_download_desc, 8);
        sViewsWithIds.put(R.id.iv_attachment, 9);
        sViewsWithIds.put(R.id.ll_size, 10);
        sViewsWithIds.put(R.id.tv_open_attachment, 11);
        sViewsWithIds.put(R.id.ll_edu_download, 12);
        sViewsWithIds.put(R.id.ll_cnc_download, 13);
        sViewsWithIds.put(R.id.ll_join_wechat, 14);
        sViewsWithIds.put(R.id.tv_open, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * These text views exist only in this class because only executeBindings writes them;
     * tvPostName, the sixth bound text view, is held by the base class.
     */
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    public final android.widget.TextView tvHaveDownNum;
    @NonNull
    public final android.widget.TextView tvHaveTpgc;
    @NonNull
    public final android.widget.TextView tvSize;

    public ItemAttachmentBuySucceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array with index 0 as the root LinearLayout;
        // the second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentBuySucceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which matches onFieldChange
        // always returning false; tvPostName comes from bound slot 4, while the other base-class
        // views come from id slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Each bound view, including tvPostName from the base class, has its tag cleared once it
        // has been located.
        this.llRoot.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[1];
        this.tvBalance.setTag(null);
        this.tvHaveTpgc = (android.widget.TextView) bindings[2];
        this.tvHaveTpgc.setTag(null);
        this.tvHaveDownNum = (android.widget.TextView) bindings[3];
        this.tvHaveDownNum.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[5];
        this.tvFileName.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[6];
        this.tvSize.setTag(null);
        this.tvPostName.setTag(null);
        // setRootTag links this binding to root so a later bind on the same view can return it;
        // invalidateAll then sets bit 0x2 so the first pass writes all texts even before any
        // FileObject is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops an earlier 0x1 bit, but the pass still runs
                // because executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the same id that setFileObject reports, is handled; any other id
        // changes nothing and returns false, and a value of another type fails the cast.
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
        // The field is written before the flag is set under the lock, so a pass that takes the
        // lock afterwards reads the new object.
        this.mFileObject = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about id 6 first; requestRebind then
        // queues executeBindings instead of running it now.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setFileObject arriving during this
        // pass sets a fresh bit and queues another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileObjectBalance = null;
        java.lang.String fileObjectFileName = null;
        java.lang.String fileObjectHaveDownNum = null;
        java.lang.String fileObjectHaveTpgc = null;
        // mFileObject is read once into a local, so every getter below runs on the same object
        // even if the field changes mid-pass.
        org.peldedex.bbs.objects.FileObject fileObject = mFileObject;
        java.lang.String fileObjectSize = null;
        java.lang.String fileObjectThreadSubject = null;
        java.lang.String fromText = null;

        // 0x3 covers both bits, 0x1 from setFileObject and 0x2 from invalidateAll; for example,
        // flags 0x2 give 0x2 & 0x3 = 0x2, so all six strings are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FileObject the six strings stay null, and fromText becomes the fixed
                // prefix followed by the text null, because Java string concatenation renders a
                // null reference that way.
                if (fileObject != null) {
                    // read fileObject.fileName
                    fileObjectFileName = fileObject.getFileName();
                    // read fileObject.haveDownNum
                    fileObjectHaveDownNum = fileObject.getHaveDownNum();
                    // read fileObject.haveTpgc
                    fileObjectHaveTpgc = fileObject.getHaveTpgc();
                    // read fileObject.balance
                    fileObjectBalance = fileObject.getBalance();
                    // read fileObject.threadSubject
                    fileObjectThreadSubject = fileObject.getThreadSubject();
                    // read fileObject.size
                    fileObjectSize = fileObject.getSize();
                }


                // read ("来自：") + (fileObject.threadSubject)
                fromText = ("来自：") + (fileObjectThreadSubject);
        }
        // The same mask as above, so the text views are written only in passes that also
        // recomputed the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalance, fileObjectBalance);
            TextViewBindingAdapter.setText(this.tvHaveTpgc, fileObjectHaveTpgc);
            TextViewBindingAdapter.setText(this.tvHaveDownNum, fileObjectHaveDownNum);
            TextViewBindingAdapter.setText(this.tvFileName, fileObjectFileName);
            TextViewBindingAdapter.setText(this.tvSize, fileObjectSize);
            // tvPostName, taken from bindings[4] and held by the base class, shows the fixed
            // prefix joined to the thread subject.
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
