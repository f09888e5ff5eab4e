package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import kotlin.math.max

/**
 * Maps a face rectangle from image coordinates to those of the preview, which shows the image
 * scaled to fill it and cropped equally on both sides.
 */
internal class ToPreviewCoordinatesTransformer {

    fun transform(imageRect: IxsafenRectF, faceRect: IxsafenRectF, previewRect: IxsafenRectF): IxsafenRectF {
        val scale = max(previewRect.width() / imageRect.width(), previewRect.height() / imageRect.height())
        val offsetX = (imageRect.width() * scale - previewRect.width()) / 2
        val offsetY = (imageRect.height() * scale - previewRect.height()) / 2
        return IxsafenRectF(
            left = (faceRect.left - imageRect.left) * scale - offsetX + previewRect.left,
            top = (faceRect.top - imageRect.top) * scale - offsetY + previewRect.top,
            right = (faceRect.right - imageRect.left) * scale - offsetX + previewRect.left,
            bottom = (faceRect.bottom - imageRect.top) * scale - offsetY + previewRect.top,
        )
    }
}
