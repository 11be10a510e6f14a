package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean

import java.io.Serializable

/**
 * An offline course as the apiv2 offline-course lists give it: the course and its campus, when it begins, its cover
 * (an image or an ".mp4" clip) and the list cover; it travels in a fragment's arguments.
 */
class OfflineCourse(
    var id: String = "",
    var school_id: String = "",
    var name: String = "",
    var address: String = "",
    var beginDate: String = "",
    var beginTime: String = "",
    var cover: String = "",
    var cover_list: String = ""
) : Serializable
