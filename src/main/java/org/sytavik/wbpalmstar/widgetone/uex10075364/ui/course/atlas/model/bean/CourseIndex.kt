package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean

/**
 * One course of the catalogue (NowledgeCourse/index): name, introduction, price, teacher, covers, buyers, the last
 * update and whether the reader bought it (isbuy 1).
 */
data class CourseIndex(
    var cid: String = "",
    var cname: String = "",
    var column_info: String = "",
    var price: String = "",
    var keshi: String = "",
    var dateline: String = "",
    var lastart: String = "",
    var teacher_avatar: String = "",
    var cover_pic_big: String = "",
    var buynum: String = "",
    var isbuy: Int = 0
)
