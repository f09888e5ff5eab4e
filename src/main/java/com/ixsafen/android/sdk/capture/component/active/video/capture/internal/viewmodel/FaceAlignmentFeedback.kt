package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * The hint shown to the user over the camera preview, or none.
 */
internal sealed class FaceAlignmentFeedback {
    object HideFeedback : FaceAlignmentFeedback()

    sealed class ShowFeedback : FaceAlignmentFeedback() {
        object FaceNotDetected : ShowFeedback()
        object FaceNotCentered : ShowFeedback()
        object MoveBack : ShowFeedback()
        object MoveCloser : ShowFeedback()
    }
}
