/*
 * Binds a CourseChapter to the listen-audio item: setChapter stores the chapter, marks it dirty
 * and requests a rebind, and executeBindings later derives four texts and a title colour from it.
 * mDirtyFlags is the shared state between them: bit 0x1 means the chapter changed and bit 0x2
 * means a full refresh. Every access to it happens under the object lock. The constructor maps the
 * views, clears their binding tags and calls invalidateAll, so the first pass writes every bound
 * view even when no chapter is ever set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

public class JoinlearnItemListenAudioBindingImpl extends JoinlearnItemListenAudioBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views located by resource id rather than by binding tag, placed into slots 5 and 6 of the
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.play_flag, 5);
    sViewsWithIds.put(R.id.iv_last_read, 6);
  }
  // views
  @NonNull
  public final AutoRelativeLayout rootLayout;
  @NonNull
  public final TextView dateline;
  @NonNull
  public final TextView duration;

  public JoinlearnItemListenAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1–4 are the tagged text views and 5–6 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public JoinlearnItemListenAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: 6 is ivLastRead, 4 is learnStatus, 5 is playFlag and 1 is title. A
    // mismatch here would give a ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        );
    // Clearing the binding tags leaves the views' tags free for other uses once mapping is done.
    this.learnStatus.setTag(null);
    this.rootLayout = (AutoRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dateline = (TextView) bindings[2];
    this.dateline.setTag(null);
    this.duration = (TextView) bindings[3];
    this.duration.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first executeBindings writes all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which also replaces the all-ones initial value the field starts
        // with.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the 0x2 left by the constructor, counts as pending until
        // executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only id this binding accepts; any other id returns false so the caller
    // knows it was not applied.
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
      // ORing keeps any full-refresh bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Only schedules the pass; the views change when executeBindings runs, not here.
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
      // Snapshot-and-clear under the lock: a setChapter arriving after this point sets a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseChapter chapter = mChapter;
    // Either the chapter bit or the full-refresh bit means the derived values must be recomputed.
    long chapterDirtyFlags = dirtyFlags & 0x3L;
    String chapterAudiolistenedText = null;
    String chapterDateline;
    int titleTextColor;
    String titleText;
    String durationText;

    if (chapterDirtyFlags != 0) {
        String chapterAudiotime = null;
        String chapterTitle;
        int chapterAudiolistened;
        int chapterViewed;
        String chapterSort;
        if (chapter != null) {
            chapterAudiotime = chapter.getAudiotime();
            chapterTitle = chapter.getTitle();
            chapterAudiolistened = chapter.getAudiolistened();
            chapterDateline = chapter.getDateline();
            chapterViewed = chapter.getViewed();
            chapterSort = chapter.getSort();
        }
        else {
            // A null chapter yields listened and viewed counts of 0, so the status text is empty
            // and the title uses the unread colour.
            chapterSort = null;
            chapterTitle = null;
            chapterDateline = null;
            chapterAudiolistened = 0;
            chapterViewed = 0;
        }
        durationText = "时长：" + chapterAudiotime;
        boolean chapterAudiolistenedEq0 = chapterAudiolistened == 0;
        boolean chapterViewedEq0 = chapterViewed == 0;
        String chapterSortText = "第" + chapterSort;
        if (chapterDirtyFlags != 0) {
            dirtyFlags |= chapterAudiolistenedEq0 ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= chapterViewedEq0 ? 0x20L : 0x10L;
        }
        // Any nonzero listened count shows the finished label, e.g. listened 2 gives "已学完", while
        // 0 gives an empty status.
        chapterAudiolistenedText = chapterAudiolistenedEq0 ? "" : "已学完";
        // unread chapters get the dark title colour, read ones the grey one
        titleTextColor = getColorFromResource(this.title,
            chapterViewedEq0 ? R.color.color_333 : R.color.color_b1b1b1);
        // Example: sort "3" and title "Intro" give "第3讲 Intro".
        titleText = chapterSortText + "讲 " + chapterTitle;
    }
    else {
        // These defaults are never written, because with no dirty bits the check below skips every
        // setter.
        durationText = null;
        titleText = null;
        chapterDateline = null;
        titleTextColor = 0;
    }
    // All five view writes happen together, so one change to the chapter refreshes the status,
    // date, duration, title text and title colour.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.learnStatus, chapterAudiolistenedText);
        TextViewBindingAdapter.setText(this.dateline, chapterDateline);
        TextViewBindingAdapter.setText(this.duration, durationText);
        TextViewBindingAdapter.setText(this.title, titleText);
        this.title.setTextColor(titleTextColor);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
