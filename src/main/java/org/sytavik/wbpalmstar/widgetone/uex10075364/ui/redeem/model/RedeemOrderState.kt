package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * An order's state text (order_detail): the tip, the explanation and the time left before the order closes.
 */
class RedeemOrderState {
    var tips = ""
    var content = ""
    var time = RedeemOrderStateTime()
}

/**
 * Time left: days, hours and minutes.
 */
class RedeemOrderStateTime {
    var day = 0
    var hour = 0
    var minute = 0
}
