/*
 * Binds a CourseChapter to the read image-text item. setChapter stores the chapter, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later derives the icon, date, view count text, title
 * text and title colour. mDirtyFlags is shared between them and always read or written under the
 * object lock, with 0x2 meaning a full refresh. The constructor clears the binding tags and calls
 * invalidateAll, so the first pass sets every bound view even with no chapter.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zhy.autolayout.AutoLinearLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

public class JoinlearnItemReadImageTextBindingImpl extends JoinlearnItemReadImageTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the last-read marker is found by id, into slot 5; slots 0–4 come from binding tags,
    // giving 6 slots in all.
    sViewsWithIds.put(R.id.iv_last_read, 5);
  }
  // views
  @NonNull
  public final AutoLinearLayout rootLayout;
  @NonNull
  public final TextView dateline;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView viewCount;

  public JoinlearnItemReadImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public JoinlearnItemReadImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes ivLastRead and slot 2 becomes title; the other slots are cast just below.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (AutoLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.dateline = (TextView) bindings[3];
    this.dateline.setTag(null);
    this.viewCount = (TextView) bindings[4];
    this.viewCount.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit so the first executeBindings writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value as well as any pending bits.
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
    // Id 4 is the only variable accepted here; any other id returns false.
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
      // ORed so a pending full refresh is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Schedules the pass; views update later, in executeBindings.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing together means a setChapter arriving mid-pass sets a new bit and
      // causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseChapter chapter = mChapter;
    long chapterDirtyFlags = dirtyFlags & 0x3L;
    // Preset because the view-writing block below reads them even though only the dirty branch
    // assigns them.
    int titleTextColor = 0;
    String chapterSort = null;
    Drawable iconDrawable = null;
    String chapterDateline;
    String viewCountText;
    String titleText;

    if (chapterDirtyFlags != 0) {
        String chapterViewcount;
        String chapterTitle;
        int chapterViewed;
        if (chapter != null) {
            chapterTitle = chapter.getTitle();
            chapterDateline = chapter.getDateline();
            chapterViewed = chapter.getViewed();
            chapterSort = chapter.getSort();
            chapterViewcount = chapter.getViewcount();
        }
        else {
            // With no chapter the viewed count is 0, so the unread icon and dark title colour are
            // shown.
            chapterViewed = 0;
            chapterViewcount = null;
            chapterTitle = null;
            chapterDateline = null;
        }
        boolean chapterViewedEq0 = chapterViewed == 0;
        String chapterSortText = "第" + chapterSort;
        // Example: view count "12" gives "12人读过".
        viewCountText = chapterViewcount + "人读过";
        if (chapterDirtyFlags != 0) {
            if (chapterViewedEq0) {
                dirtyFlags |= 0x8L | 0x20L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L;
            }
        }
        // unread chapters get the dark title colour and their own marker icon
        titleTextColor = getColorFromResource(this.title,
            chapterViewedEq0 ? R.color.color_333 : R.color.color_b1b1b1);
        // The same viewed test drives both the colour and the icon: viewed 0 gives the circle
        // icon, any other value the second one.
        iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(),
            chapterViewedEq0 ? R.drawable.joinlearn_read_image_text_circle : R.drawable.joinlearn_circle_2);
        // Example: sort "2" and title "Preface" give "第2讲 Preface".
        titleText = chapterSortText + "讲 " + chapterTitle;
    }
    else {
        // Never written, since no dirty bits also fails the check below.
        viewCountText = null;
        titleText = null;
        chapterDateline = null;
    }
    // Every view is rewritten together, so a changed chapter refreshes the icon, date, count,
    // title and colour in one pass.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        TextViewBindingAdapter.setText(this.dateline, chapterDateline);
        TextViewBindingAdapter.setText(this.viewCount, viewCountText);
        TextViewBindingAdapter.setText(this.title, titleText);
        this.title.setTextColor(titleTextColor);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
