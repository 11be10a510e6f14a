/*
 * Data-binding adapters that render HTML strings and load images. The TextView adapters parse HTML
 * through linkifyHtml, which lays a ClickableSpan from attachLinkSpan over each URLSpan; those
 * spans route taps to an app route, a post screen or WebViewActivity, and LinkMovementMethod must
 * be set for the taps to arrive. The two WebView adapters configure settings and a WebViewClient,
 * wrap the fragment in a minimal UTF-8 page and load it with no base URL. The course variant also
 * wires image taps to a JavaScript bridge and attachment links to EventBus, and the image adapters
 * go through Glide without its memory cache.
 */
@file:JvmName("CoverImageBinder")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import org.greenrobot.eventbus.EventBus
import org.peldedex.bbs.util.LogUtils
import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.Attachment
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.wv.WebViewActivity

@BindingAdapter("load_tv_link_html")
fun loadTvLinkHtml(tv: TextView, html: String?) {
    // Null or empty HTML returns early and leaves whatever text the view already had, whereas
    // setHtmlText clears it.
    if (html.isNullOrEmpty()) {
        return
    }
    tv.text = linkifyHtml(tv, html)
    tv.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("load_tv_html")
fun loadTvHtml(tv: TextView, html: String?) {
    // Null becomes empty text. The parsed URLSpans stay as they are and no movement method is set,
    // so links here are not routed through attachLinkSpan.
    tv.text = Html.fromHtml(html ?: "", HtmlImageGetter(tv.context, tv), null)
}

@BindingAdapter("load_course_html")
fun loadCourseHtml(wb: WebView, html: String?) {
    // JavaScript must be on for the image script injected in onPageFinished and for the bridge
    // registered below.
    wb.settings.javaScriptEnabled = true
    wb.isHorizontalScrollBarEnabled = false //水平不显示
    wb.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY //滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
    wb.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        wb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        wb.settings.textZoom = 100
    }
    wb.getSettings().setBlockNetworkImage(false)
    // This bridge name has to match window.imagelistner in the injected script.
    wb.addJavascriptInterface(ImageListener(), "imagelistner")
    wb.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every finished load. It collects each img src into arr and gives each
            // image an onclick that passes its own src plus arr joined with commas: with images
            // a.png and b.png, tapping the second calls openImage with b.png and a.png,b.png.
            view.loadUrl("javascript:(function(){   var objs = document.getElementsByTagName(\"img\");   var arr=new Array();   for(var i=0;i<objs.length;i++)     {                                       arr[i]= objs[i].src;           objs[i].onclick=function()         {                                       window.imagelistner.openImage(this.src,arr.toString());     }                                                }                                              }                                                 )()")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("attchment:")) {
                // The id is everything after the prefix and the filename is everything after the
                // last slash: attchment:12/r.pdf gives id 12/r.pdf and filename r.pdf. With no
                // slash, the filename is the whole URL.
                val id = url.substring(url.indexOf("attchment:") + "attchment:".length)
                val nameStartIndex = url.lastIndexOf("/") + 1
                val filename = url.substring(nameStartIndex)
                EventBus.getDefault().post(Attachment(id, filename))
                LogUtils.i("附件地址" + id)

            }
            // Returning true for every URL keeps the WebView from navigating, so links that are
            // not attachments are consumed without action.
            return true
        }
    }
    wb.getSettings().setDisplayZoomControls(false);
    // The style holds line height at 1.5 and caps every element at the page width so wide images
    // scale down. A null html is concatenated as the text null.
    val content = "<!DOCTYPE html>\r\n" +
            "<html>\r\n" +
            "<head lang=\"en\">\r\n" +
            "    <meta charset=\"UTF-8\">\r\n" +
            "    <style> *{line-height: 1.5} *{max-width:100%;height:auto;}</style>\r\n" +
            "</head>" +
            "<body>" + html + "</body></html>"
    val mime = "text/html"
    val encoding = "utf-8"
    wb.loadDataWithBaseURL(null, content, mime, encoding, null)
}

fun linkifyHtml(tv: TextView, html: String?): CharSequence {
    if (html.isNullOrEmpty()) {
        return "";
    }
    val imageGetter = HtmlImageGetter(tv.context, tv)
    val htmlSpan = Html.fromHtml(html, imageGetter, null)
    // The text is copied into a SpannableStringBuilder so new spans can be set on it, while the
    // original URLSpans stay underneath.
    val spannableBuilder = SpannableStringBuilder(htmlSpan)
    val urlSpans = spannableBuilder.getSpans(0, htmlSpan.length, URLSpan::class.java)

    for (urlSpan in urlSpans) {
        attachLinkSpan(tv.context, spannableBuilder, urlSpan)
    }

    return spannableBuilder
}

/**
 * Lays a ClickableSpan over the exact range and flags of one URLSpan, so the URL captured here
 * decides where a tap goes.
 */
