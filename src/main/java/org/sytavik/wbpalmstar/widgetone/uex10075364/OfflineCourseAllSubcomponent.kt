package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity
import unnamed.OfflineCourseAllModule

/**
 * Dagger subcomponent: injects the presenter that OfflineCourseAllModule wires to its view into OfflineCourseAllActivity.
 */
@Subcomponent(modules = [OfflineCourseAllModule::class])
interface OfflineCourseAllSubcomponent {
    fun inject(target: OfflineCourseAllActivity)
}
