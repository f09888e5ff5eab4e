package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util

/**
 * Rotation of the front camera's frames relative to the display, in degrees.
 */
internal class CameraRotationUtil(
    private val sensorOrientationDegrees: Int,
    private val displayRotationDegrees: Int,
) {
    fun getRelativeRotation(): Int = (sensorOrientationDegrees + displayRotationDegrees) % FULL_TURN

    private companion object {
        const val FULL_TURN = 360
    }
}
