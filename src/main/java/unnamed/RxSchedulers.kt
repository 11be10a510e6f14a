package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A request's single reply: the request runs on the io pool, its reply (or error) comes on the main thread.
 */
fun <T> Observable<T>.applySchedulers(): Single<T> =
    this.singleOrError()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
