/*
 * Abstract binding for the item_project_list_head layout, exposing one ViewPager and holding an
 * ItemHead variable. The inflate overloads pass the item_project_list_head layout id to
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless one is given.
 * bind wraps a view already inflated from that layout. Storing the ItemHead is left to the
 * subclass's setItem, and getItem only returns the field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.ItemHead;

public abstract class ItemProjectListHeadBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Set only through the subclass's setItem; null until then.
   */
  @Bindable
  public ItemHead mItem;

  /**
   * The pager comes in already cast from the mapped bindings array.
   */
  public ItemProjectListHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = vp;
  }

  public abstract void setItem(@Nullable ItemHead item);

  @Nullable
  public ItemHead getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProjectListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels to the deprecated overload with the default component, so all inflation shares one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectListHeadBinding>inflateInternal(inflater, R.layout.item_project_list_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProjectListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemProjectListHeadBinding>inflateInternal(inflater, R.layout.item_project_list_head, null, false, component);
  }

  public static ItemProjectListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_project_list_head.
    return (ItemProjectListHeadBinding)bind(component, view, R.layout.item_project_list_head);
  }
}
