/*
 * Holds one sold-item record in mutable fields that start at zero, an empty string or a new nested
 * object, so a fresh instance has no null members.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

class RedeemGoodMineSold {
    var id: Int = 0
    var item_id: Int = 0
    var add_uid: Int = 0
    var status: Int = 0
    var pay_amount = ""
    var item_info = RedeemGood()
    var buyer_info = RedeemUserInfo()
    var seller_info = RedeemUserInfo()
    var stage = RedeemGoodStage()
    var ops = RedeemGoodOp()
    var consignee_info = RedeemConsigneeInfo()
    /**
     * An Int, not a Boolean; nothing here limits it to 0 or 1.
     */
    var allow_view_delivery_bill: Int = 0
    var delivery_bill_id: String = ""
    var delivery_bill_pic_info = RedeemFile()
    var allow_view_refuse_reason: Int = 0
    var refuse_reason_pic_info = RedeemFile()
    var refuse_reason: String = ""
    var currency_type: Int = 0
    var item_type: Int = 0
}
