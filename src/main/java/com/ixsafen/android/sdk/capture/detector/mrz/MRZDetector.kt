/*
 * Detects whether a camera frame shows a valid MRZ. It decodes the frame's YUV data to a bitmap,
 * crops it to the outer frame rectangle, and runs ML Kit Latin text recognition on the crop. Long
 * recognized elements go to the supplied validator, and its success flag becomes the Single's
 * value. Recognition failure yields false, and the recognizer is closed once the task completes.
 */
package com.ixsafen.android.sdk.capture.detector.mrz

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.ImageUtils
import com.ixsafen.android.sdk.capture.validation.DocumentCodeValidator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

@Suppress("MagicNumber")
internal class MRZDetector {

    private companion object {
        /**
         * The comparison is strict, so an element needs at least 31 characters; one with exactly
         * 30 is dropped.
         */
        const val MIN_CHAR_COUNT_IN_LINE = 30
    }

    fun detect(frame: DocumentDetectionFrame, validator: DocumentCodeValidator): Single<Boolean> {
        return Single.create { emitter ->
            val textRecognition = TextRecognition.getClient(TextRecognizerOptions.Builder().build())

            val frameBitmap = ImageUtils().decodeScaledResource(frame.yuv, frame.frameWidth, frame.frameWidth)
            val mrzBitmap = Bitmap.createBitmap(
                frameBitmap,
                frame.outerFrame.left,
                frame.outerFrame.top,
                frame.outerFrame.width,
                frame.outerFrame.height
            )
            frameBitmap.recycle()

            val inputImage = InputImage.fromBitmap(mrzBitmap, 0)
            val result: Task<Text> = textRecognition.process(inputImage)

            // The emitter is completed from these task listeners, so the Single emits only after
            // recognition finishes.
            result.addSuccessAndFailureListeners(validator, emitter, textRecognition)
        }
    }

    private fun Task<Text>.addSuccessAndFailureListeners(
        validator: DocumentCodeValidator,
        emitter: SingleEmitter<Boolean>,
        textRecognizer: TextRecognizer
    ) {
        addOnSuccessListener { recognitionResult ->
            val validationResult = validator.validate(findMRZLines(recognitionResult))

            emitter.onSuccess(validationResult.success)
        }
        addOnFailureListener {
            // A failure is reported as false rather than as an error, so subscribers never see a
            // recognition exception.
            emitter.onSuccess(false)
        }
        addOnCompleteListener {
            textRecognizer.close()
        }
    }

    // Keeps only elements long enough to be MRZ lines, one per output line
    private fun findMRZLines(recognitionResult: Text): String {
        // A 44-character element is kept and a 30-character one is dropped. Kept elements from all
        // blocks are joined with newlines, giving an empty string when none qualify.
        return recognitionResult.textBlocks.flatMap { block ->
            block.lines.flatMap { line ->
                line.elements.filter { it.text.length > MIN_CHAR_COUNT_IN_LINE }.map { it.text }
            }
        }.joinToString("\n")
    }
}
