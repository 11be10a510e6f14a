/*
 * Renders one EBookItem into the e-book list row: title, author, a price or purchased label, and a
 * comment count that is hidden at zero. mapBindings fills eleven view slots: slot 0 is the root,
 * slots 1 to 4 are the text views this binding writes, and slots 5 to 10 are the avatar and star
 * images listed by id. setBook sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then reads the book once. It works out branch bits
 * 0x4 to 0x20 in its local copy and writes every text whenever either low bit was set.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model.EBookItem;

public class ItemEbookAllBindingImpl extends ItemEbookAllBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the six views without bound text are listed here; the four text views are not
        // listed and take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.start1, 6);
        sViewsWithIds.put(R.id.start2, 7);
        sViewsWithIds.put(R.id.start3, 8);
        sViewsWithIds.put(R.id.start4, 9);
        sViewsWithIds.put(R.id.start5, 10);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView authorText;

    public ItemEbookAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemEbookAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag on each view this binding writes to, here and for the three text views
        // below.
        this.amountText.setTag(null);
        this.commentText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.authorText = (android.widget.TextView) bindings[2];
        this.authorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it falls under the 0x3 mask, so the next pass
                // rebinds every text, even with a null book.
                mDirtyFlags = 2;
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
        // Id 1 is the same id that setBook passes to notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setBook((EBookItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBook(@Nullable EBookItem Book) {
        this.mBook = Book;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String bookAuthor = null;
        boolean commentTextRemoveComment = false;
        boolean bookIsbuyBoolean = false;
        String bookIsbuy = null;
        String bookTitle = null;
        String bookCommentCount = null;
        String stringValueCommentCount = null;
        int commentVisibility = 0;
        String bookIsbuyBooleanBoughtBookPriceAmountTextAndroidStringAmount = null;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setBook call made during the
            // rest of this pass sets bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EBookItem book = mBook;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null book, all four strings stay null.
                if (book != null) {
                    bookAuthor = book.getAuthor();
                    bookCommentCount = book.getCommentCount();
                    bookIsbuy = book.getIsbuy();
                    bookTitle = book.getTitle();
                }

                // For example, a count of "3" gives "3 条评论".
                stringValueCommentCount = (bookCommentCount) + (" 条评论");
                // hide the comment count when there are no comments
                if (bookCommentCount != null) {
                    commentTextRemoveComment = bookCommentCount.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentTextRemoveComment) {
                        // Records which visibility branch applies; only the local copy of the
                        // flags changes.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (bookIsbuy != null) {
                    // Only the exact string "1" counts as bought; "0", null or any other value
                    // takes the price branch.
                    bookIsbuyBoolean = bookIsbuy.equals("1");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bookIsbuyBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a count of "0" gives GONE, so the row shows no comment line, while a
                // null count stays VISIBLE.
                commentVisibility = commentTextRemoveComment ? View.GONE : View.VISIBLE;
        }
        // the price text is only built for a book that is not bought
        if ((dirtyFlags & 0x10L) != 0) {
            // Example: an isbuy of "0" and a price of "12.5" set bit 0x10 and give "¥ 12.5".
            bookIsbuyBooleanBoughtBookPriceAmountTextAndroidStringAmount = "¥ " + (book != null ? book.getPrice() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookIsbuyBoolean) {
                // A bought book gets the fixed label, because bit 0x10 was not set and no price
                // text was built.
                bookIsbuyBooleanBoughtBookPriceAmountTextAndroidStringAmount = "已购买";
            }
        }
        else {
            // Reached only when neither the book nor a full refresh is dirty, and in that case no
            // view is written below.
            bookIsbuyBooleanBoughtBookPriceAmountTextAndroidStringAmount = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every text and the comment visibility are rewritten together, so any change to the
            // book refreshes the whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, bookIsbuyBooleanBoughtBookPriceAmountTextAndroidStringAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, stringValueCommentCount);
            this.commentText.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, bookAuthor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
