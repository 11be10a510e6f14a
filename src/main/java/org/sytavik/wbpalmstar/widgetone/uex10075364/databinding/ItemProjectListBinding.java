/*
 * Abstract binding for the item_project_list layout. It holds four views of one list row (a date
 * text, a top image, a price text and a title text) and one ProjectObject variable. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_project_list layout id. When the caller gives no component, DataBindingUtil's default
 * component is used. A subclass supplies setProject, and getProject only returns the stored field.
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

import org.peldedex.bbs.objects.ProjectObject;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ItemProjectListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  /**
   * Last ProjectObject passed to setProject; null until one is set, and read back by getProject.
   */
  @Bindable
  public ProjectObject mProject;

  /**
   * The view arguments arrive already cast by the subclass constructor from the mapped bindings
   * array, and _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  public ItemProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView ivFragmentProjectLvItemTop, TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = date;
    this.topImage = ivFragmentProjectLvItemTop;
    this.priceView = price;
    this.titleView = title;
  }

  public abstract void setProject(@Nullable ProjectObject project);

  @Nullable
  public ProjectObject getProject() {
    return mProject;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads accept an explicit binding component; the non-deprecated ones route
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<ItemProjectListBinding>inflateInternal(inflater, R.layout.item_project_list, null, false, component);
  }

  public static ItemProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_project_list.
    return (ItemProjectListBinding)bind(component, view, R.layout.item_project_list);
  }
}
