// Stand-in for the androidx data-binding adapters (databinding-adapters is not served by the Maven registry here),
// written for this project's checked-in generated bindings, which call setBackground for android:background
// expressions.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
