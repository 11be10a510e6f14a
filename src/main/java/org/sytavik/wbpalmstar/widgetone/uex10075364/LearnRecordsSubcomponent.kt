package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.LearnRecordsFragment
import unnamed.PayViewModule

/**
 * Dagger subcomponent: injects the presenter that PayViewModule wires to its view into LearnRecordsFragment.
 */
@Subcomponent(modules = [PayViewModule::class])
interface LearnRecordsSubcomponent {
    fun inject(target: LearnRecordsFragment)
}
