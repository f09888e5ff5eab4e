package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks API that is public only for the SDK's own modules.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class InternalIxsafenApi
