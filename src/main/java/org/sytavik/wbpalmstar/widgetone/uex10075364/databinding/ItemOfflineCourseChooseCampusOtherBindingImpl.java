/*
 * Binds one school to the other-campus row: city, begin date, begin time and name texts, with the
 * city shown only when the begin flag is clear, and a trailing view shown only when the end flag
 * is set. setSchool, or setVariable with id 4, stores the school, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the
 * object's lock, reads the school once and writes every view when either bit is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemOfflineCourseChooseCampusOtherBindingImpl extends ItemOfflineCourseChooseCampusOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no bound expression, so it sits in slot 6, after the bound
        // views in slots 0 to 5.
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.view.View mboundView5;

    public ItemOfflineCourseChooseCampusOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseChooseCampusOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x2 so the row starts in its null-school state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears bit 0x1, which loses nothing because 0x2 alone passes the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding variable id of the school
        if (4 == variableId) {
            // null is accepted; a value of another type throws ClassCastException.
            setSchool((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool Data) {
        this.mSchool = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 4 that setVariable checks, so property listeners hear of the new school.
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
            // Copying and clearing in one locked step means a setSchool arriving mid-pass sets a
            // new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolCity = null;
        int mBooleanViewGONEView0 = 0;
        java.lang.String schoolName = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool school = mSchool;
        boolean schoolEndBoolean = false;
        java.lang.String schoolBeginTime = null;
        java.lang.String schoolBeginDate = null;
        boolean schoolBeginBoolean = false;
        int mBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null school gives empty date, time, city and name texts, shows the city view and
                // hides the trailing one.
                if (school != null) {
                    // read school.beginDate
                    schoolBeginDate = school.getBeginDate();
                    // read school.beginTime
                    schoolBeginTime = school.getBeginTime();
                    // read school.city
                    schoolCity = school.getCity();
                    // read school.end
                    schoolEndBoolean = school.getEnd();
                    // read school.name
                    schoolName = school.getName();
                    // read school.begin
                    schoolBeginBoolean = school.getBegin();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolEndBoolean) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolBeginBoolean) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read school.end ? View.VISIBLE : View.GONE
                mBooleanViewVISIBLEViewGONE = (schoolEndBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read school.begin ? View.GONE : 0
                mBooleanViewGONEView0 = (schoolBeginBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Worked case: begin true with end false hides both the city text and the trailing view,
        // while begin false with end true shows both.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, schoolCity);
            // The test here is inverted compared with the trailing view: a true begin flag makes
            // the city GONE, whereas a true end flag makes the trailing view VISIBLE.
            this.mboundView1.setVisibility(mBooleanViewGONEView0);
            TextViewBindingAdapter.setText(this.mboundView2, schoolBeginDate);
            TextViewBindingAdapter.setText(this.mboundView3, schoolBeginTime);
            TextViewBindingAdapter.setText(this.mboundView4, schoolName);
            // Only the city and the trailing view have their visibility set in this pass.
            this.mboundView5.setVisibility(mBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
