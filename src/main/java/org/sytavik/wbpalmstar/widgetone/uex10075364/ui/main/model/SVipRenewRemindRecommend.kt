package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model

/**
 * An attachment recommended in the SVIP renewal reminder.
 */
class SVipRenewRemindRecommend(
    var aid: String = "",
    var filename: String = "",
    var subject: String = "",
    var is_rmb_attach: String = ""
)
