package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse

/**
 * A campus (its name), the day searched (date) and its courses, as apiv2 offlinecourse/api/course/index gives them.
 */
class CampusCourse(
    var name: String = "",
    var date: String = "",
    var courses: List<OfflineCourse> = listOf()
)
