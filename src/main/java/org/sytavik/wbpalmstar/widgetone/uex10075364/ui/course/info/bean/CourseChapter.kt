package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.bean

class CourseChapter {
}
