package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity
import unnamed.OnlineLessonsModule

/**
 * Dagger subcomponent: injects the presenter that OnlineLessonsModule wires to its view into OnlineLessonsActivity.
 */
@Subcomponent(modules = [OnlineLessonsModule::class])
interface OnlineLessonsSubcomponent {
    fun inject(target: OnlineLessonsActivity)
}
