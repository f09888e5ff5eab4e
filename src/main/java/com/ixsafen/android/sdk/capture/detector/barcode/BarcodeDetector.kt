/*
 * Scans document frames for PDF417 barcodes with an ML Kit scanner and hands the result back as an
 * Rx Single. Live frames are read from YUV data and skipped while an earlier live scan is still
 * running, and a volatile flag tracks that. Other frames are read from JPEG and always scanned.
 * Failed, empty and skipped scans all resolve to the same shared result instead of an error.
 */
package com.ixsafen.android.sdk.capture.detector.barcode

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromJpeg
import com.ixsafen.android.sdk.capture.detector.helper.toInputImageFromYuv
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame
import com.ixsafen.android.sdk.capture.utils.asSingle
import com.ixsafen.android.sdk.capture.validation.device.BarcodeValidationResult

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

internal open class BarcodeDetector {

    /**
     * Lazy, so the ML Kit client is created on the first scan that reaches process.
     */
    private val barcodeDetector by lazy { initializeBarcodeDetector() }
    @Volatile
    private var isRealtimeProcessingOngoing: Boolean = false

    @Synchronized
    open fun detect(
        documentFrame: DocumentDetectionFrame,
        isRealtimeAnalysis: Boolean = true,
    ): Single<BarcodeValidationResult> {
        // The flag is checked when detect is called but only set once the returned Single is
        // subscribed, so two live calls made before either is subscribed both go through.
        if (isRealtimeProcessingOngoing && isRealtimeAnalysis) return asSingle(OMITTED_FRAME_ANALYSE_RESULT)
        return Single.create { subscriber ->
            if (isRealtimeAnalysis) isRealtimeProcessingOngoing = true
            try {
                val firebaseImage = if (isRealtimeAnalysis) {
                    documentFrame.toInputImageFromYuv()
                } else {
                    documentFrame.toInputImageFromJpeg()
                }
                barcodeDetector.process(firebaseImage)
                    .addOnSuccessListener {
                        val barcodeResult: BarcodeValidationResult = it.toBarcodeResult()
                        subscriber.onSuccessIfNotDisposed(barcodeResult)
                    }
                    .addOnFailureListener { subscriber.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT) }
                    .addOnCompleteListener { if (isRealtimeAnalysis) isRealtimeProcessingOngoing = false }
            } catch (exception: Exception) {
                if (isRealtimeAnalysis) isRealtimeProcessingOngoing = false
                subscriber.onSuccessIfNotDisposed(OMITTED_FRAME_ANALYSE_RESULT)
            }
        }
    }

    private fun initializeBarcodeDetector(): BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_PDF417).build()
    )

    private fun SingleEmitter<BarcodeValidationResult>.onSuccessIfNotDisposed(
        barcodeAnalyseResult: BarcodeValidationResult
    ) {
        if (!isDisposed) onSuccess(barcodeAnalyseResult)
    }

    /**
     * Joins the raw values of all barcodes found and skips any without one, so "AB" and "CD" give
     * "ABCD". A blank join falls back to the shared skipped-frame result.
     */
    private fun List<Barcode>.toBarcodeResult(): BarcodeValidationResult {
        val results = StringBuilder()
        if (isNotEmpty()) {
            forEach { barcodeVision ->
                val value = barcodeVision.rawValue ?: return@forEach
                results.append(value)
            }
        }
        return if (results.isNotBlank()) {
            BarcodeValidationResult(
                barcodeStringValue = results.toString(),
                isValid = true,
            )
        } else {
            OMITTED_FRAME_ANALYSE_RESULT
        }
    }

    companion object {
        /**
         * Shared result for skipped, failed or empty scans, built with only isValid set to true.
         */
        private val OMITTED_FRAME_ANALYSE_RESULT = BarcodeValidationResult(
            isValid = true,
        )
    }
}
