package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean

class KnowledgeGraph {
}
