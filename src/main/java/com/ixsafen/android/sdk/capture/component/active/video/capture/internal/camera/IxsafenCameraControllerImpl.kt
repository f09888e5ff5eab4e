/*
 * Coordinates the camera, media recorder and face-detector image reader so the camera feeds the
 * preview, recorder and face-detector surfaces. initialize must run first: it stores the lateinit
 * preview surface, so reset or startRecording called earlier throws, and it initializes the
 * recorder before reading the recorder's surface. startRecording switches the camera to recording
 * mode before the recorder starts.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorImageReader
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.RecorderWrapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder.persistentsurface.IsPersistentSurfaceSupportedUseCase

internal class IxsafenCameraControllerImpl(
    private val cameraWrapper: CameraWrapper,
    private val recorderWrapper: RecorderWrapper,
    private val faceDetectorImageReader: FaceDetectorImageReader,
    private val isPersistentSurfaceSupportedUseCase: IsPersistentSurfaceSupportedUseCase
) : IxsafenCameraController {

    private lateinit var previewSurface: Surface

    override val videoFilePath: String
        get() = recorderWrapper.videoFilePath

    override fun initialize(previewSurface: Surface) {
        this.previewSurface = previewSurface
        recorderWrapper.initialize()

        cameraWrapper.initialize(previewSurface, recorderWrapper.mediaRecorderSurface, faceDetectorImageReader.surface)
    }

    override fun onDestroy() {
        cameraWrapper.cleanup()
        faceDetectorImageReader.close()
    }

    override fun onStop() {
        cameraWrapper.closeCamera()
        recorderWrapper.releaseRecorder()
    }

    override fun reset() {
        recorderWrapper.reset()

        // Without persistent surface support, the camera is fully reset with the recorder's
        // surface included; otherwise it returns to preview mode with only the preview and
        // face-detector surfaces.
        if (!isPersistentSurfaceSupportedUseCase()) {
            cameraWrapper.reset(previewSurface, recorderWrapper.mediaRecorderSurface, faceDetectorImageReader.surface)
        } else {
            cameraWrapper.setPreviewMode(previewSurface, faceDetectorImageReader.surface)
        }
    }

    override fun startRecording() {
        cameraWrapper.setRecordingMode(previewSurface, recorderWrapper.mediaRecorderSurface, faceDetectorImageReader.surface)
        recorderWrapper.startRecording()
    }

    override fun stopRecording() {
        recorderWrapper.stopRecording()
    }
}
