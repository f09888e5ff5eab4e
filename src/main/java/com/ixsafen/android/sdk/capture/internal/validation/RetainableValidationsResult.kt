package com.ixsafen.android.sdk.capture.internal.validation

/**
 * The validation results of a capture session, kept by SdkModule so every caller shares them.
 */
class RetainableValidationsResult
