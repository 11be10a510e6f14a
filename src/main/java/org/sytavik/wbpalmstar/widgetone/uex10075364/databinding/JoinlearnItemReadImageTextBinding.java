/*
 * Declares the binding for the read image-text item layout, holding the last-read marker, the
 * title and the bound chapter. Static helpers inflate the layout or wrap an existing view of it.
 * Each default variant passes DataBindingUtil.getDefaultComponent() to the matching component
 * variant. The chapter is meant to be set through setChapter so that the subclass marks it dirty
 * and redraws.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

/**
 * Only the two views callers need directly are public here; the icon, date and view count live in
 * the subclass.
 */
public abstract class JoinlearnItemReadImageTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivLastRead;

  @NonNull
  public final TextView title;

  /**
   * Read by executeBindings; writing it directly skips the dirty bit and leaves the views stale.
   */
  @Bindable
  public CourseChapter mChapter;

  /**
   * The subclass passes its slot 5 as ivLastRead and slot 2 as title, in this order.
   */
  public JoinlearnItemReadImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLastRead, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLastRead = ivLastRead;
    this.title = title;
  }

  /**
   * Implementations accept null, which shows the unread icon and colour.
   */
  public abstract void setChapter(@Nullable CourseChapter chapter);

  @Nullable
  public CourseChapter getChapter() {
    return mChapter;
  }

  @NonNull
  public static JoinlearnItemReadImageTextBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnItemReadImageTextBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent right away.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemReadImageTextBinding inflateAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemReadImageTextBinding>inflateInternal(inflater, R.layout.joinlearn_item_read_image_text, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemReadImageTextBinding inflateComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemReadImageTextBinding>inflateInternal(inflater, R.layout.joinlearn_item_read_image_text, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static JoinlearnItemReadImageTextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemReadImageTextBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (JoinlearnItemReadImageTextBinding)bind(component, view, R.layout.joinlearn_item_read_image_text);
  }
}
