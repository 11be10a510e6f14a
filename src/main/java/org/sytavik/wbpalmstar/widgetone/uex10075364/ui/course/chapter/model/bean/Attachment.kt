package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean

/**
 * An attachment link tapped in a chapter's text ("attchment:<url>"): where to download it and its file name.
 */
data class Attachment(val url: String, val name: String)
