package unnamed

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Database work off the main thread: each source runs on the io pool and hands its result to the main thread.
 */
object RxTransformers {

    @JvmStatic
    fun <T> applySingle(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun <T> applyStream(source: Flowable<T>): Flowable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun applyCompletable(source: Completable): Completable =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
