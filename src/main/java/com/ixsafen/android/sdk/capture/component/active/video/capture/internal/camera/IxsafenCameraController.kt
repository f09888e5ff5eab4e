/*
 * Declares video capture control over a preview surface: recording, reset, lifecycle hooks and the
 * video file path.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.view.Surface

internal interface IxsafenCameraController {

    val videoFilePath: String

    fun initialize(previewSurface: Surface)

    fun onDestroy()

    fun onStop()

    fun reset()

    fun startRecording()

    fun stopRecording()
}
