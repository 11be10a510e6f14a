package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply of appapi.php: status 1 on success, the payload in data (mostly a Msg) and a message.
 */
class JsonStatusResult<T>(
    var status: Int = 0,
    var data: T? = null,
    var msg: String = ""
)
