/*
 * Defines what the active video capture screen needs from its view model. The screen passes the
 * preview rectangle to onStart. It then observes the view state, detected faces and alignment
 * feedback as Rx Observables. It also asks for recording to start and reports lifecycle stops,
 * destroy and the dismissal of two alert dialogs.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

import io.reactivex.rxjava3.core.Observable

internal interface ActiveVideoCaptureViewModel {

    fun onStart(previewRect: IxsafenRectF)
    val viewState: Observable<ViewState>
    val detectedFace: Observable<FaceDetectorResult.FaceDetected>
    val faceAlignmentFeedback: Observable<FaceAlignmentFeedback>
    fun trackScreenAnalyticsEvent()
    fun startRecording()
    fun onStop()
    fun onDestroy()
    fun onRecordingTooShortAlertDialogDismissed()
    fun onRecordingTimeoutAlertDialogDismissed()

    /**
     * Each state is a singleton object, so states can be compared by identity and matched
     * exhaustively in a when.
     */
    sealed interface ViewState {
        object Initial : ViewState
        object FaceAlignment : ViewState
        object FaceAlignmentTimeout : ViewState
        object DelayStartRecording : ViewState
        object RecordingStarted : ViewState
        object RecordingFinished : ViewState
        object RecordingTimeout : ViewState
        object RecordingIsTooShort : ViewState
    }
}
