/*
 * Concrete binding for the purchased-book item: it locates six child views through an id table and
 * the title by its slot, passes them to the parent constructor in the order it expects, and keeps
 * only the title text in step with the bound EBookItem. Changes are recorded as bits in
 * mDirtyFlags under the object's lock. setData and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears them and writes the title. The download, refresh and
 * progress views are exposed to callers, but nothing here updates them.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.peldedex.bbs.widget.RoundProgressBar;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem;

public class ItemEbookPurchasedBindingImpl extends ItemEbookPurchasedBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 come from this table, slot 0 is the root LinearLayout and slot 1 is the title.
    // The constructor casts must follow these numbers, not the layout order.
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.rl_downloaded, 3);
    sViewsWithIds.put(R.id.tv_refresh, 4);
    sViewsWithIds.put(R.id.rl_progress_mask, 5);
    sViewsWithIds.put(R.id.roundProgressBar, 6);
    sViewsWithIds.put(R.id.tv_progress, 7);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ItemEbookPurchasedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 8 covers slots 0 through 7; adding a view with a higher slot needs a larger count
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemEbookPurchasedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: slot 5 (progress mask) comes before slot 6 (progress
    // bar), and slot 4 (refresh text) is passed last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (RoundProgressBar) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit, so the first pass writes the title even before setData, using a
    // null title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with just 0x2, which still matches the 0x3 mask.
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
    // Only variable id 4 is handled; any other id returns false without touching state.
    if (4 == variableId) {
      setData((EBookItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable EBookItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 4 as setVariable, so observers of that property are told after the flag is
    // set.
    notifyPropertyChanged(4);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags together means a setData during the write sets new bits and
      // triggers its own pass.
      mDirtyFlags = 0;
    }
    String dataTitle = null;
    EBookItem data = mData;

    // Either bit counts: 0x1 from setData or 0x2 from invalidateAll. For example, flags 0x2 with
    // null data leave dataTitle null, which is then written to the title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          dataTitle = data.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  /* dirty flags
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
