package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService
import unnamed.AwardModule

/**
 * Dagger subcomponent: injects the presenter that AwardModule wires to its view into JoinLearnAudioService.
 */
@Subcomponent(modules = [AwardModule::class])
interface AwardSubcomponent {
    fun inject(target: JoinLearnAudioService)
}
