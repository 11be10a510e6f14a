/*
 * Fills a project-description row from a ProjectInfoDesc, copying its biaoti, username, dateline,
 * neirong, filename, filesize, yusuan and bid count into views, and showing the bid divider and
 * count only when the model reports bids. The setter and invalidateAll set bits 0x1 and 0x2 and
 * request a rebind; executeBindings snapshots and clears the flags under the lock, then writes
 * every view in one block. Placeholder labels and separator lines are mapped by id but never
 * written.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model.ProjectInfoDesc;

import unnamed.CoverImageBinder;

public class ItemProjectInfoDescBindingImpl extends ItemProjectInfoDescBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 20 hold the labels and lines found by id; the constructor passes them to the
        // base class, slot 10 becoming tvPlaceholderName and slot 20 tvPlaceholderPrice.
        sViewsWithIds.put(R.id.tv_placeholder_name, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv_placeholder_creator, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv_placeholder_date, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.tv_placeholder_desc, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.tv_placeholder_attachment, 18);
        sViewsWithIds.put(R.id.line5, 19);
        sViewsWithIds.put(R.id.tv_placeholder_price, 20);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; 0x4 and 0x8 record the has_bid branch
     * during a pass.
     */
    public long mDirtyFlags = -1L;

    public ItemProjectInfoDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ItemProjectInfoDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: divide is slot 8, tvName slot 1, tvDesc slot 4,
        // tvAttachment slot 5, and the five lines take the odd slots 11 to 19.
        super(bindingComponent, root, 0, (View) bindings[8]
                , (View) bindings[11], (View) bindings[13], (View) bindings[15], (View) bindings[17]
                , (View) bindings[19], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]
                , (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[14]
                , (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[20]);

        this.divide.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAttachment.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit, branch bits included, with the single full-invalidation flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same variable id 4 as the bid row; any other id returns false.
        if (4 == variableId) {
            setProjectInfoDesc((ProjectInfoDesc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProjectInfoDesc(@Nullable ProjectInfoDesc ProjectInfoDesc) {
        this.mProjectInfoDesc = ProjectInfoDesc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 matches the id setVariable accepts.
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
            // Snapshot and clear under the lock, so a setter running during this pass marks the
            // binding again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String username = null;
        String yusuan = null;
        String biaoti = null;
        String neirong = null;
        String dateline = null;
        String sizeWrapped = null;
        String filename = null;
        String bidNumText = null;
        ProjectInfoDesc projectInfoDesc = mProjectInfoDesc;

        int hasBidVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            String filesize = null;
            Number bidNum = null;
            boolean hasBid = false;
            // With a null model every text stays null and hasBid stays false, so the divider and
            // the count are hidden.
            if (projectInfoDesc != null) {
                filesize = projectInfoDesc.getFilesize();
                biaoti = projectInfoDesc.getBiaoti();
                filename = projectInfoDesc.getFilename();
                yusuan = projectInfoDesc.getYusuan();
                dateline = projectInfoDesc.getDateline();
                neirong = projectInfoDesc.getNeirong();
                username = projectInfoDesc.getUsername();
                bidNum = projectInfoDesc.getBid_num();
                hasBid = projectInfoDesc.getHas_bid();
            }

            // The recorded 0x4 or 0x8 bit is not read again in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasBid) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Null concatenates as text: filesize "2MB" gives "(2MB)", and a null filesize gives
            // "(null)".
            sizeWrapped = "(" + filesize + ")";
            // The count follows a fixed prefix; a bid_num of 3 is appended as "3", a null one as
            // "null".
            bidNumText = "\u7ade\u6807\u533a  \u00b7" + bidNum;
            // the bid section is shown only when the project has bids
            hasBidVisibility = hasBid ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // divide and mboundView9 share hasBidVisibility, so the divider and the count line
            // toggle together.
            this.divide.setVisibility(hasBidVisibility);

            TextViewBindingAdapter.setText(this.mboundView2, username);
            TextViewBindingAdapter.setText(this.mboundView3, dateline);
            TextViewBindingAdapter.setText(this.mboundView6, sizeWrapped);
            TextViewBindingAdapter.setText(this.mboundView7, yusuan);
            TextViewBindingAdapter.setText(this.mboundView9, bidNumText);
            this.mboundView9.setVisibility(hasBidVisibility);
            // Name and size of the attachment sit in separate views: filename here, the bracketed
            // size in mboundView6.
            TextViewBindingAdapter.setText(this.tvAttachment, filename);


            // neirong is handed to CoverImageBinder.bindContent rather than plain setText, the
            // same helper the bid row uses for its replies.
            CoverImageBinder.bindContent(tvDesc, neirong);

            TextViewBindingAdapter.setText(this.tvName, biaoti);

        }
    }
}
