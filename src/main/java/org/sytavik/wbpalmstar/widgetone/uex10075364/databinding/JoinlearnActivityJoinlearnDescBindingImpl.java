package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Binds the course description screen to its courseDesc (id 4): the cover, the course name and the
 * short column text.
 */
public class JoinlearnActivityJoinlearnDescBindingImpl extends JoinlearnActivityJoinlearnDescBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps its view to its slot in the bindings array; slot 0 is the root,
        // slots 1 to 3 the views bound by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.detail_toolbar, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.item_detail_container, 8);
        sViewsWithIds.put(R.id.ll_desc, 9);
        sViewsWithIds.put(R.id.see_all, 10);
        sViewsWithIds.put(R.id.teacher, 11);
        sViewsWithIds.put(R.id.atlas, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.try_read, 14);
        sViewsWithIds.put(R.id.subscibe, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public JoinlearnActivityJoinlearnDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public JoinlearnActivityJoinlearnDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[12]
            , (org.peldedex.bbs.base.widget.StatusBarPaddingView) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.columnInfo.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCourseDesc((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDesc(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc CourseDesc) {
        this.mCourseDesc = CourseDesc;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean.CourseDesc courseDesc = mCourseDesc;
        java.lang.String courseDescCoverPic = null;
        java.lang.String courseDescCname = null;
        java.lang.String courseDescColumnInfoSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (courseDesc != null) {
                    // read courseDesc.cover_pic
                    courseDescCoverPic = courseDesc.getCover_pic();
                    // read courseDesc.cname
                    courseDescCname = courseDesc.getCname();
                    // read courseDesc.column_info_small
                    courseDescColumnInfoSmall = courseDesc.getColumn_info_small();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.CoverImageBinder.loadImage(this.mboundView1, courseDescCoverPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseDescCname);
            // The short column text; "see all" replaces it with the full column_info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.columnInfo, courseDescColumnInfoSmall);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDesc
        flag 1 (0x2L): null
    flag mapping end*/
}
