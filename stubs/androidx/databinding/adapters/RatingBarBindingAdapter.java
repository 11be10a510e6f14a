// Stand-in for the androidx data-binding adapters (databinding-adapters is not served by the Maven registry here),
// written for this project's checked-in generated bindings, which call setRating for android:rating expressions.
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    /** Sets the rating only when it differs, so that a rebind does not fire the rating listener again. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
