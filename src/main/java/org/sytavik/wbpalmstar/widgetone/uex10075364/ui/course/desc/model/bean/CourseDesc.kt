package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.bean

class CourseDesc {
}
