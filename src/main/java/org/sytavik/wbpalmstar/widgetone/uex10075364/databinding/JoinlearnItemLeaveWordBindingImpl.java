/*
 * Fills the leave-word item from a LeaveWord: avatar image, user name, content, time and praise
 * count. setLeaveWord, called directly or through setVariable with id 4, stores the object, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the flags under a lock on this. If either bit was set, it reads all five values
 * from the LeaveWord and writes them to the views. Views that code reaches by id are found through
 * sViewsWithIds; the rest are kept here as mboundView fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.CoverImageBinder;

public class JoinlearnItemLeaveWordBindingImpl extends JoinlearnItemLeaveWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views referenced by id are listed, at slots 6 to 8. Slots 1 to 5 hold the views
        // that receive LeaveWord values, and slot 0 is the root, so there are 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_up, 6);
        sViewsWithIds.put(R.id.comment_reply, 7);
        sViewsWithIds.put(R.id.flag_up, 8);
    }
    // views
    @NonNull
    public final AutoLinearLayout mboundView0;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public JoinlearnItemLeaveWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8, the highest used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public JoinlearnItemLeaveWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the praise count view passed as praiseNum; slots 7, 8 and 6 give commentReply,
        // flagUp and llUp.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (AutoLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Field names do not follow slot numbers: mboundView3 is slot 4 and shows the content,
        // while mboundView4 is slot 5 and shows the time.
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        // The praise view's tag is cleared too, since it receives a bound value.
        this.praiseNum.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. It replaces any pending 0x1, which changes nothing,
                // because executeBindings treats either bit the same.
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
        // 4 is the id of the bound leaveWord variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException here; null is passed on as a
            // cleared LeaveWord.
            setLeaveWord((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.LeaveWord) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaveWord(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.LeaveWord LeaveWord) {
        this.mLeaveWord = LeaveWord;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 4 that the LeaveWord changed, then schedules the rebind.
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
            // Copies and clears the flags inside one lock. A setLeaveWord that runs after this
            // point sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when leaveWord is null: praise count 0 and null strings.
        int leaveWordPraisenum = 0;
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.LeaveWord leaveWord = mLeaveWord;
        java.lang.String leaveWordTime = null;
        java.lang.String leaveWordContent = null;
        java.lang.String javaLangStringValueOfLeaveWordPraisenum = null;
        java.lang.String leaveWordUsername = null;
        java.lang.String leaveWordAvatar = null;

        // 0x3 covers both the leaveWord bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null LeaveWord the getters are skipped, so the count still becomes "0"
                // and the text views get null text.
                if (leaveWord != null) {
                    // read leaveWord.praisenum
                    leaveWordPraisenum = leaveWord.getPraisenum();
                    // read leaveWord.time
                    leaveWordTime = leaveWord.getTime();
                    // read leaveWord.content
                    leaveWordContent = leaveWord.getContent();
                    // read leaveWord.username
                    leaveWordUsername = leaveWord.getUsername();
                    // read leaveWord.avatar
                    leaveWordAvatar = leaveWord.getAvatar();
                }

                // read String.valueOf(leaveWord.praisenum)
                javaLangStringValueOfLeaveWordPraisenum = java.lang.String.valueOf(leaveWordPraisenum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar value, null when no LeaveWord is set, is handed to
            // CoverImageBinder.loadImage for the CircleImageView.
            CoverImageBinder.loadImage(this.mboundView1, leaveWordAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leaveWordUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leaveWordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, leaveWordTime);
            // Shows the count as text; for example, a praisenum of 12 gives "12", and no LeaveWord
            // gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseNum, javaLangStringValueOfLeaveWordPraisenum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveWord
        flag 1 (0x2L): null
        flag mapping end
    */
}
