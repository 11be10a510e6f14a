/*
 * Concrete add-photo binding that finds its photo and delete views by id and holds no data. Its
 * dirty-flag bookkeeping uses one bit: invalidateAll sets 0x1 and requests a rebind.
 * executeBindings only clears mDirtyFlags under the lock, since no view reads any variable.
 * hasPendingBindings is therefore true from construction until the first executeBindings pass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class ItemRedeemAddPhotoBindingImpl extends ItemRedeemAddPhotoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both child views are found by id into slots 1 and 2 rather than by binding tags; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.iv_photo, 1);
    sViewsWithIds.put(R.id.ll_delete, 2);
  }
  // views
  @NonNull

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ItemRedeemAddPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, photo and delete layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemRedeemAddPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Only the root carries a binding tag, so it alone has its tag cleared.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variable there is a single flag bit, set here to force one pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no views to update, so resetting the flags is the whole bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
