package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/**
 * The alert a screen showed, reported with error events.
 */
internal data class UiAlerts(val type: UiAlertType) {
    enum class UiAlertType {
        WARNING,
    }
}
