/*
 * Binds one school entry to a list row of four views: a city text shown only when the school's
 * begin flag is set, a name text, and a plain view shown only when its end flag is set. A caller
 * hands the school to setSchool, or to setVariable with id 4; either path stores it, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits under the
 * object's lock, reads the school once and pushes its values into the views. invalidateAll sets
 * bit 0x2, and either bit passes the 0x3 test that gates every view update.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemOfflineCourseChooseCampusBindingImpl extends ItemOfflineCourseChooseCampusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has an id but no bound expression, so it is placed in slot 4, after the
        // bound views in slots 0 to 3, and is handed to the base type below.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;

    public ItemOfflineCourseChooseCampusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the array to hold slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseChooseCampusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a first binding pass runs even before any school is set, which leaves
        // the views in their null-school state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, and nothing is lost, since 0x2 alone
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the field starts with all bits set, and the
            // constructor's invalidateAll narrows it to 0x2.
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
            // A value of any other type throws ClassCastException here; null is accepted and binds
            // with null texts and both flagged views hidden.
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
        // Uses the same id 4 that setVariable checks, so listeners on that property hear of the
        // change.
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
            // Copying and clearing in one locked step means a setSchool that lands mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool school = mSchool;
        java.lang.String schoolCity = null;
        int schoolBeginViewVISIBLEViewGONE = 0;
        java.lang.String schoolName = null;
        int schoolEndViewVISIBLEViewGONE = 0;
        boolean schoolEndBoolean = false;
        boolean schoolBeginBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null school every local keeps its default: null texts and false flags, so
                // both flagged views become GONE.
                if (school != null) {
                    // read school.end
                    schoolEndBoolean = school.getEnd();
                    // read school.name
                    schoolName = school.getName();
                    // read school.city
                    schoolCity = school.getCity();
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


                // For example, end true and begin false gives the plain view VISIBLE and the city
                // text GONE.
                schoolEndViewVISIBLEViewGONE = (schoolEndBoolean) ? View.VISIBLE : View.GONE;
                schoolBeginViewVISIBLEViewGONE = (schoolBeginBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, schoolCity);
            this.mboundView1.setVisibility(schoolBeginViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, schoolName);
            this.mboundView3.setVisibility(schoolEndViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
