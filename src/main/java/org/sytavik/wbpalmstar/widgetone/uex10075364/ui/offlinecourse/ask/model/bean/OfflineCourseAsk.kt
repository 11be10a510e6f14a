package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.bean

/**
 * An on-site consultation offer (offlinecourse/api/course/zixun): the course, its campus, place and map position,
 * cover, phone, the suggested questions (leadingWords), the share texts, and the user's booking if there is one
 * (is_subscribed 1 with its date and time; the name, phone, date and time slot it was made with).
 */
class OfflineCourseAsk(
    var id: Int = 0,
    var name: String = "",
    var campus: String = "",
    var address: String = "",
    var description: String = "",
    var cover: String = "",
    var tel: String = "",
    var gps_x: String = "",
    var gps_y: String = "",
    var leadingWords: List<String>? = null,
    var is_subscribed: Int = 0,
    var subscribe_name: String = "",
    var subscribe_tel: String = "",
    var subscribe_date: String = "",
    var subscribe_time: String = "",
    var subscribe_date_str: String = "",
    var subscribe_time_str: String = "",
    var shareTitle: String = "",
    var shareDesc: String = "",
    var shareTargetUrl: String = ""
)
