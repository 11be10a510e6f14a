// Stand-in for the androidx data-binding adapters (databinding-adapters is not served by the Maven registry here),
// written for this project's checked-in generated bindings, which call setText for android:text expressions.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows it, so that a rebind does not reset the cursor or selection of an
     * EditText. A null text counts as empty, as TextView itself treats it.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        CharSequence wanted = text == null ? "" : text;
        if (wanted == current) {
            return;
        }
        if (wanted instanceof Spanned) {
            // Spans count as content: set the text unless it is the same spanned text.
            if (wanted.equals(current)) {
                return;
            }
        } else if (TextUtils.equals(wanted, current)) {
            // Plain text: only the characters count (an EditText's own text is always spanned).
            return;
        }
        view.setText(text);
    }
}
