package com.ixsafen.android.sdk.capture.ui.camera

/**
 * One camera frame of a document: its picture data (NV21 when analysed in real time, an encoded
 * image otherwise), its size and rotation, and the area of the document outline in it.
 */
internal data class DocumentDetectionFrame(
    val yuv: ByteArray,
    val frameWidth: Int,
    val frameHeight: Int,
    val rotation: Int,
    val outerFrame: OuterFrame,
) {
    data class OuterFrame(
        val left: Int,
        val top: Int,
        val width: Int,
        val height: Int,
    )
}
