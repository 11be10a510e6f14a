package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * A book's detail: the book, the hot list beside it and its comments.
 */
class EBookInfoResp {
    var infor: EBookItem = EBookItem()
    var hotlist: List<EBookHot> = arrayListOf()
    var commentlist: List<EBookComment> = arrayListOf()
}
