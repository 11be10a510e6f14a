package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the pictures of an HTML text (Html.fromHtml) with Glide into the TextView that shows it: a picture is
 * scaled to the given width (or the view's width), keeping its proportions, and the text is laid out again when
 * it arrives. With a fixed height (smilies) it is drawn at exactly width x height.
 */
class HtmlImageGetter(
    private val context: Context,
    private val textView: TextView,
    private val maxWidth: Int,
    private val fixedHeight: Int = 0
) : Html.ImageGetter {

    constructor(textView: TextView, width: Int) : this(textView.context, textView, width)

    constructor(context: Context, textView: TextView) : this(context, textView, 0)

    override fun getDrawable(source: String?): Drawable {
        val holder = HolderDrawable()
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = when {
                    maxWidth > 0 -> maxWidth
                    textView.width > 0 -> textView.width
                    else -> resource.width
                }
                val height = when {
                    fixedHeight > 0 -> fixedHeight
                    resource.width == 0 -> 0
                    else -> resource.height * width / resource.width
                }
                val drawable = BitmapDrawable(context.resources, resource)
                drawable.setBounds(0, 0, width, height)
                holder.drawable = drawable
                holder.setBounds(0, 0, width, height)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }

    private class HolderDrawable : BitmapDrawable() {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
