package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment.OfflineCourseAppointmentActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment
import unnamed.OfflineCourseHomeModule

/**
 * Dagger subcomponent: injects the presenter that OfflineCourseHomeModule wires to its view into OfflineCourseAppointmentActivity, OfflineCourseHomeFragment.
 */
@Subcomponent(modules = [OfflineCourseHomeModule::class])
interface OfflineCourseHomeSubcomponent {
    fun inject(target: OfflineCourseAppointmentActivity)
    fun inject(target: OfflineCourseHomeFragment)
}
