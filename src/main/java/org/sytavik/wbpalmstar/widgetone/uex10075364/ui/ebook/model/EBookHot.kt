package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * A book of a detail page's hot list.
 */
class EBookHot {
    var id: String = ""
    var title: String = ""
    var cover: String = ""
}
