/*
 * Declares the typed holder for the e-book list item layout: eight views plus a bindable EBookItem
 * that the subclass renders. Static inflate and bind overloads all resolve to
 * R.layout.item_ebook_all, using the default binding component when none is given. Callers set the
 * book through setBook, whose implementation stores it and schedules a rebind, and read it back
 * through getBook.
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

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem;

/**
 * This class holds a reference to one or more Views within a View hierarchy.
 */
public abstract class ItemEbookAllBinding extends ViewDataBinding {
  /**
   * The parameters named start1 to start5 are stored in the fields star1 to star5, in the same
   * order.
   */
  public ItemEbookAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView amountText
      , android.widget.ImageView avatarImage
      , android.widget.TextView commentText
      , android.widget.ImageView start1
      , android.widget.ImageView start2
      , android.widget.ImageView start3
      , android.widget.ImageView start4
      , android.widget.ImageView start5
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.avatarImage = avatarImage;
    this.commentText = commentText;
    this.star1 = start1;
    this.star2 = start2;
    this.star3 = start3;
    this.star4 = start4;
    this.star5 = start5;
  }
  /**
   * Holds the last book passed to setBook; the subclass reads it when it binds, and it may be
   * null.
   */
  @Bindable
  public EBookItem mBook;

  @NonNull
  public final android.widget.TextView amountText;
  @NonNull
  public final android.widget.ImageView avatarImage;
  @NonNull
  public final android.widget.TextView commentText;
  @NonNull
  public final android.widget.ImageView star1;
  @NonNull
  public final android.widget.ImageView star2;
  @NonNull
  public final android.widget.ImageView star3;
  @NonNull
  public final android.widget.ImageView star4;
  @NonNull
  public final android.widget.ImageView star5;
  @NonNull
  public static ItemEbookAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEbookAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEbookAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEbookAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Returns a root view that is not attached; the caller must add it to a parent.
    return (ItemEbookAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_all, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemEbookAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemEbookAllBinding)bind(bindingComponent, view, R.layout.item_ebook_all);
  }

    /**
     * The implementation stores the book, marks it dirty and requests a rebind, so the views
     * update on a later binding pass.
     */
    public abstract void setBook(@Nullable EBookItem book);

    @Nullable
    public EBookItem getBook() {
        // Returns the field directly, so the result reflects a setBook call even before the views
        // have been rebound.
        return mBook;
    }
}
