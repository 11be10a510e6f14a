/*
 * Declares a binding for the item_offline_course_ask layout with one bindable String, mText, and
 * no view fields. The inflate and bind overloads that omit a binding component pass
 * DataBindingUtil's default one to the deprecated overloads. Those overloads call inflateInternal
 * or ViewDataBinding.bind with this layout id and cast the result. setText is left to the
 * subclass, and getText returns the stored value, which is null until set.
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

public abstract class ItemOfflineCourseAskBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  /**
   * No views are passed in, so the subclass keeps its own references to the root and the text
   * view.
   */
  public ItemOfflineCourseAskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the string, set a dirty bit and request a rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemOfflineCourseAskBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_ask, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemOfflineCourseAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemOfflineCourseAskBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.item_offline_course_ask, root, attachToRoot, bindingComponent);
  }

  public static ItemOfflineCourseAskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineCourseAskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemOfflineCourseAskBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_offline_course_ask);
  }
}
