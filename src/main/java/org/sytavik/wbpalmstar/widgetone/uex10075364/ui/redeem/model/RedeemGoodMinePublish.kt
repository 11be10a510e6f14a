package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * A good in "my published" list (add_item_list): the good with its current stage.
 */
class RedeemGoodMinePublish : RedeemGood() {
    var stage = RedeemGoodStage()
}
