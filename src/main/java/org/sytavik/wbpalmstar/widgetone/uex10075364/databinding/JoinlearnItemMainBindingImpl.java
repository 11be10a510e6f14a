/*
 * Binds the main item layout, whose only mapped views are the root LinearLayout and a ViewPager
 * found by id. The dirty-flag protocol matches the other item bindings, but nothing depends on the
 * data variable. setData stores without scheduling a pass, and executeBindings only clears the
 * flags. hasPendingBindings is therefore true only from construction until the first pass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class JoinlearnItemMainBindingImpl extends JoinlearnItemMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ViewPager is found by id into slot 1; slot 0 is the root, giving the 2 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.vp, 1);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public JoinlearnItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public JoinlearnItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so a first pass is scheduled even though it writes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 4 is routed to setData; every other id returns false.
    if (4 == variableId) {
      setData((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Object Data) {
    // No dirty bit and no requestRebind: changing data has no visible effect on this layout.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing in this layout is bound; only the dirty flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
