package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean

/**
 * A forum the user follows (ac=misc&op=myforum): its id and name, thread and post counts, the last post's time
 * (v_lastpost) and the last thread's subject.
 */
class SectionItem(
    var fid: String = "",
    var name: String = "",
    var threads: String = "",
    var posts: String = "",
    var v_lastpost: String = "",
    var subject: String? = null
)
