package com.ixsafen.android.sdk.capture.internal.util

import io.reactivex.rxjava3.core.Scheduler

/**
 * The schedulers the SDK's streams run on, given from outside so tests can replace them.
 */
internal interface SchedulersProvider {
    val ui: Scheduler
    val computation: Scheduler
    val timer: Scheduler
}
