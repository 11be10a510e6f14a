package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A reply that carries a code instead of a status (extend.php), with the payload in data.
 */
class JsonCodeResult<T>(
    var code: Int = 0,
    var data: T? = null
)
