package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A WeChat Pay order as the server creates it: the fields of the PayReq that WXpay sends to WeChat (appid,
 * partnerid, prepayid, noncestr, timestamp, sign) and the order id (out_trade_no) that the order check asks about.
 */
class WXOrder(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
    var out_trade_no: String? = null
)
