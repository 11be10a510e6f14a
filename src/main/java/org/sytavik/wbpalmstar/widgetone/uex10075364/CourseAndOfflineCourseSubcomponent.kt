package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.peldedex.bbs.fragment.PostListFra
import unnamed.CourseAndOfflineCourseModule

/**
 * Dagger subcomponent: injects the presenter that CourseAndOfflineCourseModule wires to its view into PostListFra.
 */
@Subcomponent(modules = [CourseAndOfflineCourseModule::class])
interface CourseAndOfflineCourseSubcomponent {
    fun inject(target: PostListFra)
}
