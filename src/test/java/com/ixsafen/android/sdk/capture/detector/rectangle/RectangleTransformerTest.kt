package com.ixsafen.android.sdk.capture.detector.rectangle

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import org.junit.Assert.assertEquals
import org.junit.Test

class RectangleTransformerTest {

    @Test
    fun mapsFrameRectangleOntoOverlay() {
        // 640x480 frame on a 1080x1920 overlay: scale 3, width offset 180
        val result = RectangleTransformer()(
            IxsafenRectF(left = 10f, top = 20f, right = 110f, bottom = 220f),
            RectangleTransformer.TransformMetrics(frameWidth = 640, frameHeight = 480, overlayWidth = 1080, overlayHeight = 1920)
        )

        assertEquals(IxsafenRectF(left = -150f, top = 60f, right = 150f, bottom = 660f), result)
    }

    @Test
    fun reusedTransformerMapsOntoATurnedOverlay() {
        val transformer = RectangleTransformer()
        val rect = IxsafenRectF(left = 10f, top = 20f, right = 110f, bottom = 220f)
        transformer(rect, RectangleTransformer.TransformMetrics(frameWidth = 640, frameHeight = 480, overlayWidth = 1080, overlayHeight = 1920))

        // the same frame on a 1920x1080 overlay: scale 4, height offset 740, no width offset
        val result = transformer(rect, RectangleTransformer.TransformMetrics(frameWidth = 640, frameHeight = 480, overlayWidth = 1920, overlayHeight = 1080))

        assertEquals(IxsafenRectF(left = 40f, top = -660f, right = 440f, bottom = 140f), result)
    }
}
