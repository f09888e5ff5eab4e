/*
 * Runs ML Kit face detection on camera frames and turns each outcome into a FaceDetectorResult
 * stream. Frames pushed by process go through a subject and are observed on the computation
 * scheduler. Each frame becomes a Single that calls the ML Kit detector. A shared ready flag is
 * cleared when a detection starts and set again when its result is emitted, so callers can drop
 * frames in between. The first face's box is mirrored horizontally within the portrait input rect.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

import android.graphics.Matrix
import android.graphics.RectF
import android.media.Image
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.Error
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector.FaceDetectorResult.FaceNotDetected
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.CameraRotationUtil
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.util.toRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF.Companion.toIxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

private typealias MlFaceDetector = com.google.mlkit.vision.face.FaceDetector

internal class FaceDetectorImpl(
    rotationUtil: CameraRotationUtil,
    schedulersProvider: SchedulersProvider,
) : FaceDetector {

    override val isReady: Boolean
        get() = isReadyAtomic.get()

    private val rotation: Int = rotationUtil.getRelativeRotation()
    /**
     * Starts true, is set true on subscribe and set false when the shared stream is disposed.
     */
    private val isReadyAtomic = AtomicBoolean(true)
    private val imageSubject = PublishSubject.create<Image>()

    private val detector: MlFaceDetector by lazy {
        val realTimeOpts = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .build()
        FaceDetection.getClient(realTimeOpts)
    }

    /**
     * share gives all subscribers one upstream chain, so each frame is detected once.
     * flatMapSingle lets detections overlap if frames still arrive while one is pending.
     */
    override val resultObservable: Observable<FaceDetectorResult> = imageSubject
        .observeOn(schedulersProvider.computation)
        .flatMapSingle(this::detect)
        .share()
        .doOnDispose { isReadyAtomic.set(false) }
        .doOnSubscribe { isReadyAtomic.set(true) }

    @Synchronized
    private fun detect(image: Image): Single<FaceDetectorResult> {
        isReadyAtomic.set(false)

        return Single.create { emitter ->
            val croppedResult = InputImage.fromMediaImage(image, rotation)
            // The crop rect is passed through SmartSize's portrait form, giving the rect that face
            // boxes are mirrored within and reported against.
            val portraitRect = SmartSize(image.cropRect).portrait.toRectF()

            // @formatter:off
            if(!emitter.isDisposed) {
                // The callbacks run asynchronously. The image is closed in the complete listener,
                // after either success or failure, because the InputImage reads from it until
                // then.
                detector.process(croppedResult)
                    .addOnSuccessListener { faces -> handleOnSuccess(faces, portraitRect, emitter) }
                    .addOnFailureListener { emitter.emitOnSuccess(Error(it.message.orEmpty())) }
                    .addOnCompleteListener { image.close() }
            } else {
                image.close()
            }
            // @formatter:on
        }
    }

    /**
     * Emits and re-arms the ready flag only while the emitter is live, so a result for a disposed
     * subscription changes nothing.
     */
    private fun SingleEmitter<FaceDetectorResult>.emitOnSuccess(data: FaceDetectorResult) {
        if(!isDisposed) {
            onSuccess(data)
            isReadyAtomic.set(true)
        }
    }

    private fun handleOnSuccess(
        faces: List<Face>,
        inputRect: RectF,
        emitter: SingleEmitter<FaceDetectorResult>
    ) {
        if (faces.isNotEmpty()) {
            // Face detector detect only the rect of the Face and what we actually need to display on top of the preview is the rect of the portrait input
            val mirror = invertXCoordinate(inputRect, RectF(faces.first().boundingBox))
            emitter.emitOnSuccess(
                FaceDetected(
                    inputRect = inputRect.toIxsafenRectF(),
                    faceRect = mirror.toIxsafenRectF(),
                    faceAngle = faces.first().headEulerAngleY
                )
            )
        } else {
            emitter.emitOnSuccess(FaceNotDetected)
        }
    }

    /**
     * Maps each x to width minus x, and mapRect re-sorts the edges. For example, with an input 480
     * wide, a face spanning 100 to 200 becomes 280 to 380. faceRect is modified in place and
     * returned.
     */
    private fun invertXCoordinate(inputRect: RectF, faceRect: RectF): RectF {
        val mirror = Matrix().apply {
            setScale(-1f, 1f)
            postTranslate(inputRect.width(), 0f)
        }
        mirror.mapRect(faceRect)
        return faceRect
    }

    override fun process(image: Image) {
        // The image passes to detect, which closes it when detection ends or the emitter is
        // already disposed.
        imageSubject.onNext(image)
    }

    override fun close() {
        detector.close()
    }
}
