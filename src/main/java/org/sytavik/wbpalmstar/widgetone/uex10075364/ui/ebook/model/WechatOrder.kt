package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder

/**
 * A WeChat Pay order for a book: the order id and the payment request's fields.
 */
class WechatOrder {
    var oid: String = ""
    lateinit var pay_info: WXOrder
}
