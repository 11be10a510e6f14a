/*
 * Declares the view handles and the book variable for the R.layout.item_ebook_info_hot list item,
 * with static factories that inflate that layout or bind it to an existing view. Each inflate and
 * bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins make the actual inflateInternal or bind call
 * and cast the result. A subclass must implement setBook, and getBook only reads mBook, so it
 * returns whatever the subclass stored.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookHot;

public abstract class ItemEbookInfoHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setBook stores a value, and getBook returns it unchanged.
   */
  @Bindable
  public EBookHot mBook;

  /**
   * Receives views that the subclass has already located, and hands _localFieldCount straight to
   * ViewDataBinding.
   */
  public ItemEbookInfoHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
  }

  public abstract void setBook(@Nullable EBookHot book);

  @Nullable
  public EBookHot getBook() {
    return mBook;
  }

  @NonNull
  public static ItemEbookInfoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookInfoHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent, and
    // LayoutInflater ignores its layout_ parameters.
    return (ItemEbookInfoHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_info_hot, null, false, component);
  }

  @NonNull
  public static ItemEbookInfoHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookInfoHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return (ItemEbookInfoHotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_info_hot, root, attachToRoot, component);
  }

  public static ItemEbookInfoHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookInfoHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_ebook_info_hot layout id and casts it to this type.
    return (ItemEbookInfoHotBinding)bind(component, view, R.layout.item_ebook_info_hot);
  }
}
