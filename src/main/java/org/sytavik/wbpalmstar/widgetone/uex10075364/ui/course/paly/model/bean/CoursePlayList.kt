package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.model.bean

class CoursePlayList {
}
