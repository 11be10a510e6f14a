/*
 * Holds the camera, local and cancel text views of base_dialog_photo_choose and offers static
 * factories that inflate that layout or bind to an already inflated view. The inflate overloads
 * converge on ViewDataBinding.inflateInternal with the layout id, and bind goes through
 * ViewDataBinding.bind. The subclass passes the three views to the constructor once.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class BaseDialogPhotoChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView localText;

  /**
   * The third argument, cancleText, is stored in cancelText; the order camera, cancel, local must
   * match the subclass's slots 2, 3 and 1.
   */
  public BaseDialogPhotoChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraText, TextView cancleText, TextView localText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraText = cameraText;
    this.cancelText = cancleText;
    this.localText = localText;
  }

  @NonNull
  public static BaseDialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogPhotoChooseBinding>inflateInternal(inflater, R.layout.base_dialog_photo_choose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseDialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final step of the three-argument inflate; the layout id selects base_dialog_photo_choose.
    return ViewDataBinding.<BaseDialogPhotoChooseBinding>inflateInternal(inflater, R.layout.base_dialog_photo_choose, root, attachToRoot, component);
  }

  public static BaseDialogPhotoChooseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogPhotoChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this type.
    return (BaseDialogPhotoChooseBinding)bind(component, view, R.layout.base_dialog_photo_choose);
  }
}
