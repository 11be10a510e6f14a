package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply of the appapi.php actions whose data may be missing or not an object: status as text ("1" = success),
 * data (null then) and msg.
 */
class JsonStatusNullResult<T>(
    var status: String = "",
    var data: T? = null,
    var msg: String = ""
)
