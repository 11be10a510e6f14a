/*
 * Gives typed access to the views of joinlearn_item_knowleage_atlas_2: nine numbered groups, each
 * an AutoRelativeLayout, an ImageView and a TextView. It also declares one bindable variable,
 * data, of type Object. The concrete subclass sets the views once through the constructor. The
 * variable is written through the abstract setData, which the subclass implements, and read back
 * with getData. The static bind and inflate methods hand this layout's id to the library and cast
 * the result to this type.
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

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class JoinlearnItemKnowleageAtlas2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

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

  @Bindable
  public Object mData;

  /**
   * With single-digit numbers only, the parameters run iv1 to iv9, rl1 to rl9 and tv1 to tv9.
   * Parameters of one type are interchangeable to the compiler, so their order alone keeps each
   * field on its view.
   */
  public JoinlearnItemKnowleageAtlas2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
        ImageView iv5, ImageView iv6, ImageView iv7, ImageView iv8, ImageView iv9,
        AutoRelativeLayout rl1, AutoRelativeLayout rl2, AutoRelativeLayout rl3,
        AutoRelativeLayout rl4, AutoRelativeLayout rl5, AutoRelativeLayout rl6,
        AutoRelativeLayout rl7, AutoRelativeLayout rl8, AutoRelativeLayout rl9, TextView tv1,
        TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7,
        TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.tv1 = tv1;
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
   * Implemented by the subclass, which also reaches it through setVariable.
   */
  public abstract void setData(@Nullable Object data);

  /**
   * Returns the stored reference as is, null before any setData.
   */
  @Nullable
  public Object getData() {
    return mData;
  }

  /**
   * Binds an inflated atlas_2 view tree using the default component.
   */
  public static JoinlearnItemKnowleageAtlas2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemKnowleageAtlas2Binding bind(@NonNull View view, @Nullable Object component) {
    return (JoinlearnItemKnowleageAtlas2Binding)bind(component, view, R.layout.joinlearn_item_knowleage_atlas_2);
  }

  /**
   * Inflates with no parent and no attachment, through the component overload below.
   */
  @NonNull
  public static JoinlearnItemKnowleageAtlas2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, supplies layout parameters; attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static JoinlearnItemKnowleageAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemKnowleageAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal builds the binding for the atlas_2 id passed here.
    return (JoinlearnItemKnowleageAtlas2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_knowleage_atlas_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemKnowleageAtlas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (JoinlearnItemKnowleageAtlas2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.joinlearn_item_knowleage_atlas_2, null, false, component);
  }
}
