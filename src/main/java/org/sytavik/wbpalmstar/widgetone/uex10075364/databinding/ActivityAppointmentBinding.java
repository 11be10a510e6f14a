/*
 * Abstract data-binding class for the activity_appointment layout that exposes three of its views
 * as final fields and offers static factories. The inflate overloads without a component fill in
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_appointment. The bind overloads wrap a view that is already inflated.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class ActivityAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recycler argument is stored in the recyclerView field; the three views arrive already
   * found, so this constructor only keeps references.
   */
  public ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RelativeLayout progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.progress = progress;
    this.recyclerView = recycler;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so it inflates with a null parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root is detached and takes
    // no layout params from a parent.
    return ViewDataBinding.<ActivityAppointmentBinding>inflateInternal(inflater, R.layout.activity_appointment, null, false, component);
  }

  @Deprecated
  public static ActivityAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAppointmentBinding)bind(component, view, R.layout.activity_appointment);
  }

  public static ActivityAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
