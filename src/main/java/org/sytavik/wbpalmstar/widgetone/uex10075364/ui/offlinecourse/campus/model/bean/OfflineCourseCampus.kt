package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean

/**
 * The campuses of offlinecourse/api/index/location: those near the given place and those of each city.
 */
class OfflineCourseCampus(
    var nearby: List<OfflineCourseSchool>? = null,
    var cities: List<OfflineCourseCity> = listOf()
)

/**
 * A city and its campuses.
 */
class OfflineCourseCity(
    var city: String = "",
    var schools: List<OfflineCourseSchool> = listOf()
)
