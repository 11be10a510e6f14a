package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo

/**
 * One course of the knowledge-atlas list (NowledgeCourse/mapList): its name, price, whether the reader bought it
 * (isbuy 1), and the first and last knowledge points of its map.
 */
data class AtalsList(
    var cid: String = "",
    var cname: String = "",
    var price: String = "",
    var isbuy: Int = 0,
    var start: ChapterInfo? = null,
    var end: ChapterInfo? = null
)
