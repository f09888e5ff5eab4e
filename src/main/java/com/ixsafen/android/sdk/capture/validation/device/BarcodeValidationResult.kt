package com.ixsafen.android.sdk.capture.validation.device

/**
 * What a barcode scan of a frame gave: the text read, if any, and whether the frame counts as valid.
 */
internal data class BarcodeValidationResult(
    val barcodeStringValue: String? = null,
    val isValid: Boolean,
)
