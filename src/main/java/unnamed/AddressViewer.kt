package unnamed

import android.app.Activity
import android.app.AlertDialog
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.redeem.model.RedeemConsigneeInfo

/**
 * The buyer's delivery address of a sold good, for the seller.
 */
object AddressViewer {

    fun show(activity: Activity, info: RedeemConsigneeInfo): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle("收货地址")
            .setMessage("${info.name}  ${info.tel}\n${info.addr}")
            .setPositiveButton("知道了", null)
            .show()
}
