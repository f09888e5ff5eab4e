package com.ixsafen.android.sdk.capture.validation

/**
 * Checks a code read off a document, such as its MRZ lines.
 */
internal interface DocumentCodeValidator {
    fun validate(code: String): Result

    data class Result(val success: Boolean)
}
