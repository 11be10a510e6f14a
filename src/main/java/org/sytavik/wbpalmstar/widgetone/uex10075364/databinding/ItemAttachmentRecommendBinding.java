/*
 * Gives typed access to five views of the item_attachment_recommend layout, with static helpers to
 * inflate that layout or bind to an existing view of it. No bindable variable is declared, so
 * callers fill these views through the fields. Every overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent(), and all inflation ends in
 * ViewDataBinding.inflateInternal with the layout id.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemAttachmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostName;

  public ItemAttachmentRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, View line, LinearLayout llContainer, TextView tvName,
      TextView tvPostName) {
    // The caller passes views already located in the inflated tree; each is assigned once to a
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.line = line;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvPostName = tvPostName;
  }

  @NonNull
  public static ItemAttachmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree, which the caller must add to a
    // parent.
    return ViewDataBinding.<ItemAttachmentRecommendBinding>inflateInternal(inflater, R.layout.item_attachment_recommend, null, false, component);
  }

  @NonNull
  public static ItemAttachmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentRecommendBinding>inflateInternal(inflater, R.layout.item_attachment_recommend, root, attachToRoot, component);
  }

  public static ItemAttachmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from item_attachment_recommend, as the binding is resolved by
    // that layout id before the cast.
    return (ItemAttachmentRecommendBinding)bind(component, view, R.layout.item_attachment_recommend);
  }
}
