package com.ixsafen.android.sdk.capture.analytics

/**
 * Where the SDK's analytics go; SdkIxsafenProductionModule picks the implementation.
 */
interface AnalyticsApi
