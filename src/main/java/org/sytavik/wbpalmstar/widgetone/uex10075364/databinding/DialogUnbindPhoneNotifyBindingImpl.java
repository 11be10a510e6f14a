/*
 * Concrete binding for the unbind phone dialog, whose root is an AutoRelativeLayout. Three ids are
 * placed in slots 1 to 3 of a four-slot array that the library fills, and the constructor hands
 * those slots to the parent in the same order. With no variables, the binding cycle only flips a
 * single dirty bit.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoRelativeLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class DialogUnbindPhoneNotifyBindingImpl extends DialogUnbindPhoneNotifyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final AutoRelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.bind_phone, 1);
    sViewsWithIds.put(R.id.change, 2);
    // Slot order here matches the parent's parameter order, so bindings[1..3] pass straight
    // through.
    sViewsWithIds.put(R.id.unbind, 3);
  }

  public DialogUnbindPhoneNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogUnbindPhoneNotifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
      );
    // The root cast requires the layout's top element to be this AutoRelativeLayout type; any
    // other root element throws ClassCastException here.
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    // Removes the lookup tag from the root after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 under the lock before requesting a rebind, so a concurrent hasPendingBindings
        // call sees the pending state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        // No field ids are tracked, so any change report returns false.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag to zero, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
