package com.ixsafen.android.sdk.capture.detector.barcode

import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.validation.device.BarcodeValidationResult
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// the app's own Application class is not needed here
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeDetectorTest {

    @Test
    fun readsPdf417FromNv21Frame() {
        val text = "ANSI 636014040002DL00410288ZC03290024DLDAQD1234562"
        val matrix = PDF417Writer().encode(text, BarcodeFormat.PDF_417, 600, 200)
        val width = matrix.width
        val height = matrix.height
        // NV21: the luminance plane (black bars on white) followed by neutral chroma
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            nv21[y * width + x] = if (matrix[x, y]) 0 else 255.toByte()
        }
        val frame = DocumentDetectionFrame(nv21, width, height, 0, DocumentDetectionFrame.OuterFrame(0, 0, width, height))

        val result = BarcodeDetector().detect(frame, isRealtimeAnalysis = true).test()
        shadowOf(Looper.getMainLooper()).idle() // the scanner's listeners run on the main thread

        result.assertValue(BarcodeValidationResult(barcodeStringValue = text, isValid = true))
    }
}
