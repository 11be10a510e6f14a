/*
 * Abstract data-binding class for the activity_attachment layout, holding fourteen view references
 * and two bindable variables. Five of the references are nested bindings for included item
 * layouts, and the other nine are plain views for the title bar, the loading state and the
 * recommendation list. The setFileObject and setIndex setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound, while the getters just return the public fields.
 * The static factories resolve the layout and component the same way as the other binding classes.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.peldedex.bbs.objects.FileObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityAttachmentBinding extends ViewDataBinding {
  /**
   * The five layout fields are binding objects, not views, so their child views are reached
   * through each binding's own fields.
   */
  @NonNull
  public final ItemAttachmentBoughtBinding layoutAttachmentBought;

  @NonNull
  public final ItemAttachmentBuyBinding layoutAttachmentBuy;

  @NonNull
  public final ItemAttachmentBuySucceedBinding layoutAttachmentBuySucceed;

  @NonNull
  public final ItemAttachmentHtmlBinding layoutAttachmentHtml;

  @NonNull
  public final ItemAttachmentNoCopyrightBinding layoutAttachmentNoCopyright;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so no widget-specific method is available on it without a cast.
   */
  @NonNull
  public final View vRecommendGonePadding;

  /**
   * A public field, so assigning it directly skips setFileObject and whatever rebinding that
   * setter does; getFileObject returns this field as is.
   */
  @Bindable
  public FileObject mFileObject;

  /**
   * Boxed and nullable, so unboxing getIndex into an int while it is null throws a
   * NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Arguments are stored one to one in a fixed order; a caller that swaps the two RelativeLayouts
   * or any of the three TextViews still compiles but binds the wrong view.
   */
  public ActivityAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAttachmentBoughtBinding layoutAttachmentBought, ItemAttachmentBuyBinding layoutAttachmentBuy,
      ItemAttachmentBuySucceedBinding layoutAttachmentBuySucceed,
      ItemAttachmentHtmlBinding layoutAttachmentHtml,
      ItemAttachmentNoCopyrightBinding layoutAttachmentNoCopyright, LinearLayout llRecommend,
      ProgressBar pbLoading, RelativeLayout rlLoading, RelativeLayout rlTitle,
      RecyclerView rvRecommend, TextView tvBack, TextView tvLoadingMsg, TextView tvTitle,
      View vRecommendGonePadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAttachmentBought = layoutAttachmentBought;
    this.layoutAttachmentBuy = layoutAttachmentBuy;
    this.layoutAttachmentBuySucceed = layoutAttachmentBuySucceed;
    this.layoutAttachmentHtml = layoutAttachmentHtml;
    this.layoutAttachmentNoCopyright = layoutAttachmentNoCopyright;
    this.llRecommend = llRecommend;
    this.pbLoading = pbLoading;
    this.rlLoading = rlLoading;
    this.rlTitle = rlTitle;
    this.rvRecommend = rvRecommend;
    this.tvBack = tvBack;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvTitle = tvTitle;
    this.vRecommendGonePadding = vRecommendGonePadding;
  }

  public abstract void setFileObject(@Nullable FileObject fileObject);

  @Nullable
  public FileObject getFileObject() {
    return mFileObject;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant below with
    // R.layout.activity_attachment.
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentBinding>inflateInternal(inflater, R.layout.activity_attachment, null, false, component);
  }

  @Deprecated
  public static ActivityAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttachmentBinding)bind(component, view, R.layout.activity_attachment);
  }

  public static ActivityAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
