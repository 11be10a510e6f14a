/*
 * Shows one EBookComment in a comment row, writing its username, dateline and comment text into
 * three text views. mapBindings fills ten slots: slot 0 is the root, slots 1 to 3 are the text
 * views this binding writes, and slots 4 to 9 are the avatar and stars named by id. setComment
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then rewrites all three texts when either bit is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookComment;

public class ItemEbookInfoCommentBindingImpl extends ItemEbookInfoCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.start1, 5);
        sViewsWithIds.put(R.id.start2, 6);
        sViewsWithIds.put(R.id.start3, 7);
        sViewsWithIds.put(R.id.start4, 8);
        sViewsWithIds.put(R.id.start5, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView usernameText;
    @NonNull
    public final android.widget.TextView datelineText;
    @NonNull
    public final android.widget.TextView commentText;

    public ItemEbookInfoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the three text views, and the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemEbookInfoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image views go to the base class; the text views are kept in this class's own
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[1];
        this.usernameText.setTag(null);
        this.datelineText = (android.widget.TextView) bindings[2];
        this.datelineText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[3];
        this.commentText.setTag(null);
        setRootTag(root);
        // Field initialization has already run, so this replaces the all-ones starting value with
        // 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Id 2 matches the id that setComment passes to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setComment((EBookComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable EBookComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String commentUsername = null;
        java.lang.String commentDateline = null;
        java.lang.String commentComment = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock lets a setComment call made during the pass set bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        EBookComment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null comment leaves all three strings null.
                if (comment != null) {
                    commentUsername = comment.getUsername();
                    commentDateline = comment.getDateline();
                    commentComment = comment.getComment();
                }
        }
        // The three texts are always rewritten together, so any setComment call refreshes all of
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, commentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datelineText, commentDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentComment);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
