package com.ixsafen.android.sdk.capture.config

/**
 * Enterprise features of the SDK's configuration.
 */
data class EnterpriseConfig(
    val enterpriseAnalyticsEnabled: Boolean = false,
)
