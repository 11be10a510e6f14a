/*
 * Binds the attachment screen. It holds five included item layouts plus title, loading and
 * recommendation views, shows at most one included layout according to an integer index, and
 * passes a file object down to the included layouts. Setters store a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, updates visibility and file data, then runs the included bindings. Changes reported
 * by an included binding arrive through onFieldChange and set that child's bit, and the
 * constructor calls invalidateAll so the first pass applies everything.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAttachmentBindingImpl extends ActivityAttachmentBinding {

    /**
     * Describes the five layouts included inside the view at slot 1. mapBindings places them at
     * slots 2 to 6 of the 16-slot bindings array, in the same order as the names listed here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_attachment_buy", "item_attachment_buy_succeed", "item_attachment_bought", "item_attachment_no_copyright", "item_attachment_html"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_buy,
                org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_buy_succeed,
                org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_bought,
                org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_no_copyright,
                org.sytavik.wbpalmstar.widgetone.uex10075364.R.layout.item_attachment_html});
        // Maps view ids that carry no binding expression to slots 7 to 15, so the second
        // constructor can cast each of them by its index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.rl_title, 7);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.tv_title, 8);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.tv_right, 9);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.tv_loading_msg, 10);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.v_recommend_gone_padding, 11);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.ll_recommend, 12);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.rv_recommend, 13);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.iv_back, 14);
        sViewsWithIds.put(org.sytavik.wbpalmstar.widgetone.uex10075364.R.id.pb_loading, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Container at slot 1 that holds the five included layouts.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills a 16-entry array whose slots match the
        // indices read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching cases 0
        // to 4 of onFieldChange. Each cast relies on the slot numbers fixed in the static block,
        // so a layout change means changing these indices together.
        super(bindingComponent, root, 5
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBoughtBinding) bindings[4]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuyBinding) bindings[2]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuySucceedBinding) bindings[3]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentHtmlBinding) bindings[6]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentNoCopyrightBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Registers each included binding as contained by this one, tying its changes and
        // rebinding to this parent.
        setContainedBinding(this.layoutAttachmentBought);
        setContainedBinding(this.layoutAttachmentBuy);
        setContainedBinding(this.layoutAttachmentBuySucceed);
        setContainedBinding(this.layoutAttachmentHtml);
        setContainedBinding(this.layoutAttachmentNoCopyright);
        // Clearing the tags on the two bound containers marks them as handled after mapping;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings applies the index and the
        // file object even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh flag and falls inside both masks, 0xc0 and 0xa0, that
                // executeBindings tests, so every block there runs. Assigning instead of OR-ing
                // replaces earlier bits, which changes nothing because this bit already forces
                // every block.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, because their dirty flags are kept separately from
        // this binding's.
        layoutAttachmentBuy.invalidateAll();
        layoutAttachmentBuySucceed.invalidateAll();
        layoutAttachmentBought.invalidateAll();
        layoutAttachmentNoCopyright.invalidateAll();
        layoutAttachmentHtml.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding in
        // turn, and returns true at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAttachmentBuy.hasPendingBindings()) {
            return true;
        }
        if (layoutAttachmentBuySucceed.hasPendingBindings()) {
            return true;
        }
        if (layoutAttachmentBought.hasPendingBindings()) {
            return true;
        }
        if (layoutAttachmentNoCopyright.hasPendingBindings()) {
            return true;
        }
        if (layoutAttachmentHtml.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFileObject((org.peldedex.bbs.objects.FileObject) variable);
        }
        else if (7 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFileObject(@Nullable org.peldedex.bbs.objects.FileObject Info) {
        // The field is written before the lock is taken. Flag 0x20 then makes the next
        // executeBindings push the object to the included layouts, and id 6 is the same id that
        // setVariable accepts.
        this.mFileObject = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Type) {
        // Flag 0x40 marks the index as changed, which reruns the visibility block guarded by mask
        // 0xc0.
        this.mIndex = Type;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAttachmentBuy.setLifecycleOwner(lifecycleOwner);
        layoutAttachmentBuySucceed.setLifecycleOwner(lifecycleOwner);
        layoutAttachmentBought.setLifecycleOwner(lifecycleOwner);
        layoutAttachmentNoCopyright.setLifecycleOwner(lifecycleOwner);
        layoutAttachmentHtml.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 follow the flag mapping below, one per included binding.
        // Returning true tells the caller this binding became dirty, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAttachmentNoCopyright((org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentNoCopyrightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAttachmentBought((org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBoughtBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAttachmentBuySucceed((org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuySucceedBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAttachmentBuy((org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuyBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAttachmentHtml((org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentHtmlBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutAttachmentNoCopyright(org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentNoCopyrightBinding LayoutAttachmentNoCopyright, int fieldId) {
        // Only field id 0 sets this child's flag; any other field id leaves the flags unchanged
        // and returns false. The four handlers below work the same way with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutAttachmentBought(org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBoughtBinding LayoutAttachmentBought, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutAttachmentBuySucceed(org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuySucceedBinding LayoutAttachmentBuySucceed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutAttachmentBuy(org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuyBinding LayoutAttachmentBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutAttachmentHtml(org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentHtmlBinding LayoutAttachmentHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.peldedex.bbs.objects.FileObject fileObject = mFileObject;
        int typeViewGone4viewVISIBLE4viewGONE4viewGONE4viewGONE4 = 0;
        int typeViewVISIBLE0 = 0;
        int typeViewVISIBLE1 = 0;
        int typeViewVISIBLE2 = 0;
        int typeViewVISIBLE3 = 0;
        java.lang.Integer index = mIndex;
        int safeUnboxType = 0;
        boolean typeVALUE4 = false;
        boolean typeVALUE2 = false;
        boolean typeVALUE3 = false;
        boolean typeVALUE5 = false;
        boolean typeVALUE1 = false;

        // Mask 0xc0 covers an index change (0x40) and a full refresh (0x80). safeUnbox turns a
        // null index into 0, which matches none of 1 to 5, so every included layout ends up
        // hidden.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read safe unbox type
                safeUnboxType = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read (type) == (4)
                typeVALUE4 = (safeUnboxType) == (4);
                // read (type) == (2)
                typeVALUE2 = (safeUnboxType) == (2);
                // read (type) == (3)
                typeVALUE3 = (safeUnboxType) == (3);
                // read (type) == (5)
                typeVALUE5 = (safeUnboxType) == (5);
                // read (type) == (1)
                typeVALUE1 = (safeUnboxType) == (1);
            // These branches record in the local copy which way each comparison went, using bits
            // 0x100 to 0x20000 from the flag mapping. The visibility values below are computed
            // from the booleans directly.
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeVALUE4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeVALUE2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeVALUE3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeVALUE5) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(typeVALUE1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (type) == (4) ? View.VISIBLE : View.GONE
                typeViewGone4viewVISIBLE4viewGONE4viewGONE4viewGONE4 = ((typeVALUE4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type) == (2) ? View.VISIBLE : View.GONE
                typeViewVISIBLE0 = ((typeVALUE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type) == (3) ? View.VISIBLE : View.GONE
                typeViewVISIBLE1 = ((typeVALUE3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type) == (5) ? View.VISIBLE : View.GONE
                typeViewVISIBLE3 = ((typeVALUE5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (type) == (1) ? View.VISIBLE : View.GONE
                typeViewVISIBLE2 = ((typeVALUE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutAttachmentBought.getRoot().setVisibility(typeViewVISIBLE1);
            this.layoutAttachmentBuy.getRoot().setVisibility(typeViewVISIBLE2);
            this.layoutAttachmentBuySucceed.getRoot().setVisibility(typeViewVISIBLE0);
            this.layoutAttachmentHtml.getRoot().setVisibility(typeViewVISIBLE3);
            this.layoutAttachmentNoCopyright.getRoot().setVisibility(typeViewGone4viewVISIBLE4viewGONE4viewGONE4viewGONE4);
        }
        // Mask 0xa0 covers a file object change (0x20) and a full refresh (0x80), so an index
        // change alone does not resend the object. Four included layouts receive it: two through
        // setFileInfo and two through setFileObject.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layoutAttachmentBought.setFileInfo(fileObject);
            this.layoutAttachmentBuy.setFileInfo(fileObject);
            this.layoutAttachmentBuySucceed.setFileObject(fileObject);
            this.layoutAttachmentNoCopyright.setFileObject(fileObject);
        }
        // Runs each child's pending bindings now, after its inputs were set above, so the new
        // values reach the child views in this same pass.
        executeBindingsOn(layoutAttachmentBuy);
        executeBindingsOn(layoutAttachmentBuySucceed);
        executeBindingsOn(layoutAttachmentBought);
        executeBindingsOn(layoutAttachmentNoCopyright);
        executeBindingsOn(layoutAttachmentHtml);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAttachmentNoCopyright
        flag 1 (0x2L): layoutAttachmentBought
        flag 2 (0x4L): layoutAttachmentBuySucceed
        flag 3 (0x8L): layoutAttachmentBuy
        flag 4 (0x10L): layoutAttachmentHtml
        flag 5 (0x20L): fileObject
        flag 6 (0x40L): index
        flag 7 (0x80L): null
        flag 8 (0x100L): index != 4
        flag 9 (0x200L): index == 4
        flag 10 (0x400L): index != 3
        flag 11 (0x800L): index == 3
        flag 12 (0x1000L): index != 5
        flag 13 (0x2000L): index == 5
        flag 14 (0x4000L): index != 1
        flag 15 (0x8000L): index == 1
        flag 16 (0x10000L): index != 2
        flag 17 (0x20000L): index == 2
    flag mapping end*/
}
