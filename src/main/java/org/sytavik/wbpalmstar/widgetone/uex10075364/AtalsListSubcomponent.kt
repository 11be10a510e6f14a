package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.AtalsListActivity
import unnamed.AtalsListModule

/**
 * Dagger subcomponent: injects the presenter that AtalsListModule wires to its view into AtalsListActivity.
 */
@Subcomponent(modules = [AtalsListModule::class])
interface AtalsListSubcomponent {
    fun inject(target: AtalsListActivity)
}
