package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity
import unnamed.CourseDescModule

/**
 * Dagger subcomponent: injects the presenter that CourseDescModule wires to its view into JoinLearnDescActivity, JoinLearnInfoActivity.
 */
@Subcomponent(modules = [CourseDescModule::class])
interface CourseDescSubcomponent {
    fun inject(target: JoinLearnDescActivity)
    fun inject(target: JoinLearnInfoActivity)
}
