/*
 * Holds the SDK version as a compile-time constant visible only within this module.
 */
package com.ixsafen.api.client

internal object BuildConfig {
    const val SDK_VERSION = "12.2.0"
}
