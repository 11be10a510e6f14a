/*
 * Binds one bid entry of a project-info list to its row. It maps the row's views once, keeps a
 * ProjectInfoBid and a bit set of pending changes, and on executeBindings copies the bid's strings
 * into TextViews and turns its status codes into visibility for the cancel, select and contact
 * layouts and two further views. setProjectInfoBid and invalidateAll mark flags and request a
 * rebind, and executeBindings snapshots and clears them under the object lock. No observable
 * fields are tracked, so only a new model or a full invalidation refreshes the row.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoBid;

import unnamed.CoverImageBinder;

public class ItemProjectInfoBidBindingImpl extends ItemProjectInfoBidBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id and put in slots 14 to 16 of the
        // bindings array; the lower slots hold the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_wx, 14);
        sViewsWithIds.put(R.id.ll_qq, 15);
        sViewsWithIds.put(R.id.ll_reply, 16);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks a new
     * ProjectInfoBid and 0x2 a full invalidation; higher bits record which way each status test
     * went during executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemProjectInfoBidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each indexed view, 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ItemProjectInfoBidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16]
                , (LinearLayout) bindings[12], (LinearLayout) bindings[13], (TextView) bindings[10]);

        // Clears the tag each bound view carried for lookup during mapBindings.
        this.cancelBidLayout.setTag(null);
        this.selectBidLayout.setTag(null);
        this.viewContactLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.repliesText.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no bid is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any branch bits; 0x2 alone makes executeBindings
            // rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setProjectInfoBid((ProjectInfoBid) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProjectInfoBid(@Nullable ProjectInfoBid ProjectInfoBid) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // bid.
        this.mProjectInfoBid = ProjectInfoBid;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock: a setter that runs during this pass ORs its bit
            // into the cleared field and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectInfoBid projectInfoBid = mProjectInfoBid;
        String dateline = null;
        String neirong = null;
        String lianxi = null;
        String lianxi2 = null;
        String username = null;
        String baojia = null;
        String zhouqiText = null;
        String replies_list = null;
        String lianxi_status_code = null;
        boolean contactRemoved = false;
        int cancelBidVisibility = 0;
        int selectBidVisibility = 0;
        int xdcjrVisibility = 0;
        // Either a new bid (0x1) or a full invalidation (0x2) recomputes every value; with a null
        // bid all texts stay null and every status test is false.
        if ((dirtyFlags & 0x3L) != 0) {
            String fangqi_status_code = null;
            String show_xdcjr = null;
            String zhouqi = null;
            if (projectInfoBid != null) {
                dateline = projectInfoBid.getDateline();
                neirong = projectInfoBid.getNeirong();
                lianxi = projectInfoBid.getLianxi();
                fangqi_status_code = projectInfoBid.getFangqi_status_code();
                show_xdcjr = projectInfoBid.getShow_xdcjr();
                lianxi2 = projectInfoBid.getLianxi2();
                username = projectInfoBid.getUsername();
                baojia = projectInfoBid.getBaojia();
                lianxi_status_code = projectInfoBid.getLianxi_status_code();
                replies_list = projectInfoBid.getReplies_list();
                zhouqi = projectInfoBid.getZhouqi();
            }

            // Codes are compared as strings, so a null code fails each test without throwing and
            // "01" does not match "1".
            boolean isFangqi = "1".equals(fangqi_status_code);
            boolean showSelectBid = "1".equals(show_xdcjr);
            contactRemoved = "-2".equals(lianxi_status_code);
            // Concatenation turns a null zhouqi, or a null bid, into the text null followed by the
            // fixed suffix; zhouqi "7" gives "7" followed by that suffix.
            zhouqiText = zhouqi + "\u5929";
            if ((dirtyFlags & 0x3L) != 0) {
                // These branch bits exist only in the local copy; of them, only 0x40 is read again
                // below.
                dirtyFlags |= isFangqi ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSelectBid ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= contactRemoved ? 0x80L : 0x40L;
            }
            // A show_xdcjr of "2" shows mboundView1 and mboundView2, while "1" shows the
            // select-bid layout, so the two can never be visible at once.
            boolean isXdcjrDone = show_xdcjr != null && show_xdcjr.equals("2");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isXdcjrDone ? 0x20L : 0x10L;
            }
            cancelBidVisibility = isFangqi ? View.VISIBLE : View.GONE;
            selectBidVisibility = showSelectBid ? View.VISIBLE : View.GONE;
            xdcjrVisibility = isXdcjrDone ? View.VISIBLE : View.GONE;
        }

        // the contact entry is hidden when the contact status code is "-2" or "1"
        boolean hideContact = false;
        // 0x40 is set only when the code is not "-2". Code "1" sets 0x40, makes hideContact true
        // and hides the contact layout; "-2" skips this test and is caught through contactRemoved
        // below; "0" or null leaves the layout visible.
        if ((dirtyFlags & 0x40L) != 0) {
            hideContact = "1".equals(lianxi_status_code);
        }
        int viewContactVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (contactRemoved) {
                hideContact = true;
            }
            dirtyFlags |= hideContact ? 0x800L : 0x400L;
            viewContactVisibility = hideContact ? View.GONE : View.VISIBLE;
        }

        // All views are written in this one block, and only when 0x1 or 0x2 was dirty; a pass with
        // neither changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cancelBidLayout.setVisibility(cancelBidVisibility);

            this.selectBidLayout.setVisibility(selectBidVisibility);

            this.viewContactLayout.setVisibility(viewContactVisibility);

            // mboundView1 and mboundView2 share one visibility value, so they appear and disappear
            // together.
            this.mboundView1.setVisibility(xdcjrVisibility);

            this.mboundView2.setVisibility(xdcjrVisibility);

            TextViewBindingAdapter.setText(this.mboundView3, username);
            TextViewBindingAdapter.setText(this.mboundView4, dateline);
            TextViewBindingAdapter.setText(this.mboundView5, baojia);
            TextViewBindingAdapter.setText(this.mboundView6, zhouqiText);
            TextViewBindingAdapter.setText(this.mboundView7, lianxi);
            TextViewBindingAdapter.setText(this.mboundView8, lianxi2);
            TextViewBindingAdapter.setText(this.mboundView9, neirong);


            // The replies text is handed to CoverImageBinder.bindContent instead of
            // TextViewBindingAdapter, so that helper decides how it is shown.
            CoverImageBinder.bindContent(this.repliesText, replies_list);

        }
    }
}
