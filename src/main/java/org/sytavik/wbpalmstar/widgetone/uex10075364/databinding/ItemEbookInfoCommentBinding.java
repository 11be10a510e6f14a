/*
 * Declares the typed holder for an e-book comment row: the avatar, five star images, and a
 * bindable EBookComment whose text the subclass renders. Every inflate and bind overload targets
 * R.layout.item_ebook_info_comment and supplies the default binding component when none is passed.
 * A comment is set through setComment, and getComment returns whatever was last stored.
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
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookComment;

/**
 * This class holds a reference to one or more Views within a View hierarchy.
 */
public abstract class ItemEbookInfoCommentBinding extends ViewDataBinding {
  /**
   * The views arrive already cast by the subclass; the parameters start1 to start5 are stored in
   * star1 to star5.
   */
  public ItemEbookInfoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView avatarImage
      , android.widget.ImageView start1
      , android.widget.ImageView start2
      , android.widget.ImageView start3
      , android.widget.ImageView start4
      , android.widget.ImageView start5
      ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.star1 = start1;
    this.star2 = start2;
    this.star3 = start3;
    this.star4 = start4;
    this.star5 = start5;
  }
  /**
   * Holds the last comment given to setComment; it is null until one is set, or after null is
   * passed.
   */
  @Bindable
  public EBookComment mComment;

  @NonNull
  public final android.widget.ImageView avatarImage;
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
  public static ItemEbookInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEbookInfoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_info_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEbookInfoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEbookInfoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEbookInfoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must place the returned root view.
    return (ItemEbookInfoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ebook_info_comment, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemEbookInfoCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes the view came from this layout.
    return (ItemEbookInfoCommentBinding)bind(bindingComponent, view, R.layout.item_ebook_info_comment);
  }

    /**
     * The subclass stores the comment and schedules a rebind, so the views change on a later pass.
     */
    public abstract void setComment(@Nullable EBookComment comment);

    @Nullable
    public EBookComment getComment() {
        return mComment;
    }
}
