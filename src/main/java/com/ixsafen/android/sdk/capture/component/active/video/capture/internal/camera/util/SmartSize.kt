package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * A size that knows its long and short sides, so it can be turned to portrait.
 */
internal class SmartSize(val width: Int, val height: Int) {
    constructor(rect: Rect) : this(rect.width(), rect.height())

    val long = max(width, height)
    val short = min(width, height)

    val portrait: SmartSize
        get() = SmartSize(short, long)
}

internal fun SmartSize.toRectF() = RectF(0f, 0f, width.toFloat(), height.toFloat())
