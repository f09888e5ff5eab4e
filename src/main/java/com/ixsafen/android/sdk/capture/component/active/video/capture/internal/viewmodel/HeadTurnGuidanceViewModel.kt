package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

import io.reactivex.rxjava3.core.Observable

/**
 * Guides the head turns asked for while recording; its state completes once they are done.
 */
internal interface HeadTurnGuidanceViewModel {
    val viewState: Observable<ViewState>

    fun handleFaceRotation(faceAngle: Float)

    data class ViewState(val isCompleted: Boolean)
}
