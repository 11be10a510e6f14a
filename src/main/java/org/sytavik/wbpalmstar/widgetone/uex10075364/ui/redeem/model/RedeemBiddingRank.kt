package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * One bid of an auction good's ranking (the good's order_list): who bid, how much and when.
 */
class RedeemBiddingRank {
    var username = ""
    var pay_amount = ""
    var add_time_str = ""
}
