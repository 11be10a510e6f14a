package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment
import unnamed.CourseCollectModule

/**
 * Dagger subcomponent: injects the presenter that CourseCollectModule wires to its view into CourseCollectFragment.
 */
@Subcomponent(modules = [CourseCollectModule::class])
interface CourseCollectSubcomponent {
    fun inject(target: CourseCollectFragment)
}
