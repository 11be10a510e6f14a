package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean

/**
 * The forums the user follows (ac=misc&op=myforum).
 */
class SectionResp(
    var list: List<SectionItem> = ArrayList()
)
