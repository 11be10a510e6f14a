package unnamed

import android.util.Log

/**
 * The app's debug log (tag "Logger2").
 */
object Logger2 {

    @JvmStatic
    fun e(msg: String?) {
        Log.e("Logger2", msg ?: "null")
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.i("Logger2", msg ?: "null")
    }
}
