/*
 * Abstract binding for the item_redeem_add_photo layout, holding a photo ImageView and a delete
 * LinearLayout and no data variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_redeem_add_photo layout id. DataBindingUtil's
 * default component is supplied when the caller gives none. bind attaches to a view already
 * inflated from that layout. With no variable, the two fields are the only way this binding
 * reaches its views.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemRedeemAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayout deleteLayout;

  /**
   * Both views arrive already cast by the subclass from the mapped bindings array.
   */
  public ItemRedeemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = ivPhoto;
    this.deleteLayout = llDelete;
  }

  @NonNull
  public static ItemRedeemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedeemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with a parent lets the root take the parent's layout params, and attachToRoot
    // decides whether the root is also added to it.
    return ViewDataBinding.<ItemRedeemAddPhotoBinding>inflateInternal(inflater, R.layout.item_redeem_add_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRedeemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemAddPhotoBinding>inflateInternal(inflater, R.layout.item_redeem_add_photo, null, false, component);
  }

  public static ItemRedeemAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_redeem_add_photo.
    return (ItemRedeemAddPhotoBinding)bind(component, view, R.layout.item_redeem_add_photo);
  }
}
