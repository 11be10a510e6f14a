/*
 * Holds typed references to the views of the joinlearn_item_learn_records layout. These are three
 * parallel slots (first, second, third), each with a container, an image, a lock image and two
 * text views, plus a view called go. The static factories either inflate that layout or wrap a
 * view that already shows it, going through ViewDataBinding and casting the result to this type.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take an explicit component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Abstract, so a subclass supplies dirty tracking and executeBindings. Every view field is final
 * and set once in the constructor, so it cannot point at another view for the life of the binding.
 */
public abstract class JoinlearnItemLearnRecordsBinding extends ViewDataBinding {
  @NonNull
  public final View go;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView lockFirst;

  @NonNull
  public final ImageView lockSecond;

  @NonNull
  public final ImageView lockThird;

  @NonNull
  public final AutoRelativeLayout rlFirst;

  @NonNull
  public final AutoRelativeLayout rlSecond;

  @NonNull
  public final AutoRelativeLayout rlThird;

  @NonNull
  public final TextView sortFirst;

  @NonNull
  public final TextView sortSecond;

  @NonNull
  public final TextView sortThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * A subclass passes its views in this exact parameter order. _localFieldCount is the number of
   * observable fields the subclass watches and goes straight to ViewDataBinding.
   */
  public JoinlearnItemLearnRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View go, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      ImageView lockFirst, ImageView lockSecond, ImageView lockThird, AutoRelativeLayout rlFirst,
      AutoRelativeLayout rlSecond, AutoRelativeLayout rlThird, TextView sortFirst,
      TextView sortSecond, TextView sortThird, TextView tvFirst, TextView tvSecond,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.go = go;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.lockFirst = lockFirst;
    this.lockSecond = lockSecond;
    this.lockThird = lockThird;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.sortFirst = sortFirst;
    this.sortSecond = sortSecond;
    this.sortThird = sortThird;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @NonNull
  public static JoinlearnItemLearnRecordsBinding inflateView(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers need not hold one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLearnRecordsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view, and LayoutInflater
    // applies no layout params from a parent to it.
    return (JoinlearnItemLearnRecordsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_learn_records, null, false, bindingComponent);
  }

  @NonNull
  public static JoinlearnItemLearnRecordsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLearnRecordsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, the root view gets layout params generated from it even when
    // attachToRoot is false, so the item sizes to that parent.
    return (JoinlearnItemLearnRecordsBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_learn_records, root, attachToRoot, bindingComponent);
  }

  public static JoinlearnItemLearnRecordsBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemLearnRecordsBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from joinlearn_item_learn_records rather than inflating a new
    // one; unlike the inflate methods, it carries no @NonNull.
    return (JoinlearnItemLearnRecordsBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.joinlearn_item_learn_records);
  }
}
