package unnamed

import android.webkit.JavascriptInterface

import org.greenrobot.eventbus.EventBus
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.WebImgs

/**
 * The page's script interface ("imagelistner") of a chapter's text: a tapped image is posted on EventBus as
 * [WebImgs], with its index among the page's images (imgs: their addresses, comma-separated), for the image viewer.
 */
class ImageListener {

    @JavascriptInterface
    fun openImage(img: String, imgs: String) {
        val all = imgs.split(",").toTypedArray()
        EventBus.getDefault().post(WebImgs(maxOf(all.indexOf(img), 0), all))
    }
}
