package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * Which order a change_order_status reply is about: the order id and the operation asked for.
 */
class UpdateOrderResp {
    var id = 0
    var op = ""
}
