package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.bean

/**
 * An Alipay order as the server creates it: the signed order string that PayTask pays (orderstr) and the order id
 * that the order check asks about (out_trade_no).
 */
class AliPay(
    var out_trade_no: String = "",
    var orderstr: String = ""
)
