/*
 * Abstracts a camera2 camera: exposes its characteristics, sets up or resets output surfaces,
 * switches between preview and recording modes, and closes or cleans up.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.hardware.camera2.CameraCharacteristics
import android.view.Surface

internal interface CameraWrapper {
    val characteristics: CameraCharacteristics

    fun initialize(vararg surfaces: Surface)

    fun cleanup()

    fun closeCamera()

    fun reset(vararg surfaces: Surface)

    fun setRecordingMode(vararg surfaces: Surface)

    fun setPreviewMode(vararg surfaces: Surface)
}