fun attachLinkSpan(context: Context, builder: SpannableStringBuilder, urlSpan: URLSpan) {
    val start = builder.getSpanStart(urlSpan)
    val end = builder.getSpanEnd(urlSpan)
    val flag = builder.getSpanFlags(urlSpan)

    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            //Is url valid?
            val url: String? = urlSpan.url

            if (url.isNullOrEmpty()) return

            if (url == "https://community.example/svip.php") {
                UrlRouter.open(context, "jg://community.example/svip")
            } else if (url.contains("thread-") && url.substringAfter("thread-").contains("-")) {
                val tid = url.substringAfter("thread-").substringBefore("-")
                val intent = Intent(context, PostActivity::class.java)
                intent.putExtra("tid", tid)
                context.startActivity(intent)
            } else {
                //Otherwise, we open the link as normal
                WebViewActivity.start(context, url, "")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#ffff6b00")
            ds.isUnderlineText = true
        }
    }

    builder.setSpan(clickable, start, end, flag)
}


@BindingAdapter("load_html")
fun loadHtml(wb: WebView, html: String?) {
    wb.isFocusable = false
    wb.settings.javaScriptEnabled = true
    // Pinch zoom is allowed, while the on-screen zoom buttons are hidden further down.
    wb.settings.setSupportZoom(true)
    wb.settings.setBuiltInZoomControls(true)
    wb.settings.setNeedInitialFocus(true)

    wb.settings.loadsImagesAutomatically = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        wb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        wb.settings.textZoom = 100
    }
    wb.getSettings().setBlockNetworkImage(false)
    wb.webViewClient = object : WebViewClient() {
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Forum attachment URLs are posted as a plain string on RxEventBus instead of being
            // loaded. Any other URL is loaded in this same WebView, and true is returned in both
            // cases because the loading is done here.
            return if (url.contains("ac=forum_attachment&gid")) {
                RxEventBus.getInstance().post(url)
                LogUtils.i(url)
                true
            } else {
                view.loadUrl(url)
                true
            }
        }
    }
    wb.getSettings().setDisplayZoomControls(false);
    val content = "<!DOCTYPE html>\r\n" +
            "<html>\r\n" +
            "<head lang=\"en\">\r\n" +
            "    <meta charset=\"UTF-8\">\r\n" +
            "    <style> *{line-height: 2} *{max-width:100%;height:auto;}</style>\r\n" +
            "</head><body>" + html + "</body></html>"
    val mime = "text/html"
    val encoding = "utf-8"
    wb.loadDataWithBaseURL(null, content, mime, encoding, null)
}

@BindingAdapter("load_circle_image")
fun loadCircleImage(imageView: ImageView, url: String?): ViewTarget<ImageView, Drawable> {
    // skipMemoryCache makes every bind decode again instead of reusing Glide's in-memory copy; the
    // other image adapters do the same.
    return Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()).skipMemoryCache(true))
        .into(imageView)
}

@BindingAdapter("load_image")
fun loadImage(imageView: ImageView, url: String?): ViewTarget<ImageView, Drawable> {
    return Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions().skipMemoryCache(true))
        .into(imageView)
}

@BindingAdapter("load_image480")
fun loadImage480(imageView: ImageView, url: String?): ViewTarget<ImageView, Drawable> {
    return Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions().skipMemoryCache(true).override(480))
        .into(imageView)
}


/** A cover is an image or a video (.mp4); a video shows its first frame. */
@BindingAdapter("load_cover")
fun loadCover(imageView: ImageView, url: String?): ViewTarget<ImageView, Drawable> {
    return Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions.frameOf(0).skipMemoryCache(true))
        .into(imageView)
}

/** A description page: the HTML shown as load_html shows it. */
@BindingAdapter("load_description")
fun loadDescription(wb: WebView, html: String?) {
    loadHtml(wb, html)
}

/** A chapter's content: the HTML shown as load_course_html shows it, images and attachments clickable. */
@BindingAdapter("load_content")
fun loadContent(wb: WebView, html: String?) {
    loadCourseHtml(wb, html)
}

/** HTML as the text of a TextView, its links clickable; no HTML clears the text. */
@BindingAdapter("html_text")
fun setHtmlText(tv: TextView, html: String?) {
    tv.text = linkifyHtml(tv, html)
    tv.movementMethod = LinkMovementMethod.getInstance()
}

/** The HTML content of a project description or reply, shown as html_text shows it. */
@BindingAdapter("bind_content")
fun bindContent(tv: TextView, html: String?) {
    setHtmlText(tv, html)
}

/**
 * Glide takes an Int passed to load as a resource id, so id must name a drawable or mipmap rather
 * than a URL.
 */
@BindingAdapter("load_asset")
fun loadAssetImage(imageView: ImageView, id: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(imageView.context)
        .load(id)
        .apply(RequestOptions().skipMemoryCache(true))
        .into(imageView)
}
