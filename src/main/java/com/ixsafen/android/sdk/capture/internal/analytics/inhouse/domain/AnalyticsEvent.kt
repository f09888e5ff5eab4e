package com.ixsafen.android.sdk.capture.internal.analytics.inhouse.domain

/**
 * One analytics event: what happened and its properties.
 */
internal open class AnalyticsEvent(
    val event: Event,
    val properties: Map<PropertyKey, Any?>,
)
