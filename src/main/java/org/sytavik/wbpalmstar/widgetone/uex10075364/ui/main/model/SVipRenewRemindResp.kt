package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model

/**
 * Reply of ac=svip_renew_pop: the SVIP renewal reminder to show, if any.
 */
class SVipRenewRemindResp(
    var status: Int = 0,
    var data: SVipRenewRemind? = null
)
