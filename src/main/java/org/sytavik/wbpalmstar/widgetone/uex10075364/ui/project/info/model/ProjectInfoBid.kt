package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model

/**
 * A bid on a project: the bidder and when, price (baojia), days (zhouqi), text, contact (phone lianxi, QQ lianxi2;
 * lianxi_status_code "-1" not viewed yet, "-2" removed), the replies, whether the publisher may choose it
 * (show_xdcjr "1") and whether the bidder gave up (fangqi_status_code "1").
 */
class ProjectInfoBid(
    var id: String = "",
    var username: String = "",
    var dateline: String = "",
    var baojia: String = "",
    var zhouqi: String = "",
    var neirong: String = "",
    var lianxi: String = "",
    var lianxi2: String = "",
    var lianxi_status_code: String = "",
    var replies_list: String? = null,
    var show_xdcjr: String = "",
    var fangqi_status_code: String = ""
)
