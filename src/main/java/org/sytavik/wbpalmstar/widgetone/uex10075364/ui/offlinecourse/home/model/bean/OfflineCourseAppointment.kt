package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.bean

/**
 * The user's bookings (offlinecourse/api/user/my_yuyue): who booked (user name, name, phone, avatar) and the
 * bookings still to come (newInfos) and past ones (oldInfos).
 */
class OfflineCourseAppointment(
    var username: String = "",
    var name: String = "",
    var tel: String = "",
    var headImg: String = "",
    var newInfos: List<OfflineCourseAppointmentInfo> = listOf(),
    var oldInfos: List<OfflineCourseAppointmentInfo> = listOf()
)
