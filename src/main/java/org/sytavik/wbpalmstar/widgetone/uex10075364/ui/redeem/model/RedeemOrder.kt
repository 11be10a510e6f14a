/*
 * Models an order from the redeem service: a raw state string plus item, consignee and state
 * detail objects, with checks derived from that string. The checks nest so that a later stage also
 * counts as every earlier one. A finished order is also receiving, a receiving order is also
 * shipped, and a shipped order is also paid. getStateTitle relies on that chain and tests the most
 * advanced stage first.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

class RedeemOrder {

    var show_consignee_info = 0
    var item_info: RedeemGood = RedeemGood()
    var consignee_info: RedeemConsigneeInfo = RedeemConsigneeInfo()
    var state: String = ""
    var state_info: RedeemOrderState = RedeemOrderState()
    var state_tags: RedeemOrderStateTags = RedeemOrderStateTags()

    /**
     * Checks run from latest to earliest stage, so reordering them changes the title. For example,
     * "Received" fails isFinished but passes isSellerShip through isBuyerReceiving, so it gets the
     * second title rather than the paid one. Any state outside these cases, such as an empty
     * string, returns "".
     */
    fun getStateTitle(): String {
        if (isFinished()) {
            return "完成"
        } else if (isSellerShip()) {
            return "等待买家确认"
        } else if (state == "Auctioned") {
            return "竞拍中"
        } else if (isPaySuccess()) {
            return "等待卖家发货"
        } else {
            return ""
        }
    }

    companion object {
        /**
         * 买家已经付款
         */
        val STATUS_PAY_SUCCESS = "Paid"
        /**
         * 卖家已经发货
         */
        val STATUS_SELLER_SHIP = "Delivered"
        /**
         * 买家确认收货
         */
        val STATUS_BUYER_RECEIVING = "Received"
        /**
         * 完成
         */
        val STATUS_FINISHED = "Completed"
    }

    fun isBuyerReceiving(): Boolean {
        if (isFinished()) {
            return true
        }
        return state == STATUS_BUYER_RECEIVING
    }

    fun isFinished(): Boolean {
        // Two distinct state spellings both count as finished, and every other check builds on
        // this one.
        return state == STATUS_FINISHED || state == "CompletedByBuyer"
    }

    fun isPaySuccess(): Boolean {
        if (isFinished()) {
            return true
        }
        if (isBuyerReceiving()) {
            return true
        }
        if (isSellerShip()) {
            return true
        }
        return state == STATUS_PAY_SUCCESS
    }

    fun isSellerShip(): Boolean {
        if (isFinished()) {
            return true
        }
        if (isBuyerReceiving()) {
            return true
        }
        return state == STATUS_SELLER_SHIP
    }
}
