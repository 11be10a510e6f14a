package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean

/**
 * A comment under a chapter: who wrote it, when, the text, its likes and whether the reader liked it (0/1).
 */
data class LeaveWord(
    var id: String = "",
    var username: String = "",
    var avatar: String = "",
    var time: String = "",
    var content: String = "",
    var praisenum: Int = 0,
    var praised: Int = 0
)
