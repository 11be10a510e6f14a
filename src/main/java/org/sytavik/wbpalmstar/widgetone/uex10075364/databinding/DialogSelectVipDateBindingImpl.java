/*
 * Concrete binding for the vip date dialog. A static table maps three view ids to slots 1 to 3,
 * the library walks the inflated tree into a four-slot array, and the constructor hands those
 * slots to the parent fields. No layout variables or observable fields exist, so the dirty flag
 * only tracks whether one empty rebind is still pending.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class DialogSelectVipDateBindingImpl extends DialogSelectVipDateBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is taken by the root layout, so the id slots start at 1 and the array size passed
    // below is the highest slot plus one: 3 + 1 = 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cancle, 1);
    sViewsWithIds.put(R.id.spinner, 2);
    sViewsWithIds.put(R.id.submit, 3);
  }

  public DialogSelectVipDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogSelectVipDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the slot table: slot 1 is the cancel image, 2 the spinner and 3 the submit
    // button, so changing an id's slot in the static block needs the matching change here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatSpinner) bindings[2], (android.widget.Button) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the library used to find the root layout while mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind or lookup of the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it makes hasPendingBindings report true until
        // executeBindings runs.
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
      // No variables are declared for this layout, so nothing is stored and any id yields true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag, since there are no expressions whose values would be pushed into
      // views.
      mDirtyFlags = 0;
    }
  }
}
