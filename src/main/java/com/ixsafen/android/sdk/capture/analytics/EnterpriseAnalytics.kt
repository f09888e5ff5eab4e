package com.ixsafen.android.sdk.capture.analytics

/**
 * Analytics for enterprise customers, chosen when their EnterpriseConfig asks for it.
 */
class EnterpriseAnalytics : AnalyticsApi
