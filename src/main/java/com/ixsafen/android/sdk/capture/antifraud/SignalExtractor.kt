package com.ixsafen.android.sdk.capture.antifraud

import android.content.Context
import com.ixsafen.android.sdk.capture.utils.UuidProvider

/**
 * Collects the device's anti-fraud signals.
 */
class SignalExtractor(
    private val context: Context,
    private val uuidProvider: UuidProvider,
)
