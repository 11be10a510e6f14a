package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * A WeChat Pay order as the server creates it: the fields of the PayReq that WXpay sends to WeChat (appid,
 * partnerid, prepayid, noncestr, timestamp, sign) and the order id that the order check asks about (out_trade_no;
 * orderid from the online-course recharge, NowledgeRecharge/Recharge).
 */
class WXOrder(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
    var out_trade_no: String? = null,
    var orderid: String? = null
)
