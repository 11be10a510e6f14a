/*
 * Binds the guide dialog and switches view visibility from a single Integer. The value 2 shows
 * mboundView1 and mboundView2. The value 3 shows affirm, finsh and mboundView3 and hides next.
 * setData stores the value, sets dirty bit 0x1, notifies property id 4 and requests a rebind.
 * executeBindings copies and resets the flags under the lock, then applies visibilities only when
 * bit 0x1 or 0x2 is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * DataBinder for: dialog_online_lesson_sign_in_guide.xml
 *
 * Interfaces implemented: {@link DialogOnlineLessonSignInGuideBinding}
 */
public class DialogOnlineLessonSignInGuideBindingImpl extends DialogOnlineLessonSignInGuideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null; // includes
    /**
     * Lists only slots 7 to 11. Slots 0 to 6 hold the views whose visibility this binding changes,
     * and the constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final RelativeLayout mboundView3;
    /**
     * Bit 0x1 marks a new mData and bit 0x2 is set by invalidateAll; the initial -1 contains both.
     * Bits 0x4 to 0x80 are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cancle, 7);
        sViewsWithIds.put(R.id.seat_num, 8);
        sViewsWithIds.put(R.id.cipher, 9);
        sViewsWithIds.put(R.id.sign_in, 10);
        sViewsWithIds.put(R.id.jump, 11);
    }


    public DialogOnlineLessonSignInGuideBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots, indexes 0 to 11, covering the seven bound views and the five found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }
    public DialogOnlineLessonSignInGuideBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slots are passed in field order, not numeric order: affirm is slot 6, finsh is slot 5,
        // next is slot 4 and jump is slot 11. Moving a cast moves a view into the wrong field.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (Button) bindings[10]
        );
            // affirm, finsh and next lose their tags like the mboundView fields, because
            // executeBindings sets their visibility. The id-only views are left as they are.
            this.affirm.setTag(null);
            this.finsh.setTag(null);
            this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
            this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
            this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
            this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
            this.next.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 2, not 1. Bit 0x2 alone passes the 0x3 test in executeBindings, so every
                // visibility is reapplied even when mData has not changed.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = true;
        // Only BR id 4 is accepted. Any other id returns false, so the caller learns the variable
        // does not belong here. A non-Integer value for id 4 fails the cast with
        // ClassCastException.
        switch (variableId) {
            // BR id of the data variable
            case 4 :
                setData((Integer) variable);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void setData(@Nullable Integer Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any bit that invalidateAll has already set. notifyPropertyChanged then
            // informs observers of property 4, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 1;
        }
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
        synchronized(this) {
            // Reading and resetting the flags in one locked step means that a setData arriving
            // while the views are being updated sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer Data = this.mData;
        int safeUnboxData = 0;
        boolean dataEquals2 = false;
        boolean dataEquals3 = false;
        int dataEquals3ViewVISIBLEViewGONE = 0;
        int dataEquals3ViewGONEViewVISIBLE = 0;
        int dataEquals2ViewVISIBLEViewGONE = 0;

        // Runs when mData changed (0x1) or everything was invalidated (0x2). safeUnbox turns null
        // into 0, so null behaves like any value other than 2 or 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(data)
                safeUnboxData = ViewDataBinding.safeUnbox(Data);


                // read data == 3
                dataEquals3 = (safeUnboxData) == (3);
                // read data == 2
                dataEquals2 = (safeUnboxData) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEquals3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEquals2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read data == 3 ? View.GONE : View.VISIBLE
                dataEquals3ViewGONEViewVISIBLE = ((dataEquals3) ? (View.GONE) : (View.VISIBLE));
                // read data == 3 ? View.VISIBLE : View.GONE
                dataEquals3ViewVISIBLEViewGONE = ((dataEquals3) ? (View.VISIBLE) : (View.GONE));
                // read data == 2 ? View.VISIBLE : View.GONE
                dataEquals2ViewVISIBLEViewGONE = ((dataEquals2) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked cases: for 3, affirm, finsh and mboundView3 are VISIBLE, and next, mboundView1
        // and mboundView2 are GONE. For 2, mboundView1, mboundView2 and next are VISIBLE and the
        // others are GONE. For null or 1, only next is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.affirm.setVisibility(dataEquals3ViewVISIBLEViewGONE);
            this.finsh.setVisibility(dataEquals3ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(dataEquals2ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataEquals2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(dataEquals3ViewVISIBLEViewGONE);
            this.next.setVisibility(dataEquals3ViewGONEViewVISIBLE);
        }
    }
}
