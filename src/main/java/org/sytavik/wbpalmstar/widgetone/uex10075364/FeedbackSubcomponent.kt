package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.view.FeedbackActivity
import unnamed.FeedbackModule

/**
 * Dagger subcomponent: injects the presenter that FeedbackModule wires to its view into FeedbackActivity.
 */
@Subcomponent(modules = [FeedbackModule::class])
interface FeedbackSubcomponent {
    fun inject(target: FeedbackActivity)
}
