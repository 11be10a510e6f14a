/*
 * Holds typed references to the views of the joinlearn_item_learn_records_date layout. These are
 * the same three first/second/third slots and go view as the plain learn-records item, plus a date
 * text view. The static factories either inflate that layout or wrap a view already inflated from
 * it, each going through ViewDataBinding and casting the result. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it
 * explicitly.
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
 * Abstract, so a subclass provides the rebind logic. All view fields are final and assigned once
 * in the constructor.
 */
public abstract class JoinlearnItemLearnRecordsDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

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
   * date comes first in the parameter list, ahead of go, so a subclass must pass its date view in
   * that position. _localFieldCount goes straight to ViewDataBinding.
   */
  public JoinlearnItemLearnRecordsDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, View go, ImageView ivFirst, ImageView ivSecond,
      ImageView ivThird, ImageView lockFirst, ImageView lockSecond, ImageView lockThird,
      AutoRelativeLayout rlFirst, AutoRelativeLayout rlSecond, AutoRelativeLayout rlThird,
      TextView sortFirst, TextView sortSecond, TextView sortThird, TextView tvFirst,
      TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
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
  public static JoinlearnItemLearnRecordsDateBinding inflateView(@NonNull LayoutInflater inflater) {
    // Fills in the default component so callers need not hold one.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLearnRecordsDateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the root comes back detached, without layout params taken from a
    // parent.
    return (JoinlearnItemLearnRecordsDateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_learn_records_date, null, false, bindingComponent);
  }

  @NonNull
  public static JoinlearnItemLearnRecordsDateBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLearnRecordsDateBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, the root view gets layout params from it even when attachToRoot is
    // false.
    return (JoinlearnItemLearnRecordsDateBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_learn_records_date, root, attachToRoot, bindingComponent);
  }

  public static JoinlearnItemLearnRecordsDateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemLearnRecordsDateBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from the date layout instead of inflating one; unlike the
    // inflate methods, it is not marked @NonNull.
    return (JoinlearnItemLearnRecordsDateBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.joinlearn_item_learn_records_date);
  }
}
