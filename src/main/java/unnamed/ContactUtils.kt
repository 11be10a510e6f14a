package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Reaches a contact outside the app.
 */
object ContactUtils {

    /**
     * Opens a QQ chat with the number [qq]; says so when QQ is not installed.
     */
    @JvmStatic
    fun openContact(activity: Activity, qq: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=$qq"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show()
        }
    }
}
