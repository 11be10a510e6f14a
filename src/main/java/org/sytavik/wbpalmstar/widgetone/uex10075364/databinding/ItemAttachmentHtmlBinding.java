/*
 * Gives typed access to the help TextView and the WebView of the item_attachment_html layout, with
 * static ways to inflate that layout or bind to an existing view of it. The layout declares no
 * data variable, so there is no setter; anything these views show is set by the caller through
 * these fields. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemAttachmentHtmlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoHelp;

  @NonNull
  public final WebView webView;

  public ItemAttachmentHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoHelp, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoHelp = tvGoHelp;
    this.webView = webView;
  }

  @NonNull
  public static ItemAttachmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container.
    return ViewDataBinding.<ItemAttachmentHtmlBinding>inflateInternal(inflater, R.layout.item_attachment_html, null, false, component);
  }

  @NonNull
  public static ItemAttachmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentHtmlBinding>inflateInternal(inflater, R.layout.item_attachment_html, root, attachToRoot, component);
  }

  public static ItemAttachmentHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachmentHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for the item_attachment_html layout id, so
    // the view must come from that layout.
    return (ItemAttachmentHtmlBinding)bind(component, view, R.layout.item_attachment_html);
  }
}
