package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity
import unnamed.ServeInfoModule

/**
 * Dagger subcomponent: injects the presenter that ServeInfoModule wires to its view into ServeInfoActivity.
 */
@Subcomponent(modules = [ServeInfoModule::class])
interface ServeInfoSubcomponent {
    fun inject(target: ServeInfoActivity)
}
