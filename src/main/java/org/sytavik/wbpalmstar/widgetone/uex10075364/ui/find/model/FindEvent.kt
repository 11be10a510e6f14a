package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.find.model

/**
 * Posted when a class is picked from a project tab's menu: the tab position (the list fragment's type) and the
 * class id to filter by.
 */
class FindEvent(val type: Int, val classId: String)
