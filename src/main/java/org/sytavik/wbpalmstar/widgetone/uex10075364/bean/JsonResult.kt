package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply whose payload is under "datalist": code, msg and datalist; the course chapter lists also tell how many
 * chapters the course has (artcount).
 */
@Suppress("UNCHECKED_CAST")
class JsonResult<T>(
    var code: Int = 0,
    var msg: String = "",
    var datalist: T = null as T,
    var artcount: String = ""
)
