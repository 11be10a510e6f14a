package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

/**
 * An Alipay order for a book: the order id and the order string that Alipay's PayTask is given.
 */
class AliPayOrder {
    var oid: String = ""
    var pay_info: String = ""
}
