/*
 * Concrete binding for the hot-book item: it maps the inflated views into an array, hands them to
 * the parent constructor and keeps the title TextView in step with the bound book's title. Changes
 * are tracked as bits in mDirtyFlags under the object's lock. setBook and invalidateAll set bits
 * and request a rebind, and executeBindings later takes and clears the bits and writes the text.
 * Only the title is written; the avatar and the root view are exposed but never updated here.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookHot;

public class ItemEbookInfoHotBindingImpl extends ItemEbookInfoHotBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the avatar is looked up by id, into slot 2; slot 0 is the root and slot 1 is the title.
    sViewsWithIds.put(R.id.avatar, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ItemEbookInfoHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 3 must exceed the highest slot index used by the id table and the
    // constructor, which is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemEbookInfoHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the title even if setBook is
    // never called; in that case bookTitle stays null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops the all-ones start value; 0x2 alone still passes
        // the 0x3 test in executeBindings.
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
    // Only variable id 1 is accepted; any other id returns false and the variable is ignored.
    if (1 == variableId) {
      setBook((EBookHot) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBook(@Nullable EBookHot Book) {
    // Stores the book, sets bit 0x1 and notifies listeners of property 1, the same id setVariable
    // accepts, then schedules a rebind.
    this.mBook = Book;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and every id returns
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step, so a setBook that arrives during the write
      // sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bookTitle = null;
    EBookHot book = mBook;

    // Example: after setBook the flags are 0x1, and 0x1 & 0x3 = 0x1, so the title is read; a null
    // book leaves bookTitle null, and the text is then set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (book != null) {
          bookTitle = book.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, bookTitle);
    }
  }
  /* dirty flags
      flag 0 (0x1L): book
      flag 1 (0x2L): invalidate all */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
