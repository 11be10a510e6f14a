package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasFragment
import unnamed.KnowleageAtlasModule

/**
 * Dagger subcomponent: injects the presenter that KnowleageAtlasModule wires to its view into KnowleageAtlasFragment.
 */
@Subcomponent(modules = [KnowleageAtlasModule::class])
interface KnowleageAtlasSubcomponent {
    fun inject(target: KnowleageAtlasFragment)
}
