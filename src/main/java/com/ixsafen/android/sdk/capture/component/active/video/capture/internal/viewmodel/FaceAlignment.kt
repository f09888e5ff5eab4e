package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * Where the detected face stands against the oval: first its centre, then its size.
 */
internal sealed class FaceAlignment {
    object FaceCenterIsNotAligned : FaceAlignment()

    sealed class FaceCenterIsAligned : FaceAlignment() {
        object FaceIsTooBig : FaceCenterIsAligned()
        object FaceIsTooSmall : FaceCenterIsAligned()
        object FaceIsAligned : FaceCenterIsAligned()
    }
}
