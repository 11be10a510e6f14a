package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.bean

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.bean.OfflineCourseSchool
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean.OfflineCourse

/**
 * An offline course's details (offlinecourse/api/course/info): the course, its campus, place and map position,
 * when it begins, its cover and description, the big course it belongs to (course_name), the campuses that hold it,
 * other courses, the share texts and the user's sign-up (is_subscribed 1, else is_subscribed_msg tells why not; the
 * name and phone to sign up with).
 */
class OfflineCourseInfo(
    var id: Int = 0,
    var name: String = "",
    var campus: String = "",
    var address: String = "",
    var description: String = "",
    var cover: String = "",
    var beginDate: String = "",
    var beginTime: String = "",
    var begin_date: String = "",
    var course_name: String? = null,
    var gps_x: String = "",
    var gps_y: String = "",
    var schools: List<OfflineCourseSchool> = listOf(),
    var courses: List<OfflineCourse> = listOf(),
    var is_subscribed: Int = 0,
    var is_subscribed_msg: String = "",
    var subscribe_name: String = "",
    var subscribe_tel: String = "",
    var shareTitle: String = "",
    var shareDesc: String = "",
    var shareTargetUrl: String = ""
)
