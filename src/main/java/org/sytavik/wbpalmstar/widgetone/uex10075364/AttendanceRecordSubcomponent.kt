package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.AttendanceRecordActivity
import unnamed.AttendanceRecordModule

/**
 * Dagger subcomponent: injects the presenter that AttendanceRecordModule wires to its view into AttendanceRecordActivity.
 */
@Subcomponent(modules = [AttendanceRecordModule::class])
interface AttendanceRecordSubcomponent {
    fun inject(target: AttendanceRecordActivity)
}
