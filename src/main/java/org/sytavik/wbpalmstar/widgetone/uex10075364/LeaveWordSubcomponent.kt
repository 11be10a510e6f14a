package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity
import unnamed.LeaveWordModule

/**
 * Dagger subcomponent: injects the presenter that LeaveWordModule wires to its view into LeaveWordActivity.
 */
@Subcomponent(modules = [LeaveWordModule::class])
interface LeaveWordSubcomponent {
    fun inject(target: LeaveWordActivity)
}
