package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * The market's customer service contact (my info's kefu): phone and WeChat.
 */
object CustomerServiceHelper {

    fun showContact(activity: Activity, mobile: String, weixin: String): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle("联系客服")
            .setMessage("客服电话：$mobile\n客服微信：$weixin")
            .setPositiveButton("知道了", null)
            .show()
}
