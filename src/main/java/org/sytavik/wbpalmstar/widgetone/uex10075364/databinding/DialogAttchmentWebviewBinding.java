/*
 * Gives typed access to the views of the dialog_attchment_webview layout: a close image, a help
 * button inside its own container, and a web view. The static factories either inflate that layout
 * or attach to an already inflated root. Each factory ends in a ViewDataBinding helper that builds
 * the concrete subclass. That subclass passes the located views up through the constructor, and
 * this class keeps them as final fields.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class DialogAttchmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button goHelp;

  @NonNull
  public final LinearLayout goHelpLayout;

  @NonNull
  public final WebView webView;

  /**
   * Stores the views that the subclass found in the layout. Parameter names differ from field
   * names: llGoHelp is stored as goHelpLayout, and wv is stored as webView.
   */
  public DialogAttchmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Button goHelp, LinearLayout llGoHelp, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.goHelp = goHelp;
    this.goHelpLayout = llGoHelp;
    this.webView = wv;
  }

  @NonNull
  public static DialogAttchmentWebviewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAttchmentWebviewBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAttchmentWebviewBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast narrows the generic result of inflateInternal. When attachToParent is true, the
    // root is added to parent. When it is false, parent only supplies layout parameters.
    return (DialogAttchmentWebviewBinding)ViewDataBinding.<DialogAttchmentWebviewBinding>inflateInternal(inflater, R.layout.dialog_attchment_webview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogAttchmentWebviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root with no parent layout parameters. The
    // caller must add binding.getRoot() to a view tree itself.
    return (DialogAttchmentWebviewBinding)ViewDataBinding.<DialogAttchmentWebviewBinding>inflateInternal(inflater, R.layout.dialog_attchment_webview, null, false, component);
  }

  public static DialogAttchmentWebviewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttchmentWebviewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating new ones, so it expects the root
    // of this same layout.
    return (DialogAttchmentWebviewBinding)bind(component, view, R.layout.dialog_attchment_webview);
  }
}
