/*
 * Renders a CourseChapter into a chapter row. The title view gets a line composed of the sort
 * number and title, two text views without ids get the dateline and a suffixed view count, and the
 * title color depends on whether the chapter was viewed. setChapter stores the chapter, raises
 * dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings snapshots and
 * clears the bits under the lock, derives every value from one local copy of mChapter, and writes
 * all four values together when either bit is set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

public class ItemCourseCollectBindingImpl extends ItemCourseCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the last-read view is found by id, in slot 4. The root is slot 0 and the title,
        // dateline and view-count views take slots 1 to 3, which makes the five slots requested
        // below.
        sViewsWithIds.put(R.id.iv_last_read, 4);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemCourseCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCourseCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvTitle is cleared because executeBindings writes to it; ivLastRead is not touched here
        // or in executeBindings.
        this.tvTitle.setTag(null);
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
        // Only variable id 4 is accepted; any other id returns false and leaves mChapter as it
        // was.
        if (4 == variableId) {
            setChapter((CourseChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable CourseChapter Data) {
        // Setting the same chapter again still raises 0x1, notifies and rebinds, because there is
        // no equality check.
        this.mChapter = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id of this layout's binding variable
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
        // These defaults cover a null chapter: viewed stays 0, so the chapter counts as not
        // viewed, and the strings stay null.
        int chapterViewed = 0;
        java.lang.String chapterDateline = null;
        java.lang.String chapterViewcount = null;
        java.lang.String chapterSort = null;
        boolean chapterNotViewed = false;
        int titleTextColor = 0;
        java.lang.String chapterTitle = null;
        // Reading the field once means every getter below sees the same chapter even if setChapter
        // runs mid-pass.
        CourseChapter chapter = mChapter;

        if ((dirtyFlags & 0x3L) != 0) {
                if (chapter != null) {
                    // read chapter.title
                    chapterTitle = chapter.getTitle();
                    // read chapter.dateline
                    chapterDateline = chapter.getDateline();
                    // read chapter.viewed
                    chapterViewed = chapter.getViewed();
                    // read chapter.viewcount
                    chapterViewcount = chapter.getViewcount();
                    // read chapter.sort
                    chapterSort = chapter.getSort();
                }

                // Only viewed equal to 0 counts as unread; any other value, negatives included,
                // counts as viewed.
                chapterNotViewed = chapterViewed == 0;

                // Bits 0x8 (unread) and 0x4 (viewed) are set in the local copy only; the
                // mDirtyFlags field is not changed and nothing below reads them.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(chapterNotViewed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read chapterViewcount + "\u4eba\u8bfb\u8fc7"
                chapterViewcount = chapterViewcount + "\u4eba\u8bfb\u8fc7";
                // read "\u7b2c" + chapterSort
                chapterSort = "\u7b2c" + chapterSort;
                // read chapterViewed == 0 ? color_333 : color_b1b1b1
                titleTextColor = ((chapterNotViewed) ? (getColorFromResource(tvTitle, R.color.color_333)) : (getColorFromResource(tvTitle, R.color.color_b1b1b1)));
                // read chapterSort + "\u8bb2 "
                chapterSort = chapterSort + "\u8bb2 ";
                // read chapterSort + chapterTitle
                chapterSort = chapterSort + chapterTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dateline is passed to the view as null; unlike the other two strings, it is
            // not concatenated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chapterDateline);
            // Concatenation turns viewcount "12" into "12" plus the fixed suffix, and a null
            // viewcount into the text null plus the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chapterViewcount);
            // With sort "3" and title "Intro" the text is the fixed prefix, 3, the fixed suffix
            // with its trailing space, then Intro; a null chapter yields the prefix, null, the
            // suffix and null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, chapterSort);
            // Viewed 0 gives color_333 and viewed 3 gives color_b1b1b1, both resolved through
            // tvTitle by getColorFromResource.
            this.tvTitle.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
