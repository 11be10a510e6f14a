/*
 * Binds one school to the nearby-campus row: name, city, distance and distanceTime texts, plus a
 * title view shown only for a school whose first flag is set. setSchool, or setVariable with id 4,
 * stores the school, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the object's lock, reads the school's fields
 * once and writes them to the views whenever either bit is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemOfflineCourseChooseCampusNearbyBindingImpl extends ItemOfflineCourseChooseCampusNearbyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no bound expression, so it goes in slot 6, after the bound
        // slots 0 to 5.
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

    public ItemOfflineCourseChooseCampusNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseChooseCampusNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, which the base type keeps as a named field. The four bound text
        // views therefore sit in slots 2 to 5, one higher than the numbers in their field names.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        // Cleared like the other bound views, because the title's visibility is also driven by the
        // school.
        this.title.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x2 so the row starts in its null-school state.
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
            // Any nonzero bit counts as pending, including the all-ones start value and the 0x2
            // left by the constructor.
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
            // Taking and clearing the bits in one locked step keeps a concurrent setSchool from
            // being lost: its bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String schoolDistance = null;
        java.lang.String schoolDistanceTime = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool school = mSchool;
        java.lang.String schoolCity = null;
        java.lang.String schoolName = null;
        boolean schoolFirstBoolean = false;
        int schoolFirstViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null school leaves all four texts null and the first flag false, so the title
                // is GONE.
                if (school != null) {
                    // read school.distance
                    schoolDistance = school.getDistance();
                    // read school.first
                    schoolFirstBoolean = school.getFirst();
                    // read school.city
                    schoolCity = school.getCity();
                    // read school.name
                    schoolName = school.getName();
                    // read school.distanceTime
                    schoolDistanceTime = school.getDistanceTime();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(schoolFirstBoolean) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read school.first ? View.VISIBLE : View.GONE
                schoolFirstViewVISIBLEViewGONE = (schoolFirstBoolean) ? View.VISIBLE : View.GONE;
        }
        // Worked case: a school with first true shows the title, and one with first false hides
        // it; both bits 0x1 and 0x2 reach this write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, schoolName);
            TextViewBindingAdapter.setText(this.mboundView2, schoolCity);
            TextViewBindingAdapter.setText(this.mboundView3, schoolDistance);
            TextViewBindingAdapter.setText(this.mboundView4, schoolDistanceTime);
            // The title is the only view whose visibility this pass changes.
            this.title.setVisibility(schoolFirstViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
