/*
 * Holds one optional value of any type, printed as Msg(msg=...).
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

class Msg<T>(
    var msg: T? = null
) {
    override fun toString(): String = "Msg(msg=$msg)"
}
