package unnamed

import android.content.Context
import kotlin.Unit

/**
 * The check a thread's attachment passes before it opens: only a signed-in user opens attachments (requireLogin
 * sends the others to the sign-in screen). tid is the thread the attachment belongs to; the code names no further
 * rule for it.
 */
object AttachmentOpenHelper {

    fun checkBeforeOpen(context: Context, tid: String, fileName: String, userHelper: UserPrefs, open: () -> kotlin.Unit) {
        if (userHelper.requireLogin()) {
            open()
        }
    }
}
