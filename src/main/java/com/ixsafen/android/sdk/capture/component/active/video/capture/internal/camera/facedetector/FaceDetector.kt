/*
 * Declares a face detector that takes camera images and publishes detection results as an
 * observable stream.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.media.Image
import io.reactivex.rxjava3.core.Observable

internal interface FaceDetector {

    val resultObservable: Observable<FaceDetectorResult>

    val isReady: Boolean

    fun process(image: Image)

    fun close()
}
