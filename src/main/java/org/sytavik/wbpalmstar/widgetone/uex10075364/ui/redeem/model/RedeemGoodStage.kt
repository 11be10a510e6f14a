package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * The stage of an order in the "mine" lists: its code (e.g. Trading, Completed) and its text.
 */
class RedeemGoodStage {
    var code = ""
    var tips = ""
}
