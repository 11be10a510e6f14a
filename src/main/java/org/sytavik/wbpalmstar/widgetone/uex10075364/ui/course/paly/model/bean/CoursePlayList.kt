package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean.CourseChapter

/**
 * The playlist of a course (NowledgeArt/playerAudio): its audio chapters.
 */
data class CoursePlayList(var audio_list: List<CourseChapter> = emptyList())
