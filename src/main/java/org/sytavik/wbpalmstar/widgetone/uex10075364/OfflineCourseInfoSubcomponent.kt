package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view.OfflineCourseInfoActivity
import unnamed.OfflineCourseInfoModule

/**
 * Dagger subcomponent: injects the presenter that OfflineCourseInfoModule wires to its view into OfflineCourseInfoActivity.
 */
@Subcomponent(modules = [OfflineCourseInfoModule::class])
interface OfflineCourseInfoSubcomponent {
    fun inject(target: OfflineCourseInfoActivity)
}
