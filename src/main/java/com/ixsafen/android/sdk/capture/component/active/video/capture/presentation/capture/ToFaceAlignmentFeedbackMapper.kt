/*
 * Turns a face-alignment verdict into the hint shown to the user: centre your face, move back,
 * move closer, or no hint once the face is aligned.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignment
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.HideFeedback
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.FaceAlignmentFeedback.ShowFeedback

internal class ToFaceAlignmentFeedbackMapper {

    /**
     * The when is an expression with no else branch, so it must cover every alignment case, and
     * adding a case means mapping it here before the code compiles.
     */
    fun map(faceAlignment: FaceAlignment): FaceAlignmentFeedback = when (faceAlignment) {
        FaceAlignment.FaceCenterIsNotAligned -> ShowFeedback.FaceNotCentered
        FaceAlignment.FaceCenterIsAligned.FaceIsTooBig -> ShowFeedback.MoveBack
        FaceAlignment.FaceCenterIsAligned.FaceIsTooSmall -> ShowFeedback.MoveCloser
        FaceAlignment.FaceCenterIsAligned.FaceIsAligned -> HideFeedback
    }
}
