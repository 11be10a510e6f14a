package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity
import unnamed.LocationPermissionListener

/**
 * Dagger subcomponent: injects the presenter that LocationPermissionListener wires to its view into OfflineCourseAskActivity.
 */
@Subcomponent(modules = [LocationPermissionListener::class])
interface OfflineCourseAskSubcomponent {
    fun inject(target: OfflineCourseAskActivity)
}
