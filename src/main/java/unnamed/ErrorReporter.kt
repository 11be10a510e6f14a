package unnamed

import android.util.Log

/**
 * Reports a failure that a caller caught and goes on from (ChapterPresenter's download copy).
 */
object ErrorReporter {

    @JvmStatic
    fun report(message: String?) {
        Log.e("ErrorReporter", message ?: "")
    }
}
