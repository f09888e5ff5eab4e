package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.Rect
import android.media.Image
import android.os.Looper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// the app's own Application class is not needed here
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FaceDetectorImplTest {

    private class FrameImage : Image() {
        var closed = false
        override fun getFormat() = 35 // YUV_420_888
        override fun getWidth() = 640
        override fun getHeight() = 480
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = emptyArray()
        override fun getCropRect() = Rect(0, 0, 640, 480)
        override fun close() {
            closed = true
        }
    }

    @Test
    fun reportsNoFaceAndReleasesFrame() {
        val schedulers = object : SchedulersProvider {
            override val ui: Scheduler = Schedulers.trampoline()
            override val computation: Scheduler = Schedulers.trampoline()
            override val timer: Scheduler = Schedulers.trampoline()
        }
        val detector = FaceDetectorImpl(CameraRotationUtil(270, 0), schedulers)
        val results = detector.resultObservable.test()
        val frame = FrameImage()

        detector.process(frame)
        shadowOf(Looper.getMainLooper()).idle() // the detector's listeners run on the main thread

        // the face detection stand-in finds no face in any frame
        results.assertValues(FaceDetectorResult.FaceNotDetected)
        assertTrue(frame.closed)
        assertTrue(detector.isReady)
    }
}
