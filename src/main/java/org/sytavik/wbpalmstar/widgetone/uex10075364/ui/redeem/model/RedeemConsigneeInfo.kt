package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * The delivery address (get_consignee_info / save_consignee_info).
 */
class RedeemConsigneeInfo {
    var name = ""
    var tel = ""
    var addr = ""
}
