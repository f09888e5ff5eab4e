package com.ixsafen.android.sdk.capture.utils

/**
 * Source of the ids the anti-fraud signals are tagged with.
 */
class UuidProvider
