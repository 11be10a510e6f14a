package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * item_subscribe: the flash-sale reservation state for the user (1 = reserved) and the reservation count.
 */
class RedeemSubscribeSpikeResp {
    var is_subscribe = 0
    var subscribes = ""
}
