package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * A reader's comment on a book, with the stars given ("0".."5").
 */
class EBookComment {
    var username: String = ""
    var avatar: String = ""
    var dateline: String = ""
    var comment: String = ""
    var star: String = ""
}
