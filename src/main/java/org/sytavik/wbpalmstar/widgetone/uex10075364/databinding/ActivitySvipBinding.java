/*
 * Holds typed references to the id-tagged views of the activity_svip layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_svip. The
 * bind overloads go through ViewDataBinding.bind with the same layout id. The concrete subclass
 * hands every view to the constructor, and the fields are final, so they are set once and not
 * reassigned.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Abstract so that the layout-specific subclass does the view lookup; this class only stores the
 * views and provides the factories.
 */
public abstract class ActivitySvipBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type, not by their position in the layout; the non-null promise
   * relies on the subclass finding each view by id.
   */
  @NonNull
  public final ImageView alipaySelector;

  @NonNull
  public final ImageView buyVideoIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView wechatPaySelector;

  @NonNull
  public final View buyVideoLine;

  @NonNull
  public final View topKindLine;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final LinearLayout buyVideoLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout wechatPayLayout;

  @NonNull
  public final LinearLayout welfareLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView svipList;

  @NonNull
  public final RecyclerView svipKindList;

  @NonNull
  public final RecyclerView welfareList;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView confirmPayText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the order in which the subclass passes array slots; swapping
   * two parameters of the same type would still compile but would bind the wrong view.
   * _localFieldCount is the number of observable fields the parent tracks.
   */
  public ActivitySvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipaySelector, ImageView buyVideoIcon, ImageView moreIcon,
      ImageView wechatPaySelector, View buyVideoLine, View topKindLine,
      LinearLayout alipayLayout, LinearLayout buyVideoLayout, LinearLayout moreLayout,
      LinearLayout wechatPayLayout, LinearLayout welfareLayout, ProgressBar progressBar,
      RelativeLayout progressLayout, RecyclerView svipList, RecyclerView svipKindList,
      RecyclerView welfareList, TextView agreementText, TextView confirmPayText,
      TextView discountText, TextView emptyText, TextView moreText, TextView nameText,
      TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipaySelector = alipaySelector;
    this.buyVideoIcon = buyVideoIcon;
    this.moreIcon = moreIcon;
    this.wechatPaySelector = wechatPaySelector;
    this.buyVideoLine = buyVideoLine;
    this.topKindLine = topKindLine;
    this.alipayLayout = alipayLayout;
    this.buyVideoLayout = buyVideoLayout;
    this.moreLayout = moreLayout;
    this.wechatPayLayout = wechatPayLayout;
    this.welfareLayout = welfareLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.svipList = svipList;
    this.svipKindList = svipKindList;
    this.welfareList = welfareList;
    this.agreementText = agreementText;
    this.confirmPayText = confirmPayText;
    this.discountText = discountText;
    this.emptyText = emptyText;
    this.moreText = moreText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Uses whatever default component is set on DataBindingUtil; when attachToRoot is false the root
   * is used only to supply layout parameters to the inflated tree.
   */
  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root gets no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still reached from the one-argument overload above; inflates with a null parent and
   * attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated tree to this binding type; both non-deprecated inflate paths
    // finish here or in the overload above.
    return ViewDataBinding.<ActivitySvipBinding>inflateInternal(inflater, R.layout.activity_svip, root, attachToRoot, component);
  }

  public static ActivitySvipBinding bind(@NonNull View view) {
    // For a view already inflated from activity_svip; it applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySvipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (ActivitySvipBinding)bind(component, view, R.layout.activity_svip);
  }
}
