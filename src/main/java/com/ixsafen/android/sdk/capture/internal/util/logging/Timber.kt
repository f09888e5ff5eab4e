package com.ixsafen.android.sdk.capture.internal.util.logging

import android.util.Log

/**
 * The SDK's logger.
 */
internal object Timber {
    private const val TAG = "Ixsafen"

    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
