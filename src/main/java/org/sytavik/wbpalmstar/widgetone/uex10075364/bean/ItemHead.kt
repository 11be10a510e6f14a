package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/**
 * Marker item for a list's header row (the project list's service banner, the post list's header): lists hold it at
 * position 0 and their adapters pick the header layout for it.
 */
object ItemHead
