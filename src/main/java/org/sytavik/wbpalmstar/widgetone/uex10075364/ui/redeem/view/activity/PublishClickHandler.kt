package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.view.activity

import android.widget.Toast

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandleType
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemHandlerMineGood

/**
 * What "my published goods" hands its screen: SHARE shares the good's page.
 */
class PublishClickHandler(private val activity: RedeemMineActivity) : (RedeemHandlerMineGood) -> Unit {

    override fun invoke(handler: RedeemHandlerMineGood) {
        if (handler.op != RedeemHandleType.SHARE) return
        val good = handler.publish
        if (good.share_url.isBlank()) {
            Toast.makeText(activity, "商品数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        activity.share(good.title, good.description, good.share_url)
    }
}
