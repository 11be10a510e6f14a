package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity
import unnamed.OfflineCourseChooseCampusModule

/**
 * Dagger subcomponent: injects the presenter that OfflineCourseChooseCampusModule wires to its view into OfflineCourseChooseCampusActivity.
 */
@Subcomponent(modules = [OfflineCourseChooseCampusModule::class])
interface OfflineCourseChooseCampusSubcomponent {
    fun inject(target: OfflineCourseChooseCampusActivity)
}
