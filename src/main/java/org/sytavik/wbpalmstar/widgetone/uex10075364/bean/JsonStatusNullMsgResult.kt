package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply of the appapi.php actions that carries its message inside data: status as text ("1" = success) and data
 * (null when missing or not an object).
 */
class JsonStatusNullMsgResult<T>(
    var status: String = "",
    var data: T? = null
)
