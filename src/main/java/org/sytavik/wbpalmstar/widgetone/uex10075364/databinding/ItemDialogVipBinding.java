/*
 * Declares the typed view holder for the VIP dialog item layout and the static ways to obtain it.
 * Every inflate and bind overload ends in inflateInternal or bind with R.layout.item_dialog_vip,
 * filling in the default binding component when the caller gives none. The concrete subclass
 * supplies the four views through the constructor, and callers then use the final view fields
 * directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * This class holds a reference to one or more Views within a View hierarchy.
 */
public abstract class ItemDialogVipBinding extends ViewDataBinding {
  /**
   * Takes views the subclass has already looked up and cast; the local field count is passed on to
   * ViewDataBinding unchanged.
   */
  public ItemDialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView checkImage
      , android.widget.LinearLayout itemLayout
      , android.widget.TextView dateText
      , android.widget.TextView nameText
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
    this.dateText = dateText;
    this.nameText = nameText;
  }

  @NonNull
  public final android.widget.ImageView checkImage;
  @NonNull
  public final android.widget.LinearLayout itemLayout;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView nameText;
  @NonNull
  public static ItemDialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemDialogVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_vip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (ItemDialogVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_vip, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemDialogVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding for a view that is already inflated; the cast assumes the view was
    // inflated from item_dialog_vip.
    return (ItemDialogVipBinding)bind(bindingComponent, view, R.layout.item_dialog_vip);
  }
}
