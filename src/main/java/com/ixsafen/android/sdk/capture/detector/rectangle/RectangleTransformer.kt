package com.ixsafen.android.sdk.capture.detector.rectangle

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min

/**
 * Transforms given rectangle from image frame coordinate system to external surface coordinate system.
 */
@InternalIxsafenApi
class RectangleTransformer {

    // Use 0 as float zero: 0 is represented the same way in floating point format
    private val scaleFactor = AtomicInteger(0)
    /**
     * Floats are kept as raw bits in AtomicInteger so each value is read and written atomically.
     * Zero bits decode to 0.0f.
     */
    private val postScaleWidthOffset = AtomicInteger(0)
    private val postScaleHeightOffset = AtomicInteger(0)

    data class TransformMetrics(
        val frameWidth: Int,
        val frameHeight: Int,
        val overlayWidth: Int,
        val overlayHeight: Int
    )

    /**
     * Recomputes the scale factor and one offset on every call. Example: a 640x480 frame on a
     * 1080x1920 overlay takes the else branch, giving scale 1920/640 = 3 and width offset (1440 -
     * 1080) / 2 = 180.
     */
    private fun scale(imagePixel: Float, transformMetrics: TransformMetrics): Float {
        val viewWidth = transformMetrics.overlayWidth
        val viewHeight = transformMetrics.overlayHeight
        val finderViewWidth = transformMetrics.frameWidth
        val finderViewHeight = transformMetrics.frameHeight

        val viewAspectRatio: Float = viewWidth / viewHeight.toFloat()
        // Frame height over width is compared against overlay width over height, so the frame is
        // treated as rotated against the overlay.
        val imageAspectRatio: Float = finderViewHeight / finderViewWidth.toFloat()

        // Determine if the input image is relatively wider than the display data, and map
        // accordingly.
        if (viewAspectRatio > imageAspectRatio) {
            // The image needs to be vertically cropped to be displayed in this view.
            scaleFactor.set((viewWidth / finderViewHeight.toFloat()).toRawBits())
            postScaleWidthOffset.set(0)
            postScaleHeightOffset.set(
                (((viewWidth / imageAspectRatio) - viewHeight) / 2).toRawBits()
            )
        } else {
            // The image needs to be horizontally cropped to be displayed in this view.
            scaleFactor.set((viewHeight / finderViewWidth.toFloat()).toRawBits())
            postScaleHeightOffset.set(0)
            postScaleWidthOffset.set(
                (((viewHeight * imageAspectRatio) - viewWidth) / 2).toRawBits()
            )
        }

        // One factor scales both axes, which keeps the aspect ratio; the offsets then crop the
        // overflow equally on both sides.
        return imagePixel * Float.fromBits(scaleFactor.get())
    }


    private fun translateX(x: Float, transformMetrics: TransformMetrics) =
        scale(x, transformMetrics) - Float.fromBits(postScaleWidthOffset.get())

    private fun translateY(y: Float, transformMetrics: TransformMetrics) =
        scale(y, transformMetrics) - Float.fromBits(postScaleHeightOffset.get())

    internal operator fun invoke(rectF: IxsafenRectF, transformMetrics: TransformMetrics): IxsafenRectF {
        val left = translateX(rectF.left, transformMetrics)
        val right = translateX(rectF.right, transformMetrics)

        // The scaled left can exceed the scaled right, so min and max keep left <= right. Top and
        // bottom are not reordered.
        val mirroredLeft = min(left, right)
        val mirroredRight = max(left, right)

        val top = translateY(rectF.top, transformMetrics)
        val bottom = translateY(rectF.bottom, transformMetrics)

        return rectF.copy(
            left = mirroredLeft,
            top = top,
            right = mirroredRight,
            bottom = bottom
        )
    }
}
