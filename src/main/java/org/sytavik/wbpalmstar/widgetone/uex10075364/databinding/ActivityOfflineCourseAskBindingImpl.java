/*
 * Binds an OfflineCourseAsk object to the ask screen's views. The constructor maps the inflated
 * view tree into a 22-slot array, passes most slots to the parent class, keeps five views itself,
 * then marks everything dirty. setOfflineCourseAsk stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object's
 * lock, then writes the object's campus, cover, description, name and address into the views. The
 * dirty-bit field is shared state guarded by synchronized(this), so a bit a setter sets is either
 * seen by the current pass or left for the next one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk;

public class ActivityOfflineCourseAskBindingImpl extends ActivityOfflineCourseAskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 8 to 21 in the bindings array, and the constructor casts
        // exactly these slot numbers, so changing an entry here means changing the matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.ll_progress, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.ll_campus, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.rl_other_campus, 13);
        sViewsWithIds.put(R.id.campus, 14);
        sViewsWithIds.put(R.id.ll_direction, 15);
        // This id is an R.id reference, so a change to the resource table updates it here.
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.consultation, 18);
        sViewsWithIds.put(R.id.ll_locale, 19);
        sViewsWithIds.put(R.id.locale, 20);
        sViewsWithIds.put(R.id.appointment_date, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityOfflineCourseAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot in use, 21, plus one; slots 0 to 7 hold the root and the views
        // that executeBindings writes to, and 8 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityOfflineCourseAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle; the casts follow the parent constructor's parameter order, and a view of
        // another type in the layout makes a cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (org.peldedex.bbs.widget.MyVideoView) bindings[10]
            );
        this.campusName.setTag(null);
        this.cover.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing any pending 0x1; executeBindings rereads the whole
                // object whenever either bit is set, so nothing is lost.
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
        // Only id 4, the same id setOfflineCourseAsk reports through notifyPropertyChanged, is
        // stored; other ids return false, and a value that is not an OfflineCourseAsk throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setOfflineCourseAsk((OfflineCourseAsk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfflineCourseAsk(@Nullable OfflineCourseAsk OfflineCourseAsk) {
        this.mOfflineCourseAsk = OfflineCourseAsk;
        synchronized(this) {
            // ORs the bit in instead of assigning, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter running after this point sets its bit again
            // and schedules another pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCampus = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCover = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskDescription = null;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean.OfflineCourseAsk offlineCourseAsk = mOfflineCourseAsk;
        java.lang.String offlineCourseAskName = null;
        java.lang.String offlineCourseAskAddress = null;

        // 0x3 covers both bits. For example, after setOfflineCourseAsk alone the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, which is non-zero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object all five strings stay null, and null is still passed to every
                // view setter below.
                if (offlineCourseAsk != null) {
                    // read offlineCourseAsk.campus
                    androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCampus = offlineCourseAsk.getCampus();
                    // read offlineCourseAsk.cover
                    androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCover = offlineCourseAsk.getCover();
                    // read offlineCourseAsk.description
                    androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskDescription = offlineCourseAsk.getDescription();
                    // read offlineCourseAsk.name
                    offlineCourseAskName = offlineCourseAsk.getName();
                    // read offlineCourseAsk.address
                    offlineCourseAskAddress = offlineCourseAsk.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The campus value feeds campusName and mboundView4, and the name feeds mboundView1
            // and mboundView3, so each getter runs once per pass for two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campusName, androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCampus);
            unnamed.CoverImageBinder.loadImage(this.cover, androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCover);
            unnamed.CoverImageBinder.loadHtml(this.description, androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offlineCourseAskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, offlineCourseAskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxOfflineCourseAskCampus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offlineCourseAskAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineCourseAsk
        flag 1 (0x2L): null
    flag mapping end*/
}
