package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.ebook.model

import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.WXOrder

/**
 * An e-book's WeChat order: its id (oid, for the order tracking) and the WeChat Pay order that WXpay sends.
 */
class WechatOrder(
    var oid: String = "",
    var pay_info: WXOrder = WXOrder()
)
