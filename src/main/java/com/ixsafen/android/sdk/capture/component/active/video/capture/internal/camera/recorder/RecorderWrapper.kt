package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder

import android.view.Surface

/**
 * The video recorder: its input surface and the file it records to.
 */
internal interface RecorderWrapper {
    val videoFilePath: String
    val mediaRecorderSurface: Surface

    fun initialize()

    fun startRecording()

    fun stopRecording()

    fun reset()

    fun releaseRecorder()
}
