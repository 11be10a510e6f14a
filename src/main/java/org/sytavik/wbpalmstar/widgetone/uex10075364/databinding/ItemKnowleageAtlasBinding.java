/*
 * Declares the ten view handles of the R.layout.item_knowleage_atlas item and the KnowledgeGraph
 * it shows, with static factories that inflate that layout or bind it to an existing view. A
 * subclass locates the views and passes them in through the constructor. Overloads without a
 * component forward to deprecated counterparts with DataBindingUtil.getDefaultComponent(), which
 * run inflateInternal or bind and cast the result. setData is left to the subclass, and getData
 * just returns mData.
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

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph;

public abstract class ItemKnowleageAtlasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView leftFlag;

  @NonNull
  public final TextView leftText;

  /**
   * Typed as AutoLinearLayout from com.zhy.autolayout, so whatever constructs this binding must
   * supply that class here and for leftRootLayout; rightRootLayout needs AutoRelativeLayout.
   */
  @NonNull
  public final AutoLinearLayout startLayout;

  @NonNull
  public final ImageView rightFlag;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final AutoLinearLayout leftRootLayout;

  @NonNull
  public final AutoRelativeLayout rightRootLayout;

  @NonNull
  public final ImageView startIcon;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View startPadding;

  /**
   * Stays null until a subclass's setData stores a value, and getData returns it unchanged.
   */
  @Bindable
  public KnowledgeGraph mData;

  /**
   * Parameters are positional, and several are named differently from the fields they fill. bg
   * fills background, leftTv leftText, llStart startLayout, rightTv rightText, rootLeft
   * leftRootLayout, rootRight rightRootLayout and start startIcon. Swapping two arguments of the
   * same type, such as the four ImageViews, would still compile.
   */
  public ItemKnowleageAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView leftFlag, TextView leftTv, AutoLinearLayout llStart,
      ImageView rightFlag, TextView rightTv, AutoLinearLayout rootLeft, AutoRelativeLayout rootRight,
      ImageView start, View startPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = bg;
    this.leftFlag = leftFlag;
    this.leftText = leftTv;
    this.startLayout = llStart;
    this.rightFlag = rightFlag;
    this.rightText = rightTv;
    this.leftRootLayout = rootLeft;
    this.rightRootLayout = rootRight;
    this.startIcon = start;
    this.startPadding = startPadding;
  }

  public abstract void setData(@Nullable KnowledgeGraph data);

  @Nullable
  public KnowledgeGraph getData() {
    return mData;
  }

  @NonNull
  public static ItemKnowleageAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowleageAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false, so no parent layout parameters are
    // applied.
    return (ItemKnowleageAtlasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_knowleage_atlas, null, false, component);
  }

  @NonNull
  public static ItemKnowleageAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKnowleageAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root during inflation.
    return (ItemKnowleageAtlasBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_knowleage_atlas, root, attachToRoot, component);
  }

  public static ItemKnowleageAtlasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKnowleageAtlasBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from item_knowleage_atlas and casts it to this type.
    return (ItemKnowleageAtlasBinding)bind(component, view, R.layout.item_knowleage_atlas);
  }
}
