package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * One pending delayed action at a time: starting again replaces the pending one. The action runs
 * on the ui scheduler.
 */
internal class AvcTimer(private val schedulersProvider: SchedulersProvider) {

    private var disposable: Disposable? = null

    @Synchronized
    fun start(delayMillis: Long, action: () -> Unit) {
        cancel()
        disposable = Completable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .observeOn(schedulersProvider.ui)
            .subscribe(action)
    }

    @Synchronized
    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
