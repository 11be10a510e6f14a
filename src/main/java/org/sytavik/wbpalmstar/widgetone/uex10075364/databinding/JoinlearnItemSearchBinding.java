/*
 * Declares the binding for the search item layout, whose only state is the bound chapter; it
 * exposes no view fields. Static helpers inflate the layout or wrap an existing view of it. Each
 * variant without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * component variant. Updating the item goes through setChapter, which the concrete subclass
 * implements.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter;

/**
 * No view fields are declared, so callers reach this layout's views only through the root.
 */
public abstract class JoinlearnItemSearchBinding extends ViewDataBinding {
  /**
   * Holds the chapter for the subclass to read and for getChapter to return.
   */
  @Bindable
  public CourseChapter mChapter;

  /**
   * Takes no view arguments, unlike the other item bindings.
   */
  public JoinlearnItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new chapter, or null, reaches the views.
   */
  public abstract void setChapter(@Nullable CourseChapter chapter);

  @Nullable
  public CourseChapter getChapter() {
    return mChapter;
  }

  @NonNull
  public static JoinlearnItemSearchBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnItemSearchBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent immediately only when attachToParent is true.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemSearchBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemSearchBinding>inflateInternal(inflater, R.layout.joinlearn_item_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemSearchBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoinlearnItemSearchBinding>inflateInternal(inflater, R.layout.joinlearn_item_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static JoinlearnItemSearchBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemSearchBinding bindView(@NonNull View view, @Nullable Object component) {
    return (JoinlearnItemSearchBinding)bind(component, view, R.layout.joinlearn_item_search);
  }
}
