package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * my_info: the user's real-name stage (verifying, pass, noSubmit, refusal), points, counts of the "mine" lists
 * and the market's customer service contact.
 */
class RedeemMine {
    var verify_stage = ""
    var ltb = ""
    var tpgc = ""
    var add_item_num = 0
    var sell_order_num = 0
    var buy_order_num = 0
    var favorite_item_num = 0
    var kefu = RedeemKefu()

    /** Verified: the real-name stage is "pass". */
    val isVerify: Boolean
        get() = verify_stage == "pass"
}

/**
 * The market's customer service: phone and WeChat.
 */
class RedeemKefu {
    var mobile = ""
    var weixin = ""
}
