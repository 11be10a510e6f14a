package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean

/**
 * The chapter order ("desc" or "asc") that ImageWordFragment posts to the chapter lists.
 */
data class ChapterSorted(var name: String)
