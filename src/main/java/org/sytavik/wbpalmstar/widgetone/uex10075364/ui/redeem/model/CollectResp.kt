package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * item_favorite: the good's favourite state for the user (1 = favourite) and its favourite count.
 */
class CollectResp {
    var is_favorite = 0
    var favorites = 0
}
