package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/**
 * Tells how a face, in preview coordinates, stands against the oval.
 */
internal interface ToFaceAlignmentMapper {
    fun map(ovalRect: IxsafenRectF, faceRect: IxsafenRectF, faceAngle: Float, recordingStarted: Boolean): FaceAlignment
}
