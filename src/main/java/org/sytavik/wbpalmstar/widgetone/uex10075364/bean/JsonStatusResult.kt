package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply of the appapi.php actions: status (1 = success), data (mostly a [Msg] holding the payload) and msg.
 */
class JsonStatusResult<T>(
    var status: Int = 0,
    var data: T? = null,
    var msg: String = ""
)
