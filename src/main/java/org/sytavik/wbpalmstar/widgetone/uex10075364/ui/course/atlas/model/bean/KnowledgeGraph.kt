package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean

/**
 * A knowledge point of a course's map (NowledgeArt/pointMap): its course and chapter, name, number, where it sits,
 * whether the reader has read it (viewed 1) or bought the course (isbuy 1), whether the course goes on after it
 * (update_status), and whether it is the reader's current point (current_position 1 from the server; current as the
 * screen marks it, read by the item binding as isCurrent()).
 */
data class KnowledgeGraph(
    var cid: String = "",
    var aid: String = "",
    var pointname: String = "",
    var num: String = "",
    var position: Int = 0,
    var viewed: Int = 0,
    var isbuy: Int = 0,
    var update_status: Int = 0,
    var current_position: Int = 0,
    @get:JvmName("isCurrent")
    var current: Boolean = false
)
