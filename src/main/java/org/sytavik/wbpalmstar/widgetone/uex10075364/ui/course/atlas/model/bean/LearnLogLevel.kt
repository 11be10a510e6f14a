package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo

/**
 * One row of the learning record: the day (only on a day's first row), its three chapter slots (left, centre,
 * right) and the course the row's atlas opens.
 */
data class LearnLogLevel(var day: String?, var list: List<ChapterInfo>, var go_cid: String)
