package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood

/**
 * What "my bought goods" hands its screen: HOME (an empty list's "go shopping") goes back to the main screen's
 * market tab.
 */
class BoughtClickHandler(private val activity: RedeemMineActivity) : (RedeemHandlerMineGood) -> Unit {

    override fun invoke(handler: RedeemHandlerMineGood) {
        if (handler.op != RedeemHandleType.HOME) return
        MainActivity.pendingTab = 2
        activity.finish()
    }
}
