package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.JoinlearnCourseFragment
import unnamed.CourseIndexModule

/**
 * Dagger subcomponent: injects the presenter that CourseIndexModule wires to its view into JoinlearnCourseFragment.
 */
@Subcomponent(modules = [CourseIndexModule::class])
interface CourseIndexSubcomponent {
    fun inject(target: JoinlearnCourseFragment)
}
