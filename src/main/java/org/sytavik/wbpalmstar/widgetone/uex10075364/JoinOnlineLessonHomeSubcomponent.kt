package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity
import unnamed.JoinOnlineLessonHomeModule

/**
 * Dagger subcomponent: injects the presenter that JoinOnlineLessonHomeModule wires to its view into JoinOnlineLessonHomeActivity.
 */
@Subcomponent(modules = [JoinOnlineLessonHomeModule::class])
interface JoinOnlineLessonHomeSubcomponent {
    fun inject(target: JoinOnlineLessonHomeActivity)
}
