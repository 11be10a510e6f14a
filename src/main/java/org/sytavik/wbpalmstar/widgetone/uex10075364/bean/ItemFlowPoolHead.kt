package org.sytavik.wbpalmstar.widgetone.uex10075364.bean

/** Marker row of the section thread list (PostListFra) for its block: the flow-pool WeChat groups. */
object ItemFlowPoolHead
