package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ServeListFragment
import unnamed.ServeListModule

/**
 * Dagger subcomponent: injects the presenter that ServeListModule wires to its view into ServeListFragment.
 */
@Subcomponent(modules = [ServeListModule::class])
interface ServeListSubcomponent {
    fun inject(target: ServeListFragment)
}
