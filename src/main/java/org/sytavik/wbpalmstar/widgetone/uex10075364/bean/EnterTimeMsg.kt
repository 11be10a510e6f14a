package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * The data of the classroom-join reply (appapi web_ketang op=search_ketang): msg (the classroom id, ktid) and the
 * classroom's entry times.
 */
class EnterTimeMsg<T>(
    var msg: T? = null,
    var enter_time: List<String> = listOf()
)
