package unnamed

import android.app.Activity

/**
 * The publish form's help on the contact phone (the market's tip dialog).
 */
object PhoneHelpDialog {

    fun show(activity: Activity) {
        RedeemTipDialog.showRedeemTip(activity, "手机号码用于买家联系您，可选择购买前是否对买家可见")
    }
}
