/*
 * Declares the views of the R.layout.item_ebook_purchased item (a cover image, two RelativeLayout
 * containers, a RoundProgressBar and three TextViews) and the EBookItem it displays. Static
 * factories inflate that layout or bind it to an existing view. Overloads without a component
 * forward to their deprecated counterparts with DataBindingUtil.getDefaultComponent(), and those
 * call inflateInternal or bind with the layout id and cast the result. The subclass supplies the
 * views through the constructor and implements setData, which is what fills mData.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.widget.RoundProgressBar;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem;

public abstract class ItemEbookPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout downloadedLayout;

  @NonNull
  public final RelativeLayout progressMaskLayout;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView refreshText;

  /**
   * Read by getData; stays null until setData stores an item.
   */
  @Bindable
  public EBookItem mData;

  /**
   * Arguments are taken by position, and several parameter names differ from the fields they fill.
   * rlDownloaded goes to downloadedLayout, rlProgressMask to progressMaskLayout, roundProgressBar
   * to progressBar, tvProgress to progressText and tvRefresh to refreshText.
   */
  public ItemEbookPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RelativeLayout rlDownloaded, RelativeLayout rlProgressMask,
      RoundProgressBar roundProgressBar, TextView title, TextView tvProgress, TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.downloadedLayout = rlDownloaded;
    this.progressMaskLayout = rlProgressMask;
    this.progressBar = roundProgressBar;
    this.title = title;
    this.progressText = tvProgress;
    this.refreshText = tvRefresh;
  }

  public abstract void setData(@Nullable EBookItem data);

  @Nullable
  public EBookItem getData() {
    return mData;
  }

  @NonNull
  public static ItemEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, without parent layout
    // parameters applied.
    return (ItemEbookPurchasedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_purchased, null, false, component);
  }

  @NonNull
  public static ItemEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookPurchasedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent during inflation.
    return (ItemEbookPurchasedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_purchased, root, attachToRoot, component);
  }

  public static ItemEbookPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEbookPurchasedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed in should come from
    // item_ebook_purchased.
    return (ItemEbookPurchasedBinding)bind(component, view, R.layout.item_ebook_purchased);
  }
}
