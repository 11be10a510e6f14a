/*
 * Holds the five views of the dialog_svip_renewal layout (a close image, content and renewal text
 * views, a recommend container and a ViewPager2) and provides static helpers that inflate the
 * layout or bind an existing view. The constructor parameters arrive in a different order from the
 * field declarations, so the concrete subclass must pass views in parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogSvipRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView renewalText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is close image, recommend layout, content text, renewal text, pager; each is
   * stored in the field of matching role, not in declaration order.
   */
  public DialogSvipRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llRecommend, TextView tvContent, TextView tvRenewal,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivClose;
    this.recommendLayout = llRecommend;
    this.contentText = tvContent;
    this.renewalText = tvRenewal;
    this.viewPager = vp;
  }

  @NonNull
  public static DialogSvipRenewalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, the caller attaches the returned root
    // itself.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipRenewalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSvipRenewalBinding>inflateInternal(inflater, R.layout.dialog_svip_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipRenewalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSvipRenewalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root is returned without layout parameters from a
    // container.
    return ViewDataBinding.<DialogSvipRenewalBinding>inflateInternal(inflater, R.layout.dialog_svip_renewal, null, false, component);
  }

  public static DialogSvipRenewalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipRenewalBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_svip_renewal; the library picks the binding class
    // from the layout id.
    return (DialogSvipRenewalBinding)bind(component, view, R.layout.dialog_svip_renewal);
  }
}
