/*
 * Concrete binding for a course chapter list item that fills seven views from a CourseChapter.
 * setChapter, or setVariable with id 4, stores the chapter, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings swaps out the flags under the lock
 * and, when either bit is set, reads the chapter's getters once, builds the display strings and
 * the free-badge visibility, and writes them all to the views. The constructor maps eleven slots,
 * casting the four views the parent owns and keeping seven as its own fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

import unnamed.CoverImageBinder;

public class JoinlearnItemJoinlearnChapterBindingImpl extends JoinlearnItemJoinlearnChapterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 8 to 10 are found by id; slots 1 to 7 are views carrying binding expressions,
        // which mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.rl_collect, 8);
        sViewsWithIds.put(R.id.collect, 9);
        sViewsWithIds.put(R.id.iv_last_read, 10);
    }
    // 0x1: chapter changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView chapterTitle;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView freeBadge;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView dateline;
    @NonNull
    public final android.widget.TextView viewCount;

    public JoinlearnItemJoinlearnChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public JoinlearnItemJoinlearnChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            );
        // collectNum sits in slot 7, so it carries a binding tag like the own fields below; each
        // such tag is cleared once the view is captured.
        this.collectNum.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterTitle = (android.widget.TextView) bindings[1];
        this.chapterTitle.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.freeBadge = (android.widget.ImageView) bindings[3];
        this.freeBadge.setTag(null);
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.dateline = (android.widget.TextView) bindings[5];
        this.dateline.setTag(null);
        this.viewCount = (android.widget.TextView) bindings[6];
        this.viewCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass writes every view even before any chapter
        // has been set.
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
        // 4 is the binding variable id of the chapter
        if (4 == variableId) {
            setChapter((CourseChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable CourseChapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // ORed in under the lock; if executeBindings has already taken its snapshot, the bit
            // stays set for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Repeated calls before the pass runs lead to a single executeBindings, because the
        // library coalesces pending rebinds.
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
            // The flags are copied and cleared in one locked step, so a setChapter that lands
            // while the views are being written sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseChapter chapter = this.mChapter;
        java.lang.String favoriteCountCharp = null;
        java.lang.String titleCharjava = null;
        java.lang.String listpic = null;
        int freeVISIBLEGONE = 0;
        java.lang.String description2 = null;
        java.lang.String dateline1 = null;
        java.lang.String viewcountCharjava1 = null;

        // Either bit means the chapter-derived values must be recomputed; with flags at 0 no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String titleChapter = null;
            java.lang.String sort1Chapter = null;
            java.lang.String viewcount2 = null;
            int free1 = 0;
            int favoriteCount1 = 0;

            // With a null chapter the strings stay null and the ints stay 0, so the badge is
            // hidden and the count text becomes "0收藏".
            if (chapter != null) {
                titleChapter = chapter.getTitle();
                free1 = chapter.getFree();
                favoriteCount1 = chapter.getFavoritecount();
                dateline1 = chapter.getDateline();
                sort1Chapter = chapter.getSort();
                listpic = chapter.getList_pic();
                description2 = chapter.getDescription();
                viewcount2 = chapter.getViewcount();
            }

            // Only a free value of exactly 1 counts as free; for example, 0 and 2 both hide the
            // badge.
            boolean chapterFree1 = free1 == 1;
            // A favoritecount of 12 gives "12收藏", and a viewcount of "30" gives "30人读过".
            favoriteCountCharp = favoriteCount1 + "收藏";
            java.lang.String sort1CharpChapte = "第" + sort1Chapter;
            viewcountCharjava1 = viewcount2 + "人读过";
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= chapterFree1 ? 0x8L : 0x4L;
            }
            // the free badge is only shown for free chapters
            freeVISIBLEGONE = chapterFree1 ? View.VISIBLE : View.GONE;
            // With sort "3" and title "Intro", the title reads "第3讲 Intro".
            titleCharjava = sort1CharpChapte + "讲 " + titleChapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten on each pass, even if only one getter changed, since a
            // single bit tracks the whole chapter.
            TextViewBindingAdapter.setText(this.collectNum, favoriteCountCharp);
            TextViewBindingAdapter.setText(this.chapterTitle, titleCharjava);
            CoverImageBinder.loadImage(this.coverImage, listpic);
            this.freeBadge.setVisibility(freeVISIBLEGONE);
            TextViewBindingAdapter.setText(this.description, description2);
            TextViewBindingAdapter.setText(this.dateline, dateline1);
            TextViewBindingAdapter.setText(this.viewCount, viewcountCharjava1);
        }
    }
}
