package com.ixsafen.android.sdk.capture.component.active.video.capture.analytics

internal enum class AvcAnalyticsCaptureStatus(val value: String) {
    CAPTURE_STARTED("capture_started"),
    CAPTURE_COMPLETED("capture_completed"),
    FACE_LOST("face_lost"),
}
