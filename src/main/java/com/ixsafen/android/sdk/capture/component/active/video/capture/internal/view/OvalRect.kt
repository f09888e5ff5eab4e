package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/**
 * The oval the face is to be put in, for a preview surface of the given size.
 */
internal interface OvalRect {
    fun get(surfaceWidth: Float, surfaceHeight: Float): IxsafenRectF
}
