package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.info.model

/**
 * The last row of a project's details: the form to bid.
 */
class ProjectInfoFoot
