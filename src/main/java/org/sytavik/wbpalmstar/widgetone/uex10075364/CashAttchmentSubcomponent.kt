package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity
import unnamed.CashAttchmentModule

/**
 * Dagger subcomponent: injects the presenter that CashAttchmentModule wires to its view into CashAttchmentActivity.
 */
@Subcomponent(modules = [CashAttchmentModule::class])
interface CashAttchmentSubcomponent {
    fun inject(target: CashAttchmentActivity)
}
