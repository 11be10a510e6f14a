package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.model

/**
 * EventBus event of the main screen's "send post" button: the home tab opens the post editor.
 */
class EventSendPost(val fid: Int, val type: Int, val fidName: String?)
