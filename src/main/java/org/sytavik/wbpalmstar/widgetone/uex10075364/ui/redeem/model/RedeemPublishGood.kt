package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * The publish form's draft (kept as JSON under GOOD_KEY:type) and what item_save sends: phone pictures
 * (the first one is the mobile cover) and the PC cover.
 */
class RedeemPublishGood {
    var id = 0
    var item_type = 1
    var currency_type = 0
    var amount = 0
    var post_fee_type = 1
    var codes = ""
    var title = ""
    var description = ""
    var contact_show_type = 0
    var weixin = ""
    var mobile = ""
    var province = ""
    var city = ""
    var sale_type = 0
    var sale_time_str = ""
    var stock_num = 1
    var phonePhoto: MutableList<RedeemFile> = mutableListOf()
    var pcPhoto: MutableList<RedeemFile> = mutableListOf()
}
