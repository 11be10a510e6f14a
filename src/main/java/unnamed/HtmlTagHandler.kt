package unnamed

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader

/**
 * The tags of a good's HTML description that Html.fromHtml leaves out: del (struck-through text).
 */
class HtmlTagHandler(private val context: Context) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("del", ignoreCase = true)) return
        if (opening) {
            output.setSpan(StrikethroughSpan(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            val marks = output.getSpans(0, output.length, StrikethroughSpan::class.java)
            val mark = marks.lastOrNull { output.getSpanFlags(it) == Spanned.SPAN_MARK_MARK } ?: return
            val start = output.getSpanStart(mark)
            output.removeSpan(mark)
            if (start < output.length) {
                output.setSpan(StrikethroughSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
