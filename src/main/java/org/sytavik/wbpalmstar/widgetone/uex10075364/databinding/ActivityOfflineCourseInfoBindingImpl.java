/*
 * Binds an OfflineCourseInfo object to the course detail screen. The constructor locates 29 views
 * through mapBindings, passes most of them to the parent binding, keeps four locally and requests
 * a first rebind. setData stores the object and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. Either bit makes executeBindings copy eight string getters into text views, a cover image
 * and a web view. The shared state is mDirtyFlags, which is read and cleared under this object's
 * lock so that each rebind consumes the marks made before it.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * The parent class declares the id-mapped and bound views, and this class adds the root and three
 * more text views.
 */
public class ActivityOfflineCourseInfoBindingImpl extends ActivityOfflineCourseInfoBinding  {

    /**
     * This is always null, because the layout has no included sub-layouts for mapBindings to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 10 to 28 are reached by id.
        // Slots 0 to 9 hold the root and the views that receive bound values, which mapBindings
        // finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.ll_progress, 11);
        sViewsWithIds.put(R.id.sv, 12);
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.videoView, 14);
        sViewsWithIds.put(R.id.ll_big_course, 15);
        sViewsWithIds.put(R.id.ll_campus, 16);
        sViewsWithIds.put(R.id.rl_other_campus, 17);
        sViewsWithIds.put(R.id.campus, 18);
        sViewsWithIds.put(R.id.ll_center, 19);
        sViewsWithIds.put(R.id.apply_center, 20);
        sViewsWithIds.put(R.id.tv_apply_center, 21);
        sViewsWithIds.put(R.id.ll_direction, 22);
        sViewsWithIds.put(R.id.img, 23);
        sViewsWithIds.put(R.id.other, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
        sViewsWithIds.put(R.id.apply, 27);
        sViewsWithIds.put(R.id.tv_apply_bottom, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    /**
     * These text views show the course name, the name and the address, and the parent class has no
     * fields for them. The number in each field name does not match its slot: mboundView1 is slot
     * 2, mboundView2 is slot 3 and mboundView3 is slot 9.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityOfflineCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 29 is one more than the highest slot used, 28 (tv_apply_bottom), so any
        // new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityOfflineCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 25 views in the parent constructor's parameter order, which is not slot order.
        // For example, the first argument is slot 27 (apply) and the WebView is slot 8. The 0
        // means no observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.widget.MyScrollView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (org.peldedex.bbs.widget.MyVideoView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Each bound view has its tag cleared once it has been mapped.
        this.tvBeginDate.setTag(null);
        this.tvBeginTime.setTag(null);
        this.tvCampusName.setTag(null);
        this.tvCampusTop.setTag(null);
        this.ivCover.setTag(null);
        this.wvDescription.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[9];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind. The nine bound views are therefore
        // written once even if setData is never called, and in that case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit lost this way does no harm, because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or after any setData or invalidateAll call, until
        // executeBindings resets the flags to 0.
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
        // Only variable id 4 is accepted, and it is routed to setData, whose cast throws
        // ClassCastException for a value of another type. Any other id returns false, so the
        // caller learns that the variable was not used.
        if (4 == variableId) {
            setData((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo Data) {
        // Null is allowed here. The next rebind then passes null to all nine view setters.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4, the same id that setVariable accepts, before
        // scheduling the rebind.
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
        // Takes a snapshot of the flags and resets them under the lock. Marks made while the views
        // are being written stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeginDate = null;
        java.lang.String dataCampus = null;
        java.lang.String dataBeginTime = null;
        java.lang.String dataCourse_name = null;
        java.lang.String dataCover = null;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        // Reads the field once into a local, so every getter below uses the same object even if
        // setData replaces it meanwhile.
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean.OfflineCourseInfo data = mData;
        java.lang.String dataAddress = null;

        // For example, after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the getters
        // run. After invalidateAll it is 0x2, and 0x2 & 0x3 = 2. With data null every value stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataBeginDate = data.getBeginDate();
                dataCampus = data.getCampus();
                dataBeginTime = data.getBeginTime();
                dataCourse_name = data.getCourse_name();
                dataCover = data.getCover();
                dataDescription = data.getDescription();
                dataName = data.getName();
                dataAddress = data.getAddress();
            }
        }


        // Uses the same mask as the read step, so views are written exactly when values were read.
        // There are no per-field bits, so any change rewrites all nine views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBeginDate, dataBeginDate);
            TextViewBindingAdapter.setText(this.tvBeginTime, dataBeginTime);
            TextViewBindingAdapter.setText(this.tvCampusName, dataCampus);
            // The single campus value fills both tvCampusName and tvCampusTop.
            TextViewBindingAdapter.setText(this.tvCampusTop, dataCampus);
            // The cover and description strings go to static helpers of CoverImageBinder, together
            // with the ImageView and the WebView. How they are shown is decided there.
            unnamed.CoverImageBinder.loadCover(this.ivCover, dataCover);
            unnamed.CoverImageBinder.loadDescription(this.wvDescription, dataDescription);
            // course_name goes to slot 2, name to slot 3 and address to slot 9.
            TextViewBindingAdapter.setText(this.mboundView1, dataCourse_name);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
