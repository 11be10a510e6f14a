package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * item_buy: the good being bought, with what the user pays, the user's points balance and whether an address
 * is needed (1 = a physical good to be sent).
 */
class RedeemGoodBuy : RedeemGood() {
    var pay_amount = ""
    var user_balance_amount = ""
    var need_consignee_info = 0
}
