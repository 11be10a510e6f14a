package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model

/**
 * item_support: the good's like state for the user (1 = liked) and its like count.
 */
class LikeResp {
    var is_support = 0
    var supports = 0
}
