package com.ixsafen.android.sdk.capture.internal.util

import android.graphics.RectF

/**
 * A float rectangle of the SDK's own, kept apart from android.graphics.RectF so it can be a value.
 */
data class IxsafenRectF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    companion object {
        fun RectF.toIxsafenRectF() = IxsafenRectF(left, top, right, bottom)
    }
}
