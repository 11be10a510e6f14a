/*
 * Holds one bought redeem entry: ints default to 0, strings to empty, and the nested objects are
 * built eagerly, so none starts null.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

class RedeemGoodMineBought {
    var add_uid = 0
    var allow_view_delivery_bill = 0
    var allow_view_refuse_reason = 0
    var currency_type = 0
    var id = 0
    var item_id = 0
    var item_type = 0
    var seller_uid = 0
    var status = 0
    var pay_amount = ""
    var item_info = RedeemGood()
    var refuse_reason = ""
    /**
     * Buyer and seller each get a separate RedeemUserInfo, so changing one leaves the other
     * unchanged.
     */
    var buyer_info = RedeemUserInfo()
    var seller_info = RedeemUserInfo()
    var stage = RedeemGoodStage()
    var ops = RedeemGoodOp()
    var delivery_bill_id = ""
    var delivery_bill_pic_info = RedeemFile()
    var refuse_reason_pic_info = RedeemFile()
}
