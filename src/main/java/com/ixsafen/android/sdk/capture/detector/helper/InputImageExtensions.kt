package com.ixsafen.android.sdk.capture.detector.helper

import android.graphics.BitmapFactory
import com.google.mlkit.vision.common.InputImage
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

internal fun DocumentDetectionFrame.toInputImageFromYuv(): InputImage =
    InputImage.fromByteArray(yuv, frameWidth, frameHeight, rotation, InputImage.IMAGE_FORMAT_NV21)

internal fun DocumentDetectionFrame.toInputImageFromJpeg(): InputImage =
    InputImage.fromBitmap(BitmapFactory.decodeByteArray(yuv, 0, yuv.size), rotation)
