package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/** Marker row of the section thread list (PostListFra) for its header: the nearby free offline courses. */
object ItemHead0
