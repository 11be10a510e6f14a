/*
 * Fills one appointment item from an OfflineCourseAppointmentInfo: the cover image, the name,
 * school, address, datetime and tips texts, and the visibility of the flag image, the slot 1
 * frame, both tip labels, the more text and the share layout. setAppointmentInfo, or setVariable
 * with id 4, stores the info, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings snapshots the flags under the lock and reads each getter once. It then
 * derives visibilities from tips, type and hasMore and writes everything to the views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.widget.RatioFrameLayout;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourseAppointmentInfo;

import unnamed.CoverImageBinder;

public class ItemOfflineCourseAppointmentBindingImpl extends ItemOfflineCourseAppointmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 20 hold views found by id, slots 1 to 11 hold views the layout tags for
        // binding, and slot 0 is the root, so mapBindings below needs 21 slots.
        sViewsWithIds.put(R.id.user_head, 12);
        sViewsWithIds.put(R.id.user_cover, 13);
        sViewsWithIds.put(R.id.user_name, 14);
        sViewsWithIds.put(R.id.icon_full_name, 15);
        sViewsWithIds.put(R.id.full_name, 16);
        sViewsWithIds.put(R.id.icon_phone, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.videoView, 19);
        sViewsWithIds.put(R.id.get_direction, 20);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RatioFrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemOfflineCourseAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemOfflineCourseAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot numbers jump: coverImage
        // is slot 2, moreText is slot 11 and shareLayout is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (org.peldedex.bbs.widget.MyVideoView) bindings[19]
            );
        // The tagged views were found through their tags during mapBindings; each tag is cleared
        // once the view is held in a field.
        this.coverImage.setTag(null);
        this.flagImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RatioFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Field names do not follow slot numbers: mboundView10 is slot 4, mboundView11 is slot 5,
        // and mboundView2 to mboundView5 are slots 6 to 9.
        this.mboundView10 = (android.widget.TextView) bindings[4];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[5];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[9];
        this.mboundView5.setTag(null);
        this.moreText.setTag(null);
        this.shareLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and queues the first pass, so every view is written once even if no info is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind regardless of the info. The assignment drops the
                // all-ones starting value, so afterwards only bits 0x1 and 0x2 are set by this
                // class.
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
        // Any other id leaves the info unchanged and returns false; a non-null value of another
        // type fails the cast.
        if (4 == variableId) {
            setAppointmentInfo((OfflineCourseAppointmentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointmentInfo(@Nullable OfflineCourseAppointmentInfo AppointmentInfo) {
        // OR-ing 0x1 keeps any pending 0x2 rebind. Observers of property id 4 are notified before
        // the rebind is queued.
        this.mAppointmentInfo = AppointmentInfo;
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
            // Copying and zeroing the flags under the lock means a setter call arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointmentInfoCoverList = null;
        java.lang.String appointmentInfoDatetime = null;
        java.lang.String appointmentInfoTips = null;
        java.lang.String appointmentInfoAddress = null;
        java.lang.String appointmentInfoType = null;
        java.lang.String appointmentInfoName = null;
        boolean appointmentInfoHasMore = false;
        java.lang.String appointmentInfoSchool = null;
        OfflineCourseAppointmentInfo appointmentInfo = mAppointmentInfo;
        boolean tipsEqualEnded = false;
        boolean tipsEqualUpcoming = false;
        boolean typeEqualZixun = false;
        boolean typeEqualShiting = false;
        int moreVisibility = 0;
        int shareVisibility = 0;
        int endedTipsVisibility = 0;
        int upcomingTipsVisibility = 0;
        int zixunVisibility = 0;
        int shitingVisibility = 0;

        // Either bit, 0x1 or 0x2, triggers the same full recompute, since both fall inside mask
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info every string stays null and every boolean false. The result is
                // that more, both tip labels, the flag image and the slot 1 frame are GONE, while
                // share stays VISIBLE.
                if (appointmentInfo != null) {
                    // read appointmentInfo.cover_list
                    appointmentInfoCoverList = appointmentInfo.getCover_list();
                    // read appointmentInfo.datetime
                    appointmentInfoDatetime = appointmentInfo.getDatetime();
                    // read appointmentInfo.tips
                    appointmentInfoTips = appointmentInfo.getTips();
                    // read appointmentInfo.address
                    appointmentInfoAddress = appointmentInfo.getAddress();
                    // read appointmentInfo.type
                    appointmentInfoType = appointmentInfo.getType();
                    // read appointmentInfo.name
                    appointmentInfoName = appointmentInfo.getName();
                    // read appointmentInfo.hasMore
                    appointmentInfoHasMore = appointmentInfo.getHasMore();
                    // read appointmentInfo.school
                    appointmentInfoSchool = appointmentInfo.getSchool();
                }
                // appointmentInfo.hasMore?View.VISIBLE:View.GONE
                moreVisibility = ((appointmentInfoHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Only an exact, case-sensitive equals match counts; null tips leave both booleans
                // false.
                if (appointmentInfoTips != null) {
                    // read appointmentInfo.tips.equals("已结束")
                    tipsEqualEnded = appointmentInfoTips.equals("已结束");
                    // read appointmentInfo.tips.equals("即将开始")
                    tipsEqualUpcoming = appointmentInfoTips.equals("即将开始");
                }

                if (appointmentInfoType != null) {
                    // read appointmentInfo.type.equals("zixun")
                    typeEqualZixun = appointmentInfoType.equals("zixun");
                    // read appointmentInfo.type.equals("shiting")
                    typeEqualShiting = appointmentInfoType.equals("shiting");
                }

                // Share is hidden exactly when tips equals the string tested into tipsEqualEnded.
                // In that case share is GONE, mboundView11 is VISIBLE and mboundView10 is GONE;
                // any other tips value keeps share VISIBLE.
                shareVisibility = ((tipsEqualEnded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                endedTipsVisibility = ((tipsEqualEnded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                upcomingTipsVisibility = ((tipsEqualUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Type "zixun" shows flagImage and hides the slot 1 frame, "shiting" does the
                // reverse, and any other type, including null, hides both.
                zixunVisibility = ((typeEqualZixun) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shitingVisibility = ((typeEqualShiting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so a pass with neither bit set writes nothing and leaves the views
        // as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            // CoverImageBinder.loadCover receives the raw cover_list string, which is null when
            // there is no info.
            CoverImageBinder.loadCover(this.coverImage, appointmentInfoCoverList);
            this.flagImage.setVisibility(zixunVisibility);
            this.mboundView1.setVisibility(shitingVisibility);
            // mboundView10 and mboundView11 both show the tips text; only their visibility
            // differs, chosen by the upcoming and ended matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, appointmentInfoTips);
            this.mboundView10.setVisibility(upcomingTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, appointmentInfoTips);
            this.mboundView11.setVisibility(endedTipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appointmentInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appointmentInfoSchool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appointmentInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, appointmentInfoDatetime);
            this.moreText.setVisibility(moreVisibility);
            this.shareLayout.setVisibility(shareVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointmentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
