package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Where RxEventBus delivers its events: the main thread (the subscribers are screens).
 */
object DefaultSchedulers {

    @JvmStatic
    fun create(): Scheduler = AndroidSchedulers.mainThread()
}
