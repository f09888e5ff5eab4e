package com.ixsafen.android.sdk.capture.detector.mrz

import android.os.Looper
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.validation.DocumentCodeValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

// the app's own Application class is not needed here
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MRZDetectorTest {

    @Test
    fun passesMrzLinesOfCroppedFrameToValidator() {
        val png = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val frame = DocumentDetectionFrame(png, 400, 300, 0, DocumentDetectionFrame.OuterFrame(20, 200, 360, 80))
        val validated = mutableListOf<String>()
        val validator = object : DocumentCodeValidator {
            override fun validate(code: String): DocumentCodeValidator.Result {
                validated += code
                return DocumentCodeValidator.Result(success = true)
            }
        }

        val success = MRZDetector().detect(frame, validator).test()
        shadowOf(Looper.getMainLooper()).idle() // the recognizer's listeners run on the main thread

        // the text recognition stand-in reads no text, so no line is long enough to be an MRZ line
        assertEquals(listOf(""), validated)
        success.assertValue(true)
    }
}
