package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean

/**
 * An image tapped in a chapter's text: its index among the page's images and all their addresses.
 */
class WebImgs(val index: Int, val imgs: Array<String>) {
    override fun toString(): String = "WebImgs(index=$index, imgs=${imgs.contentToString()})"
}
