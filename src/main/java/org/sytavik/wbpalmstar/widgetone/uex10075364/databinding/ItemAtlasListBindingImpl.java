/*
 * Binds one AtalsList item to a row: its cname and the pointname of its start and end ChapterInfo
 * go into three text views. setAtlasList stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll replaces the bits with 0x2. executeBindings takes and clears the
 * bits under the object lock. If either bit was set, it reads the values and writes all three
 * texts. The constructor ends with invalidateAll, so a new binding fills its views once even
 * before any item is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemAtlasListBindingImpl extends ItemAtlasListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id get fixed slots after the tagged views: ll goes to slot 4 and
        // amount to slot 5 of the bindings array.
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.amount, 5);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvCname;
    @NonNull
    public final android.widget.TextView tvStartPoint;
    @NonNull
    public final android.widget.TextView tvEndPoint;

    public ItemAtlasListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, with slots 0 to 3 for the
        // bound views and 4 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAtlasListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives amount from slot 5 and ll from slot 4; 0 observable local fields
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            );
        this.llContainer = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag on each mapped view, here and for the three text views below.
        this.llContainer.setTag(null);
        this.tvCname = (android.widget.TextView) bindings[1];
        this.tvCname.setTag(null);
        this.tvStartPoint = (android.widget.TextView) bindings[2];
        this.tvStartPoint.setTag(null);
        this.tvEndPoint = (android.widget.TextView) bindings[3];
        this.tvEndPoint.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-rebind bit, which the 0x3 mask in
                // executeBindings always matches.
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
        // 4 is the variable id of atlasList; any other id returns false so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            setAtlasList((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtlasList(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList AtlasList) {
        this.mAtlasList = AtlasList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 4, then schedules the view refresh through the base class.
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
        // Copies and clears the bits in one locked step, so a setter that runs during binding
        // leaves a fresh bit for its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.AtalsList atlasList = mAtlasList;
        java.lang.String pointnameEnd = null;
        java.lang.String atlasListCname = null;
        java.lang.String atlasListEndPointname = null;
        java.lang.String atlasListStartPointname = null;
        java.lang.String pointnameStart = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo atlasListEnd = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo atlasListStart = null;

        // 0x3 covers both the item bit and the full-rebind bit; for example the constructor's
        // pending 0x2 gives 0x2 & 0x3 = 0x2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is checked for null, so a null item, start or end leaves its string
                // null and the matching text view shows empty text.
                if (atlasList != null) {
                    // read atlasList.end
                    atlasListEnd = atlasList.getEnd();
                    // read atlasList.cname
                    atlasListCname = atlasList.getCname();
                    // read atlasList.start
                    atlasListStart = atlasList.getStart();
                }


                if (atlasListEnd != null) {
                    // read atlasList.end.pointname
                    atlasListEndPointname = atlasListEnd.getPointname();
                }
                if (atlasListStart != null) {
                    // read atlasList.start.pointname
                    atlasListStartPointname = atlasListStart.getPointname();
                }


                // read atlasList.end.pointname
                pointnameEnd = atlasListEndPointname;
                // read atlasList.start.pointname
                pointnameStart = atlasListStartPointname;
        }
        // Same mask as the read step, so views are written only in a pass that read fresh values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCname, atlasListCname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPoint, pointnameStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndPoint, pointnameEnd);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atlasList
        flag 1 (0x2L): null
    flag mapping end*/
}
