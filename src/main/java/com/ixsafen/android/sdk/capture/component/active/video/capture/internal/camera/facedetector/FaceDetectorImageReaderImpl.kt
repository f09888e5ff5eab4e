/*
 * Feeds camera frames to a face detector. A YUV image reader sized by the surface size provider
 * exposes the surface the camera draws into. Each new frame is passed to the detector only while
 * the detector reports ready. The surface and reader are both created lazily, on first access.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.ImageFormat
import android.media.ImageReader
import android.view.Surface
import androidx.annotation.VisibleForTesting
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.SurfaceSizeProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal class FaceDetectorImageReaderImpl(
    surfaceSizeProvider: SurfaceSizeProvider,
    faceDetector: FaceDetector,
) : FaceDetectorImageReader {
    override val surface: Surface by lazy {
        imageReader.surface
    }

    private val imageReader: ImageReader by lazy {
        val faceDetectorImageReaderSize = surfaceSizeProvider.faceDetectorImageReaderSize
        ImageReader.newInstance(
            faceDetectorImageReaderSize.width,
            faceDetectorImageReaderSize.height,
            ImageFormat.YUV_420_888,
            IMAGE_READER_MAX_IMAGES
        ).apply {
            // A null handler makes the listener run on the looper of the thread that first touches
            // imageReader.
            setOnImageAvailableListener(onImageAvailableListener, null)
        }
    }

    @VisibleForTesting
    internal val onImageAvailableListener: ImageReader.OnImageAvailableListener
            by lazy {
                ImageReader.OnImageAvailableListener { reader ->
                    // Skip frames while the detector is busy, so that this listener returns quickly
                    // and fewer frames are processed.
                    if (faceDetector.isReady) {
                        try {
                            val image = reader.acquireLatestImage()
                            if (image != null) {
                                // Readiness is checked again after acquiring because the detector
                                // may have become busy meanwhile. An unprocessed image must be
                                // closed to return its buffer to the reader, which holds at most
                                // two images.
                                if (faceDetector.isReady) {
                                    faceDetector.process(image)
                                } else {
                                    image.close()
                                }
                            }
                        } catch (ex: IllegalStateException) {
                            Timber.e(ex)
                        }
                    }
                }
            }

    override fun close() {
        imageReader.close()
    }

    private companion object {
        const val IMAGE_READER_MAX_IMAGES = 2
    }
}
