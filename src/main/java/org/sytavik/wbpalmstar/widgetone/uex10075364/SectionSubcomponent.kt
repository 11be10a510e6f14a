package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity
import unnamed.SectionModule

/**
 * Dagger subcomponent: injects the presenter that SectionModule wires to its view into SectionActivity.
 */
@Subcomponent(modules = [SectionModule::class])
interface SectionSubcomponent {
    fun inject(target: SectionActivity)
}
