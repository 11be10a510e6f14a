/*
 * Gives typed access to the views of the layout joinlearn_item_knowleage_atlas_1. The layout has
 * thirteen numbered groups, each made of an AutoRelativeLayout, an ImageView and a TextView. These
 * views are held in final fields that are set once in the constructor. The static bind and inflate
 * methods all funnel into the data binding library's bind or inflateInternal with this layout's
 * resource id, and the result is cast to this abstract type. The concrete subclass finds the views
 * in the inflated tree and passes them up through the constructor, so callers read the fields
 * directly.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

/**
 * Abstract because the view lookup and the rebind lifecycle live in the subclass; no layout
 * variables are declared, so there is nothing to set beyond what ViewDataBinding itself offers.
 */
public abstract class JoinlearnItemKnowleageAtlas1Binding extends ViewDataBinding {
  /**
   * Group N consists of ivN, rlN and tvN. The fields are listed and passed in string order of
   * their names, so iv10 to iv13 sit between iv1 and iv2.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final AutoRelativeLayout rl1;

  @NonNull
  public final AutoRelativeLayout rl10;

  @NonNull
  public final AutoRelativeLayout rl11;

  @NonNull
  public final AutoRelativeLayout rl12;

  @NonNull
  public final AutoRelativeLayout rl13;

  @NonNull
  public final AutoRelativeLayout rl2;

  @NonNull
  public final AutoRelativeLayout rl3;

  @NonNull
  public final AutoRelativeLayout rl4;

  @NonNull
  public final AutoRelativeLayout rl5;

  @NonNull
  public final AutoRelativeLayout rl6;

  @NonNull
  public final AutoRelativeLayout rl7;

  @NonNull
  public final AutoRelativeLayout rl8;

  @NonNull
  public final AutoRelativeLayout rl9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Views must arrive in exactly this parameter order. All parameters of one kind share a type, so
   * swapping two of them, say iv2 and iv10, still compiles but wires the wrong view to each field.
   */
  public JoinlearnItemKnowleageAtlas1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iv1, ImageView iv10, ImageView iv11, ImageView iv12,
        ImageView iv13, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
        ImageView iv7, ImageView iv8, ImageView iv9, AutoRelativeLayout rl1,
        AutoRelativeLayout rl10, AutoRelativeLayout rl11, AutoRelativeLayout rl12,
        AutoRelativeLayout rl13, AutoRelativeLayout rl2, AutoRelativeLayout rl3,
        AutoRelativeLayout rl4, AutoRelativeLayout rl5, AutoRelativeLayout rl6,
        AutoRelativeLayout rl7, AutoRelativeLayout rl8, AutoRelativeLayout rl9, TextView tv1,
        TextView tv10, TextView tv11, TextView tv12, TextView tv13, TextView tv2, TextView tv3,
        TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9) {
    // The parent keeps the binding component, the root view and the number of observable local
    // fields, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.rl1 = rl1;
    this.rl10 = rl10;
    this.rl11 = rl11;
    this.rl12 = rl12;
    this.rl13 = rl13;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Binds an already inflated view of this layout using whatever default component DataBindingUtil
   * holds, which may be null.
   */
  public static JoinlearnItemKnowleageAtlas1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemKnowleageAtlas1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for the layout id given here.
    return (JoinlearnItemKnowleageAtlas1Binding)bind(component, view, R.layout.joinlearn_item_knowleage_atlas_1);
  }

  /**
   * Inflates without a parent: the chain ends at the overload below that passes a null root and
   * false for attachToRoot.
   */
  @NonNull
  public static JoinlearnItemKnowleageAtlas1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, its layout parameters are applied to the new view; attachToRoot true also
   * adds the view to root, following LayoutInflater's rules.
   */
  @NonNull
  public static JoinlearnItemKnowleageAtlas1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemKnowleageAtlas1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal, which inflates the layout and builds its
    // binding; the cast depends on that layout id belonging to this class.
    return (JoinlearnItemKnowleageAtlas1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_knowleage_atlas_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemKnowleageAtlas1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JoinlearnItemKnowleageAtlas1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_knowleage_atlas_1, null, false, component);
  }
}
