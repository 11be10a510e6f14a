/*
 * Holds a renewal reminder's message, its HTML and its recommended items, and turns that HTML into
 * text whose links open in-app screens. getClickableHtml parses the HTML. It then calls
 * setLinkClickable for each URLSpan, which lays a ClickableSpan over the same range. A tap then
 * routes by URL: the fixed svip page goes to a router link, a URL holding "thread-" goes to
 * PostActivity with the thread id, and anything else goes to the web view.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.content.Intent
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity
import unnamed.UrlRouter

class SVipRenewRemind {
    var msg: String = ""
    var html: String = ""
    var list: List<SVipRenewRemindRecommend> = emptyList()

    private fun setLinkClickable(activity: Activity, clickableHtmlBuilder: SpannableStringBuilder,
                                 urlSpan: URLSpan) {
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = urlSpan.url
                // A link with no target does nothing when tapped.
                if (url == null || url.isEmpty()) return
                if (url == "https://bbs.peldedex.org/svip.php") {
                    UrlRouter.open(activity, "jg://bbs.peldedex.org/svip")
                } else if (url.contains("thread-")) {
                    // Adding 7, the length of "thread-", makes i point at the first id character.
                    // For ".../thread-123-1-1.html", i lands on "1", j on the next "-", and tid
                    // becomes "123".
                    val i = url.indexOf("thread-"
                    ) + 7
                    // Opens the web view instead if no "-" follows the id.
                    val j = url.indexOf("-", i)
                    if (j < 0) {
                        WebViewActivity.start(activity, url, "")
                        return
                    }
                    // The id is passed as a string extra named "tid" and is not checked to be
                    // numeric.
                    val tid = url.substring(i, j)
                    val intent = Intent(activity, PostActivity::class.java)
                    intent.putExtra("tid", tid)
                    activity.startActivity(intent)
                } else {
                    WebViewActivity.start(activity, url, "")
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#ffff6b00")    //设置文字颜色
                ds.isUnderlineText = true      //设置下划线

            }
        }
        // Reusing the URLSpan's start, end and flags makes the new span cover exactly the link
        // text, with the same behaviour when text is inserted at its edges.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    fun getClickableHtml(activity: Activity, string: String?): CharSequence {
        val spannedHtml: Spanned = Html.fromHtml(string)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // The spans are collected first and the builder is changed afterwards, so adding spans
        // does not disturb the loop.
        val urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(activity, clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

}
