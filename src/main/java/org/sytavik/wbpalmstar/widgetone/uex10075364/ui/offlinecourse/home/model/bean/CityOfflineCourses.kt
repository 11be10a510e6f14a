package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean

/**
 * A city of the unlocated offline-course home and its free courses.
 */
class CityOfflineCourses(
    var city: String = "",
    var courses: List<OfflineCourse> = listOf()
)
