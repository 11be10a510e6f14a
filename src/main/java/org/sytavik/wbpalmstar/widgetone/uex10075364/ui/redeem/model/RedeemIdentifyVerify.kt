package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * item_add_check: whether the user passed the real-name check and may publish flash sales (1 = yes).
 */
class RedeemIdentifyVerify {
    var is_verify = 0
    var allow_flash_sale = 0
}
