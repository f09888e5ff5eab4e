package com.ixsafen.android.sdk.capture.analytics

/**
 * The default analytics, used unless the EnterpriseConfig asks for enterprise analytics.
 */
class SegmentAnalytics : AnalyticsApi
