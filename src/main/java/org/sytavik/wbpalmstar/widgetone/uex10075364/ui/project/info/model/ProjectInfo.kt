package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model

/**
 * A project's details (appapi ac=prj op=view): the project (info) and its bids (jingbiao).
 */
class ProjectInfo(
    val info: ProjectInfoDesc = ProjectInfoDesc(),
    val jingbiao: List<ProjectInfoBid>? = null
)
