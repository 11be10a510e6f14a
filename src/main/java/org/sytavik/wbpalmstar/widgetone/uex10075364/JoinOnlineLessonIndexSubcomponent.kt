package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view.JoinOnlineLessonIndexActivity
import unnamed.JoinOnlineLessonIndexModule

/**
 * Dagger subcomponent: injects the presenter that JoinOnlineLessonIndexModule wires to its view into JoinOnlineLessonIndexActivity.
 */
@Subcomponent(modules = [JoinOnlineLessonIndexModule::class])
interface JoinOnlineLessonIndexSubcomponent {
    fun inject(target: JoinOnlineLessonIndexActivity)
}
