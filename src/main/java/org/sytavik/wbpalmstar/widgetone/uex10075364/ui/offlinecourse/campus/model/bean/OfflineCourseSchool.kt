package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean

import java.io.Serializable

/**
 * A campus of the offline courses (offlinecourse/api/index/location, a course's schools): its ids, name, city,
 * distance and travel time from the user, and its next course's date and time. The list screen marks the rows:
 * nearby, first (the list's first row), begin/end (a city's first and last campus).
 */
class OfflineCourseSchool(
    var id: Int = 0,
    var school_id: Int = 0,
    var name: String = "",
    var city: String = "",
    var distance: String = "",
    var distanceTime: String = "",
    var beginDate: String = "",
    var beginTime: String = "",
    var nearby: Boolean = false,
    var first: Boolean = false,
    var begin: Boolean = false,
    var end: Boolean = false
) : Serializable
