package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity
import unnamed.CoursePlayModule

/**
 * Dagger subcomponent: injects the presenter that CoursePlayModule wires to its view into CoursePlayActivity.
 */
@Subcomponent(modules = [CoursePlayModule::class])
interface CoursePlaySubcomponent {
    fun inject(target: CoursePlayActivity)
}
