package com.ixsafen.android.sdk.capture.internal.analytics.inhouse

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain.AnalyticsEvent

/**
 * The SDK's in-house analytics tracker.
 */
internal interface IxsafenAnalytics {
    fun track(event: AnalyticsEvent)
}
