/*
 * Gives typed access to the item_redeem_good_photo layout. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, and the binding mapper creates the concrete subclass,
 * which exposes the single image view. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemRedeemGoodPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodPhoto;

  /**
   * The concrete binding calls this with the image view already looked up; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public ItemRedeemGoodPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodPhoto = ivGoodPhoto;
  }

  @NonNull
  public static ItemRedeemGoodPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemGoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the layout
    // params on its XML root are not applied.
    return ViewDataBinding.<ItemRedeemGoodPhotoBinding>inflateInternal(inflater, R.layout.item_redeem_good_photo, null, false, component);
  }

  @NonNull
  public static ItemRedeemGoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedeemGoodPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemGoodPhotoBinding>inflateInternal(inflater, R.layout.item_redeem_good_photo, root, attachToRoot, component);
  }

  public static ItemRedeemGoodPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemGoodPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_redeem_good_photo layout for the mapper to
    // build this binding type.
    return (ItemRedeemGoodPhotoBinding)bind(component, view, R.layout.item_redeem_good_photo);
  }
}
