package unnamed

import android.text.Html
import android.text.Spanned
import android.widget.TextView

/**
 * HTML text for a TextView: the tags as spans, the pictures loaded into the view that shows them.
 */
object HtmlUtils {

    @JvmStatic
    fun parseHtml(textView: TextView, html: String?): Spanned =
        Html.fromHtml(html ?: "", HtmlImageGetter(textView.context, textView), null)
}
