/*
 * Holds a bid's maximum pay amount and order number, both empty strings by default.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

class RedeemBiddingStatus{
    var max_pay_amount = ""
    val order_num = ""
}
