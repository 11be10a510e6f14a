package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * Where a bought book is downloaded from.
 */
class BookUrl {
    var bookurl: String = ""
}
