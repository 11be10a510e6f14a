package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean

class Attachment {
}
