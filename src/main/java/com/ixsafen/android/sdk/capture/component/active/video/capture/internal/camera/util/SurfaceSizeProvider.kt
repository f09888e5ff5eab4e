package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util

/**
 * Sizes of the camera's target surfaces.
 */
internal interface SurfaceSizeProvider {
    val faceDetectorImageReaderSize: SmartSize
}
