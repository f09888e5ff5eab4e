/*
 * Runs the active video capture screen as a state machine driven by face-detector results. onStart
 * opens two detector streams. Detected faces are moved into preview coordinates, checked against
 * the oval and turned into user feedback. Missing faces push the screen back to FaceAlignment and
 * start a timeout. One BehaviorSubject holds the current view state: every handler reads it
 * through the is*State checks and writes it through setViewState, so results are judged by the
 * state at the moment they arrive. Recording begins in startRecording and ends on head-turn
 * completion, face loss, the interval timer or onStop, and analytics are tracked at each
 * transition.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsCaptureStatus
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsFaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.IxsafenCameraController
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetector
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceNotDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.view.OvalRect
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment.FaceCenterIsNotAligned
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.HideFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.ShowFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.HeadTurnGuidanceViewModel
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToFaceAlignmentMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.ToPreviewCoordinatesTransformer
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

internal class ActiveVideoCaptureViewModelImpl(
    private val ovalRect: OvalRect,
    private val faceDetector: FaceDetector,
    private val cameraController: IxsafenCameraController,
    private val faceAlignmentTimer: AvcTimer,
    private val headTurnGuidanceViewModel: HeadTurnGuidanceViewModel,
    private val toPreviewCoordinatesTransformer: ToPreviewCoordinatesTransformer,
    private val toFaceAlignmentMapper: ToFaceAlignmentMapper,
    private val toFaceAlignmentFeedbackMapper: ToFaceAlignmentFeedbackMapper,
    private val analytics: IxsafenAnalytics,
    private val schedulersProvider: SchedulersProvider
) : ActiveVideoCaptureViewModel {

    /**
     * Holds the detector and head-turn subscriptions; onStop uses clear() rather than dispose(),
     * so a later onStart can subscribe again into the same container.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so stopRecording can cancel only the interval timer
     * while face detection keeps running.
     */
    private val recordingTimerDisposable = CompositeDisposable()

    /**
     * Starts at Initial and keeps the latest value, which the is*State helpers read synchronously;
     * a new subscriber gets the current state at once.
     */
    private val viewStateSubject: BehaviorSubject<ActiveVideoCaptureViewModel.ViewState> =
        BehaviorSubject.createDefault(ActiveVideoCaptureViewModel.ViewState.Initial)
    override val viewState: Observable<ActiveVideoCaptureViewModel.ViewState> =
        viewStateSubject.hide().distinctUntilChanged()

    private val faceAlignmentFeedbackSubject: PublishSubject<FaceAlignmentFeedback> = PublishSubject.create()
    /**
     * distinctUntilChanged means a run of identical feedback is passed on, and tracked, only once.
     * The doOnNext sits on the returned Observable, so analytics fire once per subscriber for each
     * change.
     */
    override val faceAlignmentFeedback: Observable<FaceAlignmentFeedback> = faceAlignmentFeedbackSubject.hide()
        .distinctUntilChanged()
        .doOnNext {
            when (it) {
                ShowFeedback.MoveBack,
                ShowFeedback.MoveCloser ->
                    AvcAnalyticsFaceAlignment.FACE_DETECTED
                // FaceNotCentered and any unlisted feedback map to null, so the safe call skips
                // tracking for them.
                ShowFeedback.FaceNotCentered -> null // TODO: Discuss with the team
                ShowFeedback.FaceNotDetected -> {
                    AvcAnalyticsFaceAlignment.NO_FACE_DETECTED
                }
                HideFeedback -> {
                    AvcAnalyticsFaceAlignment.FACE_ALIGNED
                }
                else -> null
            }?.apply { trackFaceAlignmentAnalyticsEvent(this) }
        }

    /**
     * Fed only while recording has not started; during recording, faces go to the head-turn
     * guidance instead.
     */
    private val detectedFaceSubject: PublishSubject<FaceDetected> = PublishSubject.create()
    override val detectedFace: Observable<FaceDetected> = detectedFaceSubject.hide()

    /**
     * Updated by the recording timer on every tick and compared with
     * MIN_RECORDING_TIME_MILLISECONDS when the head turn completes.
     */
    private var recordingTime: Long = 0L

    /**
     * The detector reports faceRect in the coordinates of inputRect; this copy keeps every other
     * field and replaces faceRect with the rectangle mapped into previewRect.
     */
    private fun FaceDetected.getTransformedFaceDetected(previewRect: IxsafenRectF) =
        copy(
            faceRect = toPreviewCoordinatesTransformer.transform(
                imageRect = inputRect,
                faceRect = faceRect,
                previewRect = previewRect
            )
        )

    private fun emitFaceAlignmentFeedback(faceAlignmentFeedback: FaceAlignmentFeedback) {
        faceAlignmentFeedbackSubject.onNext(faceAlignmentFeedback)
    }

    private fun handleFaceAlignment(it: FaceAlignment) {
        // Any mapped face, aligned or not, cancels the pending no-face feedback or timeout timer.
        faceAlignmentTimer.cancel()
        when (it) {
            FaceCenterIsNotAligned,
            FaceCenterIsAligned.FaceIsTooBig,
            FaceCenterIsAligned.FaceIsTooSmall -> {
                // Losing alignment during recording abandons the take: recording stops, the camera
                // resets and FACE_LOST is tracked. A misaligned face during DelayStartRecording
                // also falls back to FaceAlignment.
                resetPreviewIfRecordingStartedState()
                ActiveVideoCaptureViewModel.ViewState.FaceAlignment
            }
            FaceCenterIsAligned.FaceIsAligned -> {
                // An aligned face moves to DelayStartRecording only from Initial or FaceAlignment;
                // in DelayStartRecording or RecordingStarted it yields null, so the state is left
                // unchanged.
                if (isInitialState() || isFaceAlignmentState()) {
                    ActiveVideoCaptureViewModel.ViewState.DelayStartRecording
                } else {
                    null
                }
            }
            else -> null
        }?.apply { setViewState(this) }
    }

    /**
     * Order matters here: the recording is stopped before the state leaves RecordingStarted,
     * because resetPreviewIfRecordingStartedState checks that state.
     */
    private fun handleFaceNotDetected() {
        resetPreviewIfRecordingStartedState()
        setViewState(ActiveVideoCaptureViewModel.ViewState.FaceAlignment)
        emitFaceAlignmentFeedback(ShowFeedback.FaceNotDetected)
        // From here only a new detected face, through handleFaceAlignment, cancels the move to
        // FaceAlignmentTimeout 5000 ms later.
        startFaceNotDetectedTimeoutTimer()
    }

    private fun isDelayStartRecordingState() =
        viewStateSubject.value == ActiveVideoCaptureViewModel.ViewState.DelayStartRecording

    private fun isFaceAlignmentState() =
        viewStateSubject.value == ActiveVideoCaptureViewModel.ViewState.FaceAlignment

    private fun isInitialState() =
        viewStateSubject.value == ActiveVideoCaptureViewModel.ViewState.Initial

    private fun isRecordingStartedState() =
        viewStateSubject.value == ActiveVideoCaptureViewModel.ViewState.RecordingStarted

    private fun observeFaceDetected(previewRect: IxsafenRectF) {
        // The oval is sized once from the preview passed to onStart; it is not recomputed if the
        // preview changes later.
        val ovalPreviewRect = ovalRect.get(
            surfaceWidth = previewRect.width(),
            surfaceHeight = previewRect.height()
        )

        compositeDisposable += faceDetector.resultObservable
            .filter { it is FaceDetected }
            .cast(FaceDetected::class.java)
            .map { it.getTransformedFaceDetected(previewRect) }
            .observeOn(schedulersProvider.ui)
            .doOnNext {
                // These side effects run before the state filter below, so faces are still routed
                // even in states such as RecordingFinished or FaceAlignmentTimeout.
                if (isRecordingStartedState()) {
                    headTurnGuidanceViewModel.handleFaceRotation(it.faceAngle)
                } else {
                    detectedFaceSubject.onNext(it)
                }
            }
            .map {
                // recordingStarted is read at mapping time on the UI scheduler, so the mapper sees
                // the state as set by earlier results.
                toFaceAlignmentMapper.map(
                    ovalRect = ovalPreviewRect,
                    faceRect = it.faceRect,
                    faceAngle = it.faceAngle,
                    recordingStarted = isRecordingStartedState()
                )
            }
            .filter { isInitialState() || isFaceAlignmentState() || isDelayStartRecordingState() || isRecordingStartedState() }
            .doOnNext { emitFaceAlignmentFeedback(toFaceAlignmentFeedbackMapper.map(it)) }
            .subscribe {
                handleFaceAlignment(it)
            }
    }

    private fun observeFaceNotDetected() {
        // distinctUntilChanged runs before the type filter, so a run of no-face results that
        // compare equal triggers the handler only once, until some different result arrives.
        compositeDisposable += faceDetector.resultObservable
            .distinctUntilChanged()
            .filter { it is FaceNotDetected }
            .cast(FaceNotDetected::class.java)
            .filter { isFaceAlignmentState() || isDelayStartRecordingState() || isRecordingStartedState() }
            .observeOn(schedulersProvider.ui)
            .subscribe {
                handleFaceNotDetected()
            }
    }

    private fun observeHeadTurnCompleted() {
        // This stream has no observeOn, so the handler runs on whichever thread the head-turn view
        // state emits on.
        compositeDisposable += headTurnGuidanceViewModel.viewState
            .filter { it.isCompleted }
            .subscribe {
                stopRecording()

                // Example: the head turn completes after the tick with value 10, so recordingTime
                // is 1000 ms, below 1500, and the take is rejected as RecordingIsTooShort.
                if (recordingTime < MIN_RECORDING_TIME_MILLISECONDS) {
                    setViewState(ActiveVideoCaptureViewModel.ViewState.RecordingIsTooShort)
                    analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFast)
                } else {
                    setViewState(ActiveVideoCaptureViewModel.ViewState.RecordingFinished)
                    trackCaptureStatusAnalyticsEvent(
                        AvcAnalyticsCaptureStatus.CAPTURE_COMPLETED
                    )
                }
            }
    }

    /**
     * Resets the camera and restarts the full no-face sequence used by onStart, 5000 ms of
     * feedback delay then 5000 ms of timeout.
     */
    private fun onAlertDialogDismissed() {
        cameraController.reset()
        setViewState(ActiveVideoCaptureViewModel.ViewState.FaceAlignment)
        startFaceNotDetectedFeedbackTimer()
    }

    private fun resetPreviewIfRecordingStartedState() {
        if (isRecordingStartedState()) {
            stopRecording()
            cameraController.reset()
            trackCaptureStatusAnalyticsEvent(AvcAnalyticsCaptureStatus.FACE_LOST)
        }
    }

    /**
     * With no face ever detected, feedback shows after 5000 ms and FaceAlignmentTimeout follows
     * 5000 ms later, 10000 ms after the start.
     */
    private fun startFaceNotDetectedFeedbackTimer() {
        faceAlignmentTimer.start(
            delayMillis = TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS,
            action = {
                emitFaceAlignmentFeedback(ShowFeedback.FaceNotDetected)
                startFaceNotDetectedTimeoutTimer()
            }
        )
    }

    private fun startFaceNotDetectedTimeoutTimer() {
        faceAlignmentTimer.start(
            delayMillis = TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS,
            action = { setViewState(ActiveVideoCaptureViewModel.ViewState.FaceAlignmentTimeout) }
        )
    }

    private fun startRecordingTimer() {
        // interval emits 0, 1, 2 and so on, one value every 100 ms; value n arrives at about (n +
        // 1) × 100 ms, so recordingTime lags the real time by one period.
        recordingTimerDisposable += Observable.interval(
            TIMER_PERIOD_MILLISECONDS,
            TimeUnit.MILLISECONDS,
            schedulersProvider.timer
        )
            .takeUntil { it * TIMER_PERIOD_MILLISECONDS == MAX_RECORDING_TIME_MILLISECONDS }
            .observeOn(schedulersProvider.ui)
            .doOnNext { recordingTime = it * TIMER_PERIOD_MILLISECONDS }
            .doOnComplete {
                stopRecording()
                setViewState(ActiveVideoCaptureViewModel.ViewState.RecordingTimeout)
                analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeout)
            }
            .subscribe()
    }

    /**
     * Shared by every path that ends a take: face loss, head-turn completion, the maximum time and
     * onStop.
     */
    private fun stopRecording() {
        cameraController.stopRecording()
        recordingTimerDisposable.clear()
    }

    private fun trackCaptureStatusAnalyticsEvent(status: AvcAnalyticsCaptureStatus) {
        analytics.track(AvcAnalyticsEvent.FaceCaptureStatus(status.value))
    }

    private fun trackFaceAlignmentAnalyticsEvent(status: AvcAnalyticsFaceAlignment) {
        analytics.track(AvcAnalyticsEvent.FaceAlignmentStatus(status.value))
    }

    override fun onDestroy() {
        cameraController.onDestroy()
        faceDetector.close()
    }

    override fun onRecordingTimeoutAlertDialogDismissed() {
        onAlertDialogDismissed()
        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTimeoutRestartCapture)
    }

    override fun onRecordingTooShortAlertDialogDismissed() {
        onAlertDialogDismissed()
        analytics.track(AvcAnalyticsEvent.FaceCaptureErrorTooFastRestartCapture)
    }

    override fun onStart(previewRect: IxsafenRectF) {
        // The no-face feedback timer is armed before any detector subscription, so it counts from
        // onStart even if no result ever arrives.
        startFaceNotDetectedFeedbackTimer()
        observeFaceDetected(previewRect)
        observeFaceNotDetected()
        observeHeadTurnCompleted()
    }

    override fun onStop() {
        // Stops all detector and head-turn handling first, so no result can change the state while
        // the rest of onStop runs.
        compositeDisposable.clear()
        faceAlignmentTimer.cancel()
        // HideFeedback also maps to FACE_ALIGNED in the faceAlignmentFeedback analytics when it
        // differs from the last feedback seen.
        emitFaceAlignmentFeedback(HideFeedback)

        // Only the capture-in-progress states return to Initial; states such as RecordingFinished
        // and the timeouts are kept across a stop.
        when {
            isFaceAlignmentState() || isDelayStartRecordingState() -> {
                setViewState(ActiveVideoCaptureViewModel.ViewState.Initial)
            }
            isRecordingStartedState() -> {
                stopRecording()
                setViewState(ActiveVideoCaptureViewModel.ViewState.Initial)
            }
        }

        cameraController.onStop()
    }

    internal fun setViewState(viewState: ActiveVideoCaptureViewModel.ViewState) {
        viewStateSubject.onNext(viewState)
    }

    override fun startRecording() {
        // The state is set before the camera starts, so face results arriving meanwhile already
        // take the head-rotation path and use the recording alignment rules.
        setViewState(ActiveVideoCaptureViewModel.ViewState.RecordingStarted)
        cameraController.startRecording()
        startRecordingTimer()
        trackCaptureStatusAnalyticsEvent(AvcAnalyticsCaptureStatus.CAPTURE_STARTED)
    }

    override fun trackScreenAnalyticsEvent() {
        analytics.track(AvcAnalyticsEvent.FaceAlignment)
    }

    companion object {
        /**
         * With a 100 ms period, the maximum of 20000 ms is reached on interval value 200; takes
         * that end below 1500 ms are rejected as too short.
         */
        internal const val MAX_RECORDING_TIME_MILLISECONDS = 20000L
        internal const val MIN_RECORDING_TIME_MILLISECONDS = 1500L
        internal const val TIMER_FACE_NOT_DETECTED_FEEDBACK_MILLISECONDS = 5000L
        internal const val TIMER_FACE_NOT_DETECTED_TIMEOUT_MILLISECONDS = 5000L
        internal const val TIMER_PERIOD_MILLISECONDS = 100L
    }
}
