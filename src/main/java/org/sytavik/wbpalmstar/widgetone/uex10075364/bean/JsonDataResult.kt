package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply of the apiv2 endpoints: code (0 = success), data and msg.
 */
@Suppress("UNCHECKED_CAST")
class JsonDataResult<T>(
    var code: Int = 0,
    var data: T = null as T,
    var msg: String = ""
)
