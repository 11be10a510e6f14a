package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * A seller's or buyer's public info on a good or an order.
 */
class RedeemUserInfo {
    var uid = 0
    var username = ""
    var head_url = ""
    var is_verify = 0
    var last_visit = ""
}
