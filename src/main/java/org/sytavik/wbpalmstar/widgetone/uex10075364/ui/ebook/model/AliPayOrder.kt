package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * An e-book's Alipay order: its id (oid, for the order tracking) and the signed order string that PayTask pays.
 */
class AliPayOrder(
    var oid: String = "",
    var pay_info: String = ""
)
