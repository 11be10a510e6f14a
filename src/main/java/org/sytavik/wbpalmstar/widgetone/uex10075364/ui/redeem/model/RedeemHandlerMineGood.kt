package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * An action (op) picked on one row of the "mine" lists, handed to the screen through the view model, with the
 * bought, sold or published good it was picked on.
 */
class RedeemHandlerMineGood(val op: RedeemHandleType) {
    var bought = RedeemGoodMineBought()
    var sold = RedeemGoodMineSold()
    var publish = RedeemGoodMinePublish()

    constructor(op: RedeemHandleType, bought: RedeemGoodMineBought) : this(op) {
        this.bought = bought
    }

    constructor(op: RedeemHandleType, sold: RedeemGoodMineSold) : this(op) {
        this.sold = sold
    }

    constructor(op: RedeemHandleType, publish: RedeemGoodMinePublish) : this(op) {
        this.publish = publish
    }
}
