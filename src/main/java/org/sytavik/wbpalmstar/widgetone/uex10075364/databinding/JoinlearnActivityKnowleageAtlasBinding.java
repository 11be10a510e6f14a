/*
 * Gives final, typed handles to seven views of the joinlearn_activity_knowleage_atlas layout, with
 * static factories that inflate the layout or bind a view already built from it. Constructor
 * parameters use the short layout-id names (bar, rb01, rg, vp) while the fields have longer ones.
 * The constructor is the only place where the two sets of names are matched.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.peldedex.bbs.base.widget.NoScrollViewPager;
import org.peldedex.bbs.base.widget.StatusBarPaddingView;
import org.peldedex.bbs.widget.AutoRadioGroup;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnActivityKnowleageAtlasBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarPaddingView statusBar;

  @NonNull
  public final RadioButton radioButton01;

  @NonNull
  public final RadioButton radioButton02;

  @NonNull
  public final RadioButton radioButton03;

  @NonNull
  public final AutoRadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order is fixed by the subclass call: bar, the three radio buttons, rg, title, vp.
   * Swapping two of the same type, such as rb01 and rb02, would compile and quietly exchange the
   * buttons.
   */
  public JoinlearnActivityKnowleageAtlasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarPaddingView bar, RadioButton rb01, RadioButton rb02,
      RadioButton rb03, AutoRadioGroup rg, TextView title, NoScrollViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = bar;
    this.radioButton01 = rb01;
    this.radioButton02 = rb02;
    this.radioButton03 = rb03;
    this.radioGroup = rg;
    this.title = title;
    this.viewPager = vp;
  }

  @NonNull
  public static JoinlearnActivityKnowleageAtlasBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the tree is inflated detached with no parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JoinlearnActivityKnowleageAtlasBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityKnowleageAtlasBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout id under LayoutInflater's rules for root and attachToRoot.
    return ViewDataBinding.<JoinlearnActivityKnowleageAtlasBinding>inflateInternal(inflater, R.layout.joinlearn_activity_knowleage_atlas, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnActivityKnowleageAtlasBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with a null root and attachToRoot false.
    return ViewDataBinding.<JoinlearnActivityKnowleageAtlasBinding>inflateInternal(inflater, R.layout.joinlearn_activity_knowleage_atlas, null, false, component);
  }

  public static JoinlearnActivityKnowleageAtlasBinding bindFromView(@NonNull View view) {
    // Binds an existing view instead of inflating.
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnActivityKnowleageAtlasBinding bindFromView(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows bind's base return type to this layout's binding.
    return (JoinlearnActivityKnowleageAtlasBinding)bind(component, view, R.layout.joinlearn_activity_knowleage_atlas);
  }
}
