package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * The seller's contact (a good's phone number and WeChat id), shown to a buyer.
 */
object ContactSellerDialog {

    fun show(activity: Activity, mobile: String, weixin: String): AlertDialog {
        val lines = mutableListOf<String>()
        if (mobile.isNotBlank()) lines.add("手机号码：$mobile")
        if (weixin.isNotBlank()) lines.add("微信号：$weixin")
        if (lines.isEmpty()) lines.add("卖家未留联系方式")
        return AlertDialog.Builder(activity)
            .setTitle("联系卖家")
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton("知道了", null)
            .show()
    }
}
