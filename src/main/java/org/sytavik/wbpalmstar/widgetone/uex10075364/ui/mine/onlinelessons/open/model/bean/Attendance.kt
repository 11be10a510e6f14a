package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.bean

/**
 * A student's check-in of one day in a classroom (appapi web_ketang op=viewt): the student (apply_uid, name,
 * avatar), the code (anhao) and seat given when checking in, its time and the status (0 not checked in, 1 checked
 * in, 2 late, 3 on leave, 4 absent). The order of the fields is the one the attendance screen's placeholder uses.
 */
class Attendance(
    var apply_uid: String = "",
    var xingming: String = "",
    var avatar: String = "",
    var anhao: String = "",
    var seat: String = "",
    var qd_time: String = "",
    var qd_status: Int = 0
)
