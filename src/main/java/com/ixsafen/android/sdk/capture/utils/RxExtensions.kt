package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

internal fun <T : Any> asSingle(value: T): Single<T> = Single.just(value)

/**
 * Resubscribes after an error up to [attempts] times, waiting [initialDelaySeconds] seconds and
 * doubling the wait each time; the error after the last attempt is passed on.
 */
internal fun <T : Any> Observable<T>.retryWithExponentialBackOff(
    attempts: Int,
    initialDelaySeconds: Int,
    scheduler: Scheduler,
): Observable<T> = retryWhen { errors ->
    errors.zipWith(Observable.range(1, attempts + 1)) { error, attempt -> error to attempt }
        .flatMap { (error, attempt) ->
            if (attempt > attempts) {
                Observable.error(error)
            } else {
                Observable.timer(initialDelaySeconds.toLong() shl (attempt - 1), TimeUnit.SECONDS, scheduler)
            }
        }
}
