package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * An e-book as the book lists and the book's detail ("infor") give it; isbuy "1" = bought. showMask, progress and
 * progressTxt are the purchased list's download state of the row (not from the server).
 */
class EBookItem {
    var id: String = ""
    var title: String = ""
    var author: String = ""
    var cover: String = ""
    var price: String = ""
    var isbuy: String = ""
    var commentCount: String = ""
    var average_star: Int = 0
    var introduction: String = ""

    var showMask: Boolean = false
    var progress: Int = 0
    var progressTxt: String = ""
}
