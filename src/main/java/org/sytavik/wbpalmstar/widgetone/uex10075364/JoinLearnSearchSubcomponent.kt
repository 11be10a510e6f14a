package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity
import unnamed.ViewModule

/**
 * Dagger subcomponent: injects the presenter that ViewModule wires to its view into JoinlearnSearchActivity.
 */
@Subcomponent(modules = [ViewModule::class])
interface JoinLearnSearchSubcomponent {
    fun inject(target: JoinlearnSearchActivity)
}
