package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.svip.entity

/**
 * The SVIP packages on sale (ac=vip_buy, ver2022).
 */
class SVipList(
    var svip: MutableList<SVipItem> = ArrayList()
)
