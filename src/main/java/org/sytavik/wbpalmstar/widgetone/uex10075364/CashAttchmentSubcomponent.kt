package org.sytavik.wbpalmstar.widgetone.uex10075364

import dagger.Subcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity
import unnamed.CashAttchmentModule
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view.CashAttchmentActivity as RashAttchmentActivity

/**
 * Dagger subcomponent: injects the presenter that CashAttchmentModule wires to its view into CashAttchmentActivity
 * (both screens of that name: the cash one and the rash/attchment one of ui.post.attachment.view).
 */
@Subcomponent(modules = [CashAttchmentModule::class])
interface CashAttchmentSubcomponent {
    fun inject(target: CashAttchmentActivity)

    fun inject(target: RashAttchmentActivity)
}
