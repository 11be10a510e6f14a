package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity

/**
 * A duration of an SVIP package (one of its shixian_arr): its id (svid, sent with the order), the months
 * (shixian), the price and the discount; selected marks the duration the user chose.
 */
class SVipItemKind {

    val svid: String = ""

    val shixian: String? = ""

    val price: String = ""

    val discount_price: String = ""

    var selected = false
}
