package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean

/**
 * A course's description as NowledgeCourse/cInfo hands it: name, covers, the short and the full introduction, its
 * buyers and whether the reader bought it (isbuy 1).
 */
data class CourseDesc(
    var cid: String = "",
    var cname: String = "",
    var cover_pic: String = "",
    var cover_pic_big: String = "",
    var column_info: String = "",
    var column_info_small: String = "",
    var price: String = "",
    var buynum: String = "",
    var isbuy: Int = 0
)
