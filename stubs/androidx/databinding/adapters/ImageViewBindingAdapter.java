// Stand-in for the androidx data-binding adapters (databinding-adapters is not served by the Maven registry here),
// written for this project's checked-in generated bindings, which call setImageDrawable for android:src expressions
// that give a Drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
